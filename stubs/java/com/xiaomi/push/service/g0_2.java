// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): the push service's device id.
// a() gives the id kept for this process (a random id made on first use; no push service assigns one here).
package com.xiaomi.push.service;

import java.util.UUID;

public final class g0_2 {

    private static String deviceId;

    private g0_2() {
    }

    public static synchronized String a() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }
}
