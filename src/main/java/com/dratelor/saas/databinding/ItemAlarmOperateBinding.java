/*
 * Binds the alarm operation item layout: a timeline row with a container, a dot, a line and two
 * text views for the operation content and time. inflate builds R.layout.item_alarm_operate and
 * forwards the view to bind. bind resolves the five children in order and throws with the first
 * missing ID, so a returned binding has no null field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemAlarmOperateBinding {
    /**
     * Root view; bind casts it to RelativeLayout after the children are found.
     */
    private final RelativeLayout rootView;
    
    /**
     * 时间线容器
     */
    public final RelativeLayout timelineContainer;
    
    /**
     * 时间线圆点
     */
    public final ImageView timelineDot;
    
    /**
     * 时间线
     */
    public final View timelineLine;
    
    /**
     * 操作内容
     */
    public final TextView tvOperateContent;
    
    /**
     * 操作时间
     */
    public final TextView tvOperateTime;

    /**
     * Private; only bind creates instances, after every view has passed its null check.
     */
    private ItemAlarmOperateBinding(@NonNull RelativeLayout rootView,
                @NonNull RelativeLayout timelineContainer,
                @NonNull ImageView timelineDot,
                @NonNull View timelineLine,
                @NonNull TextView tvOperateContent,
                @NonNull TextView tvOperateTime) {
        this.rootView = rootView;
        this.timelineContainer = timelineContainer;
        this.timelineDot = timelineDot;
        this.timelineLine = timelineLine;
        this.tvOperateContent = tvOperateContent;
        this.tvOperateTime = tvOperateTime;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * 报警操作项布局绑定类
     *
     * @param inflater 布局填充类
     * @return ItemAlarmOperateBinding 绑定类
     */
    @NonNull
    public static ItemAlarmOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the row is inflated detached.
        return inflate(inflater, null, false);
    }

    /**
     * 报警操作项布局绑定类
     *
     * @param inflater 布局填充类
     * @param parent 父布局控件
     * @param attachToParent 是否要将填充的View添加进父控件
     * @return ItemAlarmOperateBinding 绑定类
     */
    @NonNull
    public static ItemAlarmOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given. The optional addView follows and needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_alarm_operate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定类
     *
     * @param rootView 根布局
     * @return ItemAlarmOperateBinding 绑定类
     */
    @NonNull
    public static ItemAlarmOperateBinding bind(@NonNull View rootView) {
        int id;
        // id names the lookup just attempted, so the error after the block can report it.
        missingId: {
            id = R.id.timeline_container;
            RelativeLayout timelineContainer = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (timelineContainer != null) {
                id = R.id.timeline_dot;
                ImageView timelineDot = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (timelineDot != null) {
                    id = R.id.timeline_line;
                    // timelineLine is kept as a plain View, so no cast is made here and any view
                    // class with this ID is accepted.
                    View timelineLine = ViewFinder.findChildViewById(id, rootView);
                    if (timelineLine != null) {
                        id = R.id.tv_operate_content;
                        TextView tvOperateContent = (TextView) ViewFinder.findChildViewById(id, rootView);
                        if (tvOperateContent != null) {
                            id = R.id.tv_operate_time;
                            TextView tvOperateTime = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (tvOperateTime != null) {
                                return new ItemAlarmOperateBinding((RelativeLayout) rootView, timelineContainer, timelineDot,
                                    timelineLine, tvOperateContent, tvOperateTime);
                            }
                        }
                    }
                }
            }
            // Taken when any lookup returns null. With the dot missing, for example, id is
            // R.id.timeline_dot.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
