/*
 * Robolectric tests of the search and nearby screens, opened from the More menu and from a home
 * screen's search box. search types a keyword, taps the button and reads back more_text. That view
 * holds either the matching titles, one per line, or the not-found text. The nearby test first
 * runs with no known location. It then sets a network fix and checks that enterprises are listed
 * nearest first with distances in kilometres.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchNearbyTest {

	private static String search(Activity search, String keyword) {
		((EditText) search.findViewById(R.id.search_keyword)).setText(keyword);
		search.findViewById(R.id.search_button).performClick();
		return Screens.text(search, R.id.more_text);
	}

	@Test
	public void searchFromMoreListsMatchesAndRefusesAnEmptyKeyword() throws Exception {
		MainActivity more = Screens.more();
		Activity search = Screens.open(Screens.click(more, more.findViewById(R.id.more_search_relativelayout)));

		// Titles from two different lists match. They appear in KINDS order with no trailing
		// newline.
		assertEquals("女士羊绒高领毛衣\n羊绒原料价格小幅回落", search(search, "羊绒"));
		assertEquals("没有找到相关内容", search(search, "皮鞋"));
		// The toasts are reset so that the toast checked below comes from the blank search.
		ShadowToast.reset();
		// A blank keyword trims to empty, so the previous not-found text stays and only a toast is
		// shown.
		assertEquals("没有找到相关内容", search(search, "  "));
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchBoxOfAHomeScreenOpensSearch() throws Exception {
		Activity home = Screens.openEntry("首页K");
		Activity search = Screens.open(Screens.click(home, home.findViewById(R.id.title_search)));

		assertEquals("男士圆领纯棉T恤", search(search, "T恤"));
	}

	@Test
	public void nearbyListsEnterprisesNearestFirstOrSaysTheLocationIsUnknown() throws Exception {
		MainActivity more = Screens.more();
		Activity unknown = Screens.open(Screens.click(more, more.findViewById(R.id.more_nearby_relativelayout)));
		assertEquals("无法获取当前位置", Screens.text(unknown, R.id.more_text));

		// at Shanghai: Suzhou's Shengze is nearest, then Jiaxing's Puyuan, then Dongguan
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(31.2304);
		here.setLongitude(121.4737);
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
		// A fresh nearby screen is opened so that it reads the newly set last known location.
		Activity nearby = Screens.open(Screens.click(more, more.findViewById(R.id.more_nearby_relativelayout)));
		String list = Screens.text(nearby, R.id.more_text);

		// Distances are matched by range rather than exact value: 80 to 89.9, 110 to 119.9, and
		// four digits, each with one decimal. Each entry is followed by one line, and entries are
		// separated by a blank line.
		assertTrue(list, list.matches("江苏纺织品贸易公司  8\\d\\.\\d公里\n.*\n\n"
				+ "浙江针织服饰有限公司  11\\d\\.\\d公里\n.*\n\n"
				+ "广东羊毛衫制衣厂  1\\d{3}\\.\\d公里\n.*"));
	}
}
