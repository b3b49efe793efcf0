package filter;

import core.SyncWorker;

/** A small task on a target object: type 1 runs a SyncWorker pass. */
public final class FilterRunnable implements Runnable {

    private final int type;
    private final Object target;

    public FilterRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        if (type == 1 && target instanceof SyncWorker) {
            ((SyncWorker) target).sync();
        }
    }
}
