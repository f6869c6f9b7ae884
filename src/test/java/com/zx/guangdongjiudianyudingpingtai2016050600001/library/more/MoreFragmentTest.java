/*
 * Robolectric tests of the More screen, which LauncherActivity shows at start. They check its
 * title, version line and fixed entries, and the grid of module entries that ModuleConfig
 * controls. They then follow each entry to the intent it starts. Scan and shake are run inside
 * their own activities, and answer hands those activities' results back. The update check is
 * tested against the stub server's version data, and against a server that cannot be reached.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import static com.zx.guangdongjiudianyudingpingtai2016050600001.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.CaptureActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.AppTestSupport;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.HomeIntentActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.LauncherActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.ProgressWebViewActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.entity.ModuleConfig;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeEFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest extends AppTestSupport {

    private Activity more() {
        // Each call builds a new launcher, so every test starts from a fresh More screen.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static List<String> grid(Activity activity) {
        // The grid is the parent view of textView_2, and texts lists its visible entries in order.
        return texts(((View) activity.findViewById(R.id.textView_2).getParent()));
    }

    /** The intent that the activity started last, checked against the class it opens. */
    private static Intent started(Activity activity, Class<?> opened) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so successive calls
        // see each start once, in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startShowsTheMoreScreen() {
        Activity activity = more();
        assertEquals("更多", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("当前版本：1.0", ((TextView) activity.findViewById(R.id.more_version)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_share).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title_back).getVisibility());
        // The first text on the screen is skipped, and the next five must be the fixed entries in
        // this order.
        assertEquals(Arrays.asList("扫一扫", "摇一摇", "附近", "搜索", "检查更新"), texts(activity.getWindow().getDecorView()).subList(1, 6));
        assertEquals(Arrays.asList("联系我们", "代理商申请", "帮助", "首页E", "首页F", "首页G", "首页H", "首页I", "首页J", "首页K"), grid(activity));
        // Index 1 of getCompoundDrawables is the top drawable. textView_11 must have an icon above
        // its text, and textView_12 must have none.
        assertNotNull(((TextView) activity.findViewById(R.id.textView_11)).getCompoundDrawables()[1]);
        assertNull(((TextView) activity.findViewById(R.id.textView_12)).getCompoundDrawables()[1]);
    }

    @Test
    public void disabledOrMissingModulesLeaveNoGap() {
        // Only the enabled modules get entries, packed together with no blank cells: three flags
        // give three entries.
        AppContext.getInstance().moduleConfig = new Gson().fromJson(
                "{module_help: true, module_shop: true, module_homeK: true}", ModuleConfig.class);
        assertEquals(Arrays.asList("帮助", "首页K", "使用说明"), grid(more()));
    }

    @Test
    public void gridEntriesOpenActivitiesDirectlyAndFragmentsInTheHost() {
        Activity activity = more();
        // Some grid cells start their activity directly. Others open HomeIntentActivity with a
        // fragment class name, as textView_5 does with HomeEFragment.
        activity.findViewById(R.id.textView_3).performClick();
        started(activity, MoreAgentActivity.class);
        activity.findViewById(R.id.textView_5).performClick();
        Intent home = started(activity, HomeIntentActivity.class);
        assertEquals(HomeEFragment.class.getName(), home.getStringExtra("className"));

        activity.findViewById(R.id.textView_4).performClick();
        // The host is built from the started intent to check the help screen's title bar: the
        // title is shown, while share and search are hidden.
        Activity help = Robolectric.buildActivity(HomeIntentActivity.class, started(activity, HomeIntentActivity.class)).setup().get();
        assertEquals("帮助", ((TextView) help.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.GONE, help.findViewById(R.id.title_share).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.title_search).getVisibility());
    }

    @Test
    public void shareSendsTheAppNameAndDownloadAddress() {
        Activity activity = more();
        activity.findViewById(R.id.title_share).performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent with the
        // text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("广东酒店预订平台下载地址：http://app.example/download", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backButtonOnlyWhereThereIsAScreenToGoBackTo() {
        // Opening the launcher first means a second screen exists. The More screen hosted on top
        // of it must then show a back button, and clicking it finishes that screen.
        more();
        Intent intent = new Intent(AppContext.getInstance(), HomeIntentActivity.class).putExtra("className", MoreFragment.class.getName());
        Activity second = Robolectric.buildActivity(HomeIntentActivity.class, intent).setup().get();
        View back = second.findViewById(R.id.title_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void fixedEntriesOpenTheirScreens() {
        // With a default ModuleConfig, textView_4 opens the FAQ page in ProgressWebViewActivity,
        // whereas under the launch config it opened the help fragment in the host.
        AppContext.getInstance().moduleConfig = new ModuleConfig();
        Activity activity = more();
        activity.findViewById(R.id.more_search_relativelayout).performClick();
        started(activity, MoreSearchActivity.class);
        activity.findViewById(R.id.more_nearby_relativelayout).performClick();
        started(activity, MoreNearbyActivity.class);
        activity.findViewById(R.id.textView_2).performClick();
        started(activity, MoreContactUsActivity.class);
        activity.findViewById(R.id.textView_3).performClick();
        started(activity, MoreAgentActivity.class);
        activity.findViewById(R.id.textView_4).performClick();
        assertEquals("http://app.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=gd001",
                started(activity, ProgressWebViewActivity.class).getStringExtra("url"));
    }

    /** Hands the result of the request that the activity started last back to it. */
    private static Intent answer(Activity activity, Activity request) {
        // Takes the latest request started for a result off the queue. It then delivers to the
        // activity the result code and intent that the request activity set, as the system would
        // when that activity returns.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(intent, shadowOf(request).getResultCode(), shadowOf(request).getResultIntent());
        return intent;
    }

    private static String message(Activity activity) {
        // Builds the message screen from the intent the activity started and reads the text it
        // shows.
        Activity shown = Robolectric.buildActivity(MoreMessageShowActivity.class, started(activity, MoreMessageShowActivity.class)).setup().get();
        return ((TextView) shown.findViewById(R.id.message_text)).getText().toString();
    }

    @Test
    public void scanShowsTheScannedText() {
        Activity activity = more();
        activity.findViewById(R.id.more_scan_relativelayout).performClick();
        // peek leaves the request in the queue, so answer can take it off later.
        Intent scan = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // In the scanner's content view, the first child's child 0 is an EditText and child 1 is
        // the button that returns the typed text as the result.
        ViewGroup box = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText("ROOM-808");
        box.getChildAt(1).performClick();
        answer(activity, scanner);
        assertEquals("ROOM-808", message(activity));
    }

    @Test
    public void shakeShowsAnItemOfTheServer() {
        Activity activity = more();
        activity.findViewById(R.id.more_shake_relativelayout).performClick();
        Intent shake = shadowOf(activity).peekNextStartedActivityForResult().intent;
        SensorManager sensors = (SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer must be registered before MoreShakeActivity is built, so that its
        // onResume finds a sensor to listen to.
        shadowOf(sensors).addSensor(accelerometer);
        Activity shaking = Robolectric.buildActivity(MoreShakeActivity.class, shake).setup().get();
        // (25, 3, 9.8) has a length of about 27.0, which is about 17.2 above gravity and past the
        // threshold of 8, so this one event counts as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{25, 3, 9.8f}).setTimestamp(1).build());
        // The activity finishes only after the server's answer has arrived and the result has been
        // set.
        waitFor(shaking::isFinishing);
        answer(activity, shaking);
        // The title is the text before the first newline. It must appear as some item's "title" in
        // the server's data.
        String title = message(activity).split("\n")[0];
        assertTrue(title, server.data.toString().contains("\"title\":\"" + title + "\""));
    }

    @Test
    public void updateOffersANewerVersion() {
        Activity activity = more();
        activity.findViewById(R.id.textView_1).performClick();
        // The dialog appears only once the version answer has reached the main looper.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
        assertEquals("新增酒店搜索与附近酒店功能，优化预订流程。", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download intent may be started only after further tasks on the main looper have run,
        // so the test waits for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/download/hotel-1.1.apk", download.getDataString());
    }

    @Test
    public void updateDialogClosesLater() {
        Activity activity = more();
        activity.findViewById(R.id.textView_1).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button must close the dialog without starting anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void updateSaysWhenTheInstalledVersionIsTheLatest() {
        // A server versionCode of 1 is not greater than the installed code, so UpdateChecker calls
        // onMessage: a toast, and no dialog.
        server.data.getAsJsonObject("version").addProperty("versionCode", 1);
        more().findViewById(R.id.textView_1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateSaysWhenTheServerCantBeReached() {
        // No server listens at this address, so the request fails, versionInfo stays null and the
        // failure toast is shown.
        pointSettingsAt("http://127.0.0.1:1/mobile.do");
        more().findViewById(R.id.textView_1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("检查更新失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
