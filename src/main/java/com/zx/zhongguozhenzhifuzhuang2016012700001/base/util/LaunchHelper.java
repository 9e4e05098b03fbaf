/*
 * Applies a slide animation to the next screen change. It must follow startActivity to affect that
 * transition.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.util;

import android.app.Activity;

public class LaunchHelper {
	/** The slide transition, called right after starting a screen. */
	public static void afterLaunch(Activity activity) {
		activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
}
