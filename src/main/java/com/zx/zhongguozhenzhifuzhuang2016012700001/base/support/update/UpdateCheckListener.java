package com.zx.zhongguozhenzhifuzhuang2016012700001.base.support.update;

/**
 * Receives what an UpdateChecker found, on the main thread.
 */
public interface UpdateCheckListener {
	/** resultType 0: a newer version is published; UpdateChecker.getVersionInfo() holds it. */
	void onUpdateCheck(int resultType);

	/** A line for the user, with a Toast length. */
	void showMessage(String description, int length);
}
