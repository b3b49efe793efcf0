/*
 * Turns a string that may be null into one that callers can use without a null check.
 */
package com.dratelor.saas.common.util;

public class StringUtils {
    /**
     * 如果字符串为 null，返回空串，否则返回字符串本身
     */
    public static String emptyIfNull(String str) {
        if (null == str) {
            return "";
        }

        return str;
    }
}
