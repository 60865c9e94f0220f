/*
 * Keeps at most one progress dialog in a static field. Showing a dialog first dismisses the
 * previous one, and dismissing clears the field even when the dialog had already closed.
 */
package com.lanrivio.cis.utility;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One indeterminate progress dialog shown at a time.
 */
public class MProgressDialog {
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(context, null, "Loading...", true, cancelable, cancelListener);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared so the dismissed dialog, and the context it holds, are not kept.
        progressDialog = null;
    }
}
