package p4;

import android.view.View;

/** View helpers of popups. */
public final class PopupViews {

    private PopupViews() {
    }

    /** Shows (VISIBLE) or hides (GONE) the view; null is ignored. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
