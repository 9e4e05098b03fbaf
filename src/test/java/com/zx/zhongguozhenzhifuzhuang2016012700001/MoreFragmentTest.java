/*
 * Robolectric tests of the More screen hosted by MainActivity. They check that its menu entries
 * follow the module flags set on AppState and that the title bar's share button builds a chooser
 * around a send intent. They also check that the back button appears only when backNavigation is
 * on. Each test builds a fresh MainActivity through Screens.more after changing AppState, so the
 * screen sees the changed values.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import static com.zx.zhongguozhenzhifuzhuang2016012700001.Screens.click;
import static com.zx.zhongguozhenzhifuzhuang2016012700001.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.common.HomeIntentActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.entity.ModuleConfig;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreAgentActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreHelpFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

	@Test
	public void menuIsBuiltFromTheModuleFlags() throws Exception {
		// contact_us is off; shop is on but its class is absent
		AppState.getInstance().moduleConfig = new ModuleConfig(
				new JSONObject("{\"agent_join\": true, \"shop\": true, \"help\": true, \"homeE\": true}"));
		// The screen is built after moduleConfig is replaced, so the menu it lays out reflects
		// these flags.
		MainActivity more = Screens.more();

		assertEquals("更多", text(more, R.id.title_text));
		assertEquals("当前版本：1.0", text(more, R.id.more_version));
		// Enabled entries fill consecutive slots from textView_2, with no gap where the shop entry
		// is left out. The first unused slot, textView_5, is INVISIBLE rather than GONE.
		assertEquals("代理加盟", text(more, R.id.textView_2));
		assertEquals("帮助", text(more, R.id.textView_3));
		assertEquals("首页E", text(more, R.id.textView_4));
		assertEquals(View.INVISIBLE, more.findViewById(R.id.textView_5).getVisibility());

		// click returns the intent the tap started. The agent entry names MoreAgentActivity
		// directly.
		Intent agent = click(more, more.findViewById(R.id.textView_2));
		assertEquals(MoreAgentActivity.class.getName(), agent.getComponent().getClassName());
		Intent help = click(more, more.findViewById(R.id.textView_3));
		// Help goes through HomeIntentActivity, and the fragment class to show travels in the
		// className extra.
		assertEquals(HomeIntentActivity.class.getName(), help.getComponent().getClassName());
		assertEquals(MoreHelpFragment.class.getName(), help.getStringExtra("className"));
	}

	@Test
	public void shareButtonOpensTheChooserWithTheDownloadAddress() {
		MainActivity more = Screens.more();
		Intent chooser = click(more, more.findViewById(R.id.title_scan));

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("中国针织服装", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The chooser wraps the real send intent in EXTRA_INTENT. Its text is the fixed prefix
		// followed by AppState's downloadUrl.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("中国针织服装下载地址：" + AppState.getInstance().downloadUrl, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backButtonShowsAndGoesBackOnlyWithBackNavigation() {
		// Before backNavigation is set to true, the back button is GONE.
		assertEquals(View.GONE, Screens.more().findViewById(R.id.title_back).getVisibility());

		AppState.getInstance().backNavigation = true;
		MainActivity more = Screens.more();
		View back = more.findViewById(R.id.title_back);
		assertEquals(View.VISIBLE, back.getVisibility());
		// The click must finish the activity, which shows as isFinishing right after it.
		back.performClick();
		assertTrue(more.isFinishing());
	}
}
