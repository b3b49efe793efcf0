/*
 * Binds the header_remote_line_alarmlist layout, a RelativeLayout root that must contain a
 * RelativeLayout and an ImageView. inflate builds the view tree and passes its root to bind. bind
 * checks alarm_line, then read_state_img, and returns a binding only when both exist; otherwise it
 * throws with the first missing view's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class HeaderRemoteLineAlarmlistBinding {
    /**
     * The root passed to bind after a cast to RelativeLayout; it is a different view from
     * alarmLine, even though both are RelativeLayouts.
     */
    private final RelativeLayout rootView;

    /**
     * Found by id under the root, so it is a child view and cannot be the root itself.
     */
    public final RelativeLayout alarmLine;

    public final ImageView readStateImg;

    private HeaderRemoteLineAlarmlistBinding(RelativeLayout rootView, RelativeLayout alarmLine,
            ImageView readStateImg) {
        this.rootView = rootView;
        this.alarmLine = alarmLine;
        this.readStateImg = readStateImg;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static HeaderRemoteLineAlarmlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderRemoteLineAlarmlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout parameters only; attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.header_remote_line_alarmlist, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderRemoteLineAlarmlistBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id holds alarm_line until that lookup succeeds, so a missing alarm_line is reported even
        // when read_state_img is also absent.
        missingId: {
            id = R.id.alarm_line;
            RelativeLayout alarmLine = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (alarmLine == null) {
                break missingId;
            }

            id = R.id.read_state_img;
            ImageView readStateImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (readStateImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new HeaderRemoteLineAlarmlistBinding((RelativeLayout) rootView, alarmLine, readStateImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
