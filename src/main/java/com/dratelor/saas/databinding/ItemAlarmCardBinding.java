/*
 * Binds the alarm card item layout: it inflates R.layout.item_alarm_card, or takes a view inflated
 * elsewhere, and keeps the icon, count and name views in final fields for callers to fill in. Both
 * inflate overloads end in bind. bind looks up the children in a fixed order and throws on the
 * first one that is absent, so a returned instance holds no null view.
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


/**
 * 报警卡片项布局绑定类
 */
public final class ItemAlarmCardBinding {
    private final RelativeLayout rootView;
    
    /**
     * 报警图标
     */
    public final ImageView ivAlarmIcon;
    
    /**
     * 报警数量
     */
    public final TextView tvAlarmCount;

    /**
     * 报警名
     */
    public final TextView tvAlarmName;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private ItemAlarmCardBinding(
            RelativeLayout rootView,
            ImageView ivAlarmIcon,
            TextView tvAlarmCount,
            TextView tvAlarmName) {
        this.rootView = rootView;
        this.ivAlarmIcon = ivAlarmIcon;
        this.tvAlarmCount = tvAlarmCount;
        this.tvAlarmName = tvAlarmName;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootView, typed as View for code that handles any
        // binding's root.
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false even when a parent is given, so the
        // parent still supplies layout params. Attaching is done by hand below, which needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_alarm_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemAlarmCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. id is set before each
        // lookup, so it names the view being searched for.
        missingId: {
            id = R.id.iv_alarm_icon;
            ImageView ivAlarmIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivAlarmIcon != null) {
                id = R.id.tv_alarm_count;
                TextView tvAlarmCount = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (tvAlarmCount != null) {
                    id = R.id.tv_alarm_name;
                    TextView tvAlarmName = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (tvAlarmName != null) {
                        return new ItemAlarmCardBinding((RelativeLayout) rootView, ivAlarmIcon, tvAlarmCount, tvAlarmName);
                    }
                }
            }
            // Reached when a lookup returned null. With the icon found but tv_alarm_count absent,
            // id still equals R.id.tv_alarm_count, and the message below names that view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
