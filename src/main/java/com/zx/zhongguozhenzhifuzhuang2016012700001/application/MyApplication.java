/*
 * Parses the shipped settings before any Activity is created, because every screen reads AppState.
 * A missing or malformed settings.json stops the app at once with an IllegalStateException.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.application;

import android.app.Application;

/**
 * Loads the shipped settings into AppState once, when the app starts.
 */
public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		try {
			AppState.getInstance().load(this);
		} catch (Exception e) {
			throw new IllegalStateException("assets/settings.json can't be read", e);
		}
	}
}
