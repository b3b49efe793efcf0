/*
 * Binds the alarm message detail item layout, holding its checkbox, two images, the image frame,
 * the scene container and four text views in final fields. inflate builds
 * R.layout.item_alarm_message_detail and passes the view to bind. bind checks the nine children
 * one after another and throws on the first missing ID, so every field of a returned instance is
 * non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * 报警消息详情项数据绑定类
 */
public final class ItemAlarmMessageDetailBinding {
    /**
     * Cast from the view given to bind; a root that is not a LinearLayout fails there.
     */
    private final LinearLayout rootView;
    
    /**
     * 复选框
     */
    public final AppCompatCheckBox checkboxItem;

    /**
     * 报警现场图
     */
    public final ImageView ivAlarmScene;

    /**
     * Bound from R.id.iv_item_alarm_device_type, the third lookup in bind.
     */
    public final ImageView ivItemAlarmDeviceType;

    /**
     * 现场图布局
     */
    public final FrameLayout layoutImg;
    
    /**
     * 场景布局
     */
    public final LinearLayout layoutScene;
    
    /**
     * 设备名
     */
    public final TextView tvItemAlarmDeviceName;
    
    /**
     * Bound from R.id.tv_item_alarm_device_red; it is required, so bind throws if the layout lacks
     * it.
     */
    public final TextView tvItemAlarmDeviceRed;
    
    /**
     * 报警时间
     */
    public final TextView tvItemAlarmDeviceTime;
    
    /**
     * 回放时间
     */
    public final TextView tvPlayBackTime;

    /**
     * Private; bind supplies every argument after its null check.
     */
    private ItemAlarmMessageDetailBinding(@NonNull LinearLayout rootView,
                @NonNull AppCompatCheckBox checkboxItem,
                @NonNull ImageView ivAlarmScene,
                @NonNull ImageView ivItemAlarmDeviceType,
                @NonNull FrameLayout layoutImg,
                @NonNull LinearLayout layoutScene,
                @NonNull TextView tvItemAlarmDeviceName,
                @NonNull TextView tvItemAlarmDeviceRed,
                @NonNull TextView tvItemAlarmDeviceTime,
                @NonNull TextView tvPlayBackTime) {
        this.rootView = rootView;
        this.checkboxItem = checkboxItem;
        this.ivAlarmScene = ivAlarmScene;
        this.ivItemAlarmDeviceType = ivItemAlarmDeviceType;
        this.layoutImg = layoutImg;
        this.layoutScene = layoutScene;
        this.tvItemAlarmDeviceName = tvItemAlarmDeviceName;
        this.tvItemAlarmDeviceRed = tvItemAlarmDeviceRed;
        this.tvItemAlarmDeviceTime = tvItemAlarmDeviceTime;
        this.tvPlayBackTime = tvPlayBackTime;
    }

    /**
     * Returns the same root as getRoot, with its LinearLayout type kept.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * 绑定类
     *
     * @param inflater 布局填充类
     * @return ItemAlarmMessageDetailBinding 绑定类
     */
    @NonNull
    public static ItemAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 绑定类
     *
     * @param inflater 布局填充类
     * @param parent 父布局控件
     * @param attachToParent 是否要将填充的View添加进父控件
     * @return ItemAlarmMessageDetailBinding 绑定类
     */
    @NonNull
    public static ItemAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The addView below handles it, and throws
        // NullPointerException if attachToParent is true while parent is null.
        View view = inflater.inflate(R.layout.item_alarm_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定类
     *
     * @param rootView 根布局
     * @return ItemAlarmMessageDetailBinding 绑定类
     */
    @NonNull
    public static ItemAlarmMessageDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, which is the ID the error reports.
        int id;
        missingId: {
            id = R.id.checkbox_item;
            AppCompatCheckBox checkboxItem = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkboxItem != null) {
                id = R.id.iv_alarm_scene;
                ImageView ivAlarmScene = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (ivAlarmScene != null) {
                    id = R.id.iv_item_alarm_device_type;
                    ImageView ivItemAlarmDeviceType = (ImageView) ViewFinder.findChildViewById(id, rootView);
                    if (ivItemAlarmDeviceType != null) {
                        id = R.id.layout_img;
                        // layout_img is cast to FrameLayout. If that ID belongs to a view of
                        // another class, the cast throws ClassCastException instead of the
                        // missing-view error.
                        FrameLayout layoutImg = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                        if (layoutImg != null) {
                            id = R.id.layout_scene;
                            LinearLayout layoutScene = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                            if (layoutScene != null) {
                                id = R.id.tv_item_alarm_device_name;
                                TextView tvItemAlarmDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (tvItemAlarmDeviceName != null) {
                                    id = R.id.tv_item_alarm_device_red;
                                    TextView tvItemAlarmDeviceRed = (TextView) ViewFinder.findChildViewById(id, rootView);
                                    if (tvItemAlarmDeviceRed != null) {
                                        id = R.id.tv_item_alarm_device_time;
                                        TextView tvItemAlarmDeviceTime = (TextView) ViewFinder.findChildViewById(id, rootView);
                                        if (tvItemAlarmDeviceTime != null) {
                                            id = R.id.tv_play_back_time;
                                            TextView tvPlayBackTime = (TextView) ViewFinder.findChildViewById(id, rootView);
                                            if (tvPlayBackTime != null) {
                                                // All nine children were found; the root is cast
                                                // last.
                                                return new ItemAlarmMessageDetailBinding((LinearLayout) rootView, checkboxItem, ivAlarmScene, ivItemAlarmDeviceType,
                                                    layoutImg, layoutScene, tvItemAlarmDeviceName, tvItemAlarmDeviceRed, tvItemAlarmDeviceTime,
                                                        tvPlayBackTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Exit for any null lookup. For example, if only tv_play_back_time is missing, the
            // eight earlier checks pass and id is R.id.tv_play_back_time here.
            break missingId;
        }
        // Converts the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
