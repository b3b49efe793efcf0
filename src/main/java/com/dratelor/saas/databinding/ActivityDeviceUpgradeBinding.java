/*
 * Wraps the device upgrade screen's layout, whose top element must be a LinearLayout, and exposes
 * eight of its children as final typed fields. Callers use either inflate overload or hand an
 * existing view to bind. Every path leads to bind, which looks each child up in turn and creates
 * the instance only if none is missing. Otherwise the first absent ID is thrown in a
 * NullPointerException message, and no partly filled binding is ever returned.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceUpgradeBinding {
    private final LinearLayout rootView;

    public final CustomSettingItemView csivDeviceName;

    public final ImageView ivTest;

    public final LinearLayout llVersionInfo;

    public final MyTitleBar titleBar;

    public final TextView tvCurrentVersion;

    public final TextView tvDeviceUpgrade;

    public final TextView tvLatestVersion;

    public final TextView tvTipsDeviceUpgrade;

    /**
     * Called only from bind after all eight lookups succeeded, so no field is left null.
     */
    private ActivityDeviceUpgradeBinding(LinearLayout rootView,
            CustomSettingItemView csivDeviceName, ImageView ivTest, LinearLayout llVersionInfo,
            MyTitleBar titleBar, TextView tvCurrentVersion, TextView tvDeviceUpgrade,
            TextView tvLatestVersion, TextView tvTipsDeviceUpgrade) {
        this.rootView = rootView;
        this.csivDeviceName = csivDeviceName;
        this.ivTest = ivTest;
        this.llVersionInfo = llVersionInfo;
        this.titleBar = titleBar;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvDeviceUpgrade = tvDeviceUpgrade;
        this.tvLatestVersion = tvLatestVersion;
        this.tvTipsDeviceUpgrade = tvTipsDeviceUpgrade;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that calls the three-argument overload with a null parent and false, so the
     * root is created detached and without container layout parameters.
     */
    public static ActivityDeviceUpgradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false here keeps the return value the layout's own root; attaching manually below gives
        // the same tree while bind still gets the right view.
        View root = inflater.inflate(R.layout.activity_device_upgrade, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceUpgradeBinding bind(View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // Each null lookup jumps past the return; id keeps the last value assigned, which is the
        // ID that could not be found.
        missingId: {
            id = R.id.csiv_device_name;
            CustomSettingItemView csivDeviceName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
            if (csivDeviceName == null) {
                break missingId;
            }

            id = R.id.iv_test;
            // Casts assume the view under each ID has the declared class; a different class throws
            // ClassCastException rather than the missing-ID error.
            ImageView ivTest = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivTest == null) {
                break missingId;
            }

            id = R.id.ll_version_info;
            LinearLayout llVersionInfo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llVersionInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_current_version;
            TextView tvCurrentVersion = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCurrentVersion == null) {
                break missingId;
            }

            id = R.id.tv_device_upgrade;
            TextView tvDeviceUpgrade = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_latest_version;
            TextView tvLatestVersion = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvLatestVersion == null) {
                break missingId;
            }

            id = R.id.tv_tips_device_upgrade;
            TextView tvTipsDeviceUpgrade = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTipsDeviceUpgrade == null) {
                break missingId;
            }

            // The final cast requires the layout's outermost element to be a LinearLayout.
            return new ActivityDeviceUpgradeBinding((LinearLayout) rootView, csivDeviceName, ivTest,
                    llVersionInfo, titleBar, tvCurrentVersion, tvDeviceUpgrade, tvLatestVersion,
                    tvTipsDeviceUpgrade);
        }
        // Example: if csiv_device_name through tv_current_version are found but tv_device_upgrade
        // is not, id is R.id.tv_device_upgrade and its full resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
