/*
 * Gives typed access to the seven required views of the fragment_video_sort_search layout: an
 * EditText, a RecyclerView, a RelativeLayout, two LinearLayouts, an ImageView and a TextView.
 * inflate creates the layout, attaches it to a parent only on request, and passes the root to
 * bind. bind looks up each view by id in a fixed order, builds the binding only when all seven are
 * found, and otherwise throws with the resource name of the first one that is missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentVideoSortSearchBinding {
    /**
     * The view given to bind, cast to LinearLayout; it is exposed only through the two getters
     * below.
     */
    private final LinearLayout rootView;

    /**
     * Like the other public fields, this one is assigned only in the private constructor, after
     * bind has confirmed it is non-null.
     */
    public final ImageView ivClearMainSearchDeviceContent;

    public final LinearLayout llSearchDeviceTitle;

    public final LinearLayout llTitleSearch;

    public final RecyclerView rvSearchList;

    public final EditText searchEt;

    public final RelativeLayout searchRl;

    public final TextView tvCancelSearchDevice;

    private FragmentVideoSortSearchBinding(LinearLayout rootView,
            ImageView ivClearMainSearchDeviceContent, LinearLayout llSearchDeviceTitle,
            LinearLayout llTitleSearch, RecyclerView rvSearchList, EditText searchEt,
            RelativeLayout searchRl, TextView tvCancelSearchDevice) {
        this.rootView = rootView;
        this.ivClearMainSearchDeviceContent = ivClearMainSearchDeviceContent;
        this.llSearchDeviceTitle = llSearchDeviceTitle;
        this.llTitleSearch = llTitleSearch;
        this.rvSearchList = rvSearchList;
        this.searchEt = searchEt;
        this.searchRl = searchRl;
        this.tvCancelSearchDevice = tvCancelSearchDevice;
    }

    /**
     * Returns the same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static FragmentVideoSortSearchBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentVideoSortSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for the
        // root without adding it; adding happens only in the explicit branch below.
        View root = inflater.inflate(R.layout.fragment_video_sort_search, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoSortSearchBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Every check assigns id before its lookup, so a break leaves id naming the failed view;
        // with search_et and tv_cancel_search_device both absent, the message names search_et
        // because it is checked first.
        missingId: {
            id = R.id.iv_clear_main_search_device_content;
            ImageView ivClearMainSearchDeviceContent = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivClearMainSearchDeviceContent == null) {
                break missingId;
            }

            id = R.id.ll_search_device_title;
            LinearLayout llSearchDeviceTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llSearchDeviceTitle == null) {
                break missingId;
            }

            id = R.id.ll_title_search;
            LinearLayout llTitleSearch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llTitleSearch == null) {
                break missingId;
            }

            id = R.id.rv_search_list;
            RecyclerView rvSearchList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvSearchList == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_rl;
            RelativeLayout searchRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (searchRl == null) {
                break missingId;
            }

            id = R.id.tv_cancel_search_device;
            TextView tvCancelSearchDevice = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCancelSearchDevice == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentVideoSortSearchBinding((LinearLayout) rootView,
                    ivClearMainSearchDeviceContent, llSearchDeviceTitle, llTitleSearch, rvSearchList,
                    searchEt, searchRl, tvCancelSearchDevice);
        }
        // getResourceName turns the numeric id into its resource name so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
