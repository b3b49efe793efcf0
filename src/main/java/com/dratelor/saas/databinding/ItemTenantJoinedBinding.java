/*
 * Binds the six required views of the item_tenant_joined layout, a switch TextView, a selection
 * ImageView and four TextViews for admin, phone and organisation details, under a LinearLayout
 * root. Both inflate overloads end in bind, which checks the children one by one in declaration
 * order and throws a NullPointerException naming the first id not found, so no instance is built
 * with a missing view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemTenantJoinedBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView btnSwitch;

	@NonNull
	public final ImageView ivTenantSelected;

	@NonNull
	public final TextView tvAdminName;

	@NonNull
	public final TextView tvContactPhone;

	@NonNull
	public final TextView tvOrgName;

	@NonNull
	public final TextView tvOrgNameLabel;

	private ItemTenantJoinedBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSwitch, @NonNull ImageView ivTenantSelected, @NonNull TextView tvAdminName, @NonNull TextView tvContactPhone, @NonNull TextView tvOrgName, @NonNull TextView tvOrgNameLabel) {
		this.rootView = rootView;
		this.btnSwitch = btnSwitch;
		this.ivTenantSelected = ivTenantSelected;
		this.tvAdminName = tvAdminName;
		this.tvContactPhone = tvContactPhone;
		this.tvOrgName = tvOrgName;
		this.tvOrgNameLabel = tvOrgNameLabel;
	}

	@NonNull
	public static ItemTenantJoinedBinding bind(@NonNull View rootView) {

		int id;
		missingId:
		{
			id = R.id.btn_switch;
			TextView btnSwitch = ViewFinder.findChildViewById(id, rootView);

			// Nesting makes each later lookup conditional on this one; the early exit keeps id
			// pointing at the first failure rather than a later id.
			if (btnSwitch != null) {
				id = R.id.iv_tenant_selected;
				ImageView ivTenantSelected = ViewFinder.findChildViewById(id, rootView);

				if (ivTenantSelected != null) {
					id = R.id.tv_admin_name;
					TextView tvAdminName = ViewFinder.findChildViewById(id, rootView);

					if (tvAdminName != null) {
						id = R.id.tv_contact_phone;
						TextView tvContactPhone = ViewFinder.findChildViewById(id, rootView);

						if (tvContactPhone != null) {
							id = R.id.tv_org_name;
							TextView tvOrgName = ViewFinder.findChildViewById(id, rootView);

							if (tvOrgName != null) {
								id = R.id.tv_org_name_label;
								TextView tvOrgNameLabel = ViewFinder.findChildViewById(id, rootView);

								if (tvOrgNameLabel != null) {
									return new ItemTenantJoinedBinding((LinearLayout) rootView, btnSwitch, ivTenantSelected, tvAdminName, tvContactPhone, tvOrgName, tvOrgNameLabel);

								}
							}
						}
					}
				}
			}
			break missingId;

		}
		// Only reached through the break, with id set to the failed lookup; the name lookup serves
		// the exception message alone.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemTenantJoinedBinding inflate(@NonNull LayoutInflater inflater) {
		// Shorthand for inflating with no parent and no attachment, so the returned root is not
		// attached to any parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemTenantJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.item_tenant_joined, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	/**
	 * Returns the same LinearLayout that getRoot exposes as a plain View.
	 */
	public LinearLayout getRootLayout() {
		return this.rootView;
	}

}
