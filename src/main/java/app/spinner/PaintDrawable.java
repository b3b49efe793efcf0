/*
 * Base Drawable whose subclasses draw with one shared Paint, which is filled, anti-aliased and
 * opaque gray by default; setAlpha and setColorFilter change only that paint.
 */
package app.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 加载动画Drawable
 */
public abstract class PaintDrawable extends Drawable {
    public final Paint paint = new Paint();

    public PaintDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the paint's alpha can be lowered at any time.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
