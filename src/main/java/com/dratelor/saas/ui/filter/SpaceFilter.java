/*
 * Input filter that drops a single typed space.
 */
package com.dratelor.saas.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 功能 :空格键过滤
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Only a source of exactly one space becomes empty; null keeps any other input, even text
        // containing spaces.
        if (" ".contentEquals(source)) {
            return "";
        }
        return null;
    }
}
