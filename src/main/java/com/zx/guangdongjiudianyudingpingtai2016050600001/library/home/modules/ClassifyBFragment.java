/*
 * Given no arguments, its grid falls back to style A: one column of classify items.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The categories, in one column.
 */
public class ClassifyBFragment extends ClassifyFragment {

    public static ClassifyBFragment newInstance() {
        return new ClassifyBFragment();
    }
}
