/*
 * Binds the alarm percent item layout: a CircleDotView marker plus text views for a percentage and
 * a type name. inflate creates R.layout.item_alarm_percent and passes it to bind. bind finds the
 * three children in order and throws on the first missing one, so every field of a returned
 * binding is set.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CircleDotView;

import views.ViewFinder;


public final class ItemAlarmPercentBinding {
    /**
     * Root, cast from the view handed to bind.
     */
    private final LinearLayout rootView;
    
    /**
     * 小圆点
     */
    public final CircleDotView circleDot;
    
    /**
     * 百分比数字
     */
    public final TextView tvPercent;
    
    /**
     * 报警类型名
     */
    public final TextView tvType;

    /**
     * Called only from bind, with views already checked.
     */
    private ItemAlarmPercentBinding(@NonNull LinearLayout rootView,
                @NonNull CircleDotView circleDot,
                @NonNull TextView tvPercent,
                @NonNull TextView tvType) {
        this.rootView = rootView;
        this.circleDot = circleDot;
        this.tvPercent = tvPercent;
        this.tvType = tvType;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * 报警百分比项绑定类
     *
     * @param inflater 布局填充类
     * @return ItemAlarmPercentBinding 绑定类
     */
    @NonNull
    public static ItemAlarmPercentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 报警百分比项绑定类
     *
     * @param inflater 布局填充类
     * @param parent 父布局
     * @param attachToParent 是否要将填充的View添加进父控件
     * @return ItemAlarmPercentBinding 绑定类
     */
    @NonNull
    public static ItemAlarmPercentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is built unattached. When attachToParent is true it is added below, so parent
        // must not be null in that case.
        View view = inflater.inflate(R.layout.item_alarm_percent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定类
     *
     * @param rootView 根布局
     * @return ItemAlarmPercentBinding 绑定类
     */
    @NonNull
    public static ItemAlarmPercentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.circle_dot;
            // circle_dot is cast to the app's CircleDotView; a different view class under that ID
            // fails with ClassCastException.
            CircleDotView circleDot = (CircleDotView) ViewFinder.findChildViewById(id, rootView);
            if (circleDot != null) {
                id = R.id.tv_percent;
                TextView tvPercent = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (tvPercent != null) {
                    id = R.id.tv_type;
                    TextView tvType = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (tvType != null) {
                        return new ItemAlarmPercentBinding((LinearLayout) rootView, circleDot, tvPercent, tvType);
                    }
                }
            }
            // Reached on any null lookup, with id naming that view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
