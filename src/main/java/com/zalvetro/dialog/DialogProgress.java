/*
 * Shows and hides one indeterminate, non-cancelable "Please wait..." dialog held in a static field
 * shared by the whole app.
 */
package com.zalvetro.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

public class DialogProgress {
    private static ProgressDialog progressDialog;

    public static void show(Activity activity) {
        progressDialog = ProgressDialog.show(activity, null, "Please wait...", true, false);
    }

    public static void hide(Activity activity) {
        progressDialog.dismiss();
    }
}
