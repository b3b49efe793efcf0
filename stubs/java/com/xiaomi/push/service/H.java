// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): the push service's online
// configuration, values by integer key. l(context) gives the one instance; k(key, default) reads an int,
// p(key, default) a boolean. No push service sends configuration here, so a value is the one set through
// put(), else the caller's default.
package com.xiaomi.push.service;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class H {

    private static H instance;

    private final Context context;
    private final Map<Integer, Object> values = new HashMap<>();

    private H(Context context) {
        this.context = context;
    }

    public static synchronized H l(Context context) {
        if (instance == null) {
            Context app = context == null ? null : context.getApplicationContext();
            instance = new H(app != null ? app : context);
        }
        return instance;
    }

    public synchronized int k(int key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public synchronized boolean p(int key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized void put(int key, Object value) {
        values.put(key, value);
    }
}
