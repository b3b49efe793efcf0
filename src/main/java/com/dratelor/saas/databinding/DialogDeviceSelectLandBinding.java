/*
 * Binds the dialog_device_select_land layout with the same fields, view ids and lookup order as
 * DialogDeviceSelectBinding. inflate builds the tree and passes it to bind, which checks three
 * children, takes the LinearLayout root itself as llDeviceChooseDialog, and constructs the binding
 * or throws with the first missing view's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogDeviceSelectLandBinding {
    private final LinearLayout rootView;
    public final ImageView btnDeviceChooseClose;
    /**
     * Always the same object as rootView; bind never looks up a separate view for it.
     */
    public final LinearLayout llDeviceChooseDialog;
    public final RecyclerView recyclerViewDeviceChoose;
    public final TextView tvDeviceChooseSure;

    private DialogDeviceSelectLandBinding(LinearLayout rootView,
            ImageView btnDeviceChooseClose, LinearLayout llDeviceChooseDialog,
            RecyclerView recyclerViewDeviceChoose, TextView tvDeviceChooseSure) {
        this.rootView = rootView;
        this.btnDeviceChooseClose = btnDeviceChooseClose;
        this.llDeviceChooseDialog = llDeviceChooseDialog;
        this.recyclerViewDeviceChoose = recyclerViewDeviceChoose;
        this.tvDeviceChooseSure = tvDeviceChooseSure;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static DialogDeviceSelectLandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDeviceSelectLandBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching. When attachToParent is true, addView
        // attaches the root, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_device_select_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeviceSelectLandBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_device_choose_close;
            ImageView btnDeviceChooseClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (btnDeviceChooseClose == null) {
                break missingId;
            }

            // Taken from the root with no null check. id still holds R.id.btn_device_choose_close,
            // so a later failure reports only the id that was actually searched.
            LinearLayout llDeviceChooseDialog = (LinearLayout) rootView;

            id = R.id.recyclerView_device_choose;
            RecyclerView recyclerViewDeviceChoose = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerViewDeviceChoose == null) {
                break missingId;
            }

            id = R.id.tv_device_choose_sure;
            TextView tvDeviceChooseSure = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceChooseSure == null) {
                break missingId;
            }

            // Both the root argument and llDeviceChooseDialog come from the same cast of rootView;
            // a non-LinearLayout root would already have failed at the cast above.
            return new DialogDeviceSelectLandBinding((LinearLayout) rootView, btnDeviceChooseClose,
                    llDeviceChooseDialog, recyclerViewDeviceChoose, tvDeviceChooseSure);
        }
        // Only a break gets here; the exception is a NullPointerException whose text ends with the
        // missing view's resource name, such as id/tv_device_choose_sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
