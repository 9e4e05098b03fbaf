/*
 * Inflates home_fragment and appends a more_text view holding the content's help string to its
 * home_layout. It relies on MyFragment to fill the title bar, where no buttons are bound, so all
 * of them stay hidden.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.core.MyFragment;

/**
 * The help text from the shipped content, titled with the help module's name.
 */
public class MoreHelpFragment extends MyFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_fragment, container, false);
		ViewGroup layout = (ViewGroup) view.findViewById(R.id.home_layout);
		// Inflating with the parent but without attaching gives the view layout parameters of that
		// parent's type before it is added.
		TextView help = (TextView) inflater.inflate(R.layout.more_text, layout, false);
		help.setText(AppState.getInstance().content.optString("help"));
		layout.addView(help);
		return view;
	}

	@Override
	protected String getTitleText() {
		return getResources().getString(R.string.nav_indexO);
	}
}
