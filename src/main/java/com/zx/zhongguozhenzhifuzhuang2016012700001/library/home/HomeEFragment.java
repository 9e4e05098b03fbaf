/*
 * Assembles a home screen from reusable modules. It inflates home_fragment and, on first creation
 * only, adds a ViewPagerFragment, a ClassifyFragment in style B and a RecommendFragment in style A
 * to home_layout in one child transaction. The search field opens MoreSearchActivity. The scan
 * button starts CaptureActivity for a result, and an OK result is passed on to
 * MoreMessageShowActivity.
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
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.ClassifyFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.RecommendFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.ViewPagerFragment;

public class HomeEFragment extends MyFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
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
		// Modules are appended to home_layout in the order of these add calls, so reordering the
		// lines reorders the screen. commit() only schedules the work, and the children get their
		// views once this fragment's view exists.
		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		t.add(R.id.home_layout, ViewPagerFragment.newInstance());
		t.add(R.id.home_layout,ClassifyFragment.newInstance(ClassifyFragment.Style.B.toString()));
		t.add(R.id.home_layout,RecommendFragment.newInstance(RecommendFragment.Style.A.toString()));
		t.commit();
	}
	@Override
	protected boolean bindSearchAction(TextView search) {
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The target is resolved by class name at click time; if that class is absent,
					// the catch below logs it and the click has no other effect.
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
		scan.setImageResource(R.drawable.action_bar_qr);
		scan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// Request code 100 must match the check in onActivityResult, or the scan
					// result is dropped.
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
		// Both conditions must hold, so a cancelled scan or a result meant for another request
		// opens nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {

			try {
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreMessageShowActivity"));
				// All extras returned by the scanner are copied as they are onto the intent for
				// the message screen.
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
