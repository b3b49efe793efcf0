/*
 * Holds typed references to the ten children of the edit-device layout and to its RelativeLayout
 * root. inflate creates the layout, attaching it to a parent only on request, and then calls bind.
 * bind resolves each required child by ID in turn, stopping at the first one not found. The
 * missing ID's resource name goes into a NullPointerException, so a binding only ever exists with
 * every field set. The two buttons are held as TextView, so callers get no Button-specific API.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityEditDeviceBinding {
    private final RelativeLayout rootView;

    /**
     * Declared as TextView; the view under btn_cancel must be a TextView or subclass for the cast
     * in bind to succeed.
     */
    public final TextView btnCancel;

    public final TextView btnConfirm;

    public final EditText etDeviceName;

    public final RelativeLayout llBelongingArea;

    public final RelativeLayout rlTitleBar;

    public final MyTitleBar titleBar;

    public final TextView tvAccessMethod;

    public final TextView tvBelongingArea;

    public final TextView tvDeviceCode;

    public final TextView tvDeviceType;

    /**
     * Only bind calls this, and only after all ten lookups returned non-null views.
     */
    private ActivityEditDeviceBinding(RelativeLayout rootView, TextView btnCancel,
            TextView btnConfirm, EditText etDeviceName, RelativeLayout llBelongingArea,
            RelativeLayout rlTitleBar, MyTitleBar titleBar, TextView tvAccessMethod,
            TextView tvBelongingArea, TextView tvDeviceCode, TextView tvDeviceType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etDeviceName = etDeviceName;
        this.llBelongingArea = llBelongingArea;
        this.rlTitleBar = rlTitleBar;
        this.titleBar = titleBar;
        this.tvAccessMethod = tvAccessMethod;
        this.tvBelongingArea = tvBelongingArea;
        this.tvDeviceCode = tvDeviceCode;
        this.tvDeviceType = tvDeviceType;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; the caller adds getRoot() to a container.
     */
    public static ActivityEditDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; the parent, if any, only
        // supplies layout parameters until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_edit_device, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditDeviceBinding bind(View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // On any null lookup control leaves the block with id still set to the ID just searched,
        // so later IDs are never checked and only the first missing one is reported.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_device_name;
            // The view under et_device_name must be an EditText; a plain TextView there would
            // throw ClassCastException instead of the missing-ID error.
            EditText etDeviceName = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (etDeviceName == null) {
                break missingId;
            }

            id = R.id.ll_belonging_area;
            RelativeLayout llBelongingArea = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (llBelongingArea == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_access_method;
            TextView tvAccessMethod = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAccessMethod == null) {
                break missingId;
            }

            id = R.id.tv_belonging_area;
            TextView tvBelongingArea = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvBelongingArea == null) {
                break missingId;
            }

            id = R.id.tv_device_code;
            TextView tvDeviceCode = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceCode == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceType == null) {
                break missingId;
            }

            // Runs only when all lookups succeeded; the root must be a RelativeLayout or the cast
            // throws.
            return new ActivityEditDeviceBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
                    etDeviceName, llBelongingArea, rlTitleBar, titleBar, tvAccessMethod,
                    tvBelongingArea, tvDeviceCode, tvDeviceType);
        }
        // Example: if btn_cancel and btn_confirm are found but et_device_name is not, id is
        // R.id.et_device_name and its full resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
