/*
 * Inflates the bar layout into this RelativeLayout through view binding and then exposes the bound
 * child views through setters and getters. The two shorter constructors chain into the
 * three-argument one, so inflation happens once per bar. The text setters hide their view for
 * empty text and show it otherwise; image setters taking a resource id always show the image,
 * while the drawable setters hide it for null. All state lives in the bound views.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.databinding.MytitlebarLayoutBinding;

/**
 * 通用标题栏：左侧返回区（图标+文字）、居中标题、右侧操作区（文字+两个图标）。
 * The bar inflates mytitlebar_layout into itself; the ids left_layout, left_text, left_image,
 * title, right_layout, right_text, right_image and right_image2 stay reachable via findViewById.
 */
public class MyTitleBar extends RelativeLayout {

    /**
     * Set once in the constructor; every other method reads it.
     */
    private MytitlebarLayoutBinding mBinding;

    public MyTitleBar(Context context) {
        // Null attributes and style 0 route construction to the three-argument constructor, which
        // does the inflating.
        this(context, null);
    }

    public MyTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this makes the layout's views direct children of the bar itself.
        mBinding = MytitlebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(CharSequence title) {
        mBinding.title.setText(title);
    }

    public TextView getTitleView() {
        return mBinding.title;
    }

    /**
     * 标题改为常规字重（默认加粗）。
     */
    public void setTitleStyleNormal() {
        mBinding.title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // Fake bold on the paint is independent of the typeface, so it is cleared as well to drop
        // any bold look set that way.
        mBinding.title.getPaint().setFakeBoldText(false);
    }

    public RelativeLayout getLeftLayout() {
        return mBinding.leftLayout;
    }

    public RelativeLayout getRightLayout() {
        return mBinding.rightLayout;
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        mBinding.leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        mBinding.rightLayout.setOnClickListener(listener);
    }

    public void setRightLayoutVisibility(int visibility) {
        mBinding.rightLayout.setVisibility(visibility);
    }

    public String getLeftText() {
        // Returns the shown text as a String; an empty view gives an empty string.
        return mBinding.leftText.getText().toString();
    }

    /**
     * An empty text hides the left text view; any other text shows it.
     */
    public void setLeftTextResource(String text) {
        mBinding.leftText.setText(text);
        mBinding.leftText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty text hides the right text view; any other text shows it.
     */
    public void setRightTextResource(String text) {
        mBinding.rightText.setText(text);
        mBinding.rightText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightTextColor(int color) {
        mBinding.rightText.setTextColor(color);
    }

    /**
     * Puts the drawable on the left of the right text.
     */
    public void setRightTextLeftImgResource(Drawable drawable) {
        if (drawable != null) {
            // Compound drawables need bounds before they show, so the intrinsic size is used; a
            // null drawable just clears the left slot.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mBinding.rightText.setCompoundDrawables(drawable, null, null, null);
        // Made visible even when the drawable is null or the text is empty, unlike
        // setRightTextResource.
        mBinding.rightText.setVisibility(View.VISIBLE);
    }

    public void setLeftImageResource(int resId) {
        // Always made visible; setLeftImageDrawable with null is the way to hide it.
        mBinding.leftImage.setImageResource(resId);
        mBinding.leftImage.setVisibility(View.VISIBLE);
    }

    /**
     * A null drawable hides the left image.
     */
    public void setLeftImageDrawable(Drawable drawable) {
        mBinding.leftImage.setImageDrawable(drawable);
        mBinding.leftImage.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    public void setRightImageResource(int resId) {
        mBinding.rightImage.setImageResource(resId);
        mBinding.rightImage.setVisibility(View.VISIBLE);
    }

    /**
     * A null drawable hides the right image.
     */
    public void setRightImageDrawable(Drawable drawable) {
        mBinding.rightImage.setImageDrawable(drawable);
        mBinding.rightImage.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    public ImageView getRightImage2() {
        return mBinding.rightImage2;
    }

    public void setRightImageResource2(int resId) {
        // This second right image has no hide path here; callers reach it through getRightImage2
        // to hide it.
        mBinding.rightImage2.setImageResource(resId);
        mBinding.rightImage2.setVisibility(View.VISIBLE);
    }
}
