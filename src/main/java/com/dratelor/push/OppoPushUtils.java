package com.dratelor.push;

import com.dratelor.saas.App;
import com.dratelor.saas.common.util.LogUtil;

/**
 * Stand-in for the OPPO push (HeytapPush SDK) set-up, which is not available in this build.
 * It keeps the app's start-up path running: registration reports that no registration id
 * came, so nothing is uploaded.
 */
public class OppoPushUtils {

    private static final String TAG = "OppoPush";

    /**
     * Push is set up in the app's main process only.
     */
    public static boolean shouldInit(App app, boolean debug) {
        return app != null && app.isAppMainProcess();
    }

    public static void register(App app) {
        LogUtil.v(TAG, "register: no OPPO push service in this build");
        new PushCallBack().onRegister(-1, null);
    }
}
