/*
 * Collects typed references to the child views of the item_message_alarm_new layout, whose root is
 * a RelativeLayout. It needs ten child views: the alarm group binding's set without rl_more,
 * tv_item_message_alarm_more and tv_item_message_alarm_title. bind is the only path to an
 * instance. It checks each ID in order and throws NullPointerException naming the first one that
 * is absent. The inflate overloads only produce a root view, optionally add it to a parent, and
 * then delegate to bind.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import views.ViewFinder;


public final class ItemMessageAlarmNewBinding {

    /**
     * Public final references; the private constructor is called only from bind after every lookup
     * returned non-null, so none of them is null.
     */
    public final ImageView imgCare;

    public final RoundedImageView ivItemMessageAlarmImg;

    public final RelativeLayout rlItemLeft;

    public final TextView tvItemMessageAlarmName;

    public final TextView tvItemMessageAlarmState;

    public final TextView tvItemMessageAlarmTime;

    public final TextView tvItemMessageAlarmType;

    public final TextView tvItemMessageUrgingTag;

    public final TextView tvUrge;

    public final View viewItemMessageAlarmLine;

    /**
     * The concrete root, returned both by getRootLayout and, as a View, by getRoot.
     */
    private final RelativeLayout rootView;

    private ItemMessageAlarmNewBinding(RelativeLayout rootView, ImageView imgCare,
            RoundedImageView ivItemMessageAlarmImg, RelativeLayout rlItemLeft,
            TextView tvItemMessageAlarmName, TextView tvItemMessageAlarmState,
            TextView tvItemMessageAlarmTime, TextView tvItemMessageAlarmType,
            TextView tvItemMessageUrgingTag, TextView tvUrge, View viewItemMessageAlarmLine) {
        this.rootView = rootView;
        this.imgCare = imgCare;
        this.ivItemMessageAlarmImg = ivItemMessageAlarmImg;
        this.rlItemLeft = rlItemLeft;
        this.tvItemMessageAlarmName = tvItemMessageAlarmName;
        this.tvItemMessageAlarmState = tvItemMessageAlarmState;
        this.tvItemMessageAlarmTime = tvItemMessageAlarmTime;
        this.tvItemMessageAlarmType = tvItemMessageAlarmType;
        this.tvItemMessageUrgingTag = tvItemMessageUrgingTag;
        this.tvUrge = tvUrge;
        this.viewItemMessageAlarmLine = viewItemMessageAlarmLine;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ItemMessageAlarmNewBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: the root is not attached and the inflater has no
        // container to build layout params from.
        return inflate(inflater, null, false);
    }

    public static ItemMessageAlarmNewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView so that inflate returns the layout's own root, which
        // bind must receive; with attach set to true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.item_message_alarm_new, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers attaching must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageAlarmNewBinding bind(View rootView) {
        // Survives the labeled block so the exception below can name whichever lookup broke out.
        int id;
        missingId: {
            id = R.id.img_care;
            ImageView imgCare = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgCare == null) {
                break missingId;
            }

            id = R.id.iv_item_message_alarm_img;
            // If a view with this ID exists but is not a RoundedImageView, the cast throws
            // ClassCastException rather than the missing-view exception.
            RoundedImageView ivItemMessageAlarmImg = (RoundedImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivItemMessageAlarmImg == null) {
                break missingId;
            }

            id = R.id.rl_item_left;
            RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlItemLeft == null) {
                break missingId;
            }

            // The checks run in order: if img_care, iv_item_message_alarm_img and rl_item_left are
            // found but this name view is not, id holds R.id.tv_item_message_alarm_name and the
            // message names it.
            id = R.id.tv_item_message_alarm_name;
            TextView tvItemMessageAlarmName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageAlarmName == null) {
                break missingId;
            }

            id = R.id.tv_item_message_alarm_state;
            TextView tvItemMessageAlarmState = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageAlarmState == null) {
                break missingId;
            }

            id = R.id.tv_item_message_alarm_time;
            TextView tvItemMessageAlarmTime = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageAlarmTime == null) {
                break missingId;
            }

            id = R.id.tv_item_message_alarm_type;
            TextView tvItemMessageAlarmType = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageAlarmType == null) {
                break missingId;
            }

            id = R.id.tv_item_message_urging_tag;
            TextView tvItemMessageUrgingTag = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageUrgingTag == null) {
                break missingId;
            }

            id = R.id.tv_urge;
            TextView tvUrge = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvUrge == null) {
                break missingId;
            }

            id = R.id.view_item_message_alarm_line;
            // Kept as plain View, so any view class carrying this ID satisfies the lookup.
            View viewItemMessageAlarmLine = ViewFinder.findChildViewById(id, rootView);
            if (viewItemMessageAlarmLine == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout happens only after all ten children are found, so
            // a layout with a different root class fails here.
            return new ItemMessageAlarmNewBinding((RelativeLayout) rootView, imgCare,
                    ivItemMessageAlarmImg, rlItemLeft, tvItemMessageAlarmName,
                    tvItemMessageAlarmState, tvItemMessageAlarmTime, tvItemMessageAlarmType,
                    tvItemMessageUrgingTag, tvUrge, viewItemMessageAlarmLine);
        }
        // The readable name, of the form package:id/entry, is what goes into the message rather
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
