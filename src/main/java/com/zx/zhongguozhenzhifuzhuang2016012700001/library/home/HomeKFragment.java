/*
 * Assembles a news-led home screen from four modules. It inflates home_fragment and, only without
 * saved state, adds a ViewPagerFragment, a HotNewsFragment, a HotNewsClassifyFragment in style A
 * and a HotProductsGridViewFragment in style B to home_layout in one transaction. Search opens
 * MoreSearchActivity. Scan starts CaptureActivity with request code 100, and a successful scan is
 * forwarded to MoreMessageShowActivity together with its extras.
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
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.HotNewsClassifyFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.HotNewsFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.HotProductsGridViewFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.modules.ViewPagerFragment;

public class HomeKFragment extends MyFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment manager adds this view to container, so it is not attached here.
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
		// The four modules stack in home_layout in the order of the add calls, with the pager on
		// top and the product grid at the bottom.
		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		t.add(R.id.home_layout, ViewPagerFragment.newInstance());
		// HotNewsFragment is built without a style, while the next two get one as an enum
		// constant's name.
		t.add(R.id.home_layout,HotNewsFragment.newInstance());
		t.add(R.id.home_layout,HotNewsClassifyFragment.newInstance(HotNewsClassifyFragment.Style.A.toString()));
		t.add(R.id.home_layout,HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Style.B.toString()));
		t.commit();
	}
	@Override
	protected boolean bindSearchAction(TextView search) {
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The class name is resolved at tap time; if it cannot be loaded, the stack
					// trace is printed and no activity starts.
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
		// The QR icon goes on the MyFragment scan button before the listener is bound.
		scan.setImageResource(R.drawable.action_bar_qr);
		scan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// The 100 passed here is the only request code onActivityResult acts on.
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
		// A result is forwarded only if it is OK and carries request code 100; anything else is
		// ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {

			try {
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.more.MoreMessageShowActivity"));
				// The scanner's extras are copied as they are onto the intent for the message
				// screen.
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

	}
}
