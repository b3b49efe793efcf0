package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import keys.DialogKeyListener;

/** What an alert dialog is built from: texts, icon, buttons, list and listeners (set before building). */
public class DialogParams {

    public final Context context;
    public final LayoutInflater inflater;

    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public String message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public String negativeText;
    public DialogInterface.OnClickListener negativeListener;
    /** The ListAdapter of the list, or null for no list. */
    public Object adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public EditText view;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogKeyListener onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** The part of these settings a list's item clicks use: the listener, and staying open for single choice. */
    public alert.DialogParams toListParams() {
        alert.DialogParams params = new alert.DialogParams();
        params.onClickListener = onClickListener;
        params.keepOpen = isSingleChoice;
        return params;
    }
}
