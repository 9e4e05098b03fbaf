/*
 * Hosts one Fragment, created by class name through its public no-argument constructor and placed
 * over the whole content area. Subclasses can fix the class by overriding getFragmentClassName.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Shows the Fragment whose class name comes in the "className" extra.
 */
public class HomeIntentActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the FragmentManager restores the fragment itself, so adding it again
		// would stack a duplicate.
		if (savedInstanceState == null) {
			Fragment fragment = Fragment.instantiate(this, getFragmentClassName());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}

	protected String getFragmentClassName() {
		return getIntent().getStringExtra("className");
	}
}
