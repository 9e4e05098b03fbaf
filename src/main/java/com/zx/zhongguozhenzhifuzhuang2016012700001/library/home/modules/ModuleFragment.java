/*
 * Builds a home module entirely in code. onCreateView fetches the shipped items of one kind from
 * AppState, puts one text cell per item into a GridLayout sized by getColumnCount(), and wraps the
 * grid with moduleView(), which adds the heading. Subclasses fix the heading, kind and icons
 * through the constructor, and they may replace onCreateView while still reusing moduleView() and
 * dp().
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the home modules share: a heading that names the module over its body, and the layout of
 * one kind of shipped items in as many columns as the module's style letter gives (A one, B two,
 * C three, D four; one without a style).
 */
public abstract class ModuleFragment extends Fragment {
	private final int headingId;
	private final String kind;
	private final int iconLeft;
	private final int iconTop;

	/** A module of the shipped items of kind under headingId, each with the icon iconLeft left of it or iconTop above it (0: none). */
	ModuleFragment(int headingId, String kind, int iconLeft, int iconTop) {
		this.headingId = headingId;
		this.kind = kind;
		this.iconLeft = iconLeft;
		this.iconTop = iconTop;
	}

	/** The style travels in the arguments as its string. */
	static <T extends ModuleFragment> T withStyle(T fragment, String style) {
		Bundle args = new Bundle();
		args.putString("style", style);
		fragment.setArguments(args);
		return fragment;
	}

	int getColumnCount() {
		Bundle args = getArguments();
		// The column count is the style's first letter minus 'A' plus 1, so "A" gives 1 and "C"
		// gives 3. With no arguments, as from a plain newInstance(), it is 1.
		return args == null ? 1 : args.getString("style").charAt(0) - 'A' + 1;
	}

	/** The module: its heading, then body. */
	View moduleView(View body) {
		Context context = getActivity();
		TextView heading = new TextView(context);
		heading.setText(headingId);
		heading.setTextSize(16);
		heading.setTextColor(0xFFC62828);
		heading.setPadding(dp(8), dp(12), dp(8), dp(4));
		LinearLayout module = new LinearLayout(context);
		module.setOrientation(LinearLayout.VERTICAL);
		module.addView(heading);
		module.addView(body);
		return module;
	}

	/** Each item shows its title and, if it has one, its line. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GridLayout grid = new GridLayout(getActivity());
		grid.setColumnCount(getColumnCount());
		JSONArray items = AppState.getInstance().items(kind);
		// The kind must name an array in the shipped content, and each of its entries must be an
		// object, since both are used without null checks.
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			String line = item.optString("line");
			TextView cell = new TextView(getActivity());
			cell.setText(line.isEmpty() ? item.optString("title") : item.optString("title") + "\n" + line);
			cell.setTextColor(0xFF212121);
			cell.setPadding(dp(8), dp(8), dp(8), dp(8));
			cell.setCompoundDrawablePadding(dp(8));
			// With an icon on top, the text centres horizontally under it. Otherwise it centres
			// vertically beside a left icon, or alone.
			cell.setGravity(iconTop == 0 ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL);
			cell.setCompoundDrawablesWithIntrinsicBounds(iconLeft, iconTop, 0, 0);
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
					GridLayout.spec(GridLayout.UNDEFINED, 1f));
			// A width of 0 with column weight 1 shares the row equally, so with three columns each
			// cell gets a third whatever its text length.
			params.width = 0;
			grid.addView(cell, params);
		}
		return moduleView(grid);
	}

	int dp(int value) {
		// Converts dp to pixels by the screen density and rounds the result; for example, 8 dp at
		// density 2.75 is 22 px.
		return Math.round(value * getResources().getDisplayMetrics().density);
	}
}
