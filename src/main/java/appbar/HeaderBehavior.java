package appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/** A behavior for a header that scrolls (and flings with scroller) by a top/bottom offset. */
public class HeaderBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public OverScroller scroller;
    private int offset;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTopAndBottomOffset() {
        return offset;
    }

    /** Moves the header to newOffset clamped to [min, max]; gives the distance moved. */
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, V header, int newOffset, int minOffset, int maxOffset) {
        int current = offset;
        newOffset = Math.max(minOffset, Math.min(maxOffset, newOffset));
        if (current == newOffset) {
            return 0;
        }
        ViewCompat.offsetTopAndBottom(header, newOffset - current);
        offset = newOffset;
        return current - newOffset;
    }
}
