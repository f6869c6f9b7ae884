package unnamed;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {
    /**
     * Opens the chooser of the apps that can send the text.
     */
    public static void share(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The title serves both as the subject of the text and as the chooser's heading.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
