package com.dratelor.saas.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

/**
 * String checks and styled text.
 */
public class StringUtil {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * True for text with content that is not the word "null".
     */
    public static boolean isNotNullString(String str) {
        return !isEmpty(str) && !"null".equalsIgnoreCase(str.trim());
    }

    /**
     * "" for null or the word "null", otherwise the text itself.
     */
    public static String formatNullString(String str) {
        return isNotNullString(str) ? str : "";
    }

    /**
     * Two text styles: [start, middle) in firstStyle and [middle, end) in secondStyle.
     * ("¥19.9", 0, 1, small, big) draws "¥" small and the amount big.
     */
    public static SpannableString getSpannableString(String text, int start, int middle, int firstStyle, int secondStyle) {
        SpannableString spannable = new SpannableString(text);
        setStyle(spannable, firstStyle, start, middle);
        setStyle(spannable, secondStyle, middle, text.length());
        return spannable;
    }

    /**
     * Three text styles: [start, first) in firstStyle, [first, second) in secondStyle and
     * [second, end) in thirdStyle.
     */
    public static SpannableString getSpannableString(String text, int start, int first, int second,
                                                     int firstStyle, int secondStyle, int thirdStyle) {
        SpannableString spannable = new SpannableString(text);
        setStyle(spannable, firstStyle, start, first);
        setStyle(spannable, secondStyle, first, second);
        setStyle(spannable, thirdStyle, second, text.length());
        return spannable;
    }

    private static void setStyle(SpannableString spannable, int style, int from, int to) {
        int length = spannable.length();
        from = Math.max(0, Math.min(from, length));
        to = Math.max(from, Math.min(to, length));
        if (from < to) {
            spannable.setSpan(new TextAppearanceSpan(UIUtil.getContext(), style), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
