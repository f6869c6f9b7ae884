package com.zx.guangdongjiudianyudingpingtai2016050600001.base.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zx.guangdongjiudianyudingpingtai2016050600001.R;

import unnamed.LogUtils;

/**
 * Hosts the fragment named by the "className" extra below the title bar, added once; a recreated
 * activity keeps the one that its fragment manager restores.
 */
public class HomeIntentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_intent_activity);
        // On recreation the fragment manager brings the fragment back itself. Adding it again
        // would stack a second copy in the container.
        if (savedInstanceState != null) {
            return; // the fragment manager has restored the fragment
        }
        String className = getIntent().getStringExtra("className");
        try {
            // The class needs a no-argument constructor and must be a support Fragment. A class or
            // constructor that can't be found is logged, and the activity closes.
            Fragment fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        } catch (ReflectiveOperationException e) {
            LogUtils.log("no fragment " + className + ": " + e);
            finish();
        }
    }
}
