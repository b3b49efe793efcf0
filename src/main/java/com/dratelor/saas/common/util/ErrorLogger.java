/*
 * Static helpers with no instance state. Two table lookups translate between an external numeric
 * code space and a compact internal one. The rest are small arithmetic and string-building
 * helpers, writes to a MessageSink, TreeMap parameter filling, event-bus posting, LogUtil logging,
 * and lookups from small ints to constant names. Several helpers append into a StringBuilder the
 * caller passes in, so that builder keeps the added text after the call and later calls see it.
 * Unknown inputs are handled two ways: some lookups return a fallback (0 or the string "null"),
 * others throw NullPointerException.
 */
package com.dratelor.saas.common.util;

import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;

import app.json.CharTable;

import hashing.KeyHasher;

import java.util.TreeMap;

import messaging.MessageSink;

/**
 * 通用辅助方法：错误码转换、字符串拼接、日志与事件发送
 */
public abstract class ErrorLogger {

    /**
     * 将外层CODE转换为内层CODE
     *
     * @param ext 外层CODE
     * @return 内层CODE，未知时为0
     */
    public static int toInternalCode(int ext) {
        // Codes 1–8 pass through unchanged, and each other listed external code maps to the next
        // internal number from 11 up to 57 in ascending order, e.g. 8000 → 11, 10101 → 13, 50001 →
        // 57. Internal 9 and 10 have no source here, since 1000 and 1001 are not listed.
        switch (ext) {
            case 1:
                return 1;

            case 2:
                return 2;

            case 3:
                return 3;

            case 4:
                return 4;

            case 5:
                return 5;

            case 6:
                return 6;

            case 7:
                return 7;

            case 8:
                return 8;

            case 8000:
                return 11;

            case 10000:
                return 12;

            case 10101:
                return 13;

            case 10102:
                return 14;

            case 10103:
                return 15;

            case 10104:
                return 16;

            case 10105:
                return 17;

            case 10106:
                return 18;

            case 10107:
                return 19;

            case 10199:
                return 20;

            case 10999:
                return 21;

            case 20000:
                return 22;

            case 20101:
                return 23;

            case 20102:
                return 24;

            case 20103:
                return 25;

            case 20104:
                return 26;

            case 20105:
                return 27;

            case 20106:
                return 28;

            case 20107:
                return 29;

            case 20199:
                return 30;

            case 20399:
                return 31;

            case 20407:
                return 32;

            case 20499:
                return 33;

            case 30000:
                return 34;

            case 30101:
                return 35;

            case 30102:
                return 36;

            case 30103:
                return 37;

            case 30108:
                return 38;

            case 30109:
                return 39;

            case 30110:
                return 40;

            case 30199:
                return 41;

            case 30399:
                return 42;

            case 30401:
                return 43;

            case 30499:
                return 44;

            case 30501:
                return 45;

            case 30502:
                return 46;

            case 40101:
                return 47;

            case 40102:
                return 48;

            case 40103:
                return 49;

            case 40108:
                return 50;

            case 40109:
                return 51;

            case 40110:
                return 52;

            case 40199:
                return 53;

            case 40399:
                return 54;

            case 40401:
                return 55;

            case 40499:
                return 56;

            case 50001:
                return 57;

            // No case returns 0, so 0 always means an unmapped external code; passing that 0 on to
            // toExternalCode would throw.
            default: {
                return 0;
            }
        }
    }

