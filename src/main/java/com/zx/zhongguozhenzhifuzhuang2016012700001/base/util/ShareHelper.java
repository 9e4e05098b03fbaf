/*
 * Shares text through ACTION_SEND wrapped in a chooser, so the user picks the receiving app each
 * time even when a default exists.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.util;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {
	/** Opens the system chooser, titled title, to share text as plain text. */
	public static void share(Activity activity, String title, String text) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(send, title));
	}
}
