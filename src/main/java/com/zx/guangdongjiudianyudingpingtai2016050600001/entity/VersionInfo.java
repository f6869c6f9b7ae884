/*
 * Carries a version's code, name, download url and description; UpdateDialog puts the name in its
 * title, the description in its message and opens the url.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.entity;

/**
 * The latest version that the server offers.
 */
public class VersionInfo {
    private int versionCode;
    private String versionName;
    private String url;
    private String description;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
