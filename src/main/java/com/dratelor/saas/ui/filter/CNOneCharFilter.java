/*
 * Caps the field's total length at mMaxLength characters, each char counting as one, by trimming
 * inserted text to the room that is left.
 */
package com.dratelor.saas.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入的字符总数不超过mMaxLength
 */
public class CNOneCharFilter implements InputFilter {
    private int mMaxLength;

    public CNOneCharFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        int dindex = 0;
        int count = 0;
        // If dest already holds more than mMaxLength chars, count passes the limit here and the
        // insertion is rejected.
        while (count <= mMaxLength && dindex < dest.length()) {
            char c = dest.charAt(dindex++);
            count = count + 1;
        }
        if (count > mMaxLength) {
            return source.subSequence(0, 0);
        }
        int sindex = 0;
        while (count <= mMaxLength && sindex < source.length()) {
            char c = source.charAt(sindex++);
            count += 1;
        }
        // With max 5, dest "abc" and source "xyz", count climbs to 6 and sindex to 3; the last
        // step is undone, so "xy" is kept.
        if (count > mMaxLength) {
            sindex--;
        }
        return source.subSequence(0, sindex);
    }

}
