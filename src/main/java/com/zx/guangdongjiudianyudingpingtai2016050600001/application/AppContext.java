/*
 * Loads assets/config.json once at start-up and holds its parts for the whole process: the server
 * settings, the module switches, the share address and the subsite code. Other classes reach them
 * through getInstance, which returns the object stored as onCreate began.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.application;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zx.guangdongjiudianyudingpingtai2016050600001.entity.AppConfig;
import com.zx.guangdongjiudianyudingpingtai2016050600001.entity.ModuleConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import unnamed.NavUtils;

/**
 * The application. It reads the settings in assets/config.json once, when the app starts.
 */
public class AppContext extends Application {
    private static AppContext instance;

    public AppConfig appConfig;
    public ModuleConfig moduleConfig;
    public String shareUrl;
    public String subsiteCode;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A missing or unreadable file stops start-up with an IllegalStateException, since
        // ApiClient.url and the subsite code in the home and More queries depend on these fields.
        try (Reader reader = new InputStreamReader(getAssets().open("config.json"), "UTF-8")) {
            JsonObject config = JsonParser.parseReader(reader).getAsJsonObject();
            Gson gson = new Gson();
            appConfig = gson.fromJson(config.get("appConfig"), AppConfig.class);
            moduleConfig = gson.fromJson(config.get("moduleConfig"), ModuleConfig.class);
            shareUrl = config.get("shareUrl").getAsString();
            subsiteCode = config.get("subsiteCode").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException("assets/config.json can't be read", e);
        }
        // Runs only after all four fields are set.
        NavUtils.track(this);
    }
}
