package com.dratelor.push;

import com.dratelor.saas.App;
import com.dratelor.saas.common.util.LogUtil;

/**
 * Stand-in for the vivo push SDK set-up, which is not available in this build. It keeps the
 * app's start-up path running: registration reports that no registration id came, so nothing is
 * uploaded.
 */
public class VivoPushUtils {

    private static final String TAG = "VivoPush";

    public static void init(App app) {
        LogUtil.v(TAG, "init: no vivo push service in this build");
        new PushCallBack().onRegister(-1, null);
    }
}
