package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The recommended products with their prices, in the style's columns.
 */
public class RecommendFragment extends ModuleFragment {
	public enum Style {
		A, B, C
	}

	public RecommendFragment() {
		super(R.string.module_recommend, "recommend", 0, 0);
	}

	public static RecommendFragment newInstance(String style) {
		return withStyle(new RecommendFragment(), style);
	}
}
