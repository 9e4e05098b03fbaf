package unnamed;

import android.util.Log;

public class DebugLog {
	/** A debug line in the log. */
	public static void log(String text) {
		Log.d("DebugLog", text);
	}
}
