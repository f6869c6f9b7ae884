package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.os.Bundle;

import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.ProgressWebViewActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;

/**
 * The server's contact-us page of the subsite in a web view, as the FAQ is shown.
 */
public class MoreContactUsActivity extends ProgressWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which loads the "url" extra. The subsite code is appended
        // unencoded after alias=contactUs.
        getIntent().putExtra("url", ApiClient.url("act=sysConfigView&content=content&alias=contactUs&subsiteCode="
                + AppContext.getInstance().subsiteCode));
        super.onCreate(savedInstanceState);
    }
}
