/*
 * Creates a home screen out of a ViewPagerFragment, a ClassifyFragment in style A and a
 * HotProductsFragment in style A inside the home_layout container, and sets up the base class's
 * search and scan buttons. The search button opens a search activity by class name. The scan
 * button shows a QR drawable and launches a capture activity under request code 100.
 * onActivityResult turns a successful result into a message activity that carries the returned
 * extras.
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
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.HotProductsFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ViewPagerFragment;

public class HomeHFragment extends MyFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return; // the child fragment manager has restored the sections
		}
		// The return above keeps a restored fragment from stacking a second set of sections; on a
		// first start all three are added to home_layout in this order and committed at once.
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		trans.add(R.id.home_layout, ViewPagerFragment.newInstance());
		trans.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.A.toString()));
		trans.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Style.A.toString()));
		trans.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Not attached here (false) because the fragment framework adds this view to container.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}

	@Override
	protected boolean setupSearchButton(TextView btnToSearch) {
		OnClickListener onclick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The target class is looked up by name when tapped; ClassNotFoundException is
					// printed and the click does nothing else.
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
					// Launched through the fragment so the result returns to this fragment's
					// onActivityResult, which checks for the same code 100.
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
		// Cancelled or unrelated results are ignored.
		if(resultCode==Activity.RESULT_OK&&requestCode==100){
		try {
			Intent intent=new Intent(getActivity(),Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity"));
			// Every extra the capture activity returned is copied, so the message screen reads the
			// scan data under the same keys.
			intent.putExtras(data.getExtras());
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		}
	}
}
