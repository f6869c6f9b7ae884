/*
 * Builds a two-section home screen, a ViewPagerFragment above a HotProductsFragment in style B,
 * inside the home_layout container, and wires the base class's search and scan buttons. A tap on
 * search opens a search activity. A tap on scan starts a capture activity with request code 100,
 * and onActivityResult forwards a successful result's extras to a message activity. Activities are
 * found by class name at run time, so a missing class only prints a stack trace.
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
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.HotProductsFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ViewPagerFragment;

public class HomeFFragment extends MyFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return; // the child fragment manager has restored the sections
		}
		// Skipped on recreation by the return above; otherwise both sections would be added again
		// beside the restored copies. They share one container and one commit.
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		trans.add(R.id.home_layout, ViewPagerFragment.newInstance());
		trans.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Style.B.toString()));
		trans.commit();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated unattached (false) since the framework places it in container after
		// this returns.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}

	@Override
	protected boolean setupSearchButton(TextView btnToSearch) {
		OnClickListener onclick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The activity class is resolved by name only when tapped; a
					// ClassNotFoundException is printed and the tap has no other effect.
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
					// Using the fragment's own startActivityForResult routes the answer to
					// onActivityResult below, which only reacts to this same code 100.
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
		// Only completed scans with request code 100 go on.
		if(resultCode==Activity.RESULT_OK&&requestCode==100){
		try {
			Intent intent=new Intent(getActivity(),Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity"));
			// Copies every extra from the capture result into the intent for the message screen.
			intent.putExtras(data.getExtras());
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		}
	}
	
}
