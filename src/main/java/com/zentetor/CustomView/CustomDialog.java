package com.zentetor.CustomView;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A message with an OK button; finishOnOk also closes the screen once OK is pressed.
 */
public class CustomDialog {

    public static void showToastDialogMsg(final Activity activity, String message, final boolean finishOnOk) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finishOnOk) {
                        activity.finish();
                    }
                })
                .show();
    }
}
