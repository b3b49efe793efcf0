package L0;

import android.content.Context;
import android.widget.PopupWindow;

/** A popup that may be closed at once (y set: no exit animation) or normally. */
public class InstantDismissPopup extends PopupWindow {

    /** Close without the exit animation. */
    public boolean y;

    public InstantDismissPopup(Context context) {
        super(context);
    }

    /** Closes the popup at once, without animation. */
    public static void a(InstantDismissPopup popup) {
        popup.setAnimationStyle(0);
        popup.dismiss();
    }
}
