/*
 * Binds the activity_image layout, exposing a title bar, a ViewPager, and delete and share
 * controls, each made of a LinearLayout container and a TextView. The inflate methods create the
 * tree and pass its root to bind. bind finds each child by id and throws a NullPointerException
 * naming the first id it cannot find. The imageLayout field takes no lookup, because it is the
 * root LinearLayout itself, so it and getRoot return the same object.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityImageBinding {
    /**
     * Same object as imageLayout. bind casts the root once for each field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout deleteFunc;

    /**
     * Not a child view: it is assigned the root directly, so it can never be missing.
     */
    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final LinearLayout shareFunc;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvPhotoVideoDelete;

    @NonNull
    public final TextView tvPhotoVideoShare;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Takes the root twice, once as rootView and once as imageLayout, in the order in which bind
     * gathers the views.
     */
    private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deleteFunc,
            @NonNull LinearLayout imageLayout, @NonNull LinearLayout shareFunc,
            @NonNull MyTitleBar titleBar, @NonNull TextView tvPhotoVideoDelete,
            @NonNull TextView tvPhotoVideoShare, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.deleteFunc = deleteFunc;
        this.imageLayout = imageLayout;
        this.shareFunc = shareFunc;
        this.titleBar = titleBar;
        this.tvPhotoVideoDelete = tvPhotoVideoDelete;
        this.tvPhotoVideoShare = tvPhotoVideoShare;
        this.viewpager = viewpager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that the parent only shapes layout params, and the conditional
        // addView does the attaching when requested.
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable is updated before each lookup so that the error names the failing view. For
     * example, if delete_func and share_func exist but title_bar does not, id is R.id.title_bar
     * when the break happens, and the three later views are never looked up.
     */
    @NonNull
    public static ActivityImageBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.delete_func;
            LinearLayout deleteFunc = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (deleteFunc == null) {
                break missingId;
            }

            // The root view itself is the image layout.
            LinearLayout imageLayout = (LinearLayout) rootView;

            // id moves straight from delete_func to share_func, because imageLayout needed no
            // lookup and cannot trigger the error.
            id = R.id.share_func;
            LinearLayout shareFunc = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (shareFunc == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_photo_video_delete;
            TextView tvPhotoVideoDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPhotoVideoDelete == null) {
                break missingId;
            }

            id = R.id.tv_photo_video_share;
            TextView tvPhotoVideoShare = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPhotoVideoShare == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
            if (viewpager == null) {
                break missingId;
            }

            // Built only when all six looked-up views were found. The root must be a LinearLayout
            // for both casts to succeed.
            return new ActivityImageBinding((LinearLayout) rootView, deleteFunc, imageLayout,
                    shareFunc, titleBar, tvPhotoVideoDelete, tvPhotoVideoShare, viewpager);
        }
        // The numeric id is turned into its full resource name so that the message says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
