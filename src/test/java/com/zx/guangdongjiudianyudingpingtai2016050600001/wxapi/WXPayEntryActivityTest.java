/*
 * Checks that WXPayEntryActivity passes the error code of each pay response (type 5) to the static
 * pay callback and closes, while other response types leave it open and the callback untouched.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Collects each error code given to the callback, in arrival order.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void listen() {
        // The callback is set on the class, so it is set again before each test to point at this
        // instance's fresh list.
        WXPayEntryActivity.setPayCallback(results::add);
    }

    /**
     * The stub SDK builds its response from these two extras.
     */
    private static Intent response(int type, int errCode) {
        return new Intent(AppContext.getInstance(), WXPayEntryActivity.class).putExtra("type", type).putExtra("errCode", errCode);
    }

    @Test
    public void payResultsReachTheCallbackAndCloseTheScreen() {
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, response(5, 0)).setup().get();
        assertTrue(paid.isFinishing());
        // The controller is kept so that a second response can be sent to the same open screen.
        ActivityController<WXPayEntryActivity> cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, response(5, -2)).setup();
        assertTrue(cancelled.get().isFinishing());
        // Sending -1 through newIntent shows that the screen also handles responses that arrive
        // after it is created.
        cancelled.newIntent(response(5, -1));
        assertEquals(List.of(0, -2, -1), results);
    }

    @Test
    public void otherResponsesAreLeftAlone() {
        // Type 1 is not a pay response.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, response(1, 0)).setup().get();
        assertFalse(activity.isFinishing());
        assertTrue(results.isEmpty());
    }
}
