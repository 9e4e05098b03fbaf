/*
 * Lists the news items without icons in one column, since it is built without style arguments.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The news headlines with their dates, one a row.
 */
public class HotNewsFragment extends ModuleFragment {
	public HotNewsFragment() {
		super(R.string.module_hot_news, "news", 0, 0);
	}

	public static HotNewsFragment newInstance() {
		return new HotNewsFragment();
	}
}
