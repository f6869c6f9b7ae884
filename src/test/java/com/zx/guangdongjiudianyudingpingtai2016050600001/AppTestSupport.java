/*
 * Base class for the Robolectric tests. Before each test it starts a fresh AppServer and rewrites
 * the app's config so that serverUrl points at it; after each test it stops that server. waitFor
 * drives the main looper until a condition holds, which is how tests let answers from background
 * requests reach the UI. texts collects the visible strings that tests compare against.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.entity.AppConfig;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AppServer;

/**
 * Runs the server replacement for each test and points the app's settings at it.
 */
public abstract class AppTestSupport {
    protected AppServer server;

    @Before
    public void startServer() throws IOException {
        server = AppServer.start(0);
        // Each test gets its own server, so changes a test makes to server.data do not carry over
        // to the next test.
        pointSettingsAt(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static void pointSettingsAt(String serverUrl) {
        AppContext app = AppContext.getInstance();
        // The config makes a round trip through a Gson tree, so only serverUrl changes and every
        // other field keeps its value, without AppConfig needing a setter.
        JsonObject config = new Gson().toJsonTree(app.appConfig).getAsJsonObject();
        config.addProperty("serverUrl", serverUrl);
        app.appConfig = new Gson().fromJson(config, AppConfig.class);
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // The wait is limited to ten seconds, after which the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle runs the tasks already posted to the main looper, which is where the app's
            // callbacks land. The condition is checked only after that, so a condition that is
            // always true returns after a single pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives background request threads time to finish before the next
                // pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** The texts of the shown text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is GONE or INVISIBLE hides its whole subtree, so none of its children are
        // visited.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Views are collected depth-first, parent before children, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
