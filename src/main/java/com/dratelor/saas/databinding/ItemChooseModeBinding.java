/*
 * Gives typed access to the two views of the item_choose_mode layout, an image and its name text.
 * inflate creates the layout and feeds its root to bind. bind finds both views in order and builds
 * the instance only if both exist, otherwise it throws naming the first missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemChooseModeBinding {
    /**
     * Set from a cast in bind, so the layout root must be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView ivItemCheckStoreMode;

    public final TextView tvItemCheckStoreModeName;

    private ItemChooseModeBinding(RelativeLayout rootView,
                                  ImageView ivItemCheckStoreMode,
                                  TextView tvItemCheckStoreModeName) {
        this.rootView = rootView;
        this.ivItemCheckStoreMode = ivItemCheckStoreMode;
        this.tvItemCheckStoreModeName = tvItemCheckStoreModeName;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ItemChooseModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseModeBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching. parent still shapes the root's layout params,
        // and the manual addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_choose_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChooseModeBinding bind(View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv_item_check_store_mode;
            ImageView ivItemCheckStoreMode = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivItemCheckStoreMode == null) {
                break missingId;
            }

            id = R.id.tv_item_check_store_mode_name;
            TextView tvItemCheckStoreModeName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemCheckStoreModeName == null) {
                break missingId;
            }

            return new ItemChooseModeBinding((RelativeLayout) rootView, ivItemCheckStoreMode,
                    tvItemCheckStoreModeName);
        }
        // If only the name text is absent, the image check has passed and id still holds
        // tv_item_check_store_mode_name, which is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
