/*
 * Binds the item_popup_be_shared_more layout, whose LinearLayout root holds one ImageView, five
 * LinearLayouts and two RelativeLayouts that callers reach through public final fields. Either
 * inflate overload builds the tree and forwards its root to bind, and bind can also take a root
 * inflated elsewhere. bind resolves the eight children one after another in a fixed order, each
 * lookup nested under the success of the previous one, and builds the binding only when all eight
 * are present. The first missing child ends the chain with a NullPointerException naming its
 * resource, and the remaining lookups are not attempted.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupBeSharedMoreBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBeSharedAlarm;

    @NonNull
    public final LinearLayout llBeSharedAlarm;

    @NonNull
    public final LinearLayout llBeSharedDeviceDetail;

    @NonNull
    public final LinearLayout llBeSharedRecord;

    @NonNull
    public final LinearLayout llBeSharedShareDetail;

    @NonNull
    public final LinearLayout llLlBeShareAlarm;

    @NonNull
    public final RelativeLayout rlLeftMargin;

    @NonNull
    public final RelativeLayout rlRightMargin;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded. Its arguments map one to one onto the fields, in the same order.
     */
    private ItemPopupBeSharedMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBeSharedAlarm,
            @NonNull LinearLayout llBeSharedAlarm, @NonNull LinearLayout llBeSharedDeviceDetail,
            @NonNull LinearLayout llBeSharedRecord, @NonNull LinearLayout llBeSharedShareDetail,
            @NonNull LinearLayout llLlBeShareAlarm, @NonNull RelativeLayout rlLeftMargin,
            @NonNull RelativeLayout rlRightMargin) {
        this.rootView = rootView;
        this.ivBeSharedAlarm = ivBeSharedAlarm;
        this.llBeSharedAlarm = llBeSharedAlarm;
        this.llBeSharedDeviceDetail = llBeSharedDeviceDetail;
        this.llBeSharedRecord = llBeSharedRecord;
        this.llBeSharedShareDetail = llBeSharedShareDetail;
        this.llLlBeShareAlarm = llLlBeShareAlarm;
        this.rlLeftMargin = rlLeftMargin;
        this.rlRightMargin = rlRightMargin;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ItemPopupBeSharedMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupBeSharedMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind expects. The
        // parent, if given, only shapes that root's layout parameters.
        View root = inflater.inflate(R.layout.item_popup_be_shared_more, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupBeSharedMoreBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is iv_be_shared_alarm, ll_be_shared_alarm, ll_be_shared_device_detail,
        // ll_be_shared_record, ll_be_shared_share_detail, ll_ll_be_share_alarm, rl_left_margin,
        // rl_right_margin. id is reassigned before each lookup, so after a break it holds the one
        // that failed. For example, if the first five are found but ll_ll_be_share_alarm is not,
        // the exception names ll_ll_be_share_alarm, and rl_left_margin and rl_right_margin are
        // never looked up.
        missingId: {
            id = R.id.iv_be_shared_alarm;
            ImageView ivBeSharedAlarm = ViewFinder.findChildViewById(id, rootView);
            if (ivBeSharedAlarm != null) {
                id = R.id.ll_be_shared_alarm;
                LinearLayout llBeSharedAlarm = ViewFinder.findChildViewById(id, rootView);
                if (llBeSharedAlarm != null) {
                    id = R.id.ll_be_shared_device_detail;
                    LinearLayout llBeSharedDeviceDetail = ViewFinder.findChildViewById(id, rootView);
                    if (llBeSharedDeviceDetail != null) {
                        id = R.id.ll_be_shared_record;
                        LinearLayout llBeSharedRecord = ViewFinder.findChildViewById(id, rootView);
                        if (llBeSharedRecord != null) {
                            id = R.id.ll_be_shared_share_detail;
                            LinearLayout llBeSharedShareDetail = ViewFinder.findChildViewById(id, rootView);
                            if (llBeSharedShareDetail != null) {
                                id = R.id.ll_ll_be_share_alarm;
                                LinearLayout llLlBeShareAlarm = ViewFinder.findChildViewById(id, rootView);
                                if (llLlBeShareAlarm != null) {
                                    id = R.id.rl_left_margin;
                                    RelativeLayout rlLeftMargin = ViewFinder.findChildViewById(id, rootView);
                                    if (rlLeftMargin != null) {
                                        id = R.id.rl_right_margin;
                                        RelativeLayout rlRightMargin = ViewFinder.findChildViewById(id, rootView);
                                        if (rlRightMargin != null) {
                                            // The root is cast to LinearLayout only once all eight
                                            // children exist; a root of another type throws
                                            // ClassCastException here.
                                            return new ItemPopupBeSharedMoreBinding((LinearLayout) rootView, ivBeSharedAlarm,
                                                    llBeSharedAlarm, llBeSharedDeviceDetail, llBeSharedRecord,
                                                    llBeSharedShareDetail, llLlBeShareAlarm, rlLeftMargin, rlRightMargin);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null, because every fully successful
            // path returns from inside the block.
            break missingId;
        }
        // The numeric id left from the failed lookup is turned into its resource name through the
        // root's Resources, so the message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
