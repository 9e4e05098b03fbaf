/*
 * Exposes the backNavigation setting loaded into AppState, so callers need not reach into AppState
 * themselves.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.util;

import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

public class BackNavigation {
	/** The backNavigation setting: whether screens show a back button. */
	public static boolean isEnabled() {
		return AppState.getInstance().backNavigation;
	}
}
