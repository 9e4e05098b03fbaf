/*
 * Waits for a strong accelerometer reading, then finishes with a randomly chosen hot product title
 * as its result. The listener is registered in onResume and unregistered in onPause, so readings
 * arrive only while the screen is in front. onSensorChanged compares the magnitude of each reading
 * with SHAKE_ACCELERATION. On the first reading at or above it, the method sets the result and
 * finishes.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

import org.json.JSONArray;

import java.util.Random;

/**
 * Asks the user to shake the phone. A shake picks one of the shipped hot products at random and
 * finishes with its title in the "result" extra.
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {
	/** Acceleration, in m/s², above which a movement counts as a shake: twice gravity. */
	private static final float SHAKE_ACCELERATION = 2 * SensorManager.GRAVITY_EARTH;

	/**
	 * There is one Random per screen instance, and it picks the product index.
	 */
	private final Random random = new Random();
	private SensorManager sensorManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text);
		((TextView) findViewById(R.id.more_text)).setText(R.string.shake_prompt);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registration is paired with the unregister call in onPause, so the listener does not
		// keep receiving readings while the screen is paused.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// This is the length of the acceleration vector, with gravity included, so a phone at rest
		// reads about 9.8 and is ignored. For example, (1, 2, 9.8) gives about 10.05, which is
		// below 19.6, so nothing happens. (25, 5, 9.8) gives about 27.3, which counts as a shake.
		if (Math.sqrt(x * x + y * y + z * z) < SHAKE_ACCELERATION) {
			return;
		}
		JSONArray products = AppState.getInstance().items("hotProducts");
		// nextInt(length) picks an index from 0 to length-1. An empty list makes nextInt throw
		// IllegalArgumentException.
		String title = products.optJSONObject(random.nextInt(products.length())).optString("title");
		// The starter reads the title from the "result" extra, the same key the scanner screen
		// uses for its content.
		setResult(RESULT_OK, new Intent().putExtra("result", title));
		finish();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
