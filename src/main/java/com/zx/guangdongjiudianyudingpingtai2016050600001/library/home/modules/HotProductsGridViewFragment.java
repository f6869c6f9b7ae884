/*
 * Same kind, heading and layout as its parent; only newInstance differs, returning this subclass
 * with the given style.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The best-selling products, as a grid.
 */
public class HotProductsGridViewFragment extends HotProductsFragment {

    public static HotProductsGridViewFragment newInstance(String style) {
        return withStyle(new HotProductsGridViewFragment(), style);
    }
}
