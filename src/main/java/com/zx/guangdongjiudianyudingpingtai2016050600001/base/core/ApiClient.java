/*
 * Sends HTTP requests to the server address from AppConfig, each on a new thread, and posts the
 * body back to the caller's Callback through a main-looper Handler, so callbacks may touch views.
 * get sends a query string and post also writes a url-encoded form; both build their address
 * through url. A failed request reaches the callback as null, which object and items turn into
 * null and an empty list, so callers test for those rather than catch exceptions.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.base.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;

/**
 * Requests to the app's server, whose address the settings give: "server?act=...". Each runs off
 * the main thread and hands its answer to its callback on the main thread.
 */
public class ApiClient {

    public interface Callback {
        /**
         * @param body the answer, or null when the request failed
         */
        void onResult(String body);
    }

    /**
     * Joins the configured address and the query with "?": for address S and
     * "act=banner&subsiteCode=x" it gives "S?act=banner&subsiteCode=x"; AppContext must have run
     * onCreate first.
     */
    public static String url(String query) {
        return AppContext.getInstance().appConfig.getServerUrl() + "?" + query;
    }

    public static void get(String query, Callback callback) {
        request(url(query), null, callback);
    }

    /**
     * Posts a form, already url-encoded, to the server's act.
     */
    public static void post(String act, String form, Callback callback) {
        request(url("act=" + act), form, callback);
    }

    private static void request(final String url, final String form, final Callback callback) {
        // Bound to the main looper whatever thread calls request, so onResult runs on the main
        // thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                String body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Waits at most 5 seconds to connect and 10 seconds on a read before an
                    // IOException ends the request.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    if (form != null) {
                        // Turning on output makes the connection send a POST; without a form it
                        // stays a GET.
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(form.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    // Any status other than 200 leaves body null, the same as a network error.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (InputStream in = connection.getInputStream()) {
                            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        }
                    }
                } catch (IOException e) {
                    LogUtils.log(url + ": " + e);
                }
                final String result = body;
                mainHandler.post(new Runnable() {
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * The object of an answer {...}; null when the request failed.
     */
    public static JsonObject object(String body) {
        try {
            return body == null ? null : JsonParser.parseString(body).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            LogUtils.log("not an object: " + body);
            return null;
        }
    }

    /**
     * The items of a list answer, [{id, title, summary, ...}]; none when the request failed.
     */
    public static List<JsonObject> items(String body) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        if (body != null) {
            try {
                // Items are added one by one, so an element that is not an object stops the loop
                // after the earlier ones: "[{...},{...},3]" yields two items and a log line.
                for (JsonElement item : JsonParser.parseString(body).getAsJsonArray()) {
                    items.add(item.getAsJsonObject());
                }
            } catch (JsonParseException | IllegalStateException e) {
                LogUtils.log("not a list: " + body);
            }
        }
        return items;
    }
}
