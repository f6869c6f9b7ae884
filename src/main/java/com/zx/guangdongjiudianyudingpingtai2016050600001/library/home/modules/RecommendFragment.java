/*
 * Lists "recommend" items under 推荐; the style given to newInstance sets the columns, "C" giving
 * three and "A" one.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The recommended items.
 */
public class RecommendFragment extends HomeModuleFragment {

    public enum Style {
        A, B, C
    }

    public static RecommendFragment newInstance(String style) {
        return withStyle(new RecommendFragment(), style);
    }

    @Override
    protected String getKind() {
        return "recommend";
    }

    @Override
    protected String getHeading() {
        return "推荐";
    }
}