    /**
     * 将内层CODE转换为外层CODE
     *
     * @param oeCode 内层CODE
     * @return 外层CODE
     */
    public static int toExternalCode(int oeCode) {
        // Inverse of toInternalCode for 1–8 and 11–57, e.g. 13 → 10101, and it also covers 9 and
        // 10. Any other value, including the 0 fallback, throws instead of returning a sentinel,
        // so callers must pass a known internal code.
        switch (oeCode) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
            case 6: {
                return 6;
            }
            case 7: {
                return 7;
            }
            case 8: {
                return 8;
            }
            // 9 and 10 are one-way: toInternalCode has no case for 1000 or 1001 and would turn
            // them into 0.
            case 9: {
                return 1000;
            }
            case 10: {
                return 1001;
            }
            case 11: {
                return 8000;
            }
            case 12: {
                return 10000;
            }
            case 13: {
                return 10101;
            }
            case 14: {
                return 10102;
            }
            case 15: {
                return 10103;
            }
            case 16: {
                return 10104;
            }
            case 17: {
                return 10105;
            }
            case 18: {
                return 10106;
            }
            case 19: {
                return 10107;
            }
            case 20: {
                return 10199;
            }
            case 21: {
                return 10999;
            }
            case 22: {
                return 20000;
            }
            case 23: {
                return 20101;
            }
            case 24: {
                return 20102;
            }
            case 25: {
                return 20103;
            }
            case 26: {
                return 20104;
            }
            case 27: {
                return 20105;
            }
            case 28: {
                return 20106;
            }
            case 29: {
                return 20107;
            }
            case 30: {
                return 20199;
            }
            case 31: {
                return 20399;
            }
            case 32: {
                return 20407;
            }
            case 33: {
                return 20499;
            }
            case 34: {
                return 30000;
            }
            case 35: {
                return 30101;
            }
            case 36: {
                return 30102;
            }
            case 37: {
                return 30103;
            }
            case 38: {
                return 30108;
            }
            case 39: {
                return 30109;
            }
            case 40: {
                return 30110;
            }
            case 41: {
                return 30199;
            }
            case 42: {
                return 30399;
            }
            case 43: {
                return 30401;
            }
            case 44: {
                return 30499;
            }
            case 45: {
                return 30501;
            }
            case 46: {
                return 30502;
            }
            case 47: {
                return 40101;
            }
            case 48: {
                return 40102;
            }
            case 49: {
                return 40103;
            }
            case 50: {
                return 40108;
            }
            case 51: {
                return 40109;
            }
            case 52: {
                return 40110;
            }
            case 53: {
                return 40199;
            }
            case 54: {
                return 40399;
            }
            case 55: {
                return 40401;
            }
            case 56: {
                return 40499;
            }
            case 57: {
                return 50001;
            }
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Only 1 (→ 6) and 2 (→ 1) are accepted; any other flag throws NullPointerException.
     */
    public static int mapFlag(int flag) {
        switch (flag) {
            case 1:
                return 6;

            case 2:
                return 1;

            default:
                throw new NullPointerException();
        }
    }

    /**
     * The three ints are added before the lookup, so (2, 3, 4) reads position 9; an int overflow
     * in the sum wraps before it reaches the table.
     */
    public static char charAtSum(int first, int second, int third, CharTable table) {
        return table.charAt(first + second + third);
    }

    /**
     * Subtracts origin first, then scales, then adds shift: value 5, origin 1, scale 2, shift 3
     * gives (5 − 1) × 2 + 3 = 11.
     */
    public static float scaleAndShift(float value, float origin, float scale, float shift) {
        return (value - origin) * scale + shift;
    }

    /**
     * Evaluates left to right with wrapping int arithmetic: (10, 5, 3, 2) gives 10 + 5 − 3 − 2 =
     * 10.
     */
    public static int addThenSubtract(int first, int second, int third, int fourth) {
        return first + second - third - fourth;
    }

    /**
     * The hash covers the whole builder, not just the two new strings: a builder already holding
     * "a", given "b" and "c", hashes "abc" and keeps that text afterwards.
     */
    public static int appendAndHash(StringBuilder builder, String first, String second, KeyHasher hasher) {
        builder.append(first);
        builder.append(second);
        return hasher.hash(builder.toString());
    }

    /**
     * Prefix "x=", 3, separator ",", 4 yields "x=3,4"; a null prefix throws from the StringBuilder
     * constructor.
     */
    public static String formatPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * A null prefix throws NullPointerException from the StringBuilder constructor; otherwise "id"
     * and 42 give "id42".
     */
    public static String prefixInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Same as prefixInt but takes a long, so 1L << 40 prints in full as 1099511627776.
     */
    public static String prefixLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole content, so earlier text is included;
     * a null text is appended as "null".
     */
    public static String appendIntAndText(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * As with appendIntAndText, the caller's builder grows and the returned string includes
     * anything it held before.
     */
    public static String appendTexts(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending: "p", 7, "s" starts
     * it as "p7s".
     */
    public static StringBuilder newBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Writes (first, second) before (third, fourth); the returned builder is new, empty and
     * unrelated to the sink.
     */
    public static StringBuilder writePairsAndNewBuilder(MessageSink sink, int first, int second, int third, int fourth) {
        sink.writePair(first, second);
        sink.writePair(third, fourth);
        return new StringBuilder();
    }

    /**
     * All four values go to the sink in one call; the empty builder returned is independent of it.
     */
    public static StringBuilder writeEntryAndNewBuilder(MessageSink sink, int value, String first, String second, String third) {
        sink.writeEntry(value, first, second, third);
        return new StringBuilder();
    }

    /**
     * Both pairs go into the map obtained from ParamUtil.getParma(); the second put runs last, so
     * if key2 equals key1 its value replaces value1.
     */
    public static TreeMap paramsOf(String key1, String value1, String key2, String value2) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put(key1, value1);
        parma.put(key2, value2);
        return parma;
    }

    /**
     * Wraps the code in an EventBusEvent and hands it to EventBusUtils.sendEvent.
     */
    public static void sendEvent(int code) {
        EventBusUtils.sendEvent(new EventBusEvent<>(code));
    }

    /**
     * The exception message is appended after whatever the builder holds, so the builder supplies
     * the prefix; a null message appears as "null", and the builder stays modified after logging.
     */
    public static void logError(Exception e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        LogUtil.e(tag, builder.toString());
    }

    // 非空时抛出类型转换异常
    public static void failCastIfNotNull(Object value) {
        // Null returns without effect; the thrown exception carries no message.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends the int to the caller's prefix builder and logs the full text through LogUtil.d; the
     * builder keeps the appended value.
     */
    public static void logDebugInt(StringBuilder builder, int value, String tag) {
        builder.append(value);
        LogUtil.d(tag, builder.toString());
    }

    /**
     * Same as logDebugInt but for text; a null text is logged as "null".
     */
    public static void logDebugText(StringBuilder builder, String text, String tag) {
        builder.append(text);
        LogUtil.d(tag, builder.toString());
    }

    /**
     * The parameter order puts key2 after value2. value2 is autoboxed to Integer, so the raw map
     * ends up with both String and Integer values; if key2 equals key1 the int wins.
     */
    public static void putTwo(TreeMap map, String key1, String value1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Unknown strategies return the four-character string "null", not a null reference, so callers
     * can log the result directly.
     */
    public static String getCacheStrategyName(int strategy) {
        switch (strategy) {
            case 1:
                return "LOCAL";

            case 2:
                return "REMOTE";

            case 3:
                return "DATA_DISK_CACHE";

            case 4:
                return "RESOURCE_DISK_CACHE";

            case 5:
                return "MEMORY_CACHE";

            default:
                return "null";
        }
    }

    /**
     * Like getCacheStrategyName, values outside 1–3 yield the text "null".
     */
    public static String getPackageStatus(int status) {
        switch (status) {
            case 1:
                return "RegIdExpired";

            case 2:
                return "PackageUnregistered";

            case 3:
                return "Init";

            default:
                return "null";
        }
    }

    /**
     * Unlike the lookups that fall back to "null", any value outside 1–9 throws
     * NullPointerException.
     */
    public static String getAlignName(int align) {
        switch (align) {
            case 1:
                return "NONE";

            case 2:
                return "LEFT";

            case 3:
                return "TOP";

            case 4:
                return "RIGHT";

            case 5:
                return "BOTTOM";

            case 6:
                return "BASELINE";

            case 7:
                return "CENTER";

            case 8:
                return "CENTER_X";

            case 9:
                return "CENTER_Y";

            default:
                throw new NullPointerException();
        }
    }

    /**
     * Accepts 1–6 only; other values throw NullPointerException instead of returning a fallback.
     */
    public static String getPushActionName(int push) {
        switch (push) {
            case 1:
                return "DISABLE_PUSH";

            case 2:
                return "ENABLE_PUSH";

            case 3:
                return "UPLOAD_HUAWEI_TOKEN";

            case 4:
                return "UPLOAD_FCM_TOKEN";

            case 5:
                return "UPLOAD_COS_TOKEN";

            case 6:
                return "UPLOAD_FTOS_TOKEN";

            default:
                throw new NullPointerException();
        }
    }

    /**
     * Stages 1–6 are named; any other value returns the text "null".
     */
    public static String getStageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";

            case 2:
                return "RESOURCE_CACHE";

            case 3:
                return "DATA_CACHE";

            case 4:
                return "SOURCE";

            case 5:
                return "ENCODE";

            case 6:
                return "FINISHED";

            default:
                return "null";
        }
    }

}
