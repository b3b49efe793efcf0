package pool;

import android.util.DisplayMetrics;

/**
 * Size of the bitmap pool in screens: the pool holds screenCount full-screen ARGB_8888 bitmaps of
 * the display described by metrics.
 */
public final class BitmapPool {

    public final int screenCount;
    public final DisplayMetrics metrics;

    public BitmapPool(int screenCount, DisplayMetrics metrics) {
        this.screenCount = screenCount;
        this.metrics = metrics;
    }
}
