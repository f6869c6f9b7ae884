/*
 * Lays out a home screen from a ViewPagerFragment, a ClassifyFragment in style D and an
 * EnterpriseListFragment in style A, all placed in the home_layout container, and hooks up the
 * base class's search and scan buttons. Search opens a search activity. Scan launches a capture
 * activity with request code 100. When that returns successfully, onActivityResult copies its
 * extras into an intent for a message activity. The three target activities are loaded through
 * Class.forName, so a missing one is only logged as a stack trace.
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
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.EnterpriseListFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules.ViewPagerFragment;

public class HomeGFragment extends MyFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return; // the child fragment manager has restored the sections
		}
		// Reached only on a fresh start; on recreation the child manager already holds these
		// sections and adding them again would duplicate them. The three are added in this order
		// and committed together.
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		trans.add(R.id.home_layout, ViewPagerFragment.newInstance());
		trans.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Style.D.toString()));
		trans.add(R.id.home_layout, EnterpriseListFragment.newInstance(EnterpriseListFragment.Style.A.toString()));

		trans.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching to the framework, which inserts the returned view into
		// container.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}

	@Override
	protected boolean setupSearchButton(TextView btnToSearch) {
		OnClickListener onclick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Class.forName runs on every tap, so if the search activity class can't be
					// found the exception is printed and nothing opens.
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
					// The request code 100 here and in onActivityResult must stay equal, or a
					// finished scan is never forwarded.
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
		// Any other result or request code is dropped without feedback.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				Intent intent = new Intent(getActivity(), Class
						.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity"));
				// Hands every extra from the capture result to the message screen unchanged in key
				// and value.
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
