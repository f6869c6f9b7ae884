/*
 * Composes a home screen of a ViewPagerFragment, a RecommendFragment in style B and a
 * ClassifyBFragment, added once to the home_layout container, and configures the base class's
 * search and scan buttons. Tapping search opens a search activity. Tapping scan launches a capture
 * activity with request code 100, and onActivityResult sends a successful result's extras on to a
 * message activity. Each activity is found by class name at run time, so a missing class just
 * prints a stack trace.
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
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ClassifyBFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.RecommendFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ViewPagerFragment;

public class HomeJFragment extends MyFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return; // the child fragment manager has restored the sections
		}
		// Only a fresh start gets here; after recreation the restored sections are already present
		// and a new add would duplicate them. Here the recommend section is added before the
		// classify one, and all three share one commit.
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		trans.add(R.id.home_layout, ViewPagerFragment.newInstance());
		trans.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Style.B.toString()));
		trans.add(R.id.home_layout, ClassifyBFragment.newInstance());
		trans.commit();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		// false keeps the view unattached, since the framework adds it to container itself.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchButton(TextView btnToSearch) {
		OnClickListener onclick = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The class is loaded by name on tap; if it's absent, ClassNotFoundException
					// is printed and no screen opens.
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
					// The result of this launch comes back to this fragment's onActivityResult,
					// which acts only on the same request code 100.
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
		// Other results and request codes are ignored silently.
		if(resultCode==Activity.RESULT_OK&&requestCode==100){
		try {
			Intent intent=new Intent(getActivity(),Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity"));
			// Copies every returned extra so the message screen receives the capture result under
			// the original keys.
			intent.putExtras(data.getExtras());
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		}
	}
	
}
