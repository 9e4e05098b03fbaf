/*
 * Ranks the enterprises items by straight-line distance from the last known position. Distances
 * are computed once into an array, an index array is sorted by them, and the list is printed in
 * that order. If no provider has a fix, only the nearby_unknown message shows.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * The shipped enterprises, nearest first, each with its distance from the device's last known
 * location (GPS, else network).
 */
public class MoreNearbyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text);
		TextView text = (TextView) findViewById(R.id.more_text);
		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Only cached fixes are used, with GPS preferred over network, and no new location is
		// requested.
		Location here = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (here == null) {
			here = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if (here == null) {
			text.setText(R.string.nearby_unknown);
			return;
		}

		JSONArray enterprises = AppState.getInstance().items("enterprises");
		final float[] distances = new float[enterprises.length()];
		Integer[] order = new Integer[distances.length];
		float[] result = new float[1];
		for (int i = 0; i < distances.length; i++) {
			JSONObject enterprise = enterprises.optJSONObject(i);
			Location.distanceBetween(here.getLatitude(), here.getLongitude(),
					enterprise.optDouble("lat"), enterprise.optDouble("lng"), result);
			distances[i] = result[0];
			order[i] = i;
		}
		// Sorting indices rather than entries keeps each distance paired with its enterprise. The
		// sort is stable, so equal distances keep their shipped order.
		Arrays.sort(order, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				return Float.compare(distances[a], distances[b]);
			}
		});

		StringBuilder list = new StringBuilder();
		for (int i : order) {
			JSONObject enterprise = enterprises.optJSONObject(i);
			// Metres become kilometres with one decimal, so 2345 m prints as 2.3. Locale.CHINA
			// fixes the decimal point as a dot.
			list.append(enterprise.optString("title"))
					.append(String.format(Locale.CHINA, "  %.1f公里\n", distances[i] / 1000))
					.append(enterprise.optString("line")).append("\n\n");
		}
		// trim drops the blank lines after the last entry.
		text.setText(list.toString().trim());
	}
}
