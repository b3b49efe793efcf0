/*
 * Maps each push vendor type name to its own storage key and reads or writes that vendor's token
 * in CacheManager.getInstance(""). getPushToken and savePushToken use the same seven type-to-key
 * pairs, so a token saved under a type is read back with the same type. An unknown type falls to
 * default: getPushToken returns "" and savePushToken stores nothing.
 */
package com.dratelor.saas.receiver;

import com.dratelor.saas.common.util.LogUtil;

import cache.CacheManager;

/**
 * 推送token保存工具
 */
public class PushTokenUtil {
    /**
     * The *_PUSH_TOKEN constants are the cache keys and the PUSH_TOKEN_TYPE_* constants are the
     * type names callers pass in. Each type pairs with exactly one key.
     */
    public static final String XIAOMI_PUSH_TOKEN = "xiaomi_push_token";// 小米推送
    public static final String DRATELOR_PUSH_TOKEN = "dratelor_push_token";// jovision推送
    public static final String PUSH_TOKEN_TYPE_XIAOMI = "XIAOMI";// 小米推送
    public static final String PUSH_TOKEN_TYPE_DRATELOR = "DRATELOR";// JOVISION推送
    public static final String OPPO_PUSH_TOKEN = "oppo_push_token";
    public static final String PUSH_TOKEN_TYPE_OPPO = "OPPO";
    public static final String VIVO_PUSH_TOKEN = "vivo_push_token";
    public static final String PUSH_TOKEN_TYPE_VIVO = "VIVO";
    public static final String HUAWEI_PUSH_TOKEN = "huawei_push_token";
    public static final String PUSH_TOKEN_TYPE_HUAWEI = "HUAWEI";
    public static final String GOOGLE_PUSH_TOKEN = "google_push_token";
    public static final String PUSH_TOKEN_TYPE_GOOGLE = "GOOGLE";
    public static final String HONOR_PUSH_TOKEN = "honor_push_token";
    public static final String PUSH_TOKEN_TYPE_HONOR = "HONOR";

    /**
     * tokenType must be non-null because a String switch on null throws. Matching is
     * case-sensitive: "OPPO" reads "oppo_push_token", while "oppo" hits default and returns "".
     */
    public static String getPushToken(String tokenType) {
        String pushToken = "";
        // For a known type, the result is whatever CacheManager.getString returns for that key.
        switch (tokenType) {
            case PushTokenUtil.PUSH_TOKEN_TYPE_XIAOMI:
                pushToken = CacheManager.getInstance("").getString(PushTokenUtil.XIAOMI_PUSH_TOKEN);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_DRATELOR:
                pushToken = CacheManager.getInstance("").getString(PushTokenUtil.DRATELOR_PUSH_TOKEN);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_OPPO:
                pushToken = CacheManager.getInstance("").getString(PushTokenUtil.OPPO_PUSH_TOKEN);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_VIVO:
                pushToken = CacheManager.getInstance("").getString(PushTokenUtil.VIVO_PUSH_TOKEN);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_HONOR:
                pushToken = CacheManager.getInstance("").getString(PushTokenUtil.HONOR_PUSH_TOKEN);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_GOOGLE:
                pushToken = CacheManager.getInstance("").getString(PushTokenUtil.GOOGLE_PUSH_TOKEN);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_HUAWEI:
                pushToken = CacheManager.getInstance("").getString(PushTokenUtil.HUAWEI_PUSH_TOKEN);
                break;
            // An unmatched type leaves pushToken as the empty string set above.
            default:
                break;
        }
        // Logs the token at error level on every call, including the empty result for unknown
        // types.
        LogUtil.e("PushTokenUtil", "token=" + pushToken);
        return pushToken;
    }

    /**
     * Uses the same type-to-key pairs as getPushToken, and pushToken is written without any check.
     * Like getPushToken, tokenType must be non-null.
     */
    public static void savePushToken(String tokenType, String pushToken) {
        switch (tokenType) {
            case PushTokenUtil.PUSH_TOKEN_TYPE_XIAOMI:
                CacheManager.getInstance("").putString(PushTokenUtil.XIAOMI_PUSH_TOKEN, pushToken);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_DRATELOR:
                CacheManager.getInstance("").putString(PushTokenUtil.DRATELOR_PUSH_TOKEN, pushToken);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_OPPO:
                CacheManager.getInstance("").putString(PushTokenUtil.OPPO_PUSH_TOKEN, pushToken);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_VIVO:
                CacheManager.getInstance("").putString(PushTokenUtil.VIVO_PUSH_TOKEN, pushToken);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_HONOR:
                CacheManager.getInstance("").putString(PushTokenUtil.HONOR_PUSH_TOKEN, pushToken);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_GOOGLE:
                CacheManager.getInstance("").putString(PushTokenUtil.GOOGLE_PUSH_TOKEN, pushToken);
                break;
            case PushTokenUtil.PUSH_TOKEN_TYPE_HUAWEI:
                CacheManager.getInstance("").putString(PushTokenUtil.HUAWEI_PUSH_TOKEN, pushToken);
                break;
            // An unknown type is dropped silently, with nothing written and no log.
            default:
                break;
        }
    }
}
