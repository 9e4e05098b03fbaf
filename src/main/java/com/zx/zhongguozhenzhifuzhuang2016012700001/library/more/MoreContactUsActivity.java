/*
 * Shows four lines from the content's contact object: the name, then the labelled phone, address
 * and email.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

import org.json.JSONObject;

/**
 * The company's contact details from the shipped content.
 */
public class MoreContactUsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text);
		// optString turns any missing field into an empty string, so its label still appears with
		// nothing after it. The contact object itself must exist, since it is used without a null
		// check.
		JSONObject contact = AppState.getInstance().content.optJSONObject("contact");
		((TextView) findViewById(R.id.more_text)).setText(contact.optString("name")
				+ "\n电话：" + contact.optString("phone")
				+ "\n地址：" + contact.optString("address")
				+ "\n邮箱：" + contact.optString("email"));
	}
}
