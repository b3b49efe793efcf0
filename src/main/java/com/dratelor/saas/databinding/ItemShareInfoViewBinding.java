/*
 * Holds the five child views of the item_share_info_view layout under its RelativeLayout root: one
 * ImageView and four TextViews. bind is the only path to an instance; both inflate overloads use
 * it, and it can be called on any root with these ids. bind looks up each child, throws if one is
 * missing, and passes the results to the private constructor, so an instance never has a null
 * field. The binding stores no state beyond these final references.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemShareInfoViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivHead;

    public final TextView tvAccountName;

    public final TextView tvNickName;

    public final TextView tvShareHasAgree;

    public final TextView tvShareStatusOther;

    /**
     * Private, so instances come only from bind after every view has been checked.
     */
    private ItemShareInfoViewBinding(final RelativeLayout rootView, final ImageView ivHead,
                                     final TextView tvAccountName, final TextView tvNickName,
                                     final TextView tvShareHasAgree, final TextView tvShareStatusOther) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAccountName = tvAccountName;
        this.tvNickName = tvNickName;
        this.tvShareHasAgree = tvShareHasAgree;
        this.tvShareStatusOther = tvShareStatusOther;
    }

    /**
     * Lookups go head image, account name, nick name, agree text, then other status text. A
     * missing id throws NullPointerException whose message is the fixed prefix plus
     * getResourceName for that id, so only the first absent one is reported.
     */
    public static ItemShareInfoViewBinding bind(final View rootView) {
        final int R_id_iv_head = R.id.iv_head;
        final ImageView ivHead = (ImageView) ViewFinder.findChildViewById(R_id_iv_head, rootView);
        if (ivHead == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_head);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_account_name = R.id.tv_account_name;
        final TextView tvAccountName = (TextView) ViewFinder.findChildViewById(R_id_tv_account_name, rootView);
        if (tvAccountName == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_account_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_nick_name = R.id.tv_nick_name;
        final TextView tvNickName = (TextView) ViewFinder.findChildViewById(R_id_tv_nick_name, rootView);
        if (tvNickName == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_nick_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_has_agree = R.id.tv_share_has_agree;
        final TextView tvShareHasAgree = (TextView) ViewFinder.findChildViewById(R_id_tv_share_has_agree, rootView);
        if (tvShareHasAgree == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_has_agree);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_share_status_other = R.id.tv_share_status_other;
        final TextView tvShareStatusOther = (TextView) ViewFinder.findChildViewById(R_id_tv_share_status_other, rootView);
        if (tvShareStatusOther == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_share_status_other);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast here requires a RelativeLayout. A root of another class throws
        // ClassCastException once every child has been found.
        return new ItemShareInfoViewBinding((RelativeLayout)rootView, ivHead, tvAccountName, tvNickName,
                tvShareHasAgree, tvShareStatusOther);
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    public static ItemShareInfoViewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false to the inflater keeps its return value the item root that bind needs. If
     * attachToParent is true, the root is added to parent afterwards, which requires parent to be
     * non-null.
     */
    public static ItemShareInfoViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                   final boolean attachToParent) {
        final int R_layout_item_share_info_view = R.layout.item_share_info_view;
        final View root = inflater.inflate(R_layout_item_share_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
