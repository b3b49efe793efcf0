// Stand-in for Huawei HMS push (com.huawei.hms, not served here): HMS Core comes with Huawei phones
// only. On one (Build.MANUFACTURER "HUAWEI") getToken gives this app's push token, made once and kept
// for the install; elsewhere asking for a token fails as it does on a device without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    public static final int HMS_CORE_NOT_INSTALLED = 907135000;
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new ApiException(HMS_CORE_NOT_INSTALLED, "HMS Core is not available");
        }
        SharedPreferences sp = context.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
        String token = sp.getString("token_" + scope, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token_" + scope, token).apply();
        }
        return token;
    }
}
