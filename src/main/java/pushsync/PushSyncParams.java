package pushsync;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

/** Tokens of the other push services, kept in "mipush_extra", and the parameters sent to sync them. */
public final class PushSyncParams {

    private PushSyncParams() {
    }

    /** The preferences key of the platform's token. */
    public static String getTokenKey(PushPlatform platform) {
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case ASSEMBLE_PUSH_HUAWEI:
                return "hms_push_token";
            case ASSEMBLE_PUSH_FCM:
                return "fcm_push_token_v2";
            case ASSEMBLE_PUSH_COS:
                return "cos_push_token";
            case ASSEMBLE_PUSH_FTOS:
                return "ftos_push_token";
            default:
                return null;
        }
    }

    /** The parameters of a token sync: the platform, its stored token (when there is one) and the package. */
    public static HashMap<String, String> build(Context context, PushPlatform platform) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", platform.name());
        String key = getTokenKey(platform);
        String token = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getString(key, null);
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("package_name", context.getPackageName());
        return params;
    }

    /** Sends the stored tokens of every platform that has one. */
    public static void syncToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        SyncTarget target = SyncTarget.getInstance(context);
        int step = 3;
        for (PushPlatform platform : PushPlatform.values()) {
            if (!TextUtils.isEmpty(sp.getString(getTokenKey(platform), null))) {
                target.sync("token_" + platform.name(), step, false, build(context, platform));
            }
            step++;
        }
    }
}
