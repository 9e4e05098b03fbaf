/*
 * Answers whether each named module is enabled by looking up a key of the modules object from
 * settings.json. All getters go through on(), so a key that is absent, or whose value can't be
 * read as a boolean, counts as off rather than failing. The object is kept as parsed and read on
 * every call, and nothing here changes it.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.entity;

import org.json.JSONObject;

/**
 * The module flags of the shipped settings. A flag that the settings leave out is off.
 */
public class ModuleConfig {
	/**
	 * The modules object from settings.json, as AppState passed it.
	 */
	private final JSONObject flags;

	public ModuleConfig(JSONObject flags) {
		this.flags = flags;
	}

	/**
	 * optBoolean gives false for a missing key, so the settings only need to list the modules that
	 * are on.
	 */
	private boolean on(String module) {
		return flags.optBoolean(module);
	}

	/**
	 * Each getter reads the key that matches the text after isModule_ character for character and
	 * in the same case; for example, isModule_shopC reads "shopC". A key that differs in
	 * settings.json is silently treated as off.
	 */
	public boolean isModule_contact_us() { return on("contact_us"); }
	public boolean isModule_agent_join() { return on("agent_join"); }
	public boolean isModule_help() { return on("help"); }
	public boolean isModule_shop() { return on("shop"); }
	public boolean isModule_enterprise() { return on("enterprise"); }
	public boolean isModule_deal() { return on("deal"); }
	public boolean isModule_user() { return on("user"); }
	public boolean isModule_news() { return on("news"); }
	public boolean isModule_shopC() { return on("shopC"); }
	public boolean isModule_shopD() { return on("shopD"); }
	public boolean isModule_enterprise_yellowpage() { return on("enterprise_yellowpage"); }
	public boolean isModule_product() { return on("product"); }
	public boolean isModule_department() { return on("department"); }
	public boolean isModule_imagecollection() { return on("imagecollection"); }
	public boolean isModule_imgtextcollection() { return on("imgtextcollection"); }
	public boolean isModule_deal_supply() { return on("deal_supply"); }
	public boolean isModule_deal_buy() { return on("deal_buy"); }
	public boolean isModule_my_position() { return on("my_position"); }
	public boolean isModule_join_us() { return on("join_us"); }
	public boolean isModule_enterprise_culture() { return on("enterprise_culture"); }
	public boolean isModule_offcial_website() { return on("offcial_website"); }
	public boolean isModule_onekey_dail() { return on("onekey_dail"); }
	public boolean isModule_weather() { return on("weather"); }
	public boolean isModule_shopB() { return on("shopB"); }
	public boolean isModule_video() { return on("video"); }
	public boolean isModule_cart() { return on("cart"); }
	public boolean isModule_vote() { return on("vote"); }
	public boolean isModule_bbs() { return on("bbs"); }
	public boolean isModule_category() { return on("category"); }
	public boolean isModule_aptitudes() { return on("aptitudes"); }
	/**
	 * The homeA to homeN flags are read the same way, one key per letter.
	 */
	public boolean isModule_homeA() { return on("homeA"); }
	public boolean isModule_homeB() { return on("homeB"); }
	public boolean isModule_homeC() { return on("homeC"); }
	public boolean isModule_homeD() { return on("homeD"); }
	public boolean isModule_homeE() { return on("homeE"); }
	public boolean isModule_homeF() { return on("homeF"); }
	public boolean isModule_homeG() { return on("homeG"); }
	public boolean isModule_homeH() { return on("homeH"); }
	public boolean isModule_homeI() { return on("homeI"); }
	public boolean isModule_homeJ() { return on("homeJ"); }
	public boolean isModule_homeK() { return on("homeK"); }
	public boolean isModule_homeL() { return on("homeL"); }
	public boolean isModule_homeM() { return on("homeM"); }
	public boolean isModule_homeN() { return on("homeN"); }
	public boolean isModule_group() { return on("group"); }
	public boolean isModule_chat() { return on("chat"); }
	public boolean isModule_album() { return on("album"); }
	public boolean isModule_logistics() { return on("logistics"); }
}
