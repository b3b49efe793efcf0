/*
 * Runs each SimpleTask on one process-wide cached thread pool, which reuses idle threads.
 */
package com.dratelor.saas.multiplay.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared workers for SimpleTask.
 */
public class SimpleThreadPool {

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private SimpleThreadPool() {
    }

    public static void execute(SimpleTask task) {
        // A null task is ignored.
        if (task != null) {
            sExecutor.execute(task);
        }
    }
}
