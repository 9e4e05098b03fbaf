/*
 * Shows the hotProducts items with the same drawable placed above each text, which is centred
 * horizontally. Style A gives one column and B gives two, so B forms a grid.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The hot products as a grid, a picture above each, with their prices, in the style's columns.
 */
public class HotProductsGridViewFragment extends ModuleFragment {
	public enum Style {
		A, B
	}

	public HotProductsGridViewFragment() {
		super(R.string.module_hot_products, "hotProducts", 0, R.drawable.more_icon_a);
	}

	public static HotProductsGridViewFragment newInstance(String style) {
		return withStyle(new HotProductsGridViewFragment(), style);
	}
}
