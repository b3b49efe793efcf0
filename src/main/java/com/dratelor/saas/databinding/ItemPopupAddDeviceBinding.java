/*
 * Binds the item_popup_add_device layout, a LinearLayout root with three Button children:
 * button_add_device, button_cancel and button_manger_status. The binding comes from bind, either
 * called directly on an existing root or through inflate, which first builds the tree from the
 * layout. bind checks the buttons in that order and throws a NullPointerException naming the first
 * one not found, so a constructed binding has all three buttons. getRoot and getRootLayout return
 * the same root object.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupAddDeviceBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonAddDevice;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonMangerStatus;

    private ItemPopupAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddDevice,
            @NonNull Button buttonCancel, @NonNull Button buttonMangerStatus) {
        this.rootView = rootView;
        this.buttonAddDevice = buttonAddDevice;
        this.buttonCancel = buttonCancel;
        this.buttonMangerStatus = buttonMangerStatus;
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
    public static ItemPopupAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes the root's layout parameters. The root is added to it below
        // only when attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_popup_add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupAddDeviceBinding bind(@NonNull View rootView) {
        int id;
        // If button_add_device and button_cancel are found but button_manger_status is not, id
        // ends as R.id.button_manger_status and that name is the one reported after the break.
        missingId: {
            id = R.id.button_add_device;
            Button buttonAddDevice = ViewFinder.findChildViewById(id, rootView);
            if (buttonAddDevice != null) {
                id = R.id.button_cancel;
                Button buttonCancel = ViewFinder.findChildViewById(id, rootView);
                if (buttonCancel != null) {
                    id = R.id.button_manger_status;
                    Button buttonMangerStatus = ViewFinder.findChildViewById(id, rootView);
                    if (buttonMangerStatus != null) {
                        // The cast requires the layout root to be a LinearLayout.
                        return new ItemPopupAddDeviceBinding((LinearLayout) rootView, buttonAddDevice, buttonCancel,
                                buttonMangerStatus);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
