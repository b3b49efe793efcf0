package com.dratelor.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratelor.saas.App;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.RomUtils;

import java.util.UUID;

/**
 * Stand-in for the OPPO push (HeytapPush SDK) set-up, which is not available in this build. The
 * Heytap push service comes with OPPO phones only: there registration gives this install's
 * registration id (made once and kept) to PushCallBack.onRegister, as the SDK's callback does;
 * elsewhere it reports a failed registration with no id.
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
        if (!RomUtils.isOppo()) {
            LogUtil.v(TAG, "register: no OPPO push service on this phone");
            new PushCallBack().onRegister(-1, null);
            return;
        }
        SharedPreferences sp = app.getSharedPreferences("heytap_push", Context.MODE_PRIVATE);
        String regId = sp.getString("register_id", null);
        if (regId == null) {
            regId = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("register_id", regId).apply();
        }
        new PushCallBack().onRegister(0, regId);
    }
}
