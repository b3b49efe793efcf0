/*
 * Gives typed access to a device or channel list node row: a check box, head and open images, name
 * and status texts, and the row itself. inflate passes the new root to bind, which looks up five
 * views in order, reuses the root as the row, and throws with the first missing id. Otherwise the
 * constructor stores all six references plus the root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemDeviceChannelListNodeBinding {
    private final LinearLayout rootView;

    /**
     * bind casts to AppCompatCheckBox, so the layout must declare that class or a subclass for the
     * cast to pass.
     */
    public final AppCompatCheckBox checkboxDevice;

    public final ImageView imageHead;

    public final ImageView imageOpen;

    public final LinearLayout llItem;

    public final TextView tvDeviceName;

    public final TextView tvDeviceStatus;

    /**
     * Arguments are matched by position from bind. imageHead and imageOpen share a type, as do
     * tvDeviceName and tvDeviceStatus, so a swap would compile unnoticed.
     */
    private ItemDeviceChannelListNodeBinding(LinearLayout rootView,
                                             AppCompatCheckBox checkboxDevice, ImageView imageHead,
                                             ImageView imageOpen, LinearLayout llItem,
                                             TextView tvDeviceName, TextView tvDeviceStatus) {
        this.rootView = rootView;
        this.checkboxDevice = checkboxDevice;
        this.imageHead = imageHead;
        this.imageOpen = imageOpen;
        this.llItem = llItem;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceStatus = tvDeviceStatus;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemDeviceChannelListNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDeviceChannelListNodeBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. addView below runs when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.item_device_channel_list_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeviceChannelListNodeBinding bind(View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId:
        {
            id = R.id.checkbox_device;
            AppCompatCheckBox checkboxDevice = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkboxDevice == null) {
                break missingId;
            }

            id = R.id.image_head;
            ImageView imageHead = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.image_open;
            ImageView imageOpen = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageOpen == null) {
                break missingId;
            }

            // No lookup and no break happen here, so llItem and the root always point to the same
            // LinearLayout. id stays at image_open until the next assignment.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            TextView tvDeviceStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            return new ItemDeviceChannelListNodeBinding((LinearLayout) rootView, checkboxDevice,
                    imageHead, imageOpen, llItem, tvDeviceName, tvDeviceStatus);
        }
        // If only the status text is absent, the first four lookups pass, id holds
        // tv_device_status, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
