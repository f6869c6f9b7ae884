package com.zx.guangdongjiudianyudingpingtai2016050600001.entity;

/**
 * The app's settings: WeChat's app id and the server's address, to which every request goes.
 */
public class AppConfig {
    /**
     * Gson fills these by name from the "appConfig" object in config.json, so the keys must match
     * the field names exactly.
     */
    private String weixin_APP_ID;
    private String serverUrl;

    public String getWeixin_APP_ID() {
        return weixin_APP_ID;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
