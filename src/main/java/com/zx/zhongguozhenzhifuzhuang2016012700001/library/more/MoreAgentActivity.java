/*
 * Shows the content's agent string in the shared more_text layout. If the key is missing,
 * optString gives an empty string, so the screen shows no text.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

/**
 * The agent-join terms from the shipped content.
 */
public class MoreAgentActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text);
		((TextView) findViewById(R.id.more_text)).setText(AppState.getInstance().content.optString("agent"));
	}
}
