/*
 * Builds a home screen by stacking a ViewPagerFragment, a ClassifyFragment in style B and a
 * RecommendFragment in style A into the home_layout container, and wires the base class's search
 * and scan buttons. The scan button starts a capture activity under request code 100.
 * onActivityResult catches that result and passes its extras on to a message activity. Every
 * target activity is resolved by class name at run time.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.MyFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ClassifyFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.RecommendFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ViewPagerFragment;

public class HomeEFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return; // the child fragment manager has restored the sections
		}
		// Without the early return above, a recreated fragment would add a second copy of each
		// section on top of the restored ones; all three go into one container in this order
		// within one transaction.
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		trans.add(R.id.home_layout, ViewPagerFragment.newInstance());
		trans.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.B.toString()));
		trans.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Style.A.toString()));
		trans.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself; attaching it here as well would give it two parents.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}

	@Override
	protected boolean setupSearchButton(TextView btnToSearch) {
		OnClickListener onclick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Looking the class up by name at tap time means a missing activity throws
					// ClassNotFoundException, which is only printed, so the tap does nothing.
					Intent intent = new Intent(getActivity(), Class
							.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreSearchActivity"));
					startActivity(intent);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		};
		btnToSearch.setOnClickListener(onclick);
		return true;
	}

	@Override
	protected boolean setupScanButton(ImageButton btnToScan) {
		btnToScan.setImageResource(R.drawable.action_bar_qr);
		OnClickListener onclick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// Starting it from the fragment sends the result back to this fragment's
					// onActivityResult, where 100 must match the code tested.
					startActivityForResult(intent, 100);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		};
		btnToScan.setOnClickListener(onclick);
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled scans and other request codes fall through silently.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				Intent intent = new Intent(getActivity(), Class
						.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity"));
				// All extras returned by the capture activity are copied onto the new intent, so
				// the message screen gets the scan data as its own extras.
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
