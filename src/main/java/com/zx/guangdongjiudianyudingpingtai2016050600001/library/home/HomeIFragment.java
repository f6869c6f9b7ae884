/*
 * Puts together the fullest home screen here: five child fragments, a ViewPagerFragment, a
 * ClassifyFragment in style D, a HotNewsFragment, a RecommendFragment in style C and a
 * HotProductsGridViewFragment in style A, all in the home_layout container. It also wires the base
 * class's search and scan buttons. Search opens a search activity. Scan starts a capture activity
 * with request code 100, and onActivityResult forwards a successful result's extras to a message
 * activity. All three activities are resolved by name at run time.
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
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.HotNewsFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.HotProductsGridViewFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.RecommendFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ViewPagerFragment;

public class HomeIFragment extends MyFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return; // the child fragment manager has restored the sections
		}
		// Runs only on a fresh start, since a recreated fragment already has its sections back and
		// adding them again would double all five. They are added to one container in this order
		// within a single commit.
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		trans.add(R.id.home_layout, ViewPagerFragment.newInstance());
		trans.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.D.toString()));
		trans.add(R.id.home_layout, HotNewsFragment.newInstance());
		trans.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Style.C.toString()));
		trans.add(R.id.home_layout, HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Style.A.toString()));
		trans.commit();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with false so the framework, not this call, places the view in container.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}

	@Override
	protected boolean setupSearchButton(TextView btnToSearch) {
		OnClickListener onclick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Resolving the activity by name on each tap means a missing class prints
					// ClassNotFoundException and leaves the screen as it is.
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
					// Code 100 links this launch to onActivityResult; the fragment's
					// startActivityForResult delivers the result back to this fragment.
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
		// Only a completed scan for request code 100 opens the message screen.
		if(resultCode==Activity.RESULT_OK&&requestCode==100){
		try {
			Intent intent=new Intent(getActivity(),Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity"));
			// Moves all extras from the scan result onto the intent, so the message screen sees
			// what the capture activity returned.
			intent.putExtras(data.getExtras());
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		}
	}
}
