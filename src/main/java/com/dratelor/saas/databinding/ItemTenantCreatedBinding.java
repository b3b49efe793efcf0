/*
 * Collects the ten required views of the item_tenant_created layout, including edit and switch
 * TextViews, four ImageViews and the logo containers, under a LinearLayout root. The inflate
 * overloads build the view tree and pass it to bind, the only path to the private constructor.
 * bind walks the ids in a fixed nested order, each lookup guarded by the success of the one
 * before, and on the first null it leaves the labeled block and throws a NullPointerException
 * naming that id. A constructed instance therefore has every field set and bound to the same root.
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

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemTenantCreatedBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView btnEdit;

	@NonNull
	public final TextView btnSwitch;

	@NonNull
	public final ImageView ivArrow;

	@NonNull
	public final ImageView ivLogo;

	@NonNull
	public final ImageView ivLogoUpload;

	@NonNull
	public final ImageView ivTenantSelected;

	@NonNull
	public final LinearLayout llLogoUpload;

	@NonNull
	public final RelativeLayout rlLogo;

	@NonNull
	public final TextView tvOrgName;

	@NonNull
	public final TextView tvOrgNameLabel;

	private ItemTenantCreatedBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit, @NonNull TextView btnSwitch, @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoUpload, @NonNull ImageView ivTenantSelected, @NonNull LinearLayout llLogoUpload, @NonNull RelativeLayout rlLogo, @NonNull TextView tvOrgName, @NonNull TextView tvOrgNameLabel) {
		this.rootView = rootView;
		this.btnEdit = btnEdit;
		this.btnSwitch = btnSwitch;
		this.ivArrow = ivArrow;
		this.ivLogo = ivLogo;
		this.ivLogoUpload = ivLogoUpload;
		this.ivTenantSelected = ivTenantSelected;
		this.llLogoUpload = llLogoUpload;
		this.rlLogo = rlLogo;
		this.tvOrgName = tvOrgName;
		this.tvOrgNameLabel = tvOrgNameLabel;
	}

	@NonNull
	public static ItemTenantCreatedBinding bind(@NonNull View rootView) {

		// Holds the id of the lookup in progress; since every later assignment happens only after
		// a success, at the break it names the first missing view. For example, if btn_edit and
		// btn_switch are found but iv_arrow is not, id equals R.id.iv_arrow and the message names
		// that resource.
		int id;
		missingId:
		{
			id = R.id.btn_edit;
			TextView btnEdit = ViewFinder.findChildViewById(id, rootView);

			if (btnEdit != null) {
				id = R.id.btn_switch;
				TextView btnSwitch = ViewFinder.findChildViewById(id, rootView);

				if (btnSwitch != null) {
					id = R.id.iv_arrow;
					ImageView ivArrow = ViewFinder.findChildViewById(id, rootView);

					if (ivArrow != null) {
						id = R.id.iv_logo;
						ImageView ivLogo = ViewFinder.findChildViewById(id, rootView);

						if (ivLogo != null) {
							id = R.id.iv_logo_upload;
							ImageView ivLogoUpload = ViewFinder.findChildViewById(id, rootView);

							if (ivLogoUpload != null) {
								id = R.id.iv_tenant_selected;
								ImageView ivTenantSelected = ViewFinder.findChildViewById(id, rootView);

								if (ivTenantSelected != null) {
									id = R.id.ll_logo_upload;
									LinearLayout llLogoUpload = ViewFinder.findChildViewById(id, rootView);

									if (llLogoUpload != null) {
										id = R.id.rl_logo;
										RelativeLayout rlLogo = ViewFinder.findChildViewById(id, rootView);

										if (rlLogo != null) {
											id = R.id.tv_org_name;
											TextView tvOrgName = ViewFinder.findChildViewById(id, rootView);

											if (tvOrgName != null) {
												id = R.id.tv_org_name_label;
												TextView tvOrgNameLabel = ViewFinder.findChildViewById(id, rootView);

												if (tvOrgNameLabel != null) {
													// Every nested check passed here; the root is cast
													// to LinearLayout, so binding a root of another type
													// throws ClassCastException.
													return new ItemTenantCreatedBinding((LinearLayout) rootView, btnEdit, btnSwitch, ivArrow, ivLogo, ivLogoUpload, ivTenantSelected, llLogoUpload, rlLogo, tvOrgName, tvOrgNameLabel);

												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			break missingId;

		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemTenantCreatedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemTenantCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater receives parent without attaching so its layout params apply; addView below
		// does the attaching and needs parent non-null when attachToParent is true.
		View view = inflater.inflate(R.layout.item_tenant_created, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	public LinearLayout getRootLayout() {
		return this.rootView;
	}

}
