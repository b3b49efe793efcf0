/*
 * Keeps a search history for each user as a JSON list of strings in the default shared store. The
 * key carries the current user id. Each change reads the whole list, edits it in memory and writes
 * all of it back. An empty stored string means there is no history: checkHis then answers false,
 * getSearchList returns null, and deleteAll writes that empty string to reset the history.
 */
package com.dratelor.saas.common.util;

import json.JsonParser;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHisUtil {
    private SearchHisUtil() {
    }

    private static String getSpName() {
        // The user id suffix keeps histories apart. For example, user 42 reads and writes
        // "CHANNEL_SEARCH_LIST42".
        return "CHANNEL_SEARCH_LIST" + UserCacheUtil.getUser().getId();
    }

    /**
     * 添加到收索缓存
     */
    public static void addSearchHis(String keyWord) {
        String mHis = SharePreferencesUtils.getMySharedPreference().getString(getSpName());
        List<String> strings;
        if (mHis.equals("")) {
            strings = new ArrayList<>();
        } else {
            strings = JsonParser.parseList(String.class,
                    mHis);
        }
        // Inserting at index 0 keeps the list newest first. No duplicate check happens here;
        // checkHis answers that question separately.
        strings.add(0, keyWord);
        SharePreferencesUtils.getMySharedPreference().putString(getSpName(), JsonParser.toJson(strings));
    }

    /**
     * 检测缓存列表
     */
    public static boolean checkHis(String hisKeyWord) {
        String mHis = SharePreferencesUtils.getMySharedPreference().getString(getSpName());

        if (mHis.equals("")) {
            return false;
        }
        List<String> strings = JsonParser.parseList(String.class, mHis);
        return strings.contains(hisKeyWord);
    }

    /**
     * 删除一条记录
     */
    public static void deleteSearchHis(String hisKeyWord) {
        String mHis = SharePreferencesUtils.getMySharedPreference().getString(getSpName());
        List<String> strings;
        if (!mHis.equals("")) {
            strings = (List<String>) JsonParser.parseList(String.class,
                    mHis);
            // Only the first equal entry is removed. The break leaves the loop straight after
            // remove, before the iterator would touch the changed list.
            for (String s : strings) {
                if (s.equals(hisKeyWord)) {
                    strings.remove(s);
                    break;
                }
            }
        } else {
            strings = new ArrayList<>();
        }
        SharePreferencesUtils.getMySharedPreference().putString(getSpName(), JsonParser.toJson(strings));
    }

    /**
     * 清空列表
     */
    public static void deleteAll() {
        SharePreferencesUtils.getMySharedPreference().putString(getSpName(), "");
    }

    public static List<String> getSearchList() {
        String mHis = SharePreferencesUtils.getMySharedPreference().getString(getSpName());
        if (TextUtils.isEmpty(mHis)) {
            return null;
        }
        List<String> strings = JsonParser.parseList(String.class, mHis);
        return strings;
    }
}
