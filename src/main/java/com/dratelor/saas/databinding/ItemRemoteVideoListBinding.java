/*
 * Binds the item_remote_video_list layout, a LinearLayout root with a single TextView, to a typed
 * holder. Both inflate overloads inflate the layout and pass its root to bind, which looks up the
 * TextView by id and builds the binding. bind also accepts a root inflated elsewhere.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemRemoteVideoListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvStartTime;

    private ItemRemoteVideoListBinding(final LinearLayout rootView,
                                       final TextView tvStartTime) {
        this.rootView = rootView;
        this.tvStartTime = tvStartTime;
    }

    /**
     * If the TextView is not found, this throws NullPointerException carrying the id's resource
     * name. A root that is not a LinearLayout fails the cast.
     */
    public static ItemRemoteVideoListBinding bind(final View rootView) {
        final int R_id_tv_start_time = R.id.tv_start_time;
        final TextView tvStartTime = (TextView) ViewFinder.findChildViewById(R_id_tv_start_time, rootView);
        if (tvStartTime == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_start_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemRemoteVideoListBinding((LinearLayout)rootView, tvStartTime);
    }

    public static ItemRemoteVideoListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot false keeps the returned view the item root that bind needs. When
     * attachToParent is true, parent must be non-null.
     */
    public static ItemRemoteVideoListBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                     final boolean attachToParent) {
        final int R_layout_item_remote_video_list = R.layout.item_remote_video_list;
        final View root = inflater.inflate(R_layout_item_remote_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
