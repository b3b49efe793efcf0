package A4;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** A delayed step of a refresh layout; kind 0 ends the running refresh (success as given). */
public final class DelayedRefreshStep implements Runnable {

    private final int kind;
    private final SmartRefreshLayout layout;
    private final boolean success;

    public DelayedRefreshStep(int kind, SmartRefreshLayout layout, boolean success) {
        this.kind = kind;
        this.layout = layout;
        this.success = success;
    }

    @Override
    public void run() {
        if (kind == 0 && layout.isRefreshing()) {
            layout.finishRefresh(success);
        }
    }
}
