/*
 * Robolectric tests of the home screens reached from the More menu entries 首页E to 首页K. Each screen
 * is opened as a user would open it through Screens. Its home_layout is then checked child by
 * child: a banner pager first, then one view per module. Each module's texts must equal the
 * heading plus the item lines that module() builds from AppState's data. Further tests check that
 * recreating the activity does not duplicate modules and that a style letter sets each grid's
 * column count.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.common.HomeIntentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

	/** The heading and the items of one module, as its view should show them. */
	private static List<String> module(String heading, String kind) {
		// Rebuilds the expected texts from the same AppState lists the screens read. An item with
		// a non-empty "line" is expected as title, newline, line; any other item is expected as
		// its title alone.
		List<String> texts = new ArrayList<>();
		texts.add(heading);
		JSONArray items = AppState.getInstance().items(kind);
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			String line = item.optString("line");
			texts.add(line.isEmpty() ? item.optString("title") : item.optString("title") + "\n" + line);
		}
		return texts;
	}

	@Test
	public void eachHomeScreenShowsItsModulesInOrder() throws Exception {
		// Each row holds the entry letter, then heading and item-kind pairs in display order. A
		// row of n strings has (n-1)/2 modules plus the banner block, hence (n+1)/2 children. Row
		// E has 5 strings and expects 3.
		String[][] screens = {
				{"E", "产品分类", "categories", "推荐产品", "recommend"},
				{"F", "热销产品", "hotProducts"},
				{"G", "产品分类", "categories", "企业名录", "enterprises"},
				{"H", "产品分类", "categories", "热销产品", "hotProducts"},
				{"I", "产品分类", "categories", "热点新闻", "news", "推荐产品", "recommend", "热销产品", "hotProducts"},
				{"J", "推荐产品", "recommend", "产品分类", "categories"},
				{"K", "热点新闻", "news", "新闻分类", "newsCategories", "热销产品", "hotProducts"},
		};
		JSONArray banners = AppState.getInstance().items("banners");
		for (String[] screen : screens) {
			HomeIntentActivity home = Screens.openEntry("首页" + screen[0]);
			ViewGroup layout = (ViewGroup) home.findViewById(R.id.home_layout);
			assertEquals(screen[0], (screen.length + 1) / 2, layout.getChildCount());

			ViewPager pager = Screens.find(layout.getChildAt(0), ViewPager.class).get(0);
			assertEquals("热门推荐", Screens.texts(layout.getChildAt(0)).get(0));
			// Moving to page 1 checks that the pager holds at least two banners. The second text
			// under the pager must then be the second banner's title.
			pager.setCurrentItem(1);
			assertEquals(1, pager.getCurrentItem());
			assertEquals(banners.optJSONObject(1).optString("title"), Screens.texts(pager).get(1));

			for (int i = 1; i < screen.length; i += 2) {
				// The module at pair index i sits at child (i+1)/2: i=1 gives child 1 and i=3
				// gives child 2, because child 0 is the banner block.
				assertEquals(screen[0], module(screen[i], screen[i + 1]), Screens.texts(layout.getChildAt((i + 1) / 2)));
			}
		}
	}

	@Test
	public void recreatedHomeScreenShowsEachModuleOnce() {
		// On Java 8 and later, split("") yields one string per letter, E through K, with no
		// leading empty string.
		for (String letter : "EFGHIJK".split("")) {
			ActivityController<HomeIntentActivity> home = Robolectric.buildActivity(HomeIntentActivity.class, Screens.entryIntent("首页" + letter)).setup();
			List<String> shown = Screens.texts(home.get().findViewById(R.id.home_layout));
			// recreate destroys and rebuilds the activity on the same controller. A screen that
			// added its modules again to a kept layout would show them twice and fail the
			// comparison.
			home.recreate();
			assertEquals(letter, shown, Screens.texts(home.get().findViewById(R.id.home_layout)));
		}
	}

	@Test
	public void styleLetterSetsTheColumnCount() throws Exception {
		// HomeE: classify B, recommend A; HomeI: classify D, news (no style), recommend C, grid A
		assertEquals(List.of(2, 1), columns(Screens.<HomeIntentActivity>openEntry("首页E")));
		assertEquals(List.of(4, 1, 3, 1), columns(Screens.<HomeIntentActivity>openEntry("首页I")));
	}

	/**
	 * Collects the column count of every GridLayout under home_layout in layout order, so the list
	 * follows module order.
	 */
	private static List<Integer> columns(HomeIntentActivity home) {
		List<Integer> columns = new ArrayList<>();
		for (GridLayout grid : Screens.find(home.findViewById(R.id.home_layout), GridLayout.class)) {
			columns.add(grid.getColumnCount());
		}
		return columns;
	}
}
