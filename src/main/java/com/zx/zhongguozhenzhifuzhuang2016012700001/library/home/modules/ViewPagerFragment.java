/*
 * Replaces the grid body with a 160 dp ViewPager over the banners items, still placed under the
 * module heading by moduleView(). Pages are created when the pager asks for them and removed when
 * it drops them.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

import org.json.JSONArray;

/**
 * The banners in a swipeable pager, one page each: its title on a placeholder colour.
 */
public class ViewPagerFragment extends ModuleFragment {
	private static final int[] PLACEHOLDER_COLOURS = {0xFFFFCDD2, 0xFFBBDEFB, 0xFFC8E6C9};

	public ViewPagerFragment() {
		super(R.string.module_banner, "banners", 0, 0);
	}

	public static ViewPagerFragment newInstance() {
		return new ViewPagerFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final JSONArray banners = AppState.getInstance().items("banners");
		ViewPager pager = new ViewPager(getActivity());
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return banners.length();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page's view is itself the key that instantiateItem returns, so comparing by
				// identity is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				TextView page = new TextView(container.getContext());
				page.setText(banners.optJSONObject(position).optString("title"));
				page.setGravity(Gravity.CENTER);
				page.setTextSize(20);
				page.setTextColor(0xFF212121);
				// Colours cycle by position: with five banners, pages 0 to 4 take colours 0, 1, 2,
				// 0 and 1.
				page.setBackgroundColor(PLACEHOLDER_COLOURS[position % PLACEHOLDER_COLOURS.length]);
				// The adapter must add the page to the container itself, because the pager only
				// tracks the returned key.
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// LinearLayout parameters match the vertical LinearLayout that moduleView() adds the pager
		// to.
		pager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(160)));
		return moduleView(pager);
	}
}
