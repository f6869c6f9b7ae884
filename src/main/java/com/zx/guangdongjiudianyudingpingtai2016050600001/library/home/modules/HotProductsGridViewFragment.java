package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The best-selling products, as a grid.
 */
public class HotProductsGridViewFragment extends HomeModuleFragment {

    public enum Style {
        A, B
    }

    public static HotProductsGridViewFragment newInstance(String style) {
        return withStyle(new HotProductsGridViewFragment(), style);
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
