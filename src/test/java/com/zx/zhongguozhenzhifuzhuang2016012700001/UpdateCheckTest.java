/*
 * Robolectric tests of the More screen's update check against a local HTTP server that serves a
 * fixed version JSON. publish starts the server on a free port and points AppState.updateUrl at
 * it. checkUpdate taps the check entry, then alternates idling the main looper with polling for a
 * dialog or toast, giving the request time to complete. stopServer in @After shuts the server down
 * after each test.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	private HttpServer server;

	/** Publishes a version on this machine and points the updateUrl setting at it. */
	private void publish(int versionCode) throws Exception {
		// The prompt shows versionName and description. With the installed app, versionCode 2
		// gives the prompt and 1 gives the up-to-date toast.
		final byte[] body = ("{\"versionCode\": " + versionCode + ", \"versionName\": \"1.1\", "
				+ "\"description\": \"修复已知问题\", \"downloadUrl\": \"http://app.vendor.example/app.apk\"}")
				.getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/version.json", exchange -> {
			// The length is the byte count of the UTF-8 body, not the character count, so the
			// Chinese description arrives whole.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		AppState.getInstance().updateUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/version.json";
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** Taps "check update" and waits, up to ten seconds, until what comes back shows. */
	private static <T> T checkUpdate(MainActivity more, Callable<T> shown) throws Exception {
		more.findViewById(R.id.textView_1).performClick();
		// 500 rounds with 20 ms sleeps give about ten seconds. Each round first runs queued
		// main-thread work so that a posted dialog or toast can appear.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			T result = shown.call();
			if (result != null) {
				return result;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("nothing came back");
	}

	@Test
	public void newerVersionShowsThePromptWhoseButtonOpensTheDownload() throws Exception {
		publish(2);
		MainActivity more = Screens.more();
		AlertDialog prompt = checkUpdate(more, ShadowAlertDialog::getLatestAlertDialog);

		assertEquals("发现新版本 1.1", shadowOf(prompt).getTitle().toString());
		assertEquals("修复已知问题", shadowOf(prompt).getMessage().toString());
		// The positive button must start a VIEW intent on the downloadUrl from the JSON. idle runs
		// whatever the click posted.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://app.vendor.example/app.apk", download.getDataString());
	}

	@Test
	public void sameVersionSaysUpToDateAndNoAnswerSaysTheCheckFailed() throws Exception {
		publish(1);
		assertEquals("当前已是最新版本", checkUpdate(Screens.more(), ShadowToast::getTextOfLatestToast));

		// With the server stopped, the next request cannot connect, and the failure toast must
		// follow.
		server.stop(0);
		// The toasts are reset so the earlier up-to-date toast cannot end the poll at once.
		ShadowToast.reset();
		assertEquals("检查更新失败，请稍后再试", checkUpdate(Screens.more(), ShadowToast::getTextOfLatestToast));
	}
}
