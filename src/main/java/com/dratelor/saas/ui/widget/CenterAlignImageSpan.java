/*
 * Image span that centers its drawable vertically on the text's ascent-to-descent band instead of
 * resting it on the baseline.
 */
package com.dratelor.saas.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable d) {
        super(d);
    }
    public CenterAlignImageSpan(Bitmap b){ super(b);}
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // For example, with baseline 100, ascent -40 and descent 10, the midpoint is (110+60)/2 =
        // 85; subtracting half of a 30-pixel drawable gives a top of 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
