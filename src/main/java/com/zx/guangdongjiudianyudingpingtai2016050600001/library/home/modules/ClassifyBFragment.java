package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The categories, in one column.
 */
public class ClassifyBFragment extends HomeModuleFragment {

    public static ClassifyBFragment newInstance() {
        return new ClassifyBFragment();
    }

    @Override
    protected String getKind() {
        return "classify";
    }

    @Override
    protected String getHeading() {
        return "分类";
    }
}
