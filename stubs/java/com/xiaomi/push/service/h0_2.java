// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): the push region of this device.
// a(context) gives the holder; b() the region, kept in the "mipush_extra" preferences ("China" when none
// was stored).
package com.xiaomi.push.service;

import android.content.Context;

public final class h0_2 {

    private static h0_2 instance;

    private final Context context;

    private h0_2(Context context) {
        this.context = context;
    }

    public static synchronized h0_2 a(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new h0_2(app != null ? app : context);
        }
        return instance;
    }

    public String b() {
        return context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getString("region", "China");
    }
}
