/*
 * Binds the item_popup_cloud_record_type layout, a RelativeLayout root holding a checkbox
 * ImageView, an icon ImageView and a title TextView. bind looks up checkbox, iv_icon and tv_title
 * in that order. item is not looked up: bind takes it straight from the root, so item and the
 * private root are the same object. inflate builds the tree and delegates to bind, and a missing
 * child stops bind with a NullPointerException naming that child.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupCloudRecordTypeBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final RelativeLayout item;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    private ItemPopupCloudRecordTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
            @NonNull RelativeLayout item, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.item = item;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ItemPopupCloudRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupCloudRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout parameters. When attachToParent is true it
        // must be non-null, since addView is called on it below.
        View root = inflater.inflate(R.layout.item_popup_cloud_record_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupCloudRecordTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewFinder.findChildViewById(id, rootView);
            if (checkbox != null) {
                // item is the root itself cast to RelativeLayout, so no lookup and no missing-id
                // check apply to it. A root of another type throws ClassCastException here, before
                // iv_icon is looked up.
                RelativeLayout item = (RelativeLayout) rootView;
                // From here id is reassigned before each lookup, so the error path reports
                // whichever of iv_icon or tv_title is absent first.
                id = R.id.iv_icon;
                ImageView ivIcon = ViewFinder.findChildViewById(id, rootView);
                if (ivIcon != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
                    if (tvTitle != null) {
                        return new ItemPopupCloudRecordTypeBinding((RelativeLayout) rootView, checkbox, item, ivIcon,
                                tvTitle);
                    }
                }
            }
            break missingId;
        }
        // By the time this runs, id holds the failed lookup's id, which is never item's, since
        // item is taken from the root without a lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
