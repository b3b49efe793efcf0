/*
 * Binds the item_share_device_permission layout: a LinearLayout root with an ImageView, a nested
 * RelativeLayout and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds all four children by id and throws at the first one missing. The resulting
 * object just holds those references and exposes the root through getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemShareDevicePermissionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivVoice;

    /**
     * Held as RelativeLayout, so bind casts the view with this id and fails if the layout declares
     * another class for it.
     */
    public final RelativeLayout rlVoice;

    public final TextView tvDes;

    public final TextView tvPermission;

    private ItemShareDevicePermissionBinding(final LinearLayout rootView, final ImageView ivVoice,
                                             final RelativeLayout rlVoice, final TextView tvDes,
                                             final TextView tvPermission) {
        this.rootView = rootView;
        this.ivVoice = ivVoice;
        this.rlVoice = rlVoice;
        this.tvDes = tvDes;
        this.tvPermission = tvPermission;
    }

    /**
     * Checks run ivVoice, rlVoice, tvDes, tvPermission in that order. The first absent id throws
     * NullPointerException with its resource name from getResourceName, and the later ids are
     * never looked up.
     */
    public static ItemShareDevicePermissionBinding bind(final View rootView) {
        final int R_id_iv_voice = R.id.iv_voice;
        final ImageView ivVoice = (ImageView) ViewFinder.findChildViewById(R_id_iv_voice, rootView);
        if (ivVoice == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_voice);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_rl_voice = R.id.rl_voice;
        final RelativeLayout rlVoice = (RelativeLayout) ViewFinder.findChildViewById(R_id_rl_voice, rootView);
        if (rlVoice == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_rl_voice);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_des = R.id.tv_des;
        final TextView tvDes = (TextView) ViewFinder.findChildViewById(R_id_tv_des, rootView);
        if (tvDes == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_des);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_permission = R.id.tv_permission;
        final TextView tvPermission = (TextView) ViewFinder.findChildViewById(R_id_tv_permission, rootView);
        if (tvPermission == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_permission);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView is cast to LinearLayout, so any other root type throws ClassCastException.
        return new ItemShareDevicePermissionBinding((LinearLayout)rootView, ivVoice, rlVoice, tvDes, tvPermission);
    }

    /**
     * No parent is given, so the root is returned unattached.
     */
    public static ItemShareDevicePermissionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate gets attachToRoot false so it returns the item root instead of parent. If parent is
     * given, it still supplies layout params. It must be non-null when attachToParent is true,
     * because addView is then called on it.
     */
    public static ItemShareDevicePermissionBinding inflate(final LayoutInflater inflater,
                                                           final ViewGroup parent, final boolean attachToParent) {
        final int R_layout_item_share_device_permission = R.layout.item_share_device_permission;
        final View root = inflater.inflate(R_layout_item_share_device_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
