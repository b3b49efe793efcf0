/*
 * RecyclerView whose touch handling and scrolling depend on the public scrollEnabled flag, which
 * starts false, so a new instance ignores touches until the flag is set.
 */
package calendar.view;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class LockableRecyclerView extends RecyclerView {
    public boolean scrollEnabled = false;

    public LockableRecyclerView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (scrollEnabled) {
            return super.onTouchEvent(e);
        }
        // Returning false leaves the touch unconsumed, so it goes back to the parent.
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(e);
        }
        return false;
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        // While locked it reports no room to scroll in either direction, whatever the content.
        return scrollEnabled && super.canScrollVertically(direction);
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        return scrollEnabled && super.canScrollHorizontally(direction);
    }

}
