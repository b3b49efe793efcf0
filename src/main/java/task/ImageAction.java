package task;

import java.util.concurrent.atomic.AtomicBoolean;

/** One image load; stale once cancelled or no longer wanted by its target. */
public abstract class ImageAction {

    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public abstract boolean isStale();
}
