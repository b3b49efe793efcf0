/*
 * Holds typed references to the iv_image ImageView and the tv_text TextView of the
 * item_play_function layout, under its RelativeLayout root. Both inflate overloads end in bind,
 * which can also wrap a root inflated elsewhere. bind checks the two children in order and throws
 * a NullPointerException naming the first one missing, so no binding is built with a null view.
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


public final class ItemPlayFunctionBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvText;

    private ItemPlayFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvText = tvText;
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
    public static ItemPlayFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout parameters suited to
        // that parent without adding it. It also keeps the returned view the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.item_play_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayFunctionBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips to the error path with id still set to the lookup that returned
        // null.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewFinder.findChildViewById(id, rootView);
            if (ivImage != null) {
                id = R.id.tv_text;
                TextView tvText = ViewFinder.findChildViewById(id, rootView);
                if (tvText != null) {
                    // The cast assumes the layout root is a RelativeLayout; any other type throws
                    // ClassCastException.
                    return new ItemPlayFunctionBinding((RelativeLayout) rootView, ivImage, tvText);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
