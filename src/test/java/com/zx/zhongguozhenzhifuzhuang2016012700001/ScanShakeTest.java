/*
 * Robolectric tests of screens that return a result: the scanner and the shake screen. Each is
 * started from the intent the starter produced and its result is handed back. The test then checks
 * that the starter opens MoreMessageShowActivity showing the returned text. The activities are
 * built separately, so returnResult copies the finished screen's result code and data into the
 * starter. It then reads what the starter starts next.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.zxing.CaptureActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreMessageShowActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreShakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanShakeTest {

	/** Types text into the scanner and confirms. */
	private static CaptureActivity scan(Intent intent, String text) throws Exception {
		// The scanner is started from the request intent exactly as the starter built it.
		CaptureActivity scanner = Screens.open(intent);
		// In the scanner stub, the first EditText is the content field and the first Button is
		// confirm.
		Screens.find(scanner.getWindow().getDecorView(), EditText.class).get(0).setText(text);
		Screens.find(scanner.getWindow().getDecorView(), Button.class).get(0).performClick();
		return scanner;
	}

	/** Hands the finished screen's result back to the one that started it; returns what that then starts. */
	private static Intent returnResult(Activity from, Intent request, Activity finished) {
		// receiveResult takes the original request intent so it can match it to the request code
		// the starter used.
		shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		// This is null when the starter started nothing in reply, as after a cancelled scan.
		return shadowOf(from).getNextStartedActivity();
	}

	private static String messageShown(Intent intent) throws Exception {
		assertEquals(MoreMessageShowActivity.class.getName(), intent.getComponent().getClassName());
		return Screens.text(Screens.open(intent), R.id.more_text);
	}

	@Test
	public void scanFromMoreShowsTheScannedMessage() throws Exception {
		MainActivity more = Screens.more();
		Intent request = Screens.click(more, more.findViewById(R.id.more_scan_relativelayout));
		CaptureActivity cancelled = Screens.open(request);
		// Going back leaves the result as RESULT_CANCELED with no data, and the starter must then
		// open nothing.
		cancelled.onBackPressed();
		assertNull(returnResult(more, request, cancelled));

		// A second click yields a fresh request, because getNextStartedActivity already consumed
		// the first one.
		request = Screens.click(more, more.findViewById(R.id.more_scan_relativelayout));
		assertEquals("hello", messageShown(returnResult(more, request, scan(request, "hello"))));
	}

	@Test
	public void scanFromAHomeScreenShowsTheScannedMessage() throws Exception {
		Activity home = Screens.openEntry("首页E");
		Intent request = Screens.click(home, home.findViewById(R.id.title_scan));

		assertEquals("hello", messageShown(returnResult(home, request, scan(request, "hello"))));
	}

	@Test
	public void scannerRefusesAnEmptyField() throws Exception {
		// The scanner is started directly, with no starter, since only its own refusal of empty
		// input is checked.
		CaptureActivity scanner = scan(new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class), "");
		assertFalse(scanner.isFinishing());
		assertEquals("请输入扫描内容", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void strongShakeReturnsAHotProductAndAWeakOneDoesNothing() throws Exception {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Robolectric's SensorManager has no accelerometer unless one is added. It is added before
		// the shake screen registers in onResume.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		MainActivity more = Screens.more();
		Intent request = Screens.click(more, more.findViewById(R.id.more_shake_relativelayout));
		MoreShakeActivity shake = Screens.open(request);

		// This reading has a magnitude of about 10.05, under the threshold of about 19.6, so the
		// screen must stay open.
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[]{1f, 2f, 9.8f}).build());
		assertFalse(shake.isFinishing());

		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[]{25f, 5f, 9.8f}).build());
		assertTrue(shake.isFinishing());
		String product = messageShown(returnResult(more, request, shake));
		// The pick is random, so the test only checks that the shown title appears as a quoted
		// string in the hotProducts JSON.
		assertTrue(product, AppState.getInstance().items("hotProducts").toString().contains("\"" + product + "\""));
	}
}
