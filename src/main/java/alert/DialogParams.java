package alert;

import android.content.DialogInterface;

/** Settings of a list dialog: the item click listener and whether a click keeps it open. */
public final class DialogParams {

    public DialogInterface.OnClickListener onClickListener;
    public boolean keepOpen;
}
