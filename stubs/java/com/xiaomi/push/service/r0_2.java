// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): a small settings-and-executor
// object made with one int: the push client keeps new r0_2(24) as its configuration (the value is read
// back through a()), image loading uses new r0_2(3) as an executor running tasks on up to that many
// background threads.
package com.xiaomi.push.service;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r0_2 implements Executor {

    private final int value;
    private ExecutorService pool;

    public r0_2(int value) {
        this.value = value;
    }

    public int a() {
        return value;
    }

    @Override
    public synchronized void execute(Runnable task) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(Math.max(1, value));
        }
        pool.execute(task);
    }
}
