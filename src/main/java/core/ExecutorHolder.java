/*
 * Shares one pool with a single thread and an unbounded queue, so tasks run one at a time in the
 * order they are submitted.
 */
package core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The push client's shared thread pool. */
public final class ExecutorHolder {

    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    static {
        // Lets the core thread time out too, so the pool holds no thread after 15 idle seconds.
        executor.allowCoreThreadTimeOut(true);
    }

    private ExecutorHolder() {
    }
}
