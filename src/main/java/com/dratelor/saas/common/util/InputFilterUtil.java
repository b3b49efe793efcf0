package com.dratelor.saas.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * 输入框字符最大长度
 * 1个汉字字符等于2个英文字符
 */
public class InputFilterUtil {

    private int count;
    private int sindex;
    private InputFilter filter;

    public int getCount() {
        return count;
    }

    public int getSindex() {
        return sindex;
    }

    public InputFilterUtil(final int textLength) {
        filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // count starts from the text kept in dest and sindex starts at start on each call.
                // With a limit of 4 and empty dest, "ab中c" counts 1, 2, 4, 5. Since 5 > 4,
                // sindex backs up to 3 and "ab中" is returned.
                count = 0;
                for (int i = 0; i < dest.length(); i++) {
                    if (i < dstart || i >= dend) {
                        count = count + (dest.charAt(i) < 128 ? 1 : 2);
                    }
                }
                sindex = start;
                while (count <= textLength && sindex < end) {//当字节未超过EditText最大字节长度，而游标未到末尾
                    if (source.charAt(sindex++) < 128) { //游标向后移，并判断是否为单字节的英文字符
                        count = count + 1; //是，则字节数+1
                    } else {
                        count = count + 2; //否，则字节数+2
                    }
                }
                if (count > textLength && sindex > start) { //当字节数超过最大字节限制，则光标向前移一位
                    sindex = sindex - 1;
                }
                return source.subSequence(start, sindex);
            }
        };
    }

    public void setMaxCharacter(TextView textView) {
        textView.setFilters(new InputFilter[]{filter});
    }


}
