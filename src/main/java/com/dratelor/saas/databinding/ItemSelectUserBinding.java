/*
 * Gives typed access to the item_select_user layout: a LinearLayout root holding a CheckBox, an
 * ImageView and two TextViews. Instances are created only through bind, called either directly on
 * an existing root or via either inflate overload. bind looks up each child by id and refuses to
 * build the object unless all four are found, so every public field is non-null and fixed for the
 * binding's lifetime.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemSelectUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox checkboxSelect;

    public final ImageView ivUserAvatar;

    public final TextView tvUserName;

    public final TextView tvUserPhone;

    private ItemSelectUserBinding(final LinearLayout rootView, final CheckBox checkboxSelect,
                                  final ImageView ivUserAvatar, final TextView tvUserName,
                                  final TextView tvUserPhone) {
        this.rootView = rootView;
        this.checkboxSelect = checkboxSelect;
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * Lookup order is checkbox, avatar, name, phone. A null from ViewFinder.findChildViewById for
     * any of them throws NullPointerException naming that id, so a layout missing both name and
     * phone reports the name.
     */
    public static ItemSelectUserBinding bind(final View rootView) {
        final int R_id_checkbox_select = R.id.checkbox_select;
        final CheckBox checkboxSelect = (CheckBox) ViewFinder.findChildViewById(R_id_checkbox_select, rootView);
        if (checkboxSelect == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_checkbox_select);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_iv_user_avatar = R.id.iv_user_avatar;
        final ImageView ivUserAvatar = (ImageView) ViewFinder.findChildViewById(R_id_iv_user_avatar, rootView);
        if (ivUserAvatar == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_user_avatar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_user_name = R.id.tv_user_name;
        final TextView tvUserName = (TextView) ViewFinder.findChildViewById(R_id_tv_user_name, rootView);
        if (tvUserName == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_user_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_user_phone = R.id.tv_user_phone;
        final TextView tvUserPhone = (TextView) ViewFinder.findChildViewById(R_id_tv_user_phone, rootView);
        if (tvUserPhone == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_user_phone);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout, so bind rejects a root of another class with
        // ClassCastException.
        return new ItemSelectUserBinding((LinearLayout)rootView, checkboxSelect, ivUserAvatar, tvUserName,
                tvUserPhone);
    }

    /**
     * Uses a null parent and no attaching, so the caller must add the returned root to a
     * container.
     */
    public static ItemSelectUserBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is always false in the inflater call, so the returned view is the item root.
     * Attaching, when requested, happens through addView, which needs a non-null parent.
     */
    public static ItemSelectUserBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                final boolean attachToParent) {
        final int R_layout_item_select_user = R.layout.item_select_user;
        final View root = inflater.inflate(R_layout_item_select_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
