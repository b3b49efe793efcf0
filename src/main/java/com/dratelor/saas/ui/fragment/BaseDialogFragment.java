/*
 * Base for dialog fragments that lets subclasses supply the content view and the window's size,
 * position and background. onCreateView calls createView and then initView on the result. onStart
 * then applies the background and the width, height and gravity returned by overridable hooks,
 * measured against the display. Four listener fields are stored through setters for subclasses to
 * call; the base class itself never invokes them.
 */
package com.dratelor.saas.ui.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dratelor.saas.R;

/**
 * DialogFragment基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected OnDialogDismiss onDialogDismiss;
    protected onViewClickListener onViewClickListener;
    protected OnViewCreatedListener onViewCreatedListener;
    protected OnListItemViewClickListener onListItemViewClickListener;

    public interface OnDialogDismiss {
        void onDialogDismiss(Object obj);
    }

    public interface onViewClickListener {
        void onViewClick(int viewId);
    }

    public interface OnViewCreatedListener {
        void onViewCreated();
    }

    public interface OnListItemViewClickListener {
        void onListItemViewClick(int viewId, int position);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs right after createView on the same root, so subclasses can look up child
        // views there before the view is returned.
        View view = createView(inflater);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the size and gravity are reapplied each time the dialog
        // becomes visible again.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(setDialogBackgroundDrawable());
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            // With display metrics of 1080 by 2340 pixels and the default hooks, the dialog is
            // 1080 wide and 2340 high and anchored at the bottom.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
            lp.width = setDialogWidth(d); // 宽度
            lp.height = setDialogHeight(d); // 高度
            lp.gravity = setDialogGravity();
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 设置Dialog的背景Drawable
     */
    public Drawable setDialogBackgroundDrawable() {
        // Defaults to a transparent color, so only the subclass layout's own backgrounds show.
        return new ColorDrawable(getResources().getColor(R.color.transparent));
    }

    /**
     * 初始化view的地方
     */
    public abstract void initView(View view);


    /**
     * 创建视图的地方
     */
    public abstract View createView(LayoutInflater inflater);

    /**
     * 设置Dialog的高度
     */
    public int setDialogHeight(DisplayMetrics displayMetrics) {
        // Defaults to the full display height in pixels; an override may instead return a fixed
        // size or a LayoutParams constant such as WRAP_CONTENT.
        return displayMetrics.heightPixels;
    }

    /**
     * 设置Dialog的宽度
     */
    public int setDialogWidth(DisplayMetrics displayMetrics) {
        return displayMetrics.widthPixels;
    }

    /**
     * 设置Dialog的显示位置
     */
    public int setDialogGravity() {
        return Gravity.BOTTOM;
    }

    public void setOnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    public void setOnViewClickListener(onViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public void setOnViewCreatedListener(OnViewCreatedListener onViewCreatedListener) {
        this.onViewCreatedListener = onViewCreatedListener;
    }

    public void setOnListItemViewClickListener(OnListItemViewClickListener onListItemViewClickListener) {
        this.onListItemViewClickListener = onListItemViewClickListener;
    }
}
