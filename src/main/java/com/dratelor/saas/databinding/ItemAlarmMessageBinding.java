/*
 * Binds the alarm message list item layout, exposing its checkbox, three images, three containers
 * and six text views as final fields. The inflate overloads build R.layout.item_alarm_message and
 * hand the result to bind. bind looks up all thirteen children in a fixed order inside one labeled
 * block; the first null result ends the search and raises an exception naming that ID, so a
 * returned binding has no null field. Callers that inflate the layout themselves can call bind
 * directly.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemAlarmMessageBinding {
    /**
     * Root of the item. bind casts the passed view to LinearLayout, so a layout whose root is
     * another type throws ClassCastException after all children are found.
     */
    private final LinearLayout rootView;
    
    /**
     * 复选框
     */
    public final AppCompatCheckBox checkboxItem;
    
    /**
     * 前往播放
     */
    public final ImageView goToPlay;
    
    /**
     * 报警现场图
     */
    public final ImageView ivAlarmScene;
    
    /**
     * 报警设备类型图标
     */
    public final ImageView ivItemAlarmDeviceType;
    
    /**
     * 右侧布局
     */
    public final LinearLayout layoutRight;
    
    /**
     * 报警设备
     */
    public final RelativeLayout rlItemAlarmDevice;
    
    /**
     * 左侧布局
     */
    public final RelativeLayout rlItemLeft;
    
    /**
     * 设备名称
     */
    public final TextView tvItemAlarmDeviceName;
    
    /**
     * Bound from R.id.tv_item_alarm_device_red and required like every other field; bind throws if
     * it is absent.
     */
    public final TextView tvItemAlarmDeviceRed;
    
    /**
     * 时间
     */
    public final TextView tvItemAlarmDeviceTime;
    
    /**
     * 右侧时间
     */
    public final TextView tvItemAlarmDeviceTimeRight;
    
    /**
     * Bound from R.id.tv_item_alarm_head_in; a layout without that ID cannot be bound.
     */
    public final TextView tvItemAlarmHeadIn;
    
    /**
     * 回放时间
     */
    public final TextView tvPlayBackTime;

    /**
     * Stores the references as given, without checks. bind is the only caller and passes views it
     * has already tested for null, in the same order as the parameters.
     */
    private ItemAlarmMessageBinding(@NonNull LinearLayout rootView,
                @NonNull AppCompatCheckBox checkboxItem,
                @NonNull ImageView goToPlay,
                @NonNull ImageView ivAlarmScene,
                @NonNull ImageView ivItemAlarmDeviceType,
                @NonNull LinearLayout layoutRight,
                @NonNull RelativeLayout rlItemAlarmDevice,
                @NonNull RelativeLayout rlItemLeft,
                @NonNull TextView tvItemAlarmDeviceName,
                @NonNull TextView tvItemAlarmDeviceRed,
                @NonNull TextView tvItemAlarmDeviceTime,
                @NonNull TextView tvItemAlarmDeviceTimeRight,
                @NonNull TextView tvItemAlarmHeadIn,
                @NonNull TextView tvPlayBackTime) {
        this.rootView = rootView;
        this.checkboxItem = checkboxItem;
        this.goToPlay = goToPlay;
        this.ivAlarmScene = ivAlarmScene;
        this.ivItemAlarmDeviceType = ivItemAlarmDeviceType;
        this.layoutRight = layoutRight;
        this.rlItemAlarmDevice = rlItemAlarmDevice;
        this.rlItemLeft = rlItemLeft;
        this.tvItemAlarmDeviceName = tvItemAlarmDeviceName;
        this.tvItemAlarmDeviceRed = tvItemAlarmDeviceRed;
        this.tvItemAlarmDeviceTime = tvItemAlarmDeviceTime;
        this.tvItemAlarmDeviceTimeRight = tvItemAlarmDeviceTimeRight;
        this.tvItemAlarmHeadIn = tvItemAlarmHeadIn;
        this.tvPlayBackTime = tvPlayBackTime;
    }

    /**
     * getRootView and getRoot return the same object; this one keeps the LinearLayout type for
     * callers that need it.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * 报警条目绑定类
     *
     * @param inflater 布局填充类
     * @return 数据绑定类
     */
    @NonNull
    public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the view is built without parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * 报警条目绑定类
     *
     * @param inflater   布局填充类
     * @param parent       父控件
     * @param attachToParent 是否要将填充的View添加进父控件
     * @return 数据绑定类
     */
    @NonNull
    public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, the view is added by
        // addView below, which requires parent to be non-null.
        View view = inflater.inflate(R.layout.item_alarm_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown only after
        // the view is already in the parent.
        return bind(view);
    }

    /**
     * 绑定类
     *
     * @param rootView 根布局
     * @return 数据绑定类
     */
    @NonNull
    public static ItemAlarmMessageBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when the block is left early, it still holds the
        // ID whose lookup failed.
        int id;
        missingId: {
            id = R.id.checkbox_item;
            // Each lookup is nested inside the previous null check, so this order decides which ID
            // is reported when several are missing. For example, with both go_to_play and
            // layout_right absent, the message names go_to_play.
            AppCompatCheckBox checkboxItem = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkboxItem != null) {
                id = R.id.go_to_play;
                ImageView goToPlay = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (goToPlay != null) {
                    id = R.id.iv_alarm_scene;
                    ImageView ivAlarmScene = (ImageView) ViewFinder.findChildViewById(id, rootView);
                    if (ivAlarmScene != null) {
                        id = R.id.iv_item_alarm_device_type;
                        ImageView ivItemAlarmDeviceType = (ImageView) ViewFinder.findChildViewById(id, rootView);
                        if (ivItemAlarmDeviceType != null) {
                            id = R.id.layout_right;
                            LinearLayout layoutRight = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                            if (layoutRight != null) {
                                id = R.id.rl_item_alarm_device;
                                RelativeLayout rlItemAlarmDevice = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                if (rlItemAlarmDevice != null) {
                                    id = R.id.rl_item_left;
                                    RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                    if (rlItemLeft != null) {
                                        id = R.id.tv_item_alarm_device_name;
                                        TextView tvItemAlarmDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
                                        if (tvItemAlarmDeviceName != null) {
                                            id = R.id.tv_item_alarm_device_red;
                                            TextView tvItemAlarmDeviceRed = (TextView) ViewFinder.findChildViewById(id, rootView);
                                            if (tvItemAlarmDeviceRed != null) {
                                                id = R.id.tv_item_alarm_device_time;
                                                TextView tvItemAlarmDeviceTime = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                if (tvItemAlarmDeviceTime != null) {
                                                    id = R.id.tv_item_alarm_device_time_right;
                                                    TextView tvItemAlarmDeviceTimeRight = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                    if (tvItemAlarmDeviceTimeRight != null) {
                                                        id = R.id.tv_item_alarm_head_in;
                                                        TextView tvItemAlarmHeadIn = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (tvItemAlarmHeadIn != null) {
                                                            id = R.id.tv_play_back_time;
                                                            TextView tvPlayBackTime = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                            if (tvPlayBackTime != null) {
                                                                // Reached only after all thirteen lookups succeed;
                                                                // the cast of rootView is the last check made.
                                                                return new ItemAlarmMessageBinding((LinearLayout) rootView, checkboxItem, goToPlay, ivAlarmScene,
                                                                    ivItemAlarmDeviceType, layoutRight, rlItemAlarmDevice, rlItemLeft,
                                                                    tvItemAlarmDeviceName, tvItemAlarmDeviceRed, tvItemAlarmDeviceTime,
                                                                    tvItemAlarmDeviceTimeRight, tvItemAlarmHeadIn, tvPlayBackTime);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls through to here, skipping the return and leaving id at
            // the lookup that failed.
            break missingId;
        }
        // The local String shares its name with the block label; Java keeps labels in a separate
        // namespace, so this compiles. getResourceName turns the numeric ID back into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind, and of both inflate overloads, must expect this NullPointerException
        // when the layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
