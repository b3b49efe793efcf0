package P;

import android.view.View;
import android.widget.ListView;

/**
 * Auto-scrolls a list while a touch rests near its edge: o animating, m the next tick must start
 * the ramp, n the target still has to get a cancel event, a the ramp, c the touched view, q the list.
 */
public class ListAutoScroller {

    public boolean o;
    public boolean m;
    public boolean n;
    public final ScrollRamp a = new ScrollRamp();
    public final View c;
    public final ListView q;

    public ListAutoScroller(ListView list) {
        this.c = list;
        this.q = list;
    }

    /** True while the list can still scroll the way the ramp goes. */
    public boolean e() {
        int direction = a.targetSpeed > 0 ? 1 : (a.targetSpeed < 0 ? -1 : 0);
        return direction != 0 && q.canScrollList(direction);
    }
}
