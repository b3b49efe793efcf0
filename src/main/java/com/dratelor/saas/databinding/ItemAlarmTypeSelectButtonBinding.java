/*
 * Binds the alarm type select button item layout: a FrameLayout root with a selected-marker image
 * and a button label. inflate builds R.layout.item_alarm_type_select_button and passes it to bind.
 * bind finds both children by ID and throws on the first missing one, so neither field of a
 * returned binding is null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemAlarmTypeSelectButtonBinding {
    /**
     * Root, cast to FrameLayout in bind once both children are found.
     */
    private final FrameLayout rootView;
    
    /**
     * 选中标记
     */
    public final ImageView ivSelected;
    
    /**
     * 按钮文本内容
     */
    public final TextView tvButton;

    /**
     * Private; bind is the sole caller.
     */
    private ItemAlarmTypeSelectButtonBinding(@NonNull FrameLayout rootView,
                @NonNull ImageView ivSelected,
                @NonNull TextView tvButton) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvButton = tvButton;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * 报警类型选择按钮项布局绑定类
     *
     * @param inflater 布局填充类
     * @return ItemAlarmTypeSelectButtonBinding 绑定类
     */
    @NonNull
    public static ItemAlarmTypeSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * 报警类型选择按钮项布局绑定类
     *
     * @param inflater 布局填充类
     * @param parent 父布局
     * @param attachToParent 是否要将填充的View添加进父控件
     * @return ItemAlarmTypeSelectButtonBinding 绑定类
     */
    @NonNull
    public static ItemAlarmTypeSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the addView below does, and it needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.item_alarm_type_select_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定类
     *
     * @param rootView 根布局
     * @return ItemAlarmTypeSelectButtonBinding 绑定类
     */
    @NonNull
    public static ItemAlarmTypeSelectButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are missing the error names iv_selected.
            id = R.id.iv_selected;
            ImageView ivSelected = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSelected != null) {
                id = R.id.tv_button;
                TextView tvButton = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (tvButton != null) {
                    return new ItemAlarmTypeSelectButtonBinding((FrameLayout) rootView, ivSelected, tvButton);
                }
            }
            // Reached on a null lookup, with id still set to that view's ID.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
