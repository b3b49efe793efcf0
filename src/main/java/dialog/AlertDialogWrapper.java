/*
 * Shows a platform AlertDialog with an optional title and message and a positive and a negative
 * button, and returns it already shown.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * Two-button confirmation dialog: positiveText runs onPositive, negativeText runs onNegative,
 * each after the dialog closes.
 */
public final class AlertDialogWrapper {

    private AlertDialogWrapper() {
    }

    public static AlertDialog showDialog(Activity activity, String title, String message, String negativeText,
                                         String positiveText, View.OnClickListener onPositive,
                                         View.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // The dialog is dismissed before the listener is called, so the listener runs while the
        // dialog is closing; it receives a null View because no button view is passed.
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            dialog.dismiss();
            // With a null listener, the button only closes the dialog.
            if (onPositive != null) {
                onPositive.onClick(null);
            }
        });
        builder.setNegativeButton(negativeText, (dialog, which) -> {
            dialog.dismiss();
            if (onNegative != null) {
                onNegative.onClick(null);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
