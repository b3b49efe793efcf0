/*
 * Gives typed references to the views of the add-device guide layout, so callers need no lookups
 * of their own. Either inflate overload builds the layout tree and passes its root to bind. bind
 * looks up twelve views by id in a fixed order and stops at the first one not found. Otherwise it
 * builds the holder through the private constructor. getRoot returns the same LinearLayout that
 * bind received.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAddDeviceGuideBinding {
	/**
	 * Kept private, unlike the view fields, and reachable only through getRoot.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView index1Tv;

	@NonNull
	public final TextView index2Tv;

	@NonNull
	public final TextView index3Tv;

	@NonNull
	public final RelativeLayout step1Layout;

	@NonNull
	public final RelativeLayout step2Layout;

	@NonNull
	public final RelativeLayout step3Layout;

	@NonNull
	public final TextView title1Tv;

	@NonNull
	public final TextView title2Tv;

	@NonNull
	public final TextView title3Tv;

	@NonNull
	public final MyTitleBar titleBar;

	@NonNull
	public final TextView tvGo;

	@NonNull
	public final TextView tvNoSound;

	/**
	 * Only bind calls this, and only after every lookup returned non-null, so no field is ever
	 * null once the holder exists.
	 */
	private ActivityAddDeviceGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView index1Tv, @NonNull TextView index2Tv, @NonNull TextView index3Tv, @NonNull RelativeLayout step1Layout, @NonNull RelativeLayout step2Layout, @NonNull RelativeLayout step3Layout, @NonNull TextView title1Tv, @NonNull TextView title2Tv, @NonNull TextView title3Tv, @NonNull MyTitleBar titleBar, @NonNull TextView tvGo, @NonNull TextView tvNoSound) {
		this.rootView = rootView;
		this.index1Tv = index1Tv;
		this.index2Tv = index2Tv;
		this.index3Tv = index3Tv;
		this.step1Layout = step1Layout;
		this.step2Layout = step2Layout;
		this.step3Layout = step3Layout;
		this.title1Tv = title1Tv;
		this.title2Tv = title2Tv;
		this.title3Tv = title3Tv;
		this.titleBar = titleBar;
		this.tvGo = tvGo;
		this.tvNoSound = tvNoSound;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAddDeviceGuideBinding bind(@NonNull View rootView) {
		// Declared outside the labelled block so that after a break it still holds the id whose
		// lookup just failed, which the throw below reports.
		int id;
		// A failed lookup breaks out of this block and skips the return, so control reaches the
		// code after the block only when a view is missing.
		missingId:
		{
			id = R.id.index_1_tv;
			// A null result counts as missing; a view found under this id but of another type
			// would raise ClassCastException at this cast instead.
			TextView index1Tv = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (index1Tv == null) {
				break missingId;
			}

			id = R.id.index_2_tv;
			TextView index2Tv = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (index2Tv == null) {
				break missingId;
			}

			id = R.id.index_3_tv;
			TextView index3Tv = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (index3Tv == null) {
				break missingId;
			}

			id = R.id.step_1_layout;
			RelativeLayout step1Layout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
			if (step1Layout == null) {
				break missingId;
			}

			id = R.id.step_2_layout;
			RelativeLayout step2Layout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
			if (step2Layout == null) {
				break missingId;
			}

			id = R.id.step_3_layout;
			RelativeLayout step3Layout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
			if (step3Layout == null) {
				break missingId;
			}

			id = R.id.title_1_tv;
			TextView title1Tv = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (title1Tv == null) {
				break missingId;
			}

			id = R.id.title_2_tv;
			TextView title2Tv = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (title2Tv == null) {
				break missingId;
			}

			id = R.id.title_3_tv;
			TextView title3Tv = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (title3Tv == null) {
				break missingId;
			}

			id = R.id.title_bar;
			MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
			if (titleBar == null) {
				break missingId;
			}

			id = R.id.tv_go;
			TextView tvGo = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvGo == null) {
				break missingId;
			}

			id = R.id.tv_no_sound;
			TextView tvNoSound = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvNoSound == null) {
				break missingId;
			}

			// Every lookup has passed by now; the root cast still throws ClassCastException if
			// bind was given something other than a LinearLayout.
			return new ActivityAddDeviceGuideBinding((LinearLayout) rootView, index1Tv, index2Tv,
					index3Tv, step1Layout, step2Layout, step3Layout, title1Tv, title2Tv, title3Tv,
					titleBar, tvGo, tvNoSound);
		}
		// Example: if tv_go is absent, every lookup through title_bar succeeds, id is left at the
		// tv_go id, and the message ends with its full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false, so a given parent supplies only layout params and the
		// inflater returns the layout root itself.
		View root = inflater.inflate(R.layout.activity_add_device_guide, parent, false);
		if (attachToParent) {
			// Passing true with a null parent throws NullPointerException here.
			parent.addView(root);
		}
		// Runs after attaching, so if a view is missing the root stays added to parent when the
		// exception propagates.
		return bind(root);
	}
}
