/*
 * Builds the launcher activity through Screens.more and prints a header naming its class. It then
 * prints each shown, non-empty text under the window.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: does the host's part for the app under Robolectric. It starts the
 * launcher activity as the system does (create, start, resume, lay out on the screen) and prints
 * the texts that show. Not part of the plain test run: its name matches no test pattern.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		MainActivity activity = Screens.more();
		System.out.println("---- " + activity.getClass().getSimpleName() + " shows:");
		// Texts are read from the decor view, so those in the title bar are printed too.
		for (String text : Screens.texts(activity.getWindow().getDecorView())) {
			System.out.println(text);
		}
	}
}
