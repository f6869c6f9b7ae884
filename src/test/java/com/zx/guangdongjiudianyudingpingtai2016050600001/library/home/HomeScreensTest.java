/*
 * Robolectric tests of the home screens. Each screen is a fragment hosted by HomeIntentActivity,
 * named through its className extra. SCREENS lists, for each fragment, the item kinds of its
 * sections in order. The tests compare what each section shows with the titles of that kind in the
 * stub server's data, once waitFor has let every section fill. Further tests cover recreation,
 * column counts, a section whose data is removed, and the title bar's search and scan buttons.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home;

import static com.zx.guangdongjiudianyudingpingtai2016050600001.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;

import com.google.gson.JsonElement;
import com.zx.guangdongjiudianyudingpingtai2016050600001.AppTestSupport;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.HomeIntentActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreMessageShowActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends AppTestSupport {

    private static ActivityController<HomeIntentActivity> open(Class<?> fragment) {
        // setup carries the activity through create, start and resume, so the fragment has sent
        // its requests by the time the controller is returned.
        Intent intent = new Intent(AppContext.getInstance(), HomeIntentActivity.class).putExtra("className", fragment.getName());
        return Robolectric.buildActivity(HomeIntentActivity.class, intent).setup();
    }

    private Activity home(Class<?> fragment) {
        return open(fragment).get();
    }

    private static ViewGroup sections(Activity activity) {
        return (ViewGroup) activity.findViewById(R.id.home_layout);
    }

    /** The items of a section, below its heading. */
    private static ViewGroup items(Activity activity, int section) {
        // Child 0 of a section is its heading and child 1 holds the items.
        return (ViewGroup) ((ViewGroup) sections(activity).getChildAt(section)).getChildAt(1);
    }

    private List<String> titles(String kind) {
        List<String> titles = new ArrayList<>();
        // Titles keep the order of the server's array, which is the order a section is expected to
        // show them in.
        for (JsonElement item : server.data.getAsJsonObject("items").getAsJsonArray(kind)) {
            titles.add(item.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    /** Each section's items, once each section holds some. */
    private static List<List<String>> filledSections(Activity activity, int count) {
        // Checking the section count first matters: without it, items would ask for a section that
        // does not exist yet. Every section must hold at least one item before the texts are read.
        waitFor(() -> {
            for (int i = 0; i < count; i++) {
                if (sections(activity).getChildCount() < count || items(activity, i).getChildCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        List<List<String>> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            shown.add(texts(items(activity, i)));
        }
        return shown;
    }

    /**
     * Each row holds a fragment class followed by the item kinds of its sections, top to bottom. A
     * row's length minus one is that screen's section count, for example 5 for HomeIFragment.
     */
    private static final Object[][] SCREENS = {
            {HomeEFragment.class, "banner", "classify", "recommend"},
            {HomeFFragment.class, "banner", "hotProducts"},
            {HomeGFragment.class, "banner", "classify", "enterprise"},
            {HomeHFragment.class, "banner", "classify", "hotProducts"},
            {HomeIFragment.class, "banner", "classify", "hotNews", "recommend", "hotProducts"},
            {HomeJFragment.class, "banner", "recommend", "classify"},
            {HomeKFragment.class, "banner", "hotNews", "newsClassify", "hotProducts"},
    };

    @Test
    public void eachHomeScreenShowsItsSectionsInOrderFilledFromTheServer() {
        for (Object[] screen : SCREENS) {
            Activity activity = home((Class<?>) screen[0]);
            List<List<String>> expected = new ArrayList<>();
            for (int i = 1; i < screen.length; i++) {
                expected.add(titles((String) screen[i]));
            }
            // The banner flipper shows one banner at a time.
            List<List<String>> shown = filledSections(activity, expected.size());
            // The banner section holds one child for each banner, but only one of them shows text
            // at a time.
            assertEquals(1, shown.get(0).size());
            assertEquals(expected.get(0).size(), items(activity, 0).getChildCount());
            // The sections after the banner must match the server's titles exactly, in content and
            // in order.
            assertEquals(expected.subList(1, expected.size()), shown.subList(1, shown.size()));
            // No extra sections may follow the expected ones.
            assertEquals(expected.size(), sections(activity).getChildCount());
        }
    }

    @Test
    public void aRecreatedHomeScreenShowsEachSectionOnce() {
        for (Object[] screen : SCREENS) {
            // recreate destroys and rebuilds the activity. The recreated screen must still hold a
            // single fragment, and that fragment must not repeat any section.
            Activity activity = open((Class<?>) screen[0]).recreate().get();
            filledSections(activity, screen.length - 1);
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildCount());
            assertEquals(screen.length - 1, sections(activity).getChildCount());
        }
    }

    @Test
    public void theStyleSetsTheColumns() {
        Activity activity = home(HomeIFragment.class);
        filledSections(activity, 5);
        // HomeIFragment's sections are banner 0, classify 1, hotNews 2, recommend 3 and
        // hotProducts 4, so this checks 4 columns for classify, 1 for hotNews and 3 for recommend.
        assertEquals(4, ((GridLayout) items(activity, 1)).getColumnCount());
        assertEquals(1, ((GridLayout) items(activity, 2)).getColumnCount());
        assertEquals(3, ((GridLayout) items(activity, 3)).getColumnCount());
    }

    @Test
    public void aFailedSectionShowsNoItemsAndTheOthersStillShowTheirs() {
        // Removing "classify" from the server's data makes that section's request fail. On
        // HomeEFragment, sections 0, 1 and 2 are banner, classify and recommend.
        server.data.getAsJsonObject("items").remove("classify");
        Activity activity = home(HomeEFragment.class);
        // The wait covers only the banner and recommend sections, because the classify section
        // never fills.
        waitFor(() -> items(activity, 0).getChildCount() > 0 && items(activity, 2).getChildCount() > 0);
        assertEquals(titles("recommend"), texts(items(activity, 2)));
        assertEquals(0, items(activity, 1).getChildCount());
    }

    @Test
    public void titleBarSearchesAndScans() {
        Activity activity = home(HomeEFragment.class);
        activity.findViewById(R.id.title_search).performClick();
        assertEquals(MoreSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ImageButton scan = (ImageButton) activity.findViewById(R.id.title_scan);
        assertEquals(View.VISIBLE, scan.getVisibility());
        assertEquals(R.drawable.action_bar_qr, shadowOf(scan.getDrawable()).getCreatedFromResId());
        scan.performClick();
        // Scanning must be started for a result with request code 100, so that the screen can
        // recognise the answer.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.CaptureActivity", request.intent.getComponent().getClassName());
        assertEquals(100, request.requestCode);

        // The queue is cleared so the following assertion sees only what the cancelled result
        // starts, which must be nothing.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A result of RESULT_OK must pass the scanned text on unchanged to
        // MoreMessageShowActivity.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("result", "ROOM-808"));
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreMessageShowActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("ROOM-808", message.getStringExtra("result"));
    }
}
