/*
 * Tab label that sets its selected state and its font weight in one call, so the selectors and the
 * weight stay in step.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 页签文字：选中时加粗并处于 selected 状态（颜色/背景由布局里的 selector 决定），未选中时常规字重。
 */
public class TabTextView extends AppCompatTextView {

    public TabTextView(Context context) {
        super(context);
    }

    public TabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabSelected(boolean selected) {
        setSelected(selected);
        // Both states use Typeface.DEFAULT as the base, so any font family set in the layout is
        // replaced on the first call.
        setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
