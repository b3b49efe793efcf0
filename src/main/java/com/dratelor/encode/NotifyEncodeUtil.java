/*
 * Translates player connection callbacks, given as a type and a what code, into the event codes
 * passed to an IHandlerLikeNotify listener. Type 0 and type 4 have their what codes remapped onto
 * fixed event ids, every other type is passed through unchanged, and codes with no mapping are
 * dropped without a notification.
 */
package com.dratelor.encode;

import android.util.Log;

import com.dratelor.saas.interfaces.IHandlerLikeNotify;

public class NotifyEncodeUtil {
    private static final String TAG = "NotifyEncodeUtil";

    /**
     * Each call makes at most one onNotify call, and every branch returns right after it, so
     * branches never fall through.
     */
    public static void encodeNotifyPlayer(IHandlerLikeNotify iHandlerLikeNotify, int cid, int type, int what, String obj) {
        if (type != 0) {
            // Type 4 folds codes onto event 4081: what 1 stays 1, what 2 and 3 both become 2, what
            // 4 stays 4, and any other what sends nothing.
            if (type == 4) {
                if (what == 1) {
                    Log.e(TAG, "已连接 what");
                    iHandlerLikeNotify.onNotify(4081, cid, 1, obj);
                    return;
                } else if (what == 2 || what == 3) {
                    iHandlerLikeNotify.onNotify(4081, cid, 2, obj);
                    return;
                } else if (what == 4) {
                    iHandlerLikeNotify.onNotify(4081, cid, 4, obj);
                    return;
                } else {
                    return;
                }
            } else {
                // Other types are forwarded unchanged
                iHandlerLikeNotify.onNotify(type, cid, what, obj);
                return;
            }
        } else {
            // With type 0 the what code picks both the event id and its argument; for example,
            // what 3 becomes onNotify(161, cid, 49, obj).
            switch (what) {
                case 1:
                    Log.e(TAG, "已连接 what");
                    iHandlerLikeNotify.onNotify(161, cid, 1, obj);
                    return;
                case 2:
                    Log.e(TAG, "连接失败");
                    iHandlerLikeNotify.onNotify(161, cid, 4, obj);
                    return;
                case 3:
                    Log.e(TAG, "连接限制（p2p连接时，设备连接达到上线了");
                    iHandlerLikeNotify.onNotify(161, cid, 49, obj);
                    return;
                case 4:
                    Log.e(TAG, "连接中断（网络异常或服务中断)");
                    iHandlerLikeNotify.onNotify(161, cid, 6, obj);
                    return;
                case 5:
                    Log.e(TAG, "连接断开（回放结束）");
                    // Here type is passed as the argument, so on this branch it is always 0.
                    iHandlerLikeNotify.onNotify(168, cid, type, obj);
                    return;
                case 6:
                    Log.e(TAG, "连接正常断开");
                    iHandlerLikeNotify.onNotify(161, cid, 6, obj);
                    return;
                case 7:
                    Log.e(TAG, "正在缓冲");
                    iHandlerLikeNotify.onNotify(162, cid, type, obj);
                    return;
                case 8:
                    // This code is only logged; no notification is sent.
                    Log.e(TAG, "解码失败");
                    return;
                case 9:
                    Log.e(TAG, "解码成功，收到解码成功后即可调用show接口来预览图像");
                    iHandlerLikeNotify.onNotify(169, cid, type, obj);
                    return;
                default:
                    return;
            }
        }
    }
}
