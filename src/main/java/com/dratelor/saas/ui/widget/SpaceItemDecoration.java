/*
 * Spaces and sizes the items of a two-column RecyclerView grid. Each item's margins are chosen by
 * the parity of its adapter position, and the item is forced to half the remaining screen width
 * and a fixed 68dp height.
 */
package com.dratelor.saas.ui.widget;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.common.util.UIUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int screenWidth;

    public SpaceItemDecoration(int screenWidth, int space) {
        this.screenWidth = screenWidth;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int layoutPosition = parent.getChildAdapterPosition(view);
        // Even positions are the left column, with full space on the outer left and half space
        // plus 2dp toward the middle; odd positions mirror this. NO_POSITION (-1) gives -1, which
        // matches neither case, so only the bottom offset is set.
        switch (layoutPosition % 2) {
            case 0:
                outRect.left = outRect.right = space;
                outRect.right = outRect.right / 2 + dp2px(2);
                break;
            case 1:
                outRect.right = outRect.left = space;
                outRect.left = outRect.left / 2 + dp2px(2);
                break;
        }
        outRect.bottom = space;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, a 1080 px screen with space 30 and 8dp equal to 24 px gives (1080 - 90 -
        // 24) / 2 = 483 px.
        params.width = (screenWidth - 3 * space - dp2px(8)) / 2;
        params.height = dp2px(68);
        view.setLayoutParams(params);
    }

    /**
     * dp转换px
     */
    private int dp2px(float value) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, UIUtil.getResources().getDisplayMetrics());
        return px;
    }

}
