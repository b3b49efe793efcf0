package P;

import android.view.View;
import android.widget.ListView;

/**
 * Auto-scrolls a list while a touch rests near its edge: needsReset when the next tick must start
 * the ramp, needsCancel while the target still has to get a cancel event, target the touched view.
 */
public class ListAutoScroller {

    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollRamp ramp = new ScrollRamp();
    public final View target;
    public final ListView list;

    public ListAutoScroller(ListView list) {
        this.target = list;
        this.list = list;
    }

    /** True while the list can still scroll the way the ramp goes. */
    public boolean canTargetScroll() {
        int direction = ramp.targetSpeed > 0 ? 1 : (ramp.targetSpeed < 0 ? -1 : 0);
        return direction != 0 && list.canScrollList(direction);
    }
}
