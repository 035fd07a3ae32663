/*
 * Alert-style dialog fragment. Hosts create it with newInstance and a bundle, may set a listener,
 * then show it. ProjectUtils.showError is one such caller and passes FROM "error".
 */
package com.zalvetro.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalvetro.utility.Constant;

/**
 * Shows the MESSAGE of its arguments, titled by FROM. OK calls the listener, or dismisses when
 * none is set.
 */
public class SuccessDialog extends DialogFragment {
    public static final String TAG = "SuccessDialog";
    /**
     * Set after construction and not kept in the arguments. A dialog recreated by the fragment
     * manager comes back without it, so OK then only dismisses.
     */
    private SuccessDialogListener listener;

    public interface SuccessDialogListener {
        void onSuccessDialogClick();
    }

    /**
     * The bundle becomes the fragment's arguments, so it survives recreation.
     */
    public static SuccessDialog newInstance(Bundle bundle) {
        SuccessDialog successDialog = new SuccessDialog();
        successDialog.setArguments(bundle);
        return successDialog;
    }

    public void setOnSuccessDialogListener(SuccessDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the dialog was shown without
        // arguments, so create it through newInstance.
        Bundle arguments = requireArguments();
        // The title is "Success" only when FROM equals "success". Any other value, a missing FROM
        // included, gives "Error". Calling equals on the constant avoids dereferencing a null
        // FROM.
        return new AlertDialog.Builder(requireContext())
                .setTitle(Constant.SUCCESS.equals(arguments.getString(Constant.FROM)) ? "Success" : "Error")
                .setMessage(arguments.getString(Constant.MESSAGE))
                .setPositiveButton("OK", (dialog, which) -> {
                    // With a listener set, what happens next is up to the host; in the activation
                    // test the activity finishes after OK.
                    if (listener != null) {
                        listener.onSuccessDialogClick();
                    } else {
                        dismiss();
                    }
                })
                .create();
    }
}
