/*
 * Holds the parts of an alert dialog that callers set. When DialogBuilder's onCreate calls
 * install, it builds a vertical LinearLayout from these parts and sets it as the dialog's content.
 * Fields must be set before install runs; later changes show only through the views install
 * created. setButton stores buttons in private fields, and addButton lays them out so that each
 * click calls its listener and then dismisses the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import alert.DialogController;

/** The parts of an alert dialog and the views showing them; install() lays them out in the dialog. */
public class DialogViews {

    public final Dialog dialog;
    public final DialogController controller;

    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;

    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    /**
     * The list appears only when both listView and adapter are set, because install does not
     * create the ListView itself.
     */
    public ListAdapter adapter;
    /**
     * -1 means no item is checked; install checks any index above -1 and scrolls to it.
     */
    public int checkedItem = -1;
    public ListView listView;
    public EditText view;
    /**
     * When true, install keeps the padding the caller set on the custom view.
     */
    public boolean viewSpacingSpecified;

    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private CharSequence neutralText;
    private DialogInterface.OnClickListener neutralListener;

    public DialogViews(Dialog dialog) {
        this.dialog = dialog;
        this.controller = new DialogController(dialog);
    }

    /** Sets button -1 (positive), -2 (negative) or -3 (neutral). */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        // Setting a button again replaces its text and listener. A null text hides the button,
        // since addButton skips null texts. Any value of which other than -1, -2 or -3 throws.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveListener = listener;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeListener = listener;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralListener = listener;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /** Builds the dialog's content: title (or custom title), message, custom view, list, then the buttons. */
    public void install() {
        Context context = dialog.getContext();
        // 16dp in pixels, for example 32 px at density 2.0, used for the side and top padding
        // throughout.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A custom title replaces the built title row, so title and icon are then ignored.
        if (customTitleView != null) {
            root.addView(customTitleView);
        } else if (title != null || icon != null) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setPadding(pad, pad, pad, 0);
            iconView = new ImageView(context);
            // The title row is built when either a title or an icon is set; a missing icon is set
            // to GONE so it takes no space.
            iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
            iconView.setImageDrawable(icon);
            titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleRow.addView(iconView);
            titleRow.addView(titleView);
            root.addView(titleRow);
        }
        if (message != null) {
            messageView = new TextView(context);
            messageView.setPadding(pad, pad, pad, 0);
            messageView.setText(message);
            root.addView(messageView);
        }
        if (view != null) {
            // The view is detached from any earlier parent because addView throws when a view
            // already has one; this also lets install run again with the same view.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (!viewSpacingSpecified) {
                view.setPadding(pad, pad, pad, 0);
            }
            root.addView(view);
        }
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            root.addView(listView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(pad, 0, pad, 0);
        // Adding neutral, then negative, then positive places positive at the right end of the
        // horizontal bar.
        addButton(buttons, neutralText, neutralListener, DialogInterface.BUTTON_NEUTRAL);
        addButton(buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        // The bar is added only when at least one button has text.
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        // This replaces any earlier content, so a second install rebuilds the whole layout.
        dialog.setContentView(root);
    }

    private void addButton(LinearLayout bar, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        if (text == null) {
            return;
        }
        Button button = new Button(dialog.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, the reverse order from AlertDialogWrapper, so
                // it sees the dialog while it is still shown.
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            }
        });
        bar.addView(button);
    }
}
