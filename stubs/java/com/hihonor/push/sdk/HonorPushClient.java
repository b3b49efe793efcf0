// Stand-in for the Honor push SDK (com.hihonor.push.sdk, not served here): this device is no Honor
// device, so push is not supported and a token is never given.
package com.hihonor.push.sdk;

import android.content.Context;

public final class HonorPushClient {
    public static final int ERROR_NOT_SUPPORTED = 8001;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(ERROR_NOT_SUPPORTED, "honor push not supported on this device");
    }

    public void getNotificationCenterStatus(HonorPushCallback<Boolean> callback) {
        callback.onFailure(ERROR_NOT_SUPPORTED, "honor push not supported on this device");
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        callback.onFailure(ERROR_NOT_SUPPORTED, "honor push not supported on this device");
    }
}
