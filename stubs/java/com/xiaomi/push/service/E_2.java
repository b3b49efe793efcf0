// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): the service's batch switch.
// B() tells whether channel statistics are sent in batches; no push service runs here, so they are not.
package com.xiaomi.push.service;

public final class E_2 {

    private static volatile boolean batch;

    private E_2() {
    }

    public static boolean B() {
        return batch;
    }

    public static void setBatch(boolean on) {
        batch = on;
    }
}
