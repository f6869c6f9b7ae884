/*
 * Robolectric tests for the "more" screens: keyword search, places near the device, the agent
 * application form, and the contact and help web pages. Each test opens a screen, types into its
 * fields and clicks, then polls with the inherited waitFor until the asynchronous answer shows
 * before asserting. Assertions read the views, the latest toast, or what the inherited server
 * recorded or serves.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zx.guangdongjiudianyudingpingtai2016050600001.AppTestSupport;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.HomeIntentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest extends AppTestSupport {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and any
     * request it makes on opening has begun.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * The id must name an EditText, or the cast throws ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets whatever the app would ask arrive, then shows the toast of the screen. */
    private static String toastAfterAWhile() {
        // The deadline is fixed once, so the wait always lasts about 300 ms of wall-clock time; a
        // toast shown after that is not seen.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void searchListsTheItemsThatHoldTheKeyword() {
        MoreSearchActivity activity = open(MoreSearchActivity.class);
        type(activity, R.id.search_keyword, "温泉");
        activity.findViewById(R.id.search_button).performClick();
        ListView list = (ListView) activity.findViewById(R.id.search_list);
        // The adapter stays null until the search answer arrives, so its presence marks the end of
        // the request.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("度假酒店", "从化温泉双人房"), Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1)));
        // The count is checked as well as the first two rows, so any extra match fails the test.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void searchRefusesAnEmptyKeyword() {
        MoreSearchActivity activity = open(MoreSearchActivity.class);
        // The keyword is only spaces, so the refusal expected below requires the screen to trim
        // before testing for emptiness.
        type(activity, R.id.search_keyword, "  ");
        activity.findViewById(R.id.search_button).performClick();
        assertEquals("请输入关键字", toastAfterAWhile());
        // A null adapter shows that no result list was ever set.
        assertNull(((ListView) activity.findViewById(R.id.search_list)).getAdapter());
    }

    @Test
    public void nearbyListsThePlacesNearestFirst() {
        shadowOf(AppContext.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.27);
        LocationManager locations = (LocationManager) AppContext.getInstance().getSystemService(Activity.LOCATION_SERVICE);
        // The location is simulated before the screen opens, so it is already there when the
        // screen asks for it.
        shadowOf(locations).simulateLocation(here);
        ListView list = (ListView) open(MoreNearbyActivity.class).findViewById(R.id.nearby_list);
        waitFor(() -> list.getAdapter() != null);
        // Rows join the name and a whole number of metres with two spaces; the nearest row comes
        // first and the farthest last, and the numbers depend on the coordinates in the server's
        // data.
        assertEquals("广州白云宾馆  2209米", list.getAdapter().getItem(0));
        assertEquals("深圳湾海景酒店  98261米", list.getAdapter().getItem(list.getAdapter().getCount() - 1));
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void nearbyWithoutALocationSaysSo() {
        shadowOf(AppContext.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No location was simulated here, so the screen has none and shows the message instead of
        // a list.
        Activity activity = open(MoreNearbyActivity.class);
        assertEquals("无法获取您的位置，请打开定位后再试", ((TextView) activity.findViewById(R.id.nearby_message)).getText().toString());
    }

    @Test
    public void agentApplicationIsStoredByTheServer() {
        MoreAgentActivity activity = open(MoreAgentActivity.class);
        type(activity, R.id.agent_name, "张三");
        type(activity, R.id.agent_phone, "13800000000");
        type(activity, R.id.agent_content, "想代理广州地区");
        activity.findViewById(R.id.agent_submit).performClick();
        // The screen finishes only after its submission is handled, so the server's list is filled
        // by the time waiting ends.
        waitFor(activity::isFinishing);
        Map<String, String> application = server.applications.get(0);
        assertEquals("张三", application.get("name"));
        assertEquals("13800000000", application.get("phone"));
        assertEquals("想代理广州地区", application.get("content"));
        assertEquals("申请已提交，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agentApplicationWithoutAPhoneIsRefused() {
        MoreAgentActivity activity = open(MoreAgentActivity.class);
        type(activity, R.id.agent_name, "张三");
        activity.findViewById(R.id.agent_submit).performClick();
        assertEquals("请填写姓名和电话", toastAfterAWhile());
        // Only the name was typed, and the empty list shows that the refused form never reached
        // the server.
        assertTrue(server.applications.isEmpty());
    }

    @Test
    public void contactUsAndHelpShowTheirPagesOfTheSubsite() {
        // The page URL is the server address plus act, content, the page's alias and the subsite
        // code.
        WebView contact = (WebView) open(MoreContactUsActivity.class).findViewById(R.id.webview);
        assertEquals(server.url() + "?act=sysConfigView&content=content&alias=contactUs&subsiteCode=gd001",
                shadowOf(contact).getLastLoadedUrl());

        // The help page is a fragment, so it is hosted by HomeIntentActivity, which is told the
        // fragment class through the "className" extra.
        Intent intent = new Intent(AppContext.getInstance(), HomeIntentActivity.class).putExtra("className", MoreHelpFragment.class.getName());
        Activity help = Robolectric.buildActivity(HomeIntentActivity.class, intent).setup().get();
        WebView page = (WebView) help.findViewById(R.id.webview);
        assertEquals(server.url() + "?act=sysConfigView&content=content&alias=help&subsiteCode=gd001",
                shadowOf(page).getLastLoadedUrl());

        View progress = help.findViewById(R.id.webview_progress);
        // The chrome client is called by hand: at 40 the bar shows that value and stays visible,
        // and at 100 it is hidden.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(40, ((android.widget.ProgressBar) progress).getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
