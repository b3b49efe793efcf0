/*
 * Makes a RecyclerView as tall as all its items together. With a LinearLayoutManager and an
 * adapter, onMeasure measures every item, including off-screen ones built on the spot, and sums
 * their heights and margins plus padding and 20dp. Without a layout manager or adapter, it uses
 * standard measurement. Any other layout manager yields height 0.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 按全部子项的高度测量自身,不可滚动
 * </pre>
 */

public class NonScrollableRecyclerView extends RecyclerView {
    public NonScrollableRecyclerView(Context context) {
        super(context);
    }

    public NonScrollableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // With no layout manager or no adapter there are no items to sum, so the base class
        // measures normally.
        if (getLayoutManager() == null || getAdapter() == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        // Width takes the spec's size regardless of its mode.
        int width = MeasureSpec.getSize(widthSpec);
        int height = 0;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();

            final int itemCount = getAdapter().getItemCount();
            // An empty adapter leaves height at 0, which skips the padding and extra space.
            if (itemCount > 0) {
                final int contentWidth = width - getPaddingLeft() - getPaddingRight();
                for (int i = 0; i < itemCount; i++) {
                    // 不可见的子项单独创建并绑定后再测量
                    View view = lm.findViewByPosition(i);
                    if (view == null) {
                        ViewHolder holder = getAdapter().createViewHolder(this, getAdapter().getItemViewType(i));
                        getAdapter().bindViewHolder(holder, i);
                        view = holder.itemView;
                        // A freshly created itemView may lack layout params. The
                        // MATCH_PARENT/WRAP_CONTENT defaults ensure lp below is non-null and has
                        // margins.
                        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                            view.setLayoutParams(layoutParams);
                        }
                    }

                    final LayoutParams lp = (LayoutParams) view.getLayoutParams();
                    // Each item is forced to the content width minus its horizontal margins. For
                    // example, width 1080, padding 16+16 and margins 8+8 give an EXACTLY 1032
                    // spec.
                    final int childWidthSpec = MeasureSpec.makeMeasureSpec(
                                    lp != null ? (contentWidth - lp.leftMargin - lp.rightMargin)
                                    : contentWidth,
                            MeasureSpec.EXACTLY);
                    // Height follows the item's own layout height within the parent's spec minus
                    // vertical padding, so a wrap_content item measures to its content.
                    final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), lp.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    height += view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
                // The +0.5 rounds to the nearest pixel. At density 3, 20*3+0.5=60.5 truncates to
                // 60px.
                height += (getPaddingTop() + getPaddingBottom() +
                        // 上下各添加 10dp
                        (int) (20 * getContext().getResources().getDisplayMetrics().density + 0.5f));
            }

        }

        // The summed height is reported even when it exceeds what heightSpec offered.
        setMeasuredDimension(width, height);
    }
}
