/*
 * Inflates or wraps the device storage settings layout and holds typed references to its fourteen
 * child views, so callers avoid repeated ID lookups. Both inflate overloads end in bind, which
 * looks up every child by ID in a fixed order and builds the object only when all are found. The
 * first missing child stops binding with a NullPointerException that names that ID. After
 * construction the references never change, so the binding is only as current as the view tree it
 * was built from.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceStorageSettingBinding {
    private final RelativeLayout rootView;

    public final CustomSettingItemView csivDeviceName;

    public final CustomSettingItemView csivStorageStatus;

    public final ImageView ivEmptyView;

    public final LinearLayout llStorageEmptyView;

    public final LinearLayout llStorageItem;

    public final ProgressBar pbStorage;

    public final RelativeLayout rlTitle;

    public final MyTitleBar titleBar;

    public final TextView tvDeviceFormat;

    public final TextView tvEmptyView;

    public final TextView tvStorageTotal;

    public final TextView tvStorageUsed;

    public final TextView tvStorageUsedAndTotal;

    /**
     * Private so that bind is the only way to build an instance; because bind calls it only after
     * every lookup returned non-null, every public field of a constructed binding is non-null.
     */
    private ActivityDeviceStorageSettingBinding(RelativeLayout rootView,
            CustomSettingItemView csivDeviceName, CustomSettingItemView csivStorageStatus,
            ImageView ivEmptyView, LinearLayout llStorageEmptyView, LinearLayout llStorageItem,
            ProgressBar pbStorage, RelativeLayout rlTitle, MyTitleBar titleBar,
            TextView tvDeviceFormat, TextView tvEmptyView, TextView tvStorageTotal,
            TextView tvStorageUsed, TextView tvStorageUsedAndTotal) {
        this.rootView = rootView;
        this.csivDeviceName = csivDeviceName;
        this.csivStorageStatus = csivStorageStatus;
        this.ivEmptyView = ivEmptyView;
        this.llStorageEmptyView = llStorageEmptyView;
        this.llStorageItem = llStorageItem;
        this.pbStorage = pbStorage;
        this.rlTitle = rlTitle;
        this.titleBar = titleBar;
        this.tvDeviceFormat = tvDeviceFormat;
        this.tvEmptyView = tvEmptyView;
        this.tvStorageTotal = tvStorageTotal;
        this.tvStorageUsed = tvStorageUsed;
        this.tvStorageUsedAndTotal = tvStorageUsedAndTotal;
    }

    /**
     * Returns the exact view given to bind, which is the view inflate created when the binding
     * came from inflate.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityDeviceStorageSettingBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the view has no layout parameters from a container and is not
        // attached anywhere; the caller must place getRoot() into the hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceStorageSettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false so the parent is used only to build layout parameters;
        // LayoutInflater returns the parent instead of the new view when attaching, and bind needs
        // the new view.
        View root = inflater.inflate(R.layout.activity_device_storage_setting, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceStorageSettingBinding bind(View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // Any failed lookup breaks out of this labelled block, and id then still holds the ID
        // being searched; since lookups run in this order, only the first missing child is
        // reported.
        missingId: {
            id = R.id.csiv_device_name;
            // A null result counts as missing; a view that exists under this ID but has another
            // class fails this cast with ClassCastException instead.
            CustomSettingItemView csivDeviceName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
            if (csivDeviceName == null) {
                break missingId;
            }

            id = R.id.csiv_storage_status;
            CustomSettingItemView csivStorageStatus = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
            if (csivStorageStatus == null) {
                break missingId;
            }

            id = R.id.iv_empty_view;
            ImageView ivEmptyView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivEmptyView == null) {
                break missingId;
            }

            id = R.id.ll_storage_empty_view;
            LinearLayout llStorageEmptyView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llStorageEmptyView == null) {
                break missingId;
            }

            id = R.id.ll_storage_item;
            LinearLayout llStorageItem = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llStorageItem == null) {
                break missingId;
            }

            id = R.id.pb_storage;
            ProgressBar pbStorage = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
            if (pbStorage == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_device_format;
            TextView tvDeviceFormat = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceFormat == null) {
                break missingId;
            }

            id = R.id.tv_empty_view;
            TextView tvEmptyView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvEmptyView == null) {
                break missingId;
            }

            id = R.id.tv_storage_total;
            TextView tvStorageTotal = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvStorageTotal == null) {
                break missingId;
            }

            id = R.id.tv_storage_used;
            TextView tvStorageUsed = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvStorageUsed == null) {
                break missingId;
            }

            id = R.id.tv_storage_used_and_total;
            TextView tvStorageUsedAndTotal = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvStorageUsedAndTotal == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; if the layout's top element is not a
            // RelativeLayout, this cast throws ClassCastException.
            return new ActivityDeviceStorageSettingBinding((RelativeLayout) rootView, csivDeviceName,
                    csivStorageStatus, ivEmptyView, llStorageEmptyView, llStorageItem, pbStorage,
                    rlTitle, titleBar, tvDeviceFormat, tvEmptyView, tvStorageTotal, tvStorageUsed,
                    tvStorageUsedAndTotal);
        }
        // Labels and variables have separate namespaces, so this String may reuse the label's
        // name. Example: if the first five lookups succeed and pb_storage is absent, id equals
        // R.id.pb_storage and the message ends with its full name in package:id/pb_storage form.
        String missingId = rootView.getResources().getResourceName(id);
        // The ID's full resource name makes the layout mismatch traceable from a crash log without
        // decoding a numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
