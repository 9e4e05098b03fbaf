/*
 * Starts the app on MoreFragment. It names that fragment through getFragmentClassName, so the
 * launcher intent needs no className extra.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import com.zx.zhongguozhenzhifuzhuang2016012700001.base.common.HomeIntentActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreFragment;

/**
 * The launcher: the More tab, from which every other screen is reached.
 */
public class MainActivity extends HomeIntentActivity {
	@Override
	protected String getFragmentClassName() {
		return MoreFragment.class.getName();
	}
}
