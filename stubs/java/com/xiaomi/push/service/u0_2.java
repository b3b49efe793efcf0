// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): one entry of the push service's
// timer queue. c is the time it is due (the queue is a min-heap on c), b marks an entry cancelled and
// waiting to be removed, a is the task to run.
package com.xiaomi.push.service;

public final class u0_2 {

    public Runnable a;
    public boolean b;
    public long c;

    public u0_2() {
    }

    public u0_2(Runnable a, long c) {
        this.a = a;
        this.c = c;
    }
}
