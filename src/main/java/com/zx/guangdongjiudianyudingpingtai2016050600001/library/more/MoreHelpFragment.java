/*
 * Shows the server's help page for the subsite in a web view below the title bar: it inflates
 * progress_webview and lets ProgressWebViewActivity.load wire the progress bar and load the url.
 * The title comes from nav_indexO, and the bar's controls stay hidden because no setup hook is
 * overridden.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.ProgressWebViewActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.MyFragment;

/**
 * The server's help page of the subsite in a web view, as the FAQ is shown.
 */
public class MoreHelpFragment extends MyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.progress_webview, container, false);
        // load only needs a view holding the layout's two ids, so a fragment's view works as well
        // as an activity's.
        ProgressWebViewActivity.load(view, ApiClient.url("act=sysConfigView&content=content&alias=help&subsiteCode="
                + AppContext.getInstance().subsiteCode));
        return view;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.nav_indexO);
    }
}
