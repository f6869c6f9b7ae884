/*
 * Lists the server's "enterprise" items under the heading 企业, in as many columns as the style
 * letter given to newInstance sets, one for "A".
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

/**
 * The enterprises.
 */
public class EnterpriseListFragment extends HomeModuleFragment {

    public enum Style {
        A
    }

    public static EnterpriseListFragment newInstance(String style) {
        return withStyle(new EnterpriseListFragment(), style);
    }

    @Override
    protected String getKind() {
        return "enterprise";
    }

    @Override
    protected String getHeading() {
        return "企业";
    }
}
