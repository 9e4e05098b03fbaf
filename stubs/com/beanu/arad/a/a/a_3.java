/*
 * Stand-in for a call of an outside Android library that can't be had here: a_3.c() gives the
 * installed app's versionName, which MoreFragment shows as its version text.
 */
package com.beanu.arad.a.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

public class a_3 {
	/** The installed app's versionName, read from the package manager. */
	public static String c() {
		Application app = ActivityThread.currentApplication();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
