/*
 * Checks for a newer version in two steps. check() downloads and parses the update service's JSON
 * on a new thread and posts the result to the main looper. There report() compares it with the
 * installed version code and tells the listener. getVersionInfo() is null until a fetch has
 * succeeded, and afterwards it keeps the last good result.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.support.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.DebugLog;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.Streams;
import com.zx.zhongguozhenzhifuzhuang2016012700001.entity.VersionInfo;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the published VersionInfo from the update service (the updateUrl setting) off the main
 * thread and reports back to its listener on the main thread.
 */
public class UpdateChecker {
	private final UpdateCheckListener listener;
	private VersionInfo versionInfo;

	public UpdateChecker(UpdateCheckListener listener) {
		this.listener = listener;
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	public void check() {
		final String url = AppState.getInstance().updateUrl;
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Any failure (network, timeout, bad JSON or a missing required field) leaves this
				// null, which report() turns into the update_failed message.
				VersionInfo fetched = null;
				try {
					fetched = VersionInfo.fromJson(new JSONObject(fetch(url)));
				} catch (Exception e) {
					DebugLog.log("update check failed: " + e);
				}
				final VersionInfo result = fetched;
				// Listener calls always happen on the main thread, so the listener may touch
				// views.
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						report(result);
					}
				});
			}
		}).start();
	}

	private void report(VersionInfo fetched) {
		Context context = AppState.getInstance().context;
		if (fetched == null) {
			listener.showMessage(context.getString(R.string.update_failed), Toast.LENGTH_SHORT);
			return;
		}
		versionInfo = fetched;
		// Only a strictly higher code counts as an update: with 12 installed, 13 calls
		// onUpdateCheck(0), while 12 or 11 shows update_latest.
		if (fetched.versionCode > installedVersionCode(context)) {
			listener.onUpdateCheck(0);
		} else {
			listener.showMessage(context.getString(R.string.update_latest), Toast.LENGTH_SHORT);
		}
	}

	private static int installedVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String fetch(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Both limits are 10 seconds, so an unresponsive server ends the check with the failure
		// message instead of holding the thread indefinitely.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		try {
			return Streams.readText(connection.getInputStream());
		} finally {
			connection.disconnect();
		}
	}
}
