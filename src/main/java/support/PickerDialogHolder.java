package support;

/**
 * The dialog a PhotoPickerView is shown in, and the callback its OK button hands the picked picture
 * to (a cn.hzw.doodle.DoodleActivity.DoodleSession). Both closing buttons dismiss the dialog.
 */
public final class PickerDialogHolder {
    /** The android.app.Dialog showing the picker. */
    public Object dialog;
    /** What the picked path goes to. */
    public Object callback;

    public PickerDialogHolder(Object dialog, Object callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
