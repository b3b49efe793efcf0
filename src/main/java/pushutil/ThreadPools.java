/*
 * Provides a shared cached pool that creates threads on demand, reuses idle ones and names each
 * thread "push-worker".
 */
package pushutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** The push client's worker threads. */
public final class ThreadPools {

    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "push-worker");
            // Daemon threads do not keep the JVM from exiting while tasks are still queued or
            // running.
            t.setDaemon(true);
            return t;
        }
    });

    private ThreadPools() {
    }
}
