/*
 * Lazily creates one shared scheduler whose single background thread runs each task once after its
 * delay, one task at a time.
 */
package pushcore;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs the push client's jobs on one background thread, after a delay in seconds. */
public final class TaskScheduler {

    private static TaskScheduler instance;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private TaskScheduler() {
    }

    /**
     * The context argument is not used, and every caller gets the same instance.
     */
    public static synchronized TaskScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    public void schedule(int delaySeconds, Runnable task) {
        // A delay of zero or less runs the task as soon as the thread is free.
        executor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
