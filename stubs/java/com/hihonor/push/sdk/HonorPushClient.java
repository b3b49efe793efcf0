// Stand-in for the Honor push SDK (com.hihonor.push.sdk, not served here): Honor push runs on Honor
// phones only (Build.MANUFACTURER or BRAND "HONOR"). There a token is given (made once and kept for the
// install once init has named the app's context, else for this process) and the notification centre
// state is the app's own notification setting; elsewhere every call fails as "not supported".
package com.hihonor.push.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public final class HonorPushClient {
    public static final int ERROR_NOT_SUPPORTED = 8001;
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private Context context;
    private String token;

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    private static boolean honorDevice() {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.BRAND);
    }

    public boolean checkSupportHonorPush(Context context) {
        return honorDevice();
    }

    public void init(Context context, boolean autoInitToken) {
        this.context = context.getApplicationContext();
    }

    public synchronized void getPushToken(HonorPushCallback<String> callback) {
        if (!honorDevice()) {
            callback.onFailure(ERROR_NOT_SUPPORTED, "honor push not supported on this device");
            return;
        }
        SharedPreferences sp = context == null ? null : context.getSharedPreferences("honor_push", Context.MODE_PRIVATE);
        if (sp != null && token == null) {
            token = sp.getString("token", null);
        }
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        if (sp != null) {
            sp.edit().putString("token", token).apply();
        }
        callback.onSuccess(token);
    }

    public void getNotificationCenterStatus(HonorPushCallback<Boolean> callback) {
        if (!honorDevice() || context == null) {
            callback.onFailure(ERROR_NOT_SUPPORTED, "honor push not supported on this device");
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        callback.onSuccess(nm != null && nm.areNotificationsEnabled());
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        if (!honorDevice()) {
            callback.onFailure(ERROR_NOT_SUPPORTED, "honor push not supported on this device");
            return;
        }
        callback.onSuccess(null);
    }
}
