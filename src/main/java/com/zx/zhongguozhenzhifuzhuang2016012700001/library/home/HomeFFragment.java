/*
 * Builds a home screen from two modules. It inflates home_fragment and, on a fresh start, adds a
 * ViewPagerFragment and then a HotProductsFragment in style B to home_layout in a single child
 * transaction. Search opens MoreSearchActivity. Scan launches CaptureActivity with request code
 * 100, and onActivityResult forwards an OK result with that code to MoreMessageShowActivity along
 * with all its extras.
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
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.HotProductsFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.ViewPagerFragment;

public class HomeFFragment extends MyFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is not attached here; the fragment manager does that with the returned view.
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
		// The view pager goes in first, so it sits above the product list in home_layout; the
		// transaction runs after commit() schedules it.
		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		t.add(R.id.home_layout, ViewPagerFragment.newInstance());
		t.add(R.id.home_layout,HotProductsFragment.newInstance(HotProductsFragment.Style.B.toString()));
		t.commit();
	}
	@Override
	protected boolean bindSearchAction(TextView search) {
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Loading the class by name means a missing search activity only prints a
					// stack trace instead of opening anything.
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
		// The icon is replaced before the listener is set, so the button shows the scan image
		// whether or not CaptureActivity exists.
		scan.setImageResource(R.drawable.action_bar_qr);
		scan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// The result comes back to this fragment's onActivityResult, where 100 is the
					// code it checks for.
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
		// Any other request code or a non-OK result falls through and does nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {

			try {
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
