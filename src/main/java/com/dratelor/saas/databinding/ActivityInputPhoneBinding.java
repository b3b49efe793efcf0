/*
 * Binds the activity_input_phone layout and exposes twelve required child views: an EditText with
 * a prefix TextView, two ImageButtons, a CheckBox, the layouts that group them, and title, tip,
 * description and confirm TextViews. Both inflate methods build the tree and hand its root to
 * bind. bind finds each child by id in alphabetical field order, and at the first lookup that
 * returns null it throws a NullPointerException naming that id. Only when all twelve are present
 * does it call the private constructor, which stores them in final fields, while getRoot returns
 * the RelativeLayout root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityInputPhoneBinding {
    /**
     * The outer RelativeLayout of the inflated tree, separate from rlAgreement and rlPhone, which
     * are looked up as children.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the view reference is held; reading the checked state is left to the caller.
     */
    @NonNull
    public final CheckBox cbAgreeAgreement;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibClearPhone;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final RelativeLayout rlAgreement;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final TextView tvAgreementDescription;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPhonePrefix;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Thirteen parameters, the root followed by the twelve children, in the same order in which
     * bind looks them up and passes them.
     */
    private ActivityInputPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbAgreeAgreement, @NonNull EditText etPhone,
            @NonNull ImageButton ibBack, @NonNull ImageButton ibClearPhone,
            @NonNull LinearLayout llAgreement, @NonNull RelativeLayout rlAgreement,
            @NonNull RelativeLayout rlPhone, @NonNull TextView tvAgreementDescription,
            @NonNull TextView tvConfirm, @NonNull TextView tvPhonePrefix, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbAgreeAgreement = cbAgreeAgreement;
        this.etPhone = etPhone;
        this.ibBack = ibBack;
        this.ibClearPhone = ibClearPhone;
        this.llAgreement = llAgreement;
        this.rlAgreement = rlAgreement;
        this.rlPhone = rlPhone;
        this.tvAgreementDescription = tvAgreementDescription;
        this.tvConfirm = tvConfirm;
        this.tvPhonePrefix = tvPhonePrefix;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is not yet in any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here, because attach is
        // false. Adding the root to the parent happens in the step below.
        View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, id is assigned that view's id, so a null result breaks out with id still
     * naming it. For example, if only tv_tip were absent, the first ten lookups would succeed, id
     * would become R.id.tv_tip, the eleventh lookup would return null, and tv_title would never be
     * searched for.
     */
    @NonNull
    public static ActivityInputPhoneBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // The label named missingId does not clash with the String missingId declared after the
        // block, because Java keeps labels in their own namespace.
        missingId: {
            id = R.id.cb_agree_agreement;
            CheckBox cbAgreeAgreement = (CheckBox) ViewFinder.findChildViewById(id, rootView);
            if (cbAgreeAgreement == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_clear_phone;
            ImageButton ibClearPhone = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (ibClearPhone == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.rl_agreement;
            RelativeLayout rlAgreement = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlAgreement == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.tv_agreement_description;
            TextView tvAgreementDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAgreementDescription == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_phone_prefix;
            TextView tvPhonePrefix = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPhonePrefix == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTip == null) {
                break missingId;
            }

            // The last check. Passing it means all twelve views were found.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new ActivityInputPhoneBinding((RelativeLayout) rootView, cbAgreeAgreement,
                    etPhone, ibBack, ibClearPhone, llAgreement, rlAgreement, rlPhone,
                    tvAgreementDescription, tvConfirm, tvPhonePrefix, tvTip, tvTitle);
        }
        // getResourceName converts the numeric id into its full resource name, so the message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
