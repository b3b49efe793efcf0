// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): the notification channels of one
// package. d(context, pkg) gives the manager; h() lists the channels (API 26+; only this app's own channels
// are readable here, another package gives an empty list).
package com.xiaomi.push.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class F_2 {

    private final Context context;
    private final String packageName;

    private F_2(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public static F_2 d(Context context, String packageName) {
        return new F_2(context, packageName);
    }

    public List<NotificationChannel> h() {
        List<NotificationChannel> channels = new ArrayList<>();
        if (Build.VERSION.SDK_INT < 26 || !context.getPackageName().equals(packageName)) {
            return channels;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && nm.getNotificationChannels() != null) {
            channels.addAll(nm.getNotificationChannels());
        }
        return channels;
    }
}
