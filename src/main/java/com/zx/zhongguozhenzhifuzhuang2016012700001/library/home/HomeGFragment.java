/*
 * Puts together a home screen from three modules. It inflates home_fragment and, only when there
 * is no saved state, adds a ViewPagerFragment, a ClassifyFragment in style D and an
 * EnterpriseListFragment in style A to home_layout in one transaction. Search opens
 * MoreSearchActivity. Scan starts CaptureActivity for a result under code 100, and a successful
 * result is handed with its extras to MoreMessageShowActivity.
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
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.EnterpriseListFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.ViewPagerFragment;

public class HomeGFragment extends MyFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the view to the fragment manager.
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
		// The three modules stack in home_layout in the order added: pager, then classify, then
		// the enterprise list.
		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		t.add(R.id.home_layout, ViewPagerFragment.newInstance());
		// Each module gets its style as the enum constant's name string, through its newInstance
		// factory.
		t.add(R.id.home_layout,ClassifyFragment.newInstance(ClassifyFragment.Style.D.toString()));
		t.add(R.id.home_layout,EnterpriseListFragment.newInstance(EnterpriseListFragment.Style.A.toString()));
		t.commit();
	}
	@Override
	protected boolean bindSearchAction(TextView search) {
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The class is looked up when the user taps, not at load time; a
					// ClassNotFoundException is caught and printed, and no screen opens.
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
					// Uses 100 as the request code; onActivityResult below only reacts to this
					// value.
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
		// A result from the scanner is acted on only when it is OK and carries request code 100.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {

			try {
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreMessageShowActivity"));
				// The scanner's extras are copied unchanged onto the intent for the message
				// screen.
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
