package L0;

import android.content.Context;
import android.widget.PopupWindow;

/** A popup that may be closed at once (y set: no exit animation) or normally. */
public class e_2 extends PopupWindow {

    /** Close without the exit animation. */
    public boolean y;

    public e_2(Context context) {
        super(context);
    }

    /** Closes the popup at once, without animation. */
    public static void a(e_2 popup) {
        popup.setAnimationStyle(0);
        popup.dismiss();
    }
}
