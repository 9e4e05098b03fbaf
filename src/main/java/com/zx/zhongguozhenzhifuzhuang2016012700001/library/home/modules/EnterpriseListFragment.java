/*
 * Lists the enterprises items, each showing its title and line, without icons. Its only style, A,
 * gives one column.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The enterprises with their addresses, in the style's columns.
 */
public class EnterpriseListFragment extends ModuleFragment {
	public enum Style {
		A
	}

	public EnterpriseListFragment() {
		super(R.string.module_enterprises, "enterprises", 0, 0);
	}

	public static EnterpriseListFragment newInstance(String style) {
		return withStyle(new EnterpriseListFragment(), style);
	}
}
