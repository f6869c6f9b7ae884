/*
 * Lists "hotNews" items under 热点新闻; newInstance sets no style, so the grid falls back to one
 * column.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The hot news.
 */
public class HotNewsFragment extends HomeModuleFragment {

    public static HotNewsFragment newInstance() {
        return new HotNewsFragment();
    }

    @Override
    protected String getKind() {
        return "hotNews";
    }

    @Override
    protected String getHeading() {
        return "热点新闻";
    }
}
