package com.dratelor.saas.common.util;

import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Small shared steps of the app: parameter maps, message text put together from a builder, log
 * lines with a tag, and events without payload.
 */
public class CodeMappings {

    // ------------------------------------------------------------------ parameters

    /**
     * A parameter map holding the two pairs.
     */
    public static TreeMap<String, Object> buildParamMap(String key1, Object value1, String key2, Object value2) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Puts key1 = value1 and key2 = value2 into map.
     */
    public static void putPair(Map<String, Object> map, String key1, Object value1, Object value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    // ------------------------------------------------------------------ events

    /**
     * Sends an event that carries only its code.
     */
    public static void postEvent(int code) {
        EventBusUtils.sendEvent(new EventBusEvent(code));
    }

    // ------------------------------------------------------------------ text

    /**
     * sb + first + second, as a string.
     */
    public static String appendStringsTo(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /**
     * sb + text + suffix, as a string.
     */
    public static String buildString(StringBuilder sb, String text, String suffix) {
        return sb.append(text).append(suffix).toString();
    }

    /**
     * sb + number + suffix, as a string: "cam_" + 2 + ".jpg" gives "cam_2.jpg".
     */
    public static String appendIntTo(StringBuilder sb, int number, String suffix) {
        return sb.append(number).append(suffix).toString();
    }

    /**
     * A builder holding prefix + number + middle, to be continued by the caller.
     */
    public static StringBuilder buildMessage(int number, String prefix, String middle) {
        return new StringBuilder(prefix).append(number).append(middle);
    }

    /**
     * Same as buildMessage: prefix + number + middle.
     */
    public static StringBuilder buildPrefixed(int number, String prefix, String middle) {
        return buildMessage(number, prefix, middle);
    }

    // ------------------------------------------------------------------ logging

    /**
     * Logs sb + text at debug level under tag.
     */
    public static void appendAndLog(StringBuilder sb, String text, String tag) {
        LogUtil.d(tag, sb.append(text).toString());
    }

    public static void appendText(StringBuilder sb, String text, String tag) {
        LogUtil.d(tag, sb.append(text).toString());
    }

    public static void logDebug(StringBuilder sb, String text, String tag) {
        LogUtil.d(tag, sb.append(text).toString());
    }

    public static void logDebugText(StringBuilder sb, String text, String tag) {
        LogUtil.d(tag, sb.append(text).toString());
    }

    /**
     * Logs sb + number at debug level under tag.
     */
    public static void appendNumber(StringBuilder sb, int number, String tag) {
        LogUtil.d(tag, sb.append(number).toString());
    }

    public static void logAppendedInt(StringBuilder sb, int number, String tag) {
        LogUtil.d(tag, sb.append(number).toString());
    }

    /**
     * Logs sb + the exception's message at error level under tag, with its stack trace.
     */
    public static void logError(Exception e, StringBuilder sb, String tag) {
        LogUtil.e(tag, sb.append(e.getMessage()).toString(), e);
    }

    public static void logException(Exception e, StringBuilder sb, String tag) {
        logError(e, sb, tag);
    }

    public static void logThrowable(Exception e, StringBuilder sb, String tag) {
        logError(e, sb, tag);
    }
}
