/*
 * Gives typed access to the views of the fragment_video_mark layout so callers need not look each
 * one up by id. A caller either calls inflate, which builds the layout and passes its root to
 * bind, or calls bind on a view tree that was already inflated. bind checks nine required child
 * views in a fixed order and throws on the first one it cannot find, so a binding it returns has
 * every field filled. The root is kept private and is reached through getRoot or getRootLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentVideoMarkBinding {
    /**
     * Holds the same view that was passed to bind, after a cast to LinearLayout; both getters
     * return this one object.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is set once in the private constructor, and only bind calls that
     * constructor after all null checks pass, so none of these fields is null on a binding that
     * bind returns.
     */
    public final ImageView emptyIv;

    public final TextView emptyTv;

    public final LinearLayout emptyView;

    public final ImageView ivRefresh;

    public final ImageView ivSwitch;

    public final LinearLayout llRv;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeTree;

    public final TextView tvTitle;

    private FragmentVideoMarkBinding(LinearLayout rootView, ImageView emptyIv, TextView emptyTv,
            LinearLayout emptyView, ImageView ivRefresh, ImageView ivSwitch, LinearLayout llRv,
            RecyclerView recyclerView, SwipeRefreshLayout swipeTree, TextView tvTitle) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.emptyView = emptyView;
        this.ivRefresh = ivRefresh;
        this.ivSwitch = ivSwitch;
        this.llRv = llRv;
        this.recyclerView = recyclerView;
        this.swipeTree = swipeTree;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root as a plain View; callers that need LinearLayout methods use getRootLayout
     * instead.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static FragmentVideoMarkBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container, and nothing is
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentVideoMarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so the inflater can still build
        // the root's layout parameters from it while attaching is left to the step below; bind
        // then receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.fragment_video_mark, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoMarkBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so after a break it still holds the view that failed; if
        // both empty_tv and tv_title were absent, the checks would stop at empty_tv and report
        // only that name.
        missingId: {
            id = R.id.empty_iv;
            ImageView emptyIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.ll_rv;
            LinearLayout llRv = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llRv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_tree;
            SwipeRefreshLayout swipeTree = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
            if (swipeTree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every lookup has already succeeded.
            return new FragmentVideoMarkBinding((LinearLayout) rootView, emptyIv, emptyTv,
                    emptyView, ivRefresh, ivSwitch, llRv, recyclerView, swipeTree, tvTitle);
        }
        // This point is reached only through a break. The String local can share the name
        // missingId with the label because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
