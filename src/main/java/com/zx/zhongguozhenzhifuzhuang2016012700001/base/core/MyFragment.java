/*
 * Gives screens a shared title bar. After the subclass's view exists, the title text is set and
 * each title button is offered to an overridable bind method, whose result decides whether the
 * button shows. By default the app name is the title and all three buttons are hidden.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;

/**
 * A screen with the title bar of layout/title_bar. Once the view exists, the title shows
 * getTitleText() and each button is handed to its bind method; a view whose bind returns false is
 * hidden.
 */
public class MyFragment extends Fragment {
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((TextView) view.findViewById(R.id.title_text)).setText(getTitleText());
		ImageButton back = (ImageButton) view.findViewById(R.id.title_back);
		showIf(back, bindBackButton(back));
		TextView search = (TextView) view.findViewById(R.id.title_search);
		showIf(search, bindSearchAction(search));
		ImageButton scan = (ImageButton) view.findViewById(R.id.title_scan);
		showIf(scan, bindScanButton(scan));
	}

	private static void showIf(View view, boolean bound) {
		view.setVisibility(bound ? View.VISIBLE : View.GONE);
	}

	protected String getTitleText() {
		return getResources().getString(R.string.app_name);
	}

	protected boolean bindBackButton(ImageButton button) {
		return false;
	}

	protected boolean bindSearchAction(TextView search) {
		return false;
	}

	protected boolean bindScanButton(ImageButton scan) {
		return false;
	}
}
