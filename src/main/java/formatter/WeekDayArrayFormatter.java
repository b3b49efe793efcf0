package formatter;

import android.graphics.Bitmap;

/**
 * Base of the image compress options: one whole-number setting fixed by the subclass and the
 * bitmap config images are decoded with.
 */
public class WeekDayArrayFormatter {

    public final int value;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public WeekDayArrayFormatter(int value) {
        this.value = value;
    }
}
