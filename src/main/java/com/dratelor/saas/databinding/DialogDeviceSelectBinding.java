/*
 * Binds the dialog_device_select layout: a LinearLayout root holding an ImageView, a RecyclerView
 * and a TextView. inflate creates the tree and calls bind. bind resolves those three children by
 * id, reuses the root itself as llDeviceChooseDialog, and either builds the immutable binding or
 * throws naming the first missing id.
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


public final class DialogDeviceSelectBinding {
    private final LinearLayout rootView;
    public final ImageView btnDeviceChooseClose;
    /**
     * Refers to the same object as rootView, because bind assigns the root to it rather than
     * searching for a child.
     */
    public final LinearLayout llDeviceChooseDialog;
    public final RecyclerView recyclerViewDeviceChoose;
    public final TextView tvDeviceChooseSure;

    private DialogDeviceSelectBinding(LinearLayout rootView,
            ImageView btnDeviceChooseClose, LinearLayout llDeviceChooseDialog,
            RecyclerView recyclerViewDeviceChoose,
            TextView tvDeviceChooseSure) {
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

    public static DialogDeviceSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; the inflater itself never attaches
     * because attachToRoot is passed as false.
     */
    public static DialogDeviceSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_device_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeviceSelectBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_device_choose_close;
            ImageView btnDeviceChooseClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (btnDeviceChooseClose == null) {
                break missingId;
            }

            // No lookup or null check here: this view is the root, so it is taken directly from
            // rootView, and id keeps the value R.id.btn_device_choose_close, whose view was
            // already found.
            LinearLayout llDeviceChooseDialog = (LinearLayout) rootView;

            id = R.id.recyclerView_device_choose;
            // Lookups run btn_device_choose_close, recyclerView_device_choose,
            // tv_device_choose_sure; a missing RecyclerView leaves id at
            // R.id.recyclerView_device_choose for the throw.
            RecyclerView recyclerViewDeviceChoose = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerViewDeviceChoose == null) {
                break missingId;
            }

            id = R.id.tv_device_choose_sure;
            TextView tvDeviceChooseSure = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeviceChooseSure == null) {
                break missingId;
            }

            return new DialogDeviceSelectBinding((LinearLayout) rootView, btnDeviceChooseClose,
                    llDeviceChooseDialog, recyclerViewDeviceChoose, tvDeviceChooseSure);
        }
        // Reached only by a break; the numeric id becomes a package:type/entry name in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
