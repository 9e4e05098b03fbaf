/*
 * Lists the categories items without icons. The enum names the style letters this module takes,
 * and newInstance("D") gives four columns.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The product categories, in the style's columns.
 */
public class ClassifyFragment extends ModuleFragment {
	public enum Style {
		A, B, D
	}

	public ClassifyFragment() {
		super(R.string.module_classify, "categories", 0, 0);
	}

	public static ClassifyFragment newInstance(String style) {
		return withStyle(new ClassifyFragment(), style);
	}
}
