/*
 * Puts the intent's result extra into the shared more_text view. The launching code must set that
 * extra, otherwise the text stays empty.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * Shows the message that a scan or a shake returned, from the "result" extra.
 */
public class MoreMessageShowActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text);
		((TextView) findViewById(R.id.more_text)).setText(getIntent().getStringExtra("result"));
	}
}
