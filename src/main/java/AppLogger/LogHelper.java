package AppLogger;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratelor.saas.common.util.LogUtil;

import java.util.List;

/**
 * Small shared helpers of the app: log lines built from a prefix, a value and a tag, a few string
 * and list cuts, and the start of a fragment transaction.
 */
public final class LogHelper {

    private LogHelper() {
    }

    /** Warning line "prefix + value" under tag. */
    public static void w(String prefix, Object value, String tag) {
        LogUtil.w(tag, prefix + value);
    }

    /** Verbose line "prefix + value" under tag. */
    public static void log(Object prefix, Object value, String tag) {
        LogUtil.v(tag, String.valueOf(prefix) + value);
    }

    /** Verbose line "prefix + value" under tag. */
    public static void logText(Object prefix, Object value, String tag) {
        log(prefix, value, tag);
    }

    /** Verbose line "prefix + value" under tag. */
    public static void logWithTag(Object prefix, Object value, String tag) {
        log(prefix, value, tag);
    }

    /** Error line "prefix + value" under tag. */
    public static void logError(Object prefix, Object value, String tag) {
        LogUtil.e(tag, String.valueOf(prefix) + value);
    }

    /** Error line "prefix + error message" under tag, with the error's trace. */
    public static void logError(Throwable error, StringBuilder prefix, String tag) {
        LogUtil.e(tag, prefix.append(error.getMessage()).toString(), error);
    }

    /** Appends value to the builder and logs the whole line under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        LogUtil.v(tag, builder.append(value).toString());
    }

    /** first + a + second + b + third, open for more appends. */
    public static StringBuilder buildMessage(int a, int b, String first, String second, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** text without its last count characters, read from index start. */
    public static String dropLast(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }

    /** text without head characters at the front and tail characters at the end. */
    public static String trimEnds(int head, int tail, String text) {
        return text.substring(head, text.length() - tail);
    }

    /** The element at position fromEnd counted from the end (1 = last). */
    public static <T> T getFromEnd(int fromEnd, List<T> list) {
        return list.get(list.size() - fromEnd);
    }

    /** Starts a transaction on the fragment manager. */
    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager unused) {
        return manager.beginTransaction();
    }

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager unused) {
        return beginTransaction(manager, unused);
    }

    public static FragmentTransaction g(FragmentManager manager, FragmentManager unused) {
        return beginTransaction(manager, unused);
    }
}
