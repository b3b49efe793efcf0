/*
 * Runs push tasks on one daemon thread named push-job, shared through a single process-wide
 * instance that the first getInstance call creates. Both schedule and postTask wrap the task in
 * guard before handing it to the executor, so a task that throws is logged and does not escape.
 * Because the executor has only one thread, tasks never overlap, and a long task delays the ones
 * queued after it.
 */
package core;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import base.Logger;

/** Runs the push client's tasks on one background thread: once after a delay, or periodically. */
public final class JobScheduler {

    /**
     * The first getInstance call creates this; later calls return it and ignore the context they
     * pass.
     */
    private static JobScheduler instance;

    private final Context context;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "push-job");
            // Daemon, so this thread does not keep the process's JVM alive by itself.
            t.setDaemon(true);
            return t;
        }
    });

    private JobScheduler(Context context) {
        this.context = context;
    }

    public static synchronized JobScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new JobScheduler(context);
        }
        return instance;
    }

    /** Runs the job every intervalSeconds, the first time after delaySeconds. */
    public void schedule(Runnable job, int intervalSeconds, int delaySeconds) {
        // The delay is clamped to at least 0 and the interval to at least 1, because
        // scheduleAtFixedRate rejects a period of 0; for example (job, 0, -5) runs at once and
        // then every second.
        executor.scheduleAtFixedRate(guard(job), Math.max(0, delaySeconds), Math.max(1, intervalSeconds), TimeUnit.SECONDS);
    }

    /** Runs the task once after delaySeconds. */
    public void postTask(int delaySeconds, Runnable task) {
        executor.schedule(guard(task), Math.max(0, delaySeconds), TimeUnit.SECONDS);
    }

    private static Runnable guard(final Runnable task) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable e) {
                    Logger.logError(e);
                }
            }
        };
    }
}
