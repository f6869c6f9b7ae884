/*
 * Writes debug messages to the Android log under one app-wide tag.
 */
package unnamed;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "guangdongjiudian";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
