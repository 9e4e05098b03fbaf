/*
 * Holds one process-wide instance of the settings and content that load() parses from
 * assets/settings.json. MyApplication calls load() before any screen starts, and screens and
 * helpers then read its public fields and items() directly. Nothing here writes those fields after
 * load.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.application;

import android.content.Context;

import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.Streams;
import com.zx.zhongguozhenzhifuzhuang2016012700001.entity.ModuleConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * The app's settings and shipped content, read from assets/settings.json when the app starts.
 */
public class AppState {
	private static final AppState instance = new AppState();

	public Context context;
	public ModuleConfig moduleConfig;
	public String subsiteCode;
	public String downloadUrl;
	public String updateUrl;
	public boolean backNavigation;
	public JSONObject content;

	public static AppState getInstance() {
		return instance;
	}

	public void load(Context context) throws IOException, JSONException {
		JSONObject settings = new JSONObject(Streams.readText(context.getAssets().open("settings.json")));
		// The application context is kept instead of the caller's, so holding it for the whole
		// process pins no Activity.
		this.context = context.getApplicationContext();
		// Every key read with a get method must be present and of the right type. Otherwise load
		// throws JSONException and startup fails.
		moduleConfig = new ModuleConfig(settings.getJSONObject("modules"));
		subsiteCode = settings.getString("subsiteCode");
		downloadUrl = settings.getString("downloadUrl");
		updateUrl = settings.getString("updateUrl");
		backNavigation = settings.getBoolean("backNavigation");
		content = settings.getJSONObject("content");
	}

	/** One list of the shipped content: banners, categories, recommend, hotProducts, enterprises, news, newsCategories. */
	public JSONArray items(String kind) {
		return content.optJSONArray(kind);
	}
}
