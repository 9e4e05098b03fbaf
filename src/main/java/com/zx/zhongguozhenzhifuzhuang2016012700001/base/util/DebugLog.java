/*
 * Sends debug-level lines to the Android log under one fixed tag.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.util;

import android.util.Log;

public class DebugLog {
	/** A debug line in the log. */
	public static void log(String text) {
		Log.d("DebugLog", text);
	}
}
