/*
 * Two screen helpers: one closes the soft keyboard for an activity's window, the other shows an
 * error through SuccessDialog.
 */
package com.zalvetro.utility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

import com.zalvetro.dialogfragment.SuccessDialog;

public class ProjectUtils {
    public static void hideKeyBoard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token stands for the whole window, so no focused view is needed. Flag 0
        // sets no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void showError(FragmentManager fragmentManager, String tag, String message) {
        Bundle bundle = new Bundle();
        // "error" is not SUCCESS, so the dialog gets the Error title. No listener is set, so OK
        // dismisses it.
        bundle.putString(Constant.FROM, "error");
        bundle.putString(Constant.MESSAGE, message);
        SuccessDialog.newInstance(bundle).show(fragmentManager, tag);
    }
}
