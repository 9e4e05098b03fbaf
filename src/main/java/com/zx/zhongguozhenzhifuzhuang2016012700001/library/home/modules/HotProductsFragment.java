/*
 * Lists the hotProducts items with the more_icon_a drawable left of each text and the text centred
 * vertically beside it. Style A gives one column and B gives two.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The hot products as a list, a picture left of each, with their prices, in the style's columns.
 */
public class HotProductsFragment extends ModuleFragment {
	public enum Style {
		A, B
	}

	public HotProductsFragment() {
		super(R.string.module_hot_products, "hotProducts", R.drawable.more_icon_a, 0);
	}

	public static HotProductsFragment newInstance(String style) {
		return withStyle(new HotProductsFragment(), style);
	}
}
