/*
 * Fills a grid with the server's "classify" items under the heading 分类; newInstance("D") sets four
 * columns, since D minus A plus one is four.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The categories.
 */
public class ClassifyFragment extends HomeModuleFragment {

    public enum Style {
        A, B, D
    }

    public static ClassifyFragment newInstance(String style) {
        return withStyle(new ClassifyFragment(), style);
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
