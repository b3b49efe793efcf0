/*
 * Binds the alarm type item layout, holding its type icon and label. inflate builds
 * R.layout.item_alarm_type and forwards it to bind, which looks up the icon and text by ID and
 * throws on the first absent one. The root appears twice: the private rootLayout behind getRoot
 * and the public rootView field are the same object.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemAlarmTypeBinding {
    /**
     * Backs getRootLayout and getRoot; it comes from the same cast of the bound view as rootView.
     */
    private final LinearLayout rootLayout;
    
    /**
     * 类型图标
     */
    public final ImageView ivType;
    
    /**
     * 根布局
     */
    public final LinearLayout rootView;
    
    /**
     * 类型文本
     */
    public final TextView tvType;

    /**
     * Takes the root twice, as rootLayout and as rootView; bind passes the same view for both.
     */
    private ItemAlarmTypeBinding(@NonNull LinearLayout rootLayout,
                @NonNull ImageView ivType,
                @NonNull LinearLayout rootView,
                @NonNull TextView tvType) {
        this.rootLayout = rootLayout;
        this.ivType = ivType;
        this.rootView = rootView;
        this.tvType = tvType;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public View getRoot() {
        return rootLayout;
    }

    /**
     * 报警类型条目绑定类
     *
     * @param inflater 布局填充类
     * @return ItemAlarmTypeBinding 绑定类
     */
    @NonNull
    public static ItemAlarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 报警类型条目绑定类
     *
     * @param inflater 布局填充类
     * @param parent 父布局
     * @param attachToParent 是否要将填充的View添加进父控件
     * @return ItemAlarmTypeBinding 绑定类
     */
    @NonNull
    public static ItemAlarmTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the manual addView below needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_alarm_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定类
     *
     * @param rootView 根布局
     * @return ItemAlarmTypeBinding 绑定类
     */
    @NonNull
    public static ItemAlarmTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivType != null) {
                // The root itself fills the public rootView field, so no lookup or null check
                // applies to it. It is cast as soon as the icon is found.
                LinearLayout rootView_ = (LinearLayout) rootView;
                id = R.id.tv_type;
                TextView tvType = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (tvType != null) {
                    return new ItemAlarmTypeBinding((LinearLayout) rootView, ivType, rootView_, tvType);
                }
            }
            // A null icon or text lookup ends here, and id names that view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
