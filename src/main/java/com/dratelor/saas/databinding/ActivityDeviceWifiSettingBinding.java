/*
 * Binds the device Wi-Fi settings layout to five typed child references plus its LinearLayout
 * root. inflate builds the layout, attaching it to a parent if asked, and passes the new root to
 * bind. bind checks the children one after another and throws on the first missing ID. A binding
 * therefore exists only when the layout holds every expected child.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceWifiSettingBinding {
    private final LinearLayout rootView;

    public final CustomSettingItemView csivDeviceVersion;

    public final RelativeLayout rlDeviceInfo;

    public final MyTitleBar titleBar;

    public final TextView tvDeviceName;

    public final TextView tvDeviceSn;

    /**
     * Private; instances come only from bind, which passes non-null views for every argument.
     */
    private ActivityDeviceWifiSettingBinding(LinearLayout rootView,
            CustomSettingItemView csivDeviceVersion, RelativeLayout rlDeviceInfo,
            MyTitleBar titleBar, TextView tvDeviceName, TextView tvDeviceSn) {
        this.rootView = rootView;
        this.csivDeviceVersion = csivDeviceVersion;
        this.rlDeviceInfo = rlDeviceInfo;
        this.titleBar = titleBar;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceSn = tvDeviceSn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached root with no parent; it must be added to a container by the caller.
     */
    public static ActivityDeviceWifiSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceWifiSettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, which
        // bind requires; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_device_wifi_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceWifiSettingBinding bind(View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // A null lookup exits this block, leaving id equal to the unresolved ID. For example, a
        // layout without tv_device_sn passes four checks and reports R.id.tv_device_sn.
        missingId: {
            id = R.id.csiv_device_version;
            CustomSettingItemView csivDeviceVersion = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
            if (csivDeviceVersion == null) {
                break missingId;
            }

            id = R.id.rl_device_info;
            RelativeLayout rlDeviceInfo = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlDeviceInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_sn;
            TextView tvDeviceSn = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceSn == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityDeviceWifiSettingBinding((LinearLayout) rootView, csivDeviceVersion,
                    rlDeviceInfo, titleBar, tvDeviceName, tvDeviceSn);
        }
        // getResourceName turns the numeric ID into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
