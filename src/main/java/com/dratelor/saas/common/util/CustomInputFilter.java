/*
 * Limits an EditText by weighted length, counting chars below 128 as 1 and every other char as 3.
 */
package com.dratelor.saas.common.util;

import android.text.InputFilter;
import android.text.Spanned;

public class CustomInputFilter implements InputFilter {
    private int mMaxLength;

    /**
     * @param maxLength 最大长度(3个英文字符等于1个汉字)
     */
    public CustomInputFilter(int maxLength){
        this.mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        int destLen = 0;    // 目标数据长度
        // Weighs the whole current text, and stops as soon as the limit is passed.
        for (int i = 0; (destLen <= mMaxLength) && (i < dest.length()); i++){
            if(dest.charAt(i) < 128) {
                destLen += 1;
            } else {
                destLen += 3;
            }
        }

        if(destLen > mMaxLength){
            // 源数据过来起始位置和结束位置都是0, 相当于直接返回空字符串, 设置不进来.
            return source.subSequence(0, 0);
        }


        int sourceLen = 0;
        int i;
        for (i = 0; (sourceLen + destLen <= mMaxLength) && (i < source.length()); i++) {
            if(source.charAt(i) < 128) {
                sourceLen += 1;
            } else {
                sourceLen += 3;
            }
        }

        // 如果i还未循环到结束, 此时sourceLen + destLen = mMaxLength, 则正好是满的;
        // 如果源数据长度sourceLen还未结束就sourceLen + destLen > mMaxLength,
        // 则因为循环终止条件sourceLen + destLen > mMaxLength -> 直接i = i - 1.
        return source.subSequence(0, sourceLen + destLen > mMaxLength ? i - 1 : i);
    }
}
