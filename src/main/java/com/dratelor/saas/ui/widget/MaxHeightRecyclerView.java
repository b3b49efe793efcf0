/*
 * A RecyclerView whose height can be capped by the customMaxHeight attribute or by setMaxHeight.
 * When the cap is positive, measuring swaps the parent's height constraint for an at-most limit of
 * that cap.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 最大显示高度
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }


    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }


    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }



    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // mMaxHeight is still 0 here, so a missing attribute leaves no cap; match_parent and
        // wrap_content come back as negative values, which onMeasure also treats as no cap.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_customMaxHeight, mMaxHeight);
        typedArray.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a cap applies, the parent's height spec is ignored entirely; with a 300 px cap, the
        // view is measured no taller than 300 px however many rows it holds.
        int height = mMaxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, height);
    }


    public void setMaxHeight(int maxHeight) {
        // requestLayout runs only when the value actually changes, so setting the same cap again
        // does not trigger a new layout pass.
        if (mMaxHeight != maxHeight) {
            mMaxHeight = maxHeight;
            requestLayout();
        }
    }
}
