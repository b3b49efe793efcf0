/*
 * Collects the nine child views of the item_share_to_me_view layout under its RelativeLayout root:
 * an ImageView, a LinearLayout, six TextViews and a plain View. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves each child by id in constructor order,
 * throws at the first missing one and otherwise constructs the binding. Construction is private
 * and only reached after all checks pass, so every public field of a returned instance is non-null
 * and none can be reassigned. The binding holds no other state.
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


public final class ItemShareToMeViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that bind received, held with its narrowed type.
     */
    private final RelativeLayout rootView;

    public final ImageView ivDeviceType;

    /**
     * Held as LinearLayout, so the view with this id must be a LinearLayout or a subclass for the
     * cast in bind to succeed.
     */
    public final LinearLayout llShareOptions;

    public final TextView tvShareAgree;

    public final TextView tvShareCreateTime;

    public final TextView tvShareDeviceName;

    public final TextView tvShareIgnore;

    public final TextView tvShareStatus;

    public final TextView tvShareUserInfo;

    /**
     * Plain View, so bind does no cast for it and any view class with this id satisfies the
     * lookup.
     */
    public final View vDevider;

    /**
     * Private; only bind calls it, and only after all nine lookups have returned non-null views.
     */
    private ItemShareToMeViewBinding(final RelativeLayout rootView, final ImageView ivDeviceType,
                                     final LinearLayout llShareOptions, final TextView tvShareAgree,
                                     final TextView tvShareCreateTime, final TextView tvShareDeviceName,
                                     final TextView tvShareIgnore, final TextView tvShareStatus,
                                     final TextView tvShareUserInfo, final View vDevider) {
        this.rootView = rootView;
        this.ivDeviceType = ivDeviceType;
        this.llShareOptions = llShareOptions;
        this.tvShareAgree = tvShareAgree;
        this.tvShareCreateTime = tvShareCreateTime;
        this.tvShareDeviceName = tvShareDeviceName;
        this.tvShareIgnore = tvShareIgnore;
        this.tvShareStatus = tvShareStatus;
        this.tvShareUserInfo = tvShareUserInfo;
        this.vDevider = vDevider;
    }

    /**
     * Ids are checked in this order: device type icon, options container, agree, create time,
     * device name, ignore, status, user info, then vDevider. The first null result throws
     * NullPointerException naming that id through getResourceName. For example, a layout lacking
     * both tv_share_ignore and v_devider reports the tv_share_ignore id, since the check stops
     * there.
     */
    public static ItemShareToMeViewBinding bind(final View rootView) {
        final int R_id_iv_device_type = R.id.iv_device_type;
        // A child of the wrong class fails this kind of cast with ClassCastException rather than
        // the missing-view exception.
        final ImageView ivDeviceType = (ImageView) ViewFinder.findChildViewById(R_id_iv_device_type, rootView);
        if (ivDeviceType == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_device_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_ll_share_options = R.id.ll_share_options;
        final LinearLayout llShareOptions = (LinearLayout) ViewFinder.findChildViewById(R_id_ll_share_options, rootView);
        if (llShareOptions == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_ll_share_options);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_agree = R.id.tv_share_agree;
        final TextView tvShareAgree = (TextView) ViewFinder.findChildViewById(R_id_tv_share_agree, rootView);
        if (tvShareAgree == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_agree);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_create_time = R.id.tv_share_create_time;
        final TextView tvShareCreateTime = (TextView) ViewFinder.findChildViewById(R_id_tv_share_create_time, rootView);
        if (tvShareCreateTime == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_create_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_device_name = R.id.tv_share_device_name;
        final TextView tvShareDeviceName = (TextView) ViewFinder.findChildViewById(R_id_tv_share_device_name, rootView);
        if (tvShareDeviceName == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_device_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_ignore = R.id.tv_share_ignore;
        final TextView tvShareIgnore = (TextView) ViewFinder.findChildViewById(R_id_tv_share_ignore, rootView);
        if (tvShareIgnore == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_ignore);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_status = R.id.tv_share_status;
        final TextView tvShareStatus = (TextView) ViewFinder.findChildViewById(R_id_tv_share_status, rootView);
        if (tvShareStatus == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_status);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_user_info = R.id.tv_share_user_info;
        final TextView tvShareUserInfo = (TextView) ViewFinder.findChildViewById(R_id_tv_share_user_info, rootView);
        if (tvShareUserInfo == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_user_info);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_v_devider = R.id.v_devider;
        final View vDevider = ViewFinder.findChildViewById(R_id_v_devider, rootView);
        if (vDevider == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_v_devider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView is cast only at this point, so a root that is not a RelativeLayout throws
        // ClassCastException after the lookups.
        return new ItemShareToMeViewBinding((RelativeLayout)rootView, ivDeviceType, llShareOptions, tvShareAgree,
                tvShareCreateTime, tvShareDeviceName, tvShareIgnore, tvShareStatus, tvShareUserInfo, vDevider);
    }

    /**
     * Passes a null parent and false, so the returned root is detached and inflated without a
     * container's layout params.
     */
    public static ItemShareToMeViewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is told attachToRoot false so it returns the item root, not parent, which is
     * what bind must receive. Attaching is then done by addView, which needs a non-null parent
     * whenever attachToParent is true.
     */
    public static ItemShareToMeViewBinding inflate(final LayoutInflater inflater,
                                                   final ViewGroup parent, final boolean attachToParent) {
        final int R_layout_item_share_to_me_view = R.layout.item_share_to_me_view;
        final View root = inflater.inflate(R_layout_item_share_to_me_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
