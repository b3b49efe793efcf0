/*
 * Keeps a number field within digit limits and a maximum, and toggles the plus and minus buttons
 * from its value. Only afterTextChanged acts: it passes the text through fix, writes back any
 * change, and otherwise calls updateButtons.
 */
package com.dratelor.saas.ui.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 分数输入框的输入约束：整数部分最多 integerDigits 位、小数部分最多 decimalDigits 位，数值不超过 max；
 * 同时按当前数值启用/禁用加、减按钮（到 max 时不能再加，到 0 时不能再减）。
 * For example with 2 integer digits, 1 decimal digit and max 10: "12" is cut to "1", "3.45" to
 * "3.4", "11" to "10", and "." becomes "0.".
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mIntegerDigits;
    private final int mDecimalDigits;
    private final ImageView mAddView;
    private final ImageView mReduceView;
    private final double mMax;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits,
                                   ImageView addView, ImageView reduceView, double max) {
        this.mEditText = editText;
        this.mIntegerDigits = integerDigits;
        this.mDecimalDigits = decimalDigits;
        this.mAddView = addView;
        this.mReduceView = reduceView;
        this.mMax = max;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            // Re-entry sees the fixed text, which needs no further change.
            mEditText.setText(fixed);
            // The cursor goes to the end of the replaced text; the buttons are updated by the
            // nested afterTextChanged call that setText triggers.
            mEditText.setSelection(fixed.length());
            return;
        }
        updateButtons(fixed);
    }

    private String fix(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // A leading dot gets a zero, e.g. ".5" becomes "0.5".
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        int dot = text.indexOf('.');
        String integerPart = dot < 0 ? text : text.substring(0, dot);
        String decimalPart = dot < 0 ? null : text.substring(dot + 1);
        // Drops leading zeros such as "05" but keeps a single "0".
        while (integerPart.length() > 1 && integerPart.startsWith("0")) {
            integerPart = integerPart.substring(1);
        }
        // A limit of zero or less leaves the integer part uncut; otherwise extra digits are
        // dropped from the right, e.g. "123" with 2 digits becomes "12".
        if (mIntegerDigits > 0 && integerPart.length() > mIntegerDigits) {
            integerPart = integerPart.substring(0, mIntegerDigits);
        }
        if (decimalPart != null) {
            // With no decimals allowed, the dot and everything after it are dropped; while
            // decimals are allowed, a bare trailing dot as in "5." is kept so typing can go on.
            if (mDecimalDigits <= 0) {
                decimalPart = null;
            } else if (decimalPart.length() > mDecimalDigits) {
                decimalPart = decimalPart.substring(0, mDecimalDigits);
            }
        }
        String result = decimalPart == null ? integerPart : integerPart + "." + decimalPart;
        try {
            // Anything over the maximum is replaced by it, e.g. "12.5" with max 10 becomes "10".
            if (Double.parseDouble(result) > mMax) {
                result = formatMax();
            }
        } catch (NumberFormatException e) {
            return result;
        }
        return result;
    }

    private String formatMax() {
        // Whole maximums print without ".0": 10.0 gives "10", and 9.5 gives "9.5".
        if (mMax == Math.floor(mMax)) {
            return String.valueOf((long) mMax);
        }
        return String.valueOf(mMax);
    }

    private void updateButtons(String text) {
        // Empty or unparsable text counts as 0, so the minus button is disabled and the plus
        // button stays enabled while max is above 0.
        double value = 0;
        if (!TextUtils.isEmpty(text)) {
            try {
                value = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        if (mAddView != null) {
            mAddView.setEnabled(value < mMax);
        }
        if (mReduceView != null) {
            mReduceView.setEnabled(value > 0);
        }
    }
}
