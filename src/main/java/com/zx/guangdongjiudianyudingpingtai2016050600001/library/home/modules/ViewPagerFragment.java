/*
 * Shows the server's "banner" titles under 精选推荐 in a ViewFlipper instead of a grid, so one title
 * shows at a time and no style argument is needed.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

/**
 * The banners, flipping by.
 */
public class ViewPagerFragment extends HomeModuleFragment {

    public static ViewPagerFragment newInstance() {
        return new ViewPagerFragment();
    }

    @Override
    protected String getKind() {
        return "banner";
    }

    @Override
    protected String getHeading() {
        return "精选推荐";
    }

    /** The banners flip by, one at a time. */
    @Override
    protected ViewGroup createItemsView(Context context) {
        ViewFlipper flipper = new ViewFlipper(context);
        // 3000 ms between flips; auto start begins flipping once the view is attached.
        flipper.setFlipInterval(3000);
        flipper.setAutoStart(true);
        return flipper;
    }
}
