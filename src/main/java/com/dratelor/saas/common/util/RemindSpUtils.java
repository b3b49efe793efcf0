/*
 * Keeps one reminder in the "userParts" cache as Gson JSON under the "remind" key and reads it
 * back from there. A null bean is saved as an empty string, which getRemind turns back into null.
 * Stored text that fails to parse is logged and also gives null.
 */
package com.dratelor.saas.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dratelor.saas.data.bean.RemindInfoBean;

import cache.CacheManager;

public class RemindSpUtils {

    private static final String TAG = "RemindSpUtils";

    public static void saveRemind(RemindInfoBean remindInfoBean) {
        CacheManager sp = CacheManager.getInstance("userParts");
        // Starting from an empty string means a null bean clears any earlier reminder instead of
        // leaving it in place.
        String remindJson = "";
        if (remindInfoBean != null) {
            Gson gson = new Gson();
            remindJson = gson.toJson(remindInfoBean);
        }
        sp.putString("remind", remindJson);
        LogUtil.v(TAG, "saveRemind,remind=" + (remindInfoBean != null ? remindInfoBean.getTitle() : "null"));
    }

    public static RemindInfoBean getRemind() {
        CacheManager sp = CacheManager.getInstance("userParts");
        String remindJson = sp.getString("remind");
        if (TextUtils.isEmpty(remindJson)) {
            return null;
        }

        Gson gson;
        RemindInfoBean remindInfo = null;
        try {
            gson = new Gson();
            remindInfo = gson.fromJson(remindJson, RemindInfoBean.class);
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("getRemind解析失败: "), TAG);
            return null;
        }
        LogUtil.v(TAG, "getRemind,remind=" + (remindInfo != null ? remindInfo.getTitle() : "null"));
        return remindInfo;
    }

}
