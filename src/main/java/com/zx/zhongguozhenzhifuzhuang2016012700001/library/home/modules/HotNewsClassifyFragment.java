/*
 * Lists the newsCategories items under the news-classify heading without icons. Its only style
 * letter, A, gives a single column.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * The news categories, in the style's columns.
 */
public class HotNewsClassifyFragment extends ModuleFragment {
	public enum Style {
		A
	}

	public HotNewsClassifyFragment() {
		super(R.string.module_news_classify, "newsCategories", 0, 0);
	}

	public static HotNewsClassifyFragment newInstance(String style) {
		return withStyle(new HotNewsClassifyFragment(), style);
	}
}
