/*
 * Lists "hotProducts" items under 热销产品; newInstance stores the style, so "B" lays the titles out
 * two to a row and "A" one.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The best-selling products.
 */
public class HotProductsFragment extends HomeModuleFragment {

    public enum Style {
        A, B
    }

    public static HotProductsFragment newInstance(String style) {
        return withStyle(new HotProductsFragment(), style);
    }

    @Override
    protected String getKind() {
        return "hotProducts";
    }

    @Override
    protected String getHeading() {
        return "热销产品";
    }
}
