/*
 * A text view that centers its left drawable and text together as one block by shifting the canvas
 * before the normal draw.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 计算文字与左侧图标的总宽度，使其整体居中
        Drawable[] drawables = this.getCompoundDrawables();
        // Only the left drawable (index 0) is considered; without it the text is drawn unshifted.
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = drawableLeft.getIntrinsicWidth();
                // Example: a 300 px wide view with 100 px of text, a 24 px icon and 8 px padding
                // gives a body of 132 px, so the canvas moves right by (300 - 132) / 2 = 84 px.
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

        }
        // Runs after the translation, so the superclass draws the icon and text at the shifted
        // position.
        super.onDraw(canvas);
    }
}
