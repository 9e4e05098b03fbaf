/*
 * Stand-in for the camera barcode scanner, a device that can't run here: a plain screen with a
 * field for the scanned content. Confirm finishes with RESULT_OK and the text in the "result"
 * extra, as the scanner does; an empty field shows a toast and stays; back cancels.
 */
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final EditText content = new EditText(this);
		content.setHint("输入扫描到的内容");
		Button confirm = new Button(this);
		confirm.setText("确定");
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = content.getText().toString();
				if (text.isEmpty()) {
					Toast.makeText(CaptureActivity.this, "请输入扫描内容", Toast.LENGTH_SHORT).show();
					return;
				}
				setResult(RESULT_OK, new Intent().putExtra("result", text));
				finish();
			}
		});

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(content);
		layout.addView(confirm);
		setContentView(layout);
	}
}
