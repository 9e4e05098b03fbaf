/*
 * Lists the categories items with the category icon on the left of each. Because it is built
 * without arguments, it always lays them out in one column.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The product categories, one a row, each with the category icon.
 */
public class ClassifyBFragment extends ModuleFragment {
	public ClassifyBFragment() {
		super(R.string.module_classify, "categories", R.drawable.more_icon_ai, 0);
	}

	public static ClassifyBFragment newInstance() {
		return new ClassifyBFragment();
	}
}
