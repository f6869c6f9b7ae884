package com.zx.guangdongjiudianyudingpingtai2016050600001;

import static com.zx.guangdongjiudianyudingpingtai2016050600001.AppTestSupport.texts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start here, with Robolectric as its host: the server replacement runs, the settings
 * point at it, and the launcher opens. It prints the texts on screen and saves a picture of the
 * window as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // setup() takes the launcher through create, start and resume, and makes it visible.
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The condition already holds, so this idles the main looper once. Queued work runs, but
        // answers still on the way are not awaited.
        AppTestSupport.waitFor(() -> true);
        View window = activity.getWindow().getDecorView();
        System.out.println("On screen: " + texts(window));
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come only from the NATIVE graphics mode set on the class.
        window.draw(new Canvas(picture));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/start.png");
    }
}
