/*
 * Shows the given text in a short toast, using the given context.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.util;

import android.content.Context;
import android.widget.Toast;

public class Toasts {
	/** A short toast. */
	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
