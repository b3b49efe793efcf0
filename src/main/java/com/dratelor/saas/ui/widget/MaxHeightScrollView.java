/*
 * Caps a ScrollView's height at the svMaxHeight layout attribute. Each constructor reads that
 * attribute once through initialize. When the value is positive, onMeasure uses it in place of the
 * parent's height spec, so content taller than the cap scrolls inside it.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.dratelor.saas.R;

public class MaxHeightScrollView extends ScrollView {

    private int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightScrollView);
        // When the attribute is absent the value stays 0. MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // are negative, so they also fail the positive test in onMeasure.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_svMaxHeight, mMaxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a cap of 300px becomes an AT_MOST 300 spec even if the parent offered 800.
        int height = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, height);
    }
}
