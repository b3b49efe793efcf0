/*
 * Adds no behaviour of its own: each of the three constructors passes straight to the AppCompat
 * radio button, so it can be named as its own type in layouts.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 底部导航/页签用的单选按钮（布局中声明的按钮类型）。
 */
public class RedRadioButton extends AppCompatRadioButton {

    public RedRadioButton(Context context) {
        super(context);
    }

    public RedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
