package L0;

import android.content.Context;
import android.widget.PopupWindow;

/** A popup that may be closed at once (dismissAtOnce set: no exit animation) or normally. */
public class InstantDismissPopup extends PopupWindow {

    /** Close without the exit animation. */
    public boolean dismissAtOnce;

    public InstantDismissPopup(Context context) {
        super(context);
    }

    /** Closes the popup at once, without animation. */
    public static void dismissNow(InstantDismissPopup popup) {
        popup.setAnimationStyle(0);
        popup.dismiss();
    }
}
