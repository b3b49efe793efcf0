/*
 * Builds the app's dialogs through static factory methods, and most of them show the dialog at
 * once. Most methods follow one sequence: create a CustomDialog.Builder (or another widget's
 * Builder or createDialog factory), set the title, message or content view and buttons, call
 * create(), apply window or cancel flags to the built Dialog, then call show() and often return
 * the dialog so the caller can dismiss it later. Flags such as setCancelable are set after
 * create() because they belong to the Dialog, not to the builder. The progress, download and
 * app-update factories and the two-argument delete-device factory do not call show(), so their
 * callers decide when the dialog appears. The class has no fields, so calls share no state.
 */
package com.dratelor.saas.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.ui.widget.CustomAppUpdateDialog;
import com.dratelor.saas.ui.widget.CustomDialog;
import com.dratelor.saas.ui.widget.CustomDownloadDialog;
import com.dratelor.saas.ui.widget.CustomLoadingDialog;
import com.dratelor.saas.ui.widget.CustomNewDialog;
import com.dratelor.saas.ui.widget.CustomPointDialog;
import com.dratelor.saas.ui.widget.DeleteDeviceDialog;
import com.dratelor.saas.ui.widget.DeleteNVRDeviceDialog;
import com.dratelor.saas.ui.widget.FeedbackDialog;
import com.dratelor.saas.ui.widget.RemindDialog;
import com.dratelor.saas.ui.widget.TransferDeviceDialog;
import com.dratelor.saas.ui.widget.TransferNVRDeviceDialog;

import java.util.Timer;
import java.util.TimerTask;

public class DialogUtils {
    /**
     * Single neutral-button dialog around a caller-supplied view. It is already showing when
     * returned, and the returned reference is how code can close it later.
     */
    public static Dialog getOneBtnViewDialog(final Context mContext, final String title, final boolean canCancel, final View view, final String sureTitle, final DialogInterface.OnClickListener sureLis) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setContentView(view);
        // A null sureLis is replaced by a listener that only dismisses, so the lone button closes
        // the dialog by default. A non-null listener replaces this fallback rather than adding to
        // it.
        builder.setNeutralButton(sureTitle, sureLis != null ? sureLis : new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // setCancelable(false) stops both the back key and outside touches from cancelling the
        // dialog, which leaves the button as the way out.
        dialog.setCancelable(canCancel);
        dialog.show();
        return dialog;
    }

