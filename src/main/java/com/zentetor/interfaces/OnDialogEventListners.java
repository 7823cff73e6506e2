/*
 * Pair of callbacks for a dialog's confirm and cancel outcomes, each given the dialog.
 */
package com.zentetor.interfaces;

import android.content.DialogInterface;

public interface OnDialogEventListners {
    void onOkay(DialogInterface dialogInterface);
    void onCancel(DialogInterface dialogInterface);
}
