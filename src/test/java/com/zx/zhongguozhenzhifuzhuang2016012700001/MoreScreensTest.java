/*
 * Robolectric tests that each informational menu entry opens a screen with the right text. The
 * entries are the contact details, the agent and help texts taken from AppState's content object,
 * and a FAQ web page. The FAQ test also drives the WebView's chrome client by hand. It checks that
 * the progress bar tracks the load and is hidden at 100.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.entity.ModuleConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

	@Test
	public void contactUsShowsTheContactDetails() throws Exception {
		assertEquals("中国针织服装网\n电话：0573-88880000\n地址：浙江省嘉兴市桐乡市濮院镇针织路1号\n邮箱：service@vendor.example",
				Screens.text(Screens.openEntry("联系我们"), R.id.more_text));
	}

	@Test
	public void agentJoinShowsTheTerms() throws Exception {
		// The expected text is read from the same content JSON as the screen, so the test keeps
		// passing when that text changes.
		assertEquals(AppState.getInstance().content.getString("agent"), Screens.text(Screens.openEntry("代理加盟"), R.id.more_text));
	}

	@Test
	public void helpShowsTheHelpTextUnderItsTitle() throws Exception {
		Activity help = Screens.openEntry("帮助");
		assertEquals("帮助", Screens.text(help, R.id.title_text));
		assertEquals(AppState.getInstance().content.getString("help"), Screens.text(help, R.id.more_text));
	}

	@Test
	public void faqOpensTheWebViewWhoseProgressBarFollowsTheLoad() throws Exception {
		// with two modules on, the FAQ view keeps its own listener
		AppState.getInstance().moduleConfig = new ModuleConfig(new JSONObject("{\"contact_us\": true, \"homeE\": true}"));
		Activity faq = Screens.openEntry("常见问题");
		// Both views are found by walking the decor view, since neither is looked up by id.
		WebView web = Screens.find(faq.getWindow().getDecorView(), WebView.class).get(0);
		ProgressBar progress = Screens.find(faq.getWindow().getDecorView(), ProgressBar.class).get(0);

		assertEquals("http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=2016012700001",
				shadowOf(web).getLastLoadedUrl());
		// Robolectric loads no page, so progress is fed through the registered WebChromeClient. A
		// value of 40 must set the bar to 40 and keep it visible. A value of 100 must hide it with
		// GONE.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(40, progress.getProgress());
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, progress.getVisibility());
	}
}
