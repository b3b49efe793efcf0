package alert;

import android.app.Dialog;

/** Controller of a list dialog: the dialog its item clicks act on. */
public final class DialogController {

    public final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }
}
