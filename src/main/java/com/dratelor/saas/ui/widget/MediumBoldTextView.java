/*
 * Thickens text by drawing glyph outlines with a stroke as well as filling them. The default
 * stroke width is 1.1. Only the three-argument constructor reads the strokeWidth attribute; the
 * other constructors keep the default.
 */
package com.dratelor.saas.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dratelor.saas.R;

/**
 * <pre>
 *     desc   : 实现TextView字符加粗
 * </pre>
 */
@SuppressLint("AppCompatCustomView")
public class MediumBoldTextView extends TextView {

    /**
     * Stroke width in pixels, applied to the paint on every draw.
     */
    private float mStrokeWidth = 1.1f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView,
                defStyleAttr, 0);

        mStrokeWidth = array.getFloat(R.styleable.MediumBold_TextView_strokeWidth, mStrokeWidth);

    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // These are set before each super.onDraw because the TextView draws its text with this
        // same paint. The fill-and-stroke style widens every glyph by the stroke width.
        paint.setStrokeWidth(mStrokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
