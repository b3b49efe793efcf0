/*
 * Binds the app list item layout: a logo image plus name, name-tip and open labels inside a
 * RelativeLayout root. inflate creates R.layout.item_app and passes it to bind. bind resolves the
 * four child views by ID, throws on the first missing one and reuses the root itself for the
 * rlItemApp field. A returned binding therefore has every field set, and rlItemApp is the same
 * object as the root.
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


public final class ItemAppBinding {
    /**
     * Returned by getRootView and getRoot; it is the same object as rlItemApp.
     */
    private final RelativeLayout rootView;
    
    /**
     * app logo
     */
    public final ImageView ivAppLogo;
    
    /**
     * 根布局
     */
    public final RelativeLayout rlItemApp;
    
    /**
     * app名称
     */
    public final TextView tvItemAppName;
    
    /**
     * app名称的tip
     */
    public final TextView tvItemAppNameTip;
    
    /**
     * “打开”
     */
    public final TextView tvItemAppOpen;

    /**
     * Receives the root twice, once as rootView and once as rlItemApp; bind passes the same view
     * for both.
     */
    private ItemAppBinding(@NonNull RelativeLayout rootView,
                @NonNull ImageView ivAppLogo,
                @NonNull RelativeLayout rlItemApp,
                @NonNull TextView tvItemAppName,
                @NonNull TextView tvItemAppNameTip,
                @NonNull TextView tvItemAppOpen) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.rlItemApp = rlItemApp;
        this.tvItemAppName = tvItemAppName;
        this.tvItemAppNameTip = tvItemAppNameTip;
        this.tvItemAppOpen = tvItemAppOpen;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * 应用项布局绑定类
     *
     * @param inflater 布局填充类
     * @return ItemAppBinding 绑定类
     */
    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * 应用项布局绑定类
     *
     * @param inflater 布局填充类
     * @param parent 父布局
     * @param attachToParent 是否要将填充的View添加进父控件
     * @return ItemAppBinding 绑定类
     */
    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null for the
        // addView below.
        View view = inflater.inflate(R.layout.item_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定类
     *
     * @param rootView 根布局
     * @return ItemAppBinding 绑定类
     */
    @NonNull
    public static ItemAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_app_logo;
            ImageView ivAppLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivAppLogo != null) {
                // The root fills rlItemApp directly, without a lookup, so no ID is checked for it.
                // The cast to RelativeLayout happens here, after the logo is found.
                RelativeLayout rlItemApp_ = (RelativeLayout) rootView;
                id = R.id.tv_item_app_name;
                TextView tvItemAppName = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (tvItemAppName != null) {
                    id = R.id.tv_item_app_name_tip;
                    TextView tvItemAppNameTip = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (tvItemAppNameTip != null) {
                        id = R.id.tv_item_app_open;
                        // Last required child; the binding is built only after it is found.
                        TextView tvItemAppOpen = (TextView) ViewFinder.findChildViewById(id, rootView);
                        if (tvItemAppOpen != null) {
                            return new ItemAppBinding((RelativeLayout) rootView, ivAppLogo, rlItemApp_, tvItemAppName,
                                tvItemAppNameTip, tvItemAppOpen);
                        }
                    }
                }
            }
            // Exit for a null lookup. With the logo and name present but tv_item_app_name_tip
            // absent, id is R.id.tv_item_app_name_tip.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
