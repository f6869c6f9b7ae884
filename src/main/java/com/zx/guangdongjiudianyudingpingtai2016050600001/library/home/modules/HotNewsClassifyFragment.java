/*
 * Lists the server's "newsClassify" items under the heading 新闻分类; the style passed to newInstance
 * sets the columns, so "A" gives a single column.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The news categories.
 */
public class HotNewsClassifyFragment extends HomeModuleFragment {

    public enum Style {
        A
    }

    public static HotNewsClassifyFragment newInstance(String style) {
        return withStyle(new HotNewsClassifyFragment(), style);
    }

    @Override
    protected String getKind() {
        return "newsClassify";
    }

    @Override
    protected String getHeading() {
        return "新闻分类";
    }
}
