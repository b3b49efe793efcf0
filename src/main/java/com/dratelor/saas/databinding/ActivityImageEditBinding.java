/*
 * Binds the activity_image_edit layout and exposes six required children: a CropRectView, an
 * ImageView, an inner RelativeLayout, a title bar, and two TextViews. The inflate methods create
 * the tree from the layout resource and give the root to bind. bind checks each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise the
 * private constructor stores all six in final fields next to the root RelativeLayout.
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
import com.dratelor.saas.ui.widget.CropRectView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityImageEditBinding {
    /**
     * Outer root of the layout, reached through getRoot. It is distinct from rlEditImage, which is
     * found as a child.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CropRectView croprect;

    @NonNull
    public final ImageView ivCheckFeedBackImg;

    /**
     * Looked up by its own id under the root, so it is a separate view from the root, even though
     * both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlEditImage;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvImageEditCancel;

    @NonNull
    public final TextView tvImageEditSure;

    /**
     * Private, so the only way to get an instance is through bind, once every view has been found.
     */
    private ActivityImageEditBinding(@NonNull RelativeLayout rootView,
            @NonNull CropRectView croprect, @NonNull ImageView ivCheckFeedBackImg,
            @NonNull RelativeLayout rlEditImage, @NonNull MyTitleBar titleBar,
            @NonNull TextView tvImageEditCancel, @NonNull TextView tvImageEditSure) {
        this.rootView = rootView;
        this.croprect = croprect;
        this.ivCheckFeedBackImg = ivCheckFeedBackImg;
        this.rlEditImage = rlEditImage;
        this.titleBar = titleBar;
        this.tvImageEditCancel = tvImageEditCancel;
        this.tvImageEditSure = tvImageEditSure;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent, if given, is used only for layout params, and the addView
        // below does the attaching on request.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first records its id in id, so breaking out on a null leaves id pointing at the
     * missing view. For example, if croprect is found but iv_check_feed_back_img is not, the error
     * names that id and the remaining four views are not checked.
     */
    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.croprect;
            CropRectView croprect = (CropRectView) ViewFinder.findChildViewById(id, rootView);
            if (croprect == null) {
                break missingId;
            }

            id = R.id.iv_check_feed_back_img;
            ImageView ivCheckFeedBackImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivCheckFeedBackImg == null) {
                break missingId;
            }

            id = R.id.rl_edit_image;
            RelativeLayout rlEditImage = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlEditImage == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_image_edit_cancel;
            TextView tvImageEditCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvImageEditCancel == null) {
                break missingId;
            }

            id = R.id.tv_image_edit_sure;
            TextView tvImageEditSure = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvImageEditSure == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast requires the layout's root to
            // be a RelativeLayout.
            return new ActivityImageEditBinding((RelativeLayout) rootView, croprect, ivCheckFeedBackImg,
                    rlEditImage, titleBar, tvImageEditCancel, tvImageEditSure);
        }
        // Turns the int id into its resource name so that the failure message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
