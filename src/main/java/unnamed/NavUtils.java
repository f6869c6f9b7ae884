package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class NavUtils {
    /** The app's screens that are open: created and not yet destroyed. */
    private static int openScreens;

    /**
     * Counts the app's screens from now on; the application calls it once, when it starts.
     */
    public static void track(Application application) {
        // The count restarts at this call, so screens created before it are never counted.
        openScreens = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only creation and destruction change the count. A stopped screen further back
                // still counts as open.
                openScreens++;
            }

            public void onActivityDestroyed(Activity activity) {
                openScreens--;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Whether there is a screen of the app to go back to.
     */
    public static boolean canGoBack() {
        // The screen asking is itself counted, so the answer needs more than one. The launcher
        // plus one screen makes 2, and the second screen can go back.
        return openScreens > 1;
    }
}
