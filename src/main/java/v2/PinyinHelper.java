package v2;

import android.icu.text.Transliterator;

/** Latin (pinyin) spelling of Chinese text, through the platform's ICU transliterator. */
public final class PinyinHelper {

    private static Transliterator transliterator;

    private PinyinHelper() {
    }

    /** text with Han characters spelled in pinyin without tone marks; null stays null. */
    public static synchronized String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }
}
