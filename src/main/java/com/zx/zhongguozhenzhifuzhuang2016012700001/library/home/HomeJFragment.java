/*
 * Builds a home screen from three modules. It inflates home_fragment and, on first creation, adds
 * a ViewPagerFragment, a RecommendFragment in style B and a ClassifyBFragment to home_layout in
 * one child transaction. The search field opens MoreSearchActivity. The scan button launches
 * CaptureActivity for a result, and onActivityResult forwards an OK result with request code 100
 * and its extras to MoreMessageShowActivity.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.core.MyFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.ClassifyBFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.RecommendFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.ViewPagerFragment;

public class HomeJFragment extends MyFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// false here because the fragment manager attaches the returned view.
		View v = inflater.inflate(R.layout.home_fragment, container, false);
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a restore the child fragment manager brings the modules back itself.
		if (savedInstanceState != null) {
			return;
		}
		// In this layout the recommend module comes before the classify module, since the add
		// calls run in that order.
		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		t.add(R.id.home_layout, ViewPagerFragment.newInstance());
		t.add(R.id.home_layout,RecommendFragment.newInstance(RecommendFragment.Style.B.toString()));
		// ClassifyBFragment is created without a style argument.
		t.add(R.id.home_layout,ClassifyBFragment.newInstance());
		t.commit();
	}
	@Override
	protected boolean bindSearchAction(TextView search) {
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The activity class is loaded by its name on each tap; a
					// ClassNotFoundException is caught and printed, and nothing opens.
					Intent moreIntent = new Intent(getActivity(), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreSearchActivity"));
					startActivity(moreIntent);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		return true;
	}

	@Override
	protected boolean bindScanButton(ImageButton scan) {
		// The QR drawable is applied first, so the button's look does not depend on whether the
		// scanner class loads.
		scan.setImageResource(R.drawable.action_bar_qr);
		scan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// Result code 100 is what onActivityResult below checks for.
					startActivityForResult(intent, 100);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}

			}
		});
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Nothing happens unless the scan finished OK under request code 100.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {

			try {
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreMessageShowActivity"));
				// Extras from the scanner are carried over unchanged.
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
