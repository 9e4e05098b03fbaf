/*
 * Helpers that let the tests act as user and as system under Robolectric. more builds MainActivity
 * through its whole start-up, and entryIntent finds a shown menu text on it and clicks it. click
 * returns the intent a tap started, and open turns such an intent into a running activity of the
 * class it names. find walks a view tree depth first, and texts and withText filter its TextViews
 * by what is shown.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the tests do as a user and as the system: start screens, click, read what shows. */
final class Screens {
	private Screens() {
	}

	/** The launcher, started as the system starts it. */
	static MainActivity more() {
		// setup runs create, start, post-create and resume, then makes the window visible. The
		// views are therefore laid out and isShown can be true.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Opens the screen of More's menu entry that shows title, as a user does. */
	static <T extends Activity> T openEntry(String title) throws ClassNotFoundException {
		return open(entryIntent(title));
	}

	/** The intent that a click on More's menu entry that shows title starts. */
	static Intent entryIntent(String title) {
		// A new MainActivity is built on each call, so the menu reflects AppState as it is at that
		// moment.
		MainActivity more = more();
		return click(more, withText(more, title));
	}

	/** Starts the activity that the intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		// The class is loaded from the intent's component name. An intent with no component fails
		// here with a NullPointerException.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks the view and returns the intent of the screen it started, or null. */
	static Intent click(Activity activity, View view) {
		view.performClick();
		// getNextStartedActivity removes the intent from the queue, so a second call after the
		// same click gives null.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The shown TextView whose text is text. */
	static TextView withText(Activity activity, String text) {
		for (TextView view : find(activity.getWindow().getDecorView(), TextView.class)) {
			// Hidden views are skipped, so an invisible slot with the same text cannot be chosen.
			// The first match in layout order wins.
			if (view.isShown() && view.getText().toString().equals(text)) {
				return view;
			}
		}
		throw new AssertionError("no view shows " + text);
	}

	/** The views of the type under root, in layout order. */
	static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		// The root itself is included, so calling find on a TextView returns that view.
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				// Children are visited in index order, each fully before the next, which gives a
				// pre-order list.
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	/** The texts that show under root, in layout order. */
	static List<String> texts(View root) {
		List<String> texts = new ArrayList<>();
		for (TextView view : find(root, TextView.class)) {
			// Hidden and empty TextViews are left out, so blank placeholders and invisible slots
			// never enter the comparisons.
			if (view.isShown() && view.getText().length() > 0) {
				texts.add(view.getText().toString());
			}
		}
		return texts;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
