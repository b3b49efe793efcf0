/*
 * An edit text that strips emoji from typed or pasted text. Every constructor calls initFilter,
 * which appends an input filter after the existing ones. The filter walks the inserted text by
 * code point and uses isEmoji to decide which code points to drop.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 禁止输入表情符号的输入框：输入或粘贴的表情字符被过滤掉，其余文字照常输入。
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        initFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilter();
    }

    /**
     * Keeps the filters the layout set (maxLength and so on) and adds the emoji filter after them.
     */
    private void initFilter() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                StringBuilder kept = null;
                // Walking by code point keeps surrogate pairs together, so an emoji outside the
                // basic plane is tested and dropped as one unit.
                for (int i = start; i < end; ) {
                    int codePoint = Character.codePointAt(source, i);
                    int count = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        // The builder is created only at the first emoji and seeded with the text
                        // before it; from then on only non-emoji code points are appended. For a
                        // letter, an emoji and another letter, it starts with the first letter and
                        // ends with both letters.
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.appendCodePoint(codePoint);
                    }
                    i += count;
                }
                // null keeps the input unchanged.
                return kept;
            }
        };
        setFilters(filters);
    }

    /**
     * Matches whole code points by range, including joiners, keycap marks and variation selectors,
     * so the parts of combined emoji sequences are removed as well.
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // pictographs, emoticons, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // misc symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)  // arrows, stars
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // variation selectors
                || codePoint == 0x200D                           // zero width joiner
                || codePoint == 0x20E3                           // keycap
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F);
    }
}
