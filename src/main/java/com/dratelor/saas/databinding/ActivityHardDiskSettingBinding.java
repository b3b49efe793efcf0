/*
 * Binds the activity_hard_disk_setting layout and exposes eight required child views: a setting
 * row, a title area and title bar, a RecyclerView list, and an empty-state group made of a
 * LinearLayout, an ImageView and a TextView. inflate creates the tree from the layout resource and
 * hands the root to bind. bind finds each child by id in a fixed order, and if any lookup returns
 * null it throws a NullPointerException naming that id. Otherwise the private constructor stores
 * the views in final fields, and getRoot returns the RelativeLayout at the top.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityHardDiskSettingBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomSettingItemView csivDeviceName;

    @NonNull
    public final ImageView ivEmptyView;

    /**
     * The empty-state container and the list are both required fields, so the layout must contain
     * both for bind to succeed.
     */
    @NonNull
    public final LinearLayout llHardDiskEmptyView;

    @NonNull
    public final LinearLayout llHardDiskItem;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvHardDiskList;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvEmptyView;

    /**
     * Parameters arrive in the same order in which bind looks the views up, so the field
     * assignments follow that order.
     */
    private ActivityHardDiskSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomSettingItemView csivDeviceName, @NonNull ImageView ivEmptyView,
            @NonNull LinearLayout llHardDiskEmptyView, @NonNull LinearLayout llHardDiskItem,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHardDiskList,
            @NonNull MyTitleBar titleBar, @NonNull TextView tvEmptyView) {
        this.rootView = rootView;
        this.csivDeviceName = csivDeviceName;
        this.ivEmptyView = ivEmptyView;
        this.llHardDiskEmptyView = llHardDiskEmptyView;
        this.llHardDiskItem = llHardDiskItem;
        this.rlTitle = rlTitle;
        this.rvHardDiskList = rvHardDiskList;
        this.titleBar = titleBar;
        this.tvEmptyView = tvEmptyView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHardDiskSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must attach the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHardDiskSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false lets the parent shape the layout params without adding the view.
        // addView below then does the attaching only on request.
        View root = inflater.inflate(R.layout.activity_hard_disk_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set just before each lookup, so a null result leaves it naming the view that was not
     * found. For example, if csiv_device_name and iv_empty_view are present but
     * ll_hard_disk_empty_view is not, id holds R.id.ll_hard_disk_empty_view and the five later
     * lookups are skipped.
     */
    @NonNull
    public static ActivityHardDiskSettingBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.csiv_device_name;
            CustomSettingItemView csivDeviceName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
            if (csivDeviceName == null) {
                break missingId;
            }

            id = R.id.iv_empty_view;
            ImageView ivEmptyView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivEmptyView == null) {
                break missingId;
            }

            id = R.id.ll_hard_disk_empty_view;
            LinearLayout llHardDiskEmptyView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llHardDiskEmptyView == null) {
                break missingId;
            }

            id = R.id.ll_hard_disk_item;
            LinearLayout llHardDiskItem = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llHardDiskItem == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_hard_disk_list;
            RecyclerView rvHardDiskList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvHardDiskList == null) {
                break missingId;
            }

            // This id also appears in other bindings of this package. Each lookup searches only
            // under the rootView passed in, so the bindings do not share views.
            id = R.id.title_bar;
            MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_empty_view;
            TextView tvEmptyView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvEmptyView == null) {
                break missingId;
            }

            // Runs only after all eight views were found. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new ActivityHardDiskSettingBinding((RelativeLayout) rootView, csivDeviceName,
                    ivEmptyView, llHardDiskEmptyView, llHardDiskItem, rlTitle, rvHardDiskList,
                    titleBar, tvEmptyView);
        }
        // Converts the int id into its readable resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
