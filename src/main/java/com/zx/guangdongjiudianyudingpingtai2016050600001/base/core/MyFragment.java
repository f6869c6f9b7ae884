package com.zx.guangdongjiudianyudingpingtai2016050600001.base.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.guangdongjiudianyudingpingtai2016050600001.R;

/**
 * A screen hosted below the title bar of HomeIntentActivity. Once its view exists, it gives the
 * title and sets up each control of the bar through its hook; a control shows only where its hook
 * returns true.
 */
public class MyFragment extends Fragment {

    /**
     * Runs after onCreateView, once the host's layout with its title bar has been set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        TextView title = activity.findViewById(R.id.title_text);
        // A host without title_text skips the setup. A host that has it must also have all four
        // controls, since show doesn't check them for null.
        if (title == null) {
            return;
        }
        title.setText(getTitle());
        ImageButton back = activity.findViewById(R.id.title_back);
        show(back, setupBackButton(back));
        ImageButton share = activity.findViewById(R.id.title_share);
        show(share, setupShareButton(share));
        TextView search = activity.findViewById(R.id.title_search);
        show(search, setupSearchButton(search));
        ImageButton scan = activity.findViewById(R.id.title_scan);
        show(scan, setupScanButton(scan));
    }

    private static void show(View control, boolean visible) {
        control.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Overrides attach the click handling to the control and return true to show it. The default
     * hides it.
     */
    protected boolean setupBackButton(ImageButton button) {
        return false;
    }

    protected boolean setupShareButton(ImageButton button) {
        return false;
    }

    protected boolean setupSearchButton(TextView button) {
        return false;
    }

    protected boolean setupScanButton(ImageButton button) {
        return false;
    }

    /**
     * The title bar text: the app name, unless a screen overrides it.
     */
    protected String getTitle() {
        return getString(R.string.app_name);
    }
}
