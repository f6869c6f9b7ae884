/*
 * Shows an alert for a newer version: the title carries its version name, the message its
 * description, and the positive button hands its url to whatever activity handles ACTION_VIEW,
 * while the negative button just dismisses. show fills the two fields directly and adds the dialog
 * under the tag "update".
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.guangdongjiudianyudingpingtai2016050600001.entity.VersionInfo;

/**
 * Offers the newer version: its name and description, a button that opens its download address
 * and one for later.
 */
public class UpdateDialog extends DialogFragment {
    private Activity activity;
    private VersionInfo versionInfo;

    /**
     * With cancelable false, back and touches outside can't dismiss it, leaving only the two
     * buttons.
     */
    public static void show(Activity activity, FragmentManager manager, VersionInfo versionInfo,
                            boolean cancelable) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.activity = activity;
        dialog.versionInfo = versionInfo;
        dialog.setCancelable(cancelable);
        dialog.show(manager, "update");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds on the activity passed to show, not on the fragment's host.
        return new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionInfo.getVersionName())
                .setMessage(versionInfo.getDescription())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getUrl())));
                    }
                })
                .setNegativeButton("以后再说", null)
                .create();
    }
}