    /**
     * Sure/cancel pair using fixed string resources. The cancel button only dismisses, while
     * sureLis goes to the positive button exactly as given, including null.
     */
    public static Dialog getViewDialog(final Context mContext, final String title, final boolean canCancel, final View view, final DialogInterface.OnClickListener sureLis) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setContentView(view);
        builder.setPositiveButton(R.string.sure, sureLis);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(canCancel);
        dialog.show();
        return dialog;
    }

    /**
     * Variant where both buttons take caller listeners and autoDismiss goes to the builder. There
     * is no dismiss-only fallback here, so a null cancelLis is passed through unchanged.
     */
    public static Dialog getViewDialog(final Context mContext, final String title, final boolean canCancel, final View view, final DialogInterface.OnClickListener sureLis, final DialogInterface.OnClickListener cancelLis, final boolean autoDismiss) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setContentView(view);
        builder.setPositiveButton(R.string.sure, sureLis);
        builder.setNegativeButton(R.string.cancel, cancelLis);
        builder.setAutoDismiss(autoDismiss);
        Dialog dialog = builder.create();
        dialog.setCancelable(canCancel);
        dialog.show();
        return dialog;
    }

    /**
     * Button labels come from resource ids, and the shown dialog is not returned. Code can then
     * reach it only through the DialogInterface that the listeners receive.
     */
    public static void showViewDialog(final Context mContext, final String title, final boolean canCancel, final View view, final int sureTitle, final int cancelTitle, final DialogInterface.OnClickListener sureLis, final DialogInterface.OnClickListener cancelLis) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setContentView(view);
        builder.setPositiveButton(sureTitle, sureLis);
        builder.setNegativeButton(cancelTitle, cancelLis);
        Dialog dialog = builder.create();
        dialog.setCancelable(canCancel);
        dialog.show();
    }

    /**
     * Same content and buttons as the five-argument getViewDialog, but no Dialog is handed back to
     * the caller.
     */
    public static void showViewDialog(final Context mContext, final String title, final boolean canCancel, final View view, final DialogInterface.OnClickListener sureLis) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setContentView(view);
        builder.setPositiveButton(R.string.sure, sureLis);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(canCancel);
        dialog.show();
    }

    /**
     * Buttonless content dialog stretched to the full screen width. When canCancel is false, the
     * returned CustomDialog is the handle for closing it.
     */
    public static CustomDialog showViewDialog(final Context mContext, final boolean canCancel, final View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle("");
        builder.setContentView(view);
        CustomDialog customDialog = builder.create();

        // full-width window without decor padding
        Window dialogWindow = customDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // The fetched LayoutParams take effect only when written back with setAttributes. This
        // happens before show(), so the first layout already uses the match-parent width.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        customDialog.setCancelable(canCancel);
        customDialog.show();

        return customDialog;
    }

    /**
     * Message dialog with sure/cancel buttons where cancel only dismisses. canCancel is applied
     * after create() because it is a Dialog setting, not a builder option.
     */
    public static void showOKAndCancelDialog(final Context mContext, final String title, final String message, final DialogInterface.OnClickListener okListener, final boolean canCancel) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        // Labels are turned into Strings here with getString, unlike the view dialogs, which pass
        // resource ids to the builder.
        builder.setPositiveButton(mContext.getString(R.string.sure), okListener);
        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(canCancel);
        dialog.show();
    }

    /**
     * Same as the five-argument overload but leaves the Dialog at its default cancelable state, so
     * the back key can cancel it. The built dialog is shown inline and no reference is kept.
     */
    public static void showOKAndCancelDialog(final Context mContext, final String title, final String message, final DialogInterface.OnClickListener okListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getString(R.string.sure), okListener);
        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * okTitle and cancelTitle are string resource ids read with getString. An id that is not a
     * string resource throws Resources.NotFoundException before any dialog is built.
     */
    public static void showOKAndCancelDialog(final Context mContext, final String title, final String message, final int okTitle, final int cancelTitle, final DialogInterface.OnClickListener okListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getString(okTitle), okListener);
        builder.setNegativeButton(mContext.getString(cancelTitle), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public static CustomLoadingDialog showProgrssDialog(final Context mContext, final String title) {
        // Delegates with canCancel false, so a touch outside does not dismiss the loading dialog.
        return showProgrssDialog(mContext, title, false);
    }

    /**
     * Only the outside-touch behaviour is set here; back-key cancelling stays as createDialog left
     * it. show() is not called, so the caller must show the dialog.
     */
    public static CustomLoadingDialog showProgrssDialog(final Context mContext, final String title, final boolean canCancel) {
        CustomLoadingDialog dialog = CustomLoadingDialog.createDialog(mContext, title);
        dialog.setCanceledOnTouchOutside(canCancel);
        return dialog;
    }

    public static CustomLoadingDialog showProgrssDialog(final Context mContext) {
        // Passes a null title to the two-argument overload, which in turn fixes canCancel to
        // false.
        return showProgrssDialog(mContext, null);
    }

    /**
     * Returns the download dialog without calling show(), with only outside-touch cancelling
     * configured.
     */
    public static CustomDownloadDialog showDownloadProgressDialog(final Context mContext, final String title, final boolean canCancel) {
        CustomDownloadDialog dialog = CustomDownloadDialog.createDialog(mContext, title);
        dialog.setCanceledOnTouchOutside(canCancel);
        return dialog;
    }

    /**
     * Text-input dialog: fill becomes the hint and input the prefilled text, limit and cnOneChar
     * go to the builder, and both buttons report through OnEditClickListener. There is no
     * setCancelable call, so the Dialog default applies.
     */
    public static Dialog showEditDialog(final Context mContext, final String title, final String fill,
                                        final String input, final CustomDialog.OnEditClickListener okListener,
                                        final CustomDialog.OnEditClickListener cancelListener,
                                        final boolean autoDismiss, final int limit, final boolean cnOneChar) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title).setEditHint(fill).setInputLimit(limit)
                .setCnOneChar(cnOneChar)
                .setEditText(input).setAutoDismiss(autoDismiss)
                .setEditPositiveButton(mContext.getString(R.string.sure), okListener)
                .setEditNegativeButton(mContext.getString(R.string.cancel), cancelListener);
        com.dratelor.saas.ui.widget.CustomDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Same as the nine-argument overload, plus an explicit canCancel and an optional request for
     * the keyboard to stay visible.
     */
    public static Dialog showEditDialog(final Context mContext, final String title, final String fill,
                                        final String input, final CustomDialog.OnEditClickListener okListener,
                                        final CustomDialog.OnEditClickListener cancelListener,
                                        final boolean autoDismiss, final int limit, final boolean cnOneChar, final boolean canCancel, boolean showSoftInput) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title).setEditHint(fill)
                .setEditText(input)
                .setEditPositiveButton(mContext.getString(R.string.sure), okListener)
                .setEditNegativeButton(mContext.getString(R.string.cancel), cancelListener)
                .setAutoDismiss(autoDismiss).setInputLimit(limit)
                .setCnOneChar(cnOneChar);
        com.dratelor.saas.ui.widget.CustomDialog dialog = builder.create();
        dialog.setCancelable(canCancel);
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard whenever the window gains focus.
        // It is set before show() so that the first focus already uses it.
        if (showSoftInput) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Edit dialog with an extra tip line. changeId and changeIdStr go to showEditTipTV, which is a
     * method of the built dialog rather than the builder, so it is called between create() and
     * show().
     */
    public static Dialog showEditAndTipDialog(final Context mContext, final String title, final String fill,
                                              final String input, final CustomDialog.OnEditClickListener okListener,
                                              final CustomDialog.OnEditClickListener cancelListener,
                                              final boolean autoDismiss, final int limit, final boolean cnOneChar,
                                              final int changeId, final String changeIdStr) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title).setEditHint(fill).setInputLimit(limit)
                .setCnOneChar(cnOneChar)
                .setEditText(input).setAutoDismiss(autoDismiss)
                .setEditPositiveButton(mContext.getString(R.string.sure), okListener)
                .setEditNegativeButton(mContext.getString(R.string.cancel), cancelListener);
        com.dratelor.saas.ui.widget.CustomDialog dialog = builder.create();
        dialog.showEditTipTV(changeId, changeIdStr);
        dialog.show();
        return dialog;
    }

    /**
     * Edit dialog with button texts chosen by the caller. No input limit or cnOneChar is set on
     * the builder.
     */
    public static Dialog showEditDialog(final Context mContext, final String title, final String fill,
                                        final String input, final String okBtnStr, final String cancelBtnStr, final CustomDialog.OnEditClickListener okListener,
                                        final CustomDialog.OnEditClickListener cancelListener,
                                        final boolean canceledOnTouchOutside,
                                        final boolean autoDismiss) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title).setEditHint(fill)
                .setEditText(input).setAutoDismiss(autoDismiss)
                .setEditPositiveButton(okBtnStr, okListener)
                .setEditNegativeButton(cancelBtnStr, cancelListener);
        com.dratelor.saas.ui.widget.CustomDialog dialog = builder.create();
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.show();
        return dialog;

    }

    /**
     * Takes an Activity. Both buttons use the caller's listeners with no dismissing fallback, and
     * the cancel flags keep their defaults.
     */
    public static Dialog getOKAndCancelDialog(final Activity mContext, final String title, final String message, final DialogInterface.OnClickListener okListener,
                                              final DialogInterface.OnClickListener cancelListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getString(R.string.sure), okListener);
        builder.setNegativeButton(mContext.getString(R.string.cancel), cancelListener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static Dialog getOKAndCancelWithTipAgainDialog(final Context mContext, final String title, final String message,
                                                          final boolean tipAgain, final DialogInterface.OnClickListener okListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getString(R.string.sure), okListener);
        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Positive label is a caller String and the cancel label is fixed. The cancel button only
     * dismisses, and the shown dialog is returned.
     */
    public static Dialog getOKAndCancelDialog(final Context mContext, final String title, final String message, final String okTitle, final DialogInterface.OnClickListener okListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(okTitle, okListener);
        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Labels and listeners are all chosen by the caller, and cancelability is left at the default.
     * The dialog is returned already showing.
     */
    public static Dialog showOKAndCancelDialog(final Context mContext, final String title, final String message, final String okTitle, final String cancelTitle, final DialogInterface.OnClickListener okListener,
                                               final DialogInterface.OnClickListener cancelListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(okTitle, okListener);
        builder.setNegativeButton(cancelTitle, cancelListener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Same as the previous overload, with one extra flag passed to setCancelable before show().
     */
    public static Dialog showOKAndCancelDialog(final Context mContext, final String title, final String message, final String okTitle, final String cancelTitle, final DialogInterface.OnClickListener okListener,
                                               final DialogInterface.OnClickListener cancelListener, final boolean ifCanceledOnTouchOutside) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(okTitle, okListener);
        builder.setNegativeButton(cancelTitle, cancelListener);
        Dialog dialog = builder.create();
        dialog.setCancelable(ifCanceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /**
     * Content-view dialog with resource-id labels and both listeners. It returns the concrete
     * CustomDialog type, so callers can use methods of that class such as showEditTipTV.
     */
    public static CustomDialog showGetViewDialog(final Context mContext, final String title, final boolean canCancel, final View contentView, final int sureId,
                                                 final int cancelId, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder dialog = new CustomDialog.Builder(mContext);
        dialog.setTitle(title);
        dialog.setContentView(contentView);
        dialog.setPositiveButton(sureId, okListener);
        dialog.setNegativeButton(cancelId, cancelListener);
        com.dratelor.saas.ui.widget.CustomDialog customDialog = dialog.create();
        customDialog.setCancelable(canCancel);
        customDialog.show();
        return customDialog;
    }

    /**
     * Single-button dialog built with RemindDialog rather than CustomDialog. Its button label is a
     * fixed literal, not a string resource, so it does not change with the resource locale.
     */
    public static void showRemindDialog(final Activity mContext, final String title, final String message,
                                        final boolean canCancel, final DialogInterface.OnClickListener okListenter) {
        RemindDialog.Builder dialog = new RemindDialog.Builder(mContext);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton("好的", okListenter);
        Dialog alertDialog = dialog.create();
        alertDialog.setCancelable(canCancel);
        alertDialog.show();
    }

    /**
     * Feedback dialog with a message and one sure button. No title is set.
     */
    public static void showFeedbackDialog(final Activity mContext, final String message,
                                          final boolean canCancel, final DialogInterface.OnClickListener okLis) {
        FeedbackDialog.Builder dialog = new FeedbackDialog.Builder(mContext);
        dialog.setMessage(message);
        dialog.setPositiveButton(mContext.getString(R.string.sure), okLis);
        Dialog alertDialog = dialog.create();
        alertDialog.setCancelable(canCancel);
        alertDialog.show();
    }


    /**
     * Single neutral-button message dialog that returns a CustomDialog. As in getOneBtnViewDialog,
     * a null okListener is replaced by one that only dismisses.
     */
    public static CustomDialog showOKDialog(final Context mContext, final String title, final String message, final String okTitle, final boolean canCancel,
                                            final DialogInterface.OnClickListener okListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNeutralButton(okTitle, okListener != null ? okListener : new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        com.dratelor.saas.ui.widget.CustomDialog customDialog = builder.create();
        customDialog.setCancelable(canCancel);
        customDialog.show();
        return customDialog;
    }

    /**
     * Uses CustomNewDialog instead of CustomDialog for a sure/cancel message dialog. Both
     * listeners are passed through unchanged.
     */
    public static void showOKAndCancelNewDialog(final Activity mContext, final String title, final String message,
                                                final boolean canCancel, final DialogInterface.OnClickListener okListenter, final DialogInterface.OnClickListener cancelListener) {
        CustomNewDialog.Builder dialog = new CustomNewDialog.Builder(mContext);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(mContext.getString(R.string.sure), okListenter);
        dialog.setNegativeButton(mContext.getString(R.string.cancel), cancelListener);
        Dialog alertDialog = dialog.create();
        alertDialog.setCancelable(canCancel);
        alertDialog.show();
    }

    /**
     * CustomNewDialog with the save_quit and forgive labels. The positive button runs okListenter
     * and the negative button runs cancelListener, both passed as given, including null.
     */
    public static void showSaveNewDialog(final Activity mContext, final String title, final String message,
                                         final boolean canCancel, final DialogInterface.OnClickListener okListenter,
                                         final DialogInterface.OnClickListener cancelListener) {
        CustomNewDialog.Builder dialog = new CustomNewDialog.Builder(mContext);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(mContext.getString(R.string.save_quit), okListenter);
        dialog.setNegativeButton(mContext.getString(R.string.forgive), cancelListener);
        Dialog alertDialog = dialog.create();
        alertDialog.setCancelable(canCancel);
        alertDialog.show();
    }

    /**
     * Activity overload of the sure/cancel message dialog with a caller cancel listener and a
     * cancel flag. Nothing is returned.
     */
    public static void showOKAndCancelDialog(final Activity mContext, final String title, final String message,
                                             final boolean canCancel, final DialogInterface.OnClickListener okListenter, final DialogInterface.OnClickListener cancelListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder dialog = new CustomDialog.Builder(mContext);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(mContext.getString(R.string.sure), okListenter);
        dialog.setNegativeButton(mContext.getString(R.string.cancel), cancelListener);
        Dialog alertDialog = dialog.create();
        alertDialog.setCancelable(canCancel);
        alertDialog.show();
    }

    /**
     * Same as the previous overload without the cancel flag, so the Dialog defaults decide
     * cancelling.
     */
    public static void showOKAndCancelDialog(final Activity mContext, final String title, final String message,
                                             final DialogInterface.OnClickListener okListenter, final DialogInterface.OnClickListener cancelListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder dialog = new CustomDialog.Builder(mContext);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(mContext.getString(R.string.sure), okListenter);
        dialog.setNegativeButton(mContext.getString(R.string.cancel), cancelListener);
        Dialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Edit dialog with custom button texts and an input limit, but no cnOneChar setting on the
     * builder.
     */
    public static Dialog showEditDialog(final Context mContext, final String title, final String fill, final String input, final String okBtnStr, final String cancelBtnStr, final CustomDialog.OnEditClickListener okListener,
                                        final CustomDialog.OnEditClickListener cancelListener, final boolean canceledOnTouchOutside, final boolean autoDismiss, final int limit) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title).setEditHint(fill).setInputLimit(limit)
                .setEditText(input).setAutoDismiss(autoDismiss)
                .setEditPositiveButton(okBtnStr, okListener)
                .setEditNegativeButton(cancelBtnStr, cancelListener);
        Dialog dialog = builder.create();
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /**
     * Context overload that returns the shown dialog. The cancel button only dismisses, and
     * cancelability stays at the default.
     */
    public static Dialog getOKAndCancelDialog(final Context mContext, final String title, final String message, final DialogInterface.OnClickListener okListener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getString(R.string.sure), okListener);
        builder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * List dialog. The items array and the listener both go to the builder's setItems, and
     * back-key and outside-touch cancelling are set separately.
     */
    public static Dialog showItemDialog(final Context mContext,
                                        final String title, final boolean backCancelable, final boolean canceledOnTouchOutside, final String[] items,
                                        final DialogInterface.OnClickListener listener) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder dialog = new CustomDialog.Builder(mContext);
        dialog.setTitle(title);
        dialog.setItems(items, listener);
        Dialog listDialog = dialog.create();
        listDialog.setCancelable(backCancelable);
        // Called after setCancelable. Android's setCanceledOnTouchOutside(true) also turns
        // cancelable on, so a true value here makes the back key cancel even when backCancelable
        // is false. A false value leaves backCancelable as set.
        listDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        listDialog.show();
        return listDialog;
    }

    /**
     * Builds a CustomPointDialog from a CheckStoreDetailChildBean. The positive edit listener is
     * its only callback set here, and the dialog is returned showing.
     */
    public static Dialog showPointDialog(final Context mContext, final CheckStoreDetailChildBean bean, final CustomPointDialog.OnEditClickListener listener) {
        CustomPointDialog.Builder builder = new CustomPointDialog.Builder(mContext);
        builder.setData(bean).setEditPositiveLisener(listener);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Short-lived dialog with no buttons, shown at once and closed by a one-shot Timer. The
     * returned Dialog lets the caller close it sooner.
     */
    public static Dialog showCallDialog(Context mContext, String call, final boolean callOn) {
        com.dratelor.saas.ui.widget.CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setShowCall(call).setShowCallOn(callOn);
        final Dialog dialog = builder.create();
        dialog.show();

        // dismiss the dialog after one second
        final Timer timer = new Timer();
        // run() executes on the Timer's own background thread, not on the thread that called
        // showCallDialog.
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                // Cancelling the Timer after its single task ends its thread, so each call leaves
                // no timer thread running.
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 1000);
        return dialog;
    }

    /**
     * Returned without calling show(). Only outside-touch cancelling is configured, and no button
     * listeners are set.
     */
    public static DeleteDeviceDialog showDeleteDeviceDialog(final Context mContext, boolean autoClose) {
        DeleteDeviceDialog deleteDeviceDialog = DeleteDeviceDialog.createDialog(mContext);
        deleteDeviceDialog.setCanceledOnTouchOutside(autoClose);
        return deleteDeviceDialog;
    }

    /**
     * Passes the cancel and ok View.OnClickListeners in that argument order, then shows the
     * dialog.
     */
    public static DeleteDeviceDialog showDeleteDeviceDialog(final Context mContext, boolean autoClose, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        DeleteDeviceDialog deleteDeviceDialog = DeleteDeviceDialog.createDialog(mContext);
        deleteDeviceDialog.setCanceledOnTouchOutside(autoClose);
        deleteDeviceDialog.setOnClickListener(cancelListener, okListener);
        deleteDeviceDialog.show();
        return deleteDeviceDialog;
    }


    /**
     * hasVideo is passed to setHasStorage before show(), so the dialog is configured when it first
     * appears.
     */
    public static TransferDeviceDialog showTransferDeviceDialog(final Context mContext, boolean autoClose, View.OnClickListener cancelListener, View.OnClickListener okListener, boolean hasVideo) {
        TransferDeviceDialog transferDeviceDialog = TransferDeviceDialog.createDialog(mContext);
        transferDeviceDialog.setCanceledOnTouchOutside(autoClose);
        transferDeviceDialog.setOnClickListener(cancelListener, okListener);
        transferDeviceDialog.setHasStorage(hasVideo);
        transferDeviceDialog.show();
        return transferDeviceDialog;
    }

    /**
     * Same sequence as the four-argument showDeleteDeviceDialog, using DeleteNVRDeviceDialog.
     */
    public static DeleteNVRDeviceDialog showDeleteNVRDeviceDialog(final Context mContext, boolean autoClose, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        DeleteNVRDeviceDialog deleteDeviceDialog = DeleteNVRDeviceDialog.createDialog(mContext);
        deleteDeviceDialog.setCanceledOnTouchOutside(autoClose);
        deleteDeviceDialog.setOnClickListener(cancelListener, okListener);
        deleteDeviceDialog.show();
        return deleteDeviceDialog;
    }

    /**
     * Same sequence as showTransferDeviceDialog using TransferNVRDeviceDialog, with hasVideo again
     * passed to setHasStorage.
     */
    public static TransferNVRDeviceDialog showTransferNVRDeviceDialog(final Context mContext, boolean autoClose, View.OnClickListener cancelListener, View.OnClickListener okListener, boolean hasVideo) {
        TransferNVRDeviceDialog transferDeviceDialog = TransferNVRDeviceDialog.createDialog(mContext);
        transferDeviceDialog.setCanceledOnTouchOutside(autoClose);
        transferDeviceDialog.setOnClickListener(cancelListener, okListener);
        transferDeviceDialog.setHasStorage(hasVideo);
        transferDeviceDialog.show();
        return transferDeviceDialog;
    }

    /**
     * Returned without calling show(), like the progress factories, so the caller shows it.
     */
    public static CustomAppUpdateDialog showAppUpdateDialog(final Context mContext, final String title, final boolean canCancel) {
        CustomAppUpdateDialog dialog = CustomAppUpdateDialog.createDialog(mContext, title);
        dialog.setCanceledOnTouchOutside(canCancel);
        return dialog;
    }
}
