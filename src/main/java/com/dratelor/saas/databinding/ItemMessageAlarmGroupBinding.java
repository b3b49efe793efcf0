/*
 * Holds typed references to the views of the item_message_alarm_group layout, whose root is a
 * LinearLayout, so callers can reach each child without repeated lookups. Instances come only from
 * bind, which is reached directly for an already inflated view or through the inflate overloads,
 * which inflate the layout first. The private constructor just stores what bind found. bind looks
 * up thirteen child views in a fixed order and stops at the first one that is absent, putting its
 * resource name in the exception message. Every field is final and set once, so one binding
 * describes one inflated view tree for its whole lifetime.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import views.ViewFinder;


public final class ItemMessageAlarmGroupBinding {

    /**
     * Child references are public and final. bind passes each one to the constructor only after
     * its null check, so none of them is null in a constructed binding.
     */
    public final ImageView imgCare;

    public final RoundedImageView ivItemMessageAlarmImg;

    public final RelativeLayout rlItemLeft;

    public final RelativeLayout rlMore;

    public final TextView tvItemMessageAlarmMore;

    public final TextView tvItemMessageAlarmName;

    public final TextView tvItemMessageAlarmState;

    public final TextView tvItemMessageAlarmTime;

    public final TextView tvItemMessageAlarmTitle;

    public final TextView tvItemMessageAlarmType;

    public final TextView tvItemMessageUrgingTag;

    public final TextView tvUrge;

    public final View viewItemMessageAlarmLine;

    /**
     * Kept private and exposed through getRoot and getRootLayout; it is the same object bind
     * received, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    private ItemMessageAlarmGroupBinding(LinearLayout rootView, ImageView imgCare,
            RoundedImageView ivItemMessageAlarmImg, RelativeLayout rlItemLeft,
                                         RelativeLayout rlMore, TextView tvItemMessageAlarmMore,
            TextView tvItemMessageAlarmName, TextView tvItemMessageAlarmState,
            TextView tvItemMessageAlarmTime, TextView tvItemMessageAlarmTitle,
            TextView tvItemMessageAlarmType, TextView tvItemMessageUrgingTag, TextView tvUrge,
            View viewItemMessageAlarmLine) {
        this.rootView = rootView;
        this.imgCare = imgCare;
        this.ivItemMessageAlarmImg = ivItemMessageAlarmImg;
        this.rlItemLeft = rlItemLeft;
        this.rlMore = rlMore;
        this.tvItemMessageAlarmMore = tvItemMessageAlarmMore;
        this.tvItemMessageAlarmName = tvItemMessageAlarmName;
        this.tvItemMessageAlarmState = tvItemMessageAlarmState;
        this.tvItemMessageAlarmTime = tvItemMessageAlarmTime;
        this.tvItemMessageAlarmTitle = tvItemMessageAlarmTitle;
        this.tvItemMessageAlarmType = tvItemMessageAlarmType;
        this.tvItemMessageUrgingTag = tvItemMessageUrgingTag;
        this.tvUrge = tvUrge;
        this.viewItemMessageAlarmLine = viewItemMessageAlarmLine;
    }

    /**
     * Returns the root typed as plain View; getRootLayout returns the same object with its
     * concrete type.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root is left detached and the inflater has no container
     * to build layout params from; same as passing null and false.
     */
    public static ItemMessageAlarmGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessageAlarmGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root rather than the
        // parent, which is what bind needs. A non-null parent still lets the inflater build layout
        // params for the root.
        View root = inflater.inflate(R.layout.item_message_alarm_group, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageAlarmGroupBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the resource ID
        // of the lookup that failed.
        int id;
        // Each break leaves this block and falls through to the exception below; reaching the
        // return means every lookup succeeded.
        missingId: {
            id = R.id.img_care;
            // Lookups run in a fixed order and the first absent view decides the message. If
            // img_care is found but rl_more is not, id equals R.id.rl_more at the break and the
            // exception names rl_more. A view that exists but has a different class makes the cast
            // throw ClassCastException instead.
            ImageView imgCare = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgCare == null) {
                break missingId;
            }

            id = R.id.iv_item_message_alarm_img;
            RoundedImageView ivItemMessageAlarmImg = (RoundedImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivItemMessageAlarmImg == null) {
                break missingId;
            }

            id = R.id.rl_item_left;
            RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlItemLeft == null) {
                break missingId;
            }

            id = R.id.rl_more;
            RelativeLayout rlMore = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlMore == null) {
                break missingId;
            }

            id = R.id.tv_item_message_alarm_more;
            TextView tvItemMessageAlarmMore = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageAlarmMore == null) {
                break missingId;
            }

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

            id = R.id.tv_item_message_alarm_title;
            TextView tvItemMessageAlarmTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageAlarmTitle == null) {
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
            // No cast here because the field is typed as plain View, so a view of any class with
            // this ID is accepted.
            View viewItemMessageAlarmLine = ViewFinder.findChildViewById(id, rootView);
            if (viewItemMessageAlarmLine == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout only at this point, after all children were
            // found; a root of another class throws ClassCastException here.
            return new ItemMessageAlarmGroupBinding((LinearLayout) rootView, imgCare,
                    ivItemMessageAlarmImg, rlItemLeft, rlMore, tvItemMessageAlarmMore,
                    tvItemMessageAlarmName, tvItemMessageAlarmState, tvItemMessageAlarmTime,
                    tvItemMessageAlarmTitle, tvItemMessageAlarmType, tvItemMessageUrgingTag,
                    tvUrge, viewItemMessageAlarmLine);
        }
        // getResourceName turns the integer ID into a name of the form package:id/entry, so the
        // failure points at a readable view ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
