/*
 * Assembles a home screen from a ViewPagerFragment, a HotNewsFragment, a HotNewsClassifyFragment
 * in style A and a HotProductsGridViewFragment in style B in the home_layout container, and wires
 * the base class's search and scan buttons. Search opens a search activity. Scan shows a QR image
 * and starts a capture activity with request code 100. onActivityResult then forwards a successful
 * result's extras to a message activity. All three activities are looked up by class name when
 * needed, so a missing class only prints a stack trace.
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
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.HotNewsClassifyFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.HotNewsFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.HotProductsGridViewFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ViewPagerFragment;

public class HomeKFragment extends MyFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return; // the child fragment manager has restored the sections
		}
		// The early return above means this runs only on a fresh start; re-adding after restore
		// would show each of the four sections twice. They go into one container in this order and
		// are committed together.
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		trans.add(R.id.home_layout, ViewPagerFragment.newInstance());
		trans.add(R.id.home_layout, HotNewsFragment.newInstance());
		trans.add(R.id.home_layout, HotNewsClassifyFragment.newInstance(HotNewsClassifyFragment.Style.A.toString()));
		trans.add(R.id.home_layout, HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Style.B.toString()));
		trans.commit();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Passing false lets the framework attach the view to container; attaching here too would
		// give the view two parents.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchButton(TextView btnToSearch) {
		OnClickListener onclick = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// Looked up by name on every tap; ClassNotFoundException is only printed, so
					// the button then does nothing.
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
					// Started from the fragment so the result is delivered to its
					// onActivityResult, where request code 100 has to match this one.
					startActivityForResult(intent,100);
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
		// Only successful scans for request code 100 continue.
		if(resultCode==Activity.RESULT_OK&&requestCode==100){
		try {
			Intent intent=new Intent(getActivity(),Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity"));
			// Copies all extras from the capture result, so the message activity reads the scanned
			// data under the same keys.
			intent.putExtras(data.getExtras());
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		}
	}

}
