/*
 * Holds one published version as parsed from the update service's JSON. It is Serializable so it
 * can travel in a Bundle.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The version that the update service publishes.
 */
public class VersionInfo implements Serializable {
	public int versionCode;
	public String versionName;
	public String description;
	public String downloadUrl;

	public static VersionInfo fromJson(JSONObject json) throws JSONException {
		VersionInfo info = new VersionInfo();
		// versionCode, versionName and downloadUrl are required, and a missing one throws
		// JSONException. description falls back to an empty string.
		info.versionCode = json.getInt("versionCode");
		info.versionName = json.getString("versionName");
		info.description = json.optString("description");
		info.downloadUrl = json.getString("downloadUrl");
		return info;
	}
}
