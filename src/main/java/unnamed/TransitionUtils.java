package unnamed;

import android.app.Activity;

public class TransitionUtils {
    /**
     * Slides the screen that was just started in.
     */
    public static void applyTransition(Activity activity) {
        // This only takes effect when called right after startActivity or finish.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
