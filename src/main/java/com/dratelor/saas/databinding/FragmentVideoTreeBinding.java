/*
 * Gives typed access to the seven required views of the fragment_video_tree layout, which include
 * a RecyclerView, a HorizontalScrollView and a SwipeRefreshLayout. The inflate overloads create
 * the view tree and pass its root to bind. bind looks up each child by id and stops at the first
 * absent one, throwing with that view's resource name. A binding therefore exists only when all
 * fields are non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentVideoTreeBinding {
    /**
     * Stored from the argument to bind after a cast to LinearLayout; getRoot and getRootLayout
     * both return it.
     */
    private final LinearLayout rootView;

    public final RecyclerView listRv;

    public final LinearLayout llEmpty;

    public final LinearLayout llMainAddTeam;

    public final LinearLayout routeNodeLl;

    public final HorizontalScrollView routeNodeScv;

    /**
     * FragmentVideoMarkBinding also looks up the id swipe_tree; each binding passes its own
     * rootView to the lookup, so the two uses are independent.
     */
    public final SwipeRefreshLayout swipeTree;

    public final TextView tvTenantTip;

    private FragmentVideoTreeBinding(LinearLayout rootView, RecyclerView listRv,
            LinearLayout llEmpty, LinearLayout llMainAddTeam, LinearLayout routeNodeLl,
            HorizontalScrollView routeNodeScv, SwipeRefreshLayout swipeTree,
            TextView tvTenantTip) {
        this.rootView = rootView;
        this.listRv = listRv;
        this.llEmpty = llEmpty;
        this.llMainAddTeam = llMainAddTeam;
        this.routeNodeLl = routeNodeLl;
        this.routeNodeScv = routeNodeScv;
        this.swipeTree = swipeTree;
        this.tvTenantTip = tvTenantTip;
    }

    /**
     * Returns the root as a View, delegating to getRootLayout.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static FragmentVideoTreeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentVideoTreeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used here only to build layout parameters; attaching waits for the check
        // below.
        View root = inflater.inflate(R.layout.fragment_video_tree, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoTreeBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, and id always holds the view being searched, so a break
        // reports exactly the first one missing; if only tv_tenant_tip were absent, all six
        // earlier lookups would succeed before the throw.
        missingId: {
            id = R.id.list_rv;
            RecyclerView listRv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (listRv == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_main_add_team;
            LinearLayout llMainAddTeam = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llMainAddTeam == null) {
                break missingId;
            }

            id = R.id.route_node_ll;
            LinearLayout routeNodeLl = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (routeNodeLl == null) {
                break missingId;
            }

            id = R.id.route_node_scv;
            HorizontalScrollView routeNodeScv = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
            if (routeNodeScv == null) {
                break missingId;
            }

            id = R.id.swipe_tree;
            SwipeRefreshLayout swipeTree = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
            if (swipeTree == null) {
                break missingId;
            }

            id = R.id.tv_tenant_tip;
            TextView tvTenantTip = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTenantTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentVideoTreeBinding((LinearLayout) rootView, listRv, llEmpty,
                    llMainAddTeam, routeNodeLl, routeNodeScv, swipeTree, tvTenantTip);
        }
        // Only a break from the labelled block reaches this line; the message combines the fixed
        // text with the failed view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
