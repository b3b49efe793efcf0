/*
 * Draws a filled circle in a colour that starts as the layout's plain colour background. The
 * constructor moves that colour into mColor and removes the background, setBackgroundColor later
 * changes mColor instead of the background, and onDraw paints the dot with mColor.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 图例圆点：在视图中心画一个实心圆，颜色取自背景色（布局中的 android:background）。
 */
public class CircleDotView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor;

    public CircleDotView(Context context) {
        this(context, null);
    }

    public CircleDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        // Only a ColorDrawable is moved; any other background stays drawn and mColor keeps 0,
        // which paints the dot transparent.
        if (background instanceof ColorDrawable) {
            mColor = ((ColorDrawable) background).getColor();
            setBackground(null);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setBackgroundColor(int color) {
        mColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mColor);
        // The radius is half the shorter side, e.g. a 40x20 view gets a dot of radius 10 centred
        // at (20, 10).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
    }
}
