/*
 * Binds the item_tenant_joned_haspermission layout, resolving the same ten ids that
 * ItemTenantCreatedBinding uses, btn_edit through tv_org_name_label, under a LinearLayout root.
 * Callers reach the private constructor only through bind, either directly or via the inflate
 * overloads, and bind returns only when all ten lookups succeed. Lookups run in a fixed order; the
 * first null exits the labeled block and becomes a NullPointerException carrying that view's
 * resource name, and later ids are never searched.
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


public final class ItemTenantJonedHaspermissionBinding {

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

	private ItemTenantJonedHaspermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit, @NonNull TextView btnSwitch, @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoUpload, @NonNull ImageView ivTenantSelected, @NonNull LinearLayout llLogoUpload, @NonNull RelativeLayout rlLogo, @NonNull TextView tvOrgName, @NonNull TextView tvOrgNameLabel) {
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
	public static ItemTenantJonedHaspermissionBinding bind(@NonNull View rootView) {

		// Tracks the id being looked up. With a layout lacking only ll_logo_upload, the first six
		// lookups succeed, id is then R.id.ll_logo_upload, that lookup returns null, and the error
		// names ll_logo_upload.
		int id;
		// The label gives a single exit for every failed check at any nesting depth; falling out
		// of the innermost if lands on the break below.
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
													// Argument order must match the constructor
													// parameters; several share a type, so a swap would
													// still compile but store views in the wrong fields.
													return new ItemTenantJonedHaspermissionBinding((LinearLayout) rootView, btnEdit, btnSwitch, ivArrow, ivLogo, ivLogoUpload, ivTenantSelected, llLogoUpload, rlLogo, tvOrgName, tvOrgNameLabel);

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
	public static ItemTenantJonedHaspermissionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemTenantJonedHaspermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with parent but not attached, so parent's layout params can apply; attaching
		// happens below and a null parent with attachToParent true fails at addView.
		View view = inflater.inflate(R.layout.item_tenant_joned_haspermission, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	/**
	 * Typed accessor for the root; getRoot returns the same object as a View.
	 */
	public LinearLayout getRootLayout() {
		return this.rootView;
	}

}
