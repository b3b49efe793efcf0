/*
 * An image view that clips its drawing to a rectangle whose four corner radii are set separately
 * from XML attributes. init reads the radii once, at construction. onDraw builds a rounded path
 * from them on every draw and clips the canvas before the normal image drawing runs.
 */
package com.dratelor.saas.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dratelor.saas.R;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;

    public RoundedImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    private void init(Context context, AttributeSet attrs) {
        TypedArray obtained = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        float radius = obtained.getDimension(R.styleable.RoundImageView_radius_all, 0);
        leftTopRadius = obtained.getDimension(R.styleable.RoundImageView_left_top_radius, 0);
        rightTopRadius = obtained.getDimension(R.styleable.RoundImageView_right_top_radius, 0);
        rightBottomRadius = obtained.getDimension(R.styleable.RoundImageView_right_bottom_radius, 0);
        leftBottomRadius = obtained.getDimension(R.styleable.RoundImageView_left_bottom_radius, 0);
        // A corner left at 0 takes the shared radius_all value. For example, with radius_all at
        // 8dp and left_top at 0, the top-left corner is 8dp, while left_top at 4dp stays 4dp. An
        // explicit 0 therefore cannot square one corner while radius_all is set.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
        // The TypedArray is returned to the system after reading and must not be used after this
        // call.
        obtained.recycle();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = getWidth();
        int h = getHeight();
        // The array holds x/y radius pairs clockwise from top-left, and each corner uses the same
        // value for both, which makes the corners circular.
        path.addRoundRect(new RectF(0, 0, w, h), new float[]{
                leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius
        }, Path.Direction.CW);
        // The clip has to be applied before super.onDraw so that image pixels outside the rounded
        // shape are cut off. The background is drawn before onDraw and is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }


}
