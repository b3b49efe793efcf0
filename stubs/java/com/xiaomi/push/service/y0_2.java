// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): message ids, the device uuid and the
// upload of data messages. c() makes a new message id; d(context) gives the uuid kept in the "mipush_extra"
// preferences; g(context, message) hands a data message to the push service, which is not running here, so it
// is kept in the sent list.
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class y0_2 {

    private static final AtomicInteger counter = new AtomicInteger();
    private static final String prefix = Long.toString(System.currentTimeMillis(), 36);
    private static final List<Object> sent = new ArrayList<>();

    private y0_2() {
    }

    public static String c() {
        return prefix + "-" + counter.incrementAndGet();
    }

    public static String d(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static void g(Context context, Object message) {
        synchronized (sent) {
            sent.add(message);
        }
    }

    public static List<Object> sentMessages() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
