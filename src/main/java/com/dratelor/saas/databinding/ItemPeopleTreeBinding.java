/*
 * Wraps the views of the item_people_tree layout so callers get typed references instead of
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * can also be called directly on a view inflated elsewhere. It looks up the checkbox, the two
 * images and the text view by id and builds the binding from them. The root RelativeLayout is held
 * twice, privately as rootView and publicly as rlItemTree. If any required child is missing, bind
 * throws a NullPointerException naming that child, so a built binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPeopleTreeBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkboxDevice;

    @NonNull
    public final ImageView itemChannelTreeExpandIv;

    @NonNull
    public final ImageView itemChannelTreeIconIv;

    @NonNull
    public final TextView itemChannelTreeNameIv;

    @NonNull
    public final RelativeLayout rlItemTree;

    private ItemPeopleTreeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox checkboxDevice,
            @NonNull ImageView itemChannelTreeExpandIv, @NonNull ImageView itemChannelTreeIconIv,
            @NonNull TextView itemChannelTreeNameIv, @NonNull RelativeLayout rlItemTree) {
        this.rootView = rootView;
        this.checkboxDevice = checkboxDevice;
        this.itemChannelTreeExpandIv = itemChannelTreeExpandIv;
        this.itemChannelTreeIconIv = itemChannelTreeIconIv;
        this.itemChannelTreeNameIv = itemChannelTreeNameIv;
        this.rlItemTree = rlItemTree;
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
    public static ItemPeopleTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPeopleTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_people_tree, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it. The
        // one-argument inflate passes null and false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPeopleTreeBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup falls through the labeled block to the same error path, with id
        // still holding the last id tried, which is the first missing one. For example, if
        // checkbox_device is found but item_channel_tree_expand_iv is not, the message names
        // item_channel_tree_expand_iv.
        missingId: {
            id = R.id.checkbox_device;
            AppCompatCheckBox checkboxDevice = ViewFinder.findChildViewById(id, rootView);
            if (checkboxDevice != null) {
                id = R.id.item_channel_tree_expand_iv;
                ImageView itemChannelTreeExpandIv = ViewFinder.findChildViewById(id, rootView);
                if (itemChannelTreeExpandIv != null) {
                    id = R.id.item_channel_tree_icon_iv;
                    ImageView itemChannelTreeIconIv = ViewFinder.findChildViewById(id, rootView);
                    if (itemChannelTreeIconIv != null) {
                        id = R.id.item_channel_tree_name_iv;
                        TextView itemChannelTreeNameIv = ViewFinder.findChildViewById(id, rootView);
                        if (itemChannelTreeNameIv != null) {
                            // rootView is cast twice, once as the private root and once as
                            // rlItemTree, so both fields refer to the same RelativeLayout. A root
                            // of any other type throws ClassCastException here.
                            return new ItemPeopleTreeBinding((RelativeLayout) rootView, checkboxDevice,
                                    itemChannelTreeExpandIv, itemChannelTreeIconIv, itemChannelTreeNameIv,
                                    (RelativeLayout) rootView);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
