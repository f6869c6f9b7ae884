/*
 * Stand-in for the Arad library's helper (not served): c() gives the running app's versionName.
 */
package com.beanu.arad.a.a;

import android.app.Application;

public class a_3 {
    public static String c() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
