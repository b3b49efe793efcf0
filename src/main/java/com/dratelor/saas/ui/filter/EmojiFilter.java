package com.dratelor.saas.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 功能 :表情符号过滤
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Input holding any emoji code point is dropped whole. Returning null keeps the source as
        // typed.
        String text = source.subSequence(start, end).toString();
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            if (isEmoji(codePoint)) {
                return "";
            }
            i += Character.charCount(codePoint);
        }
        return null;
    }

    private static boolean isEmoji(int codePoint) {
        // Supplementary planes (most emoji), the misc symbol and dingbat blocks, variation
        // selectors and the zero-width joiner used to build emoji sequences.
        return codePoint >= 0x1F000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D
                || codePoint == 0x20E3;
    }
}
