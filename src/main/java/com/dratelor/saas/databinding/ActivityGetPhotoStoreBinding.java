/*
 * Wraps the inflated activity_get_photo_store layout and exposes its eight child views as public
 * final fields, all checked once when the binding is made. Both inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up each child by id and
 * stops at the first one that is not found, reporting that id in a NullPointerException. If every
 * child is found, bind builds the holder through the private constructor, and getRoot hands back
 * the top RelativeLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityGetPhotoStoreBinding {
    /**
     * Top of the bound tree, kept private so callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recycleGetPhoto;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvGetPhotoCount;

    @NonNull
    public final TextView tvGetPhotoStoreName;

    @NonNull
    public final TextView tvGetPhotoStoreNext;

    @NonNull
    public final TextView tvGetPhotoStoreTime;

    /**
     * Private, so an instance comes only from bind, and only after every view has been found
     * non-null.
     */
    private ActivityGetPhotoStoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView recycleGetPhoto, @NonNull RelativeLayout rlTop,
            @NonNull MyTitleBar titleBar, @NonNull TextView tvGetPhotoCount,
            @NonNull TextView tvGetPhotoStoreName, @NonNull TextView tvGetPhotoStoreNext,
            @NonNull TextView tvGetPhotoStoreTime) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.recycleGetPhoto = recycleGetPhoto;
        this.rlTop = rlTop;
        this.titleBar = titleBar;
        this.tvGetPhotoCount = tvGetPhotoCount;
        this.tvGetPhotoStoreName = tvGetPhotoStoreName;
        this.tvGetPhotoStoreNext = tvGetPhotoStoreNext;
        this.tvGetPhotoStoreTime = tvGetPhotoStoreTime;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetPhotoStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so attachToParent is passed as false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetPhotoStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach set to false, so the inflater uses it only to build the
        // root's layout params. The attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.activity_get_photo_store, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, bind stores that view's id in id, so when a lookup returns null and
     * breaks out, id still names the failing view. Checks run in field order, and only the first
     * missing view is reported. For example, if ll_bottom is found but recycle_get_photo is not,
     * the error names recycle_get_photo and the later six lookups never run.
     */
    @NonNull
    public static ActivityGetPhotoStoreBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // The block label and the String variable below are both called missingId without
        // clashing, since Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.recycle_get_photo;
            RecyclerView recycleGetPhoto = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recycleGetPhoto == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_get_photo_count;
            TextView tvGetPhotoCount = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvGetPhotoCount == null) {
                break missingId;
            }

            id = R.id.tv_get_photo_store_name;
            TextView tvGetPhotoStoreName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvGetPhotoStoreName == null) {
                break missingId;
            }

            id = R.id.tv_get_photo_store_next;
            TextView tvGetPhotoStoreNext = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvGetPhotoStoreNext == null) {
                break missingId;
            }

            id = R.id.tv_get_photo_store_time;
            TextView tvGetPhotoStoreTime = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvGetPhotoStoreTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast requires the layout's root
            // to be a RelativeLayout, or it throws ClassCastException.
            return new ActivityGetPhotoStoreBinding((RelativeLayout) rootView, llBottom,
                    recycleGetPhoto, rlTop, titleBar, tvGetPhotoCount, tvGetPhotoStoreName,
                    tvGetPhotoStoreNext, tvGetPhotoStoreTime);
        }
        // getResourceName turns the numeric id into its full resource name, ending in id/ followed
        // by the entry name, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
