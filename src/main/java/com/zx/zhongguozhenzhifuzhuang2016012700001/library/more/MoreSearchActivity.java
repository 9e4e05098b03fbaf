/*
 * Runs a keyword search over the titles of four item lists held by AppState, taken in the order of
 * KINDS, and shows every match on its own line in the more_text view. The whole search runs inside
 * the button's click listener on each press, so it reads the lists as they are at that moment.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.Toasts;

import org.json.JSONArray;

/**
 * Lists the shipped products, enterprises and news whose title contains the keyword.
 */
public class MoreSearchActivity extends Activity {
	/**
	 * This order sets the order of results, so a matching recommended title comes before a
	 * matching hot product. A title present in two lists is shown twice.
	 */
	private static final String[] KINDS = {"recommend", "hotProducts", "enterprises", "news"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_search);
		final EditText keywordField = (EditText) findViewById(R.id.search_keyword);
		final TextView results = (TextView) findViewById(R.id.more_text);
		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyword is trimmed, so one of only spaces counts as empty and gets the
				// toast. The previous results stay on screen because setText is not reached.
				String keyword = keywordField.getText().toString().trim();
				if (keyword.isEmpty()) {
					Toasts.show(MoreSearchActivity.this, getString(R.string.search_empty));
					return;
				}
				StringBuilder found = new StringBuilder();
				for (String kind : KINDS) {
					JSONArray items = AppState.getInstance().items(kind);
					for (int i = 0; i < items.length(); i++) {
						String title = items.optJSONObject(i).optString("title");
						// This is a case-sensitive substring match with String.contains. The title
						// is not normalised first.
						if (title.contains(keyword)) {
							found.append(title).append('\n');
						}
					}
				}
				// trim removes the newline that the loop appends after the last title.
				results.setText(found.length() == 0 ? getString(R.string.search_none) : found.toString().trim());
			}
		});
	}
}
