/*
 * Shows a newer version's name and description in an AlertDialog whose single button opens its
 * downloadUrl with an ACTION_VIEW intent. show() packs the VersionInfo into the fragment
 * arguments, and onCreateDialog reads it back from there.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.entity.VersionInfo;

/**
 * Tells of a newer version, with an update button that opens its download address in the browser.
 */
public class UpdatePrompt extends DialogFragment {

	/** cancelable: whether the user may dismiss the prompt without updating. */
	public static void show(Activity activity, FragmentManager fragmentManager, VersionInfo versionInfo, boolean cancelable) {
		UpdatePrompt prompt = new UpdatePrompt();
		Bundle args = new Bundle();
		// The VersionInfo is kept in the arguments rather than a field so the dialog can rebuild
		// itself after the fragment is recreated, which is why VersionInfo is Serializable.
		args.putSerializable("versionInfo", versionInfo);
		prompt.setArguments(args);
		// With false, back presses and touches outside the dialog don't close it.
		prompt.setCancelable(cancelable);
		prompt.show(fragmentManager, "update");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final VersionInfo versionInfo = (VersionInfo) getArguments().getSerializable("versionInfo");
		return new AlertDialog.Builder(getActivity())
				.setTitle(getString(R.string.update_title, versionInfo.versionName))
				.setMessage(versionInfo.description)
				.setPositiveButton(R.string.update_button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.downloadUrl)));
					}
				})
				.create();
	}
}
