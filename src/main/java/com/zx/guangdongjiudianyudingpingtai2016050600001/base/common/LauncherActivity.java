package com.zx.guangdongjiudianyudingpingtai2016050600001.base.common;

import android.os.Bundle;

import com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreFragment;

/**
 * The launcher: the More screen in the host of HomeIntentActivity.
 */
public class LauncherActivity extends HomeIntentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which reads this extra to choose the fragment.
        getIntent().putExtra("className", MoreFragment.class.getName());
        super.onCreate(savedInstanceState);
    }
}
