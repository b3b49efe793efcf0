/*
 * Binds the add-device result layout to typed fields: nine child views plus the LinearLayout root.
 * bind resolves the nine ids one at a time, and the first failed lookup ends in a
 * NullPointerException naming that id. When all nine are found, bind builds the holder. The
 * inflate overloads only create the view tree, optionally attach it, and hand its root to bind.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAddDeviceResultBinding {
	/**
	 * Same object bind was called with; exposed only through getRoot.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final EditText etName;

	@NonNull
	public final ImageView ivAddDeviceResult;

	@NonNull
	public final ImageView ivCloseName;

	@NonNull
	public final LinearLayout layoutName;

	@NonNull
	public final RelativeLayout rlTitle;

	@NonNull
	public final MyTitleBar titleBar;

	@NonNull
	public final TextView tvAddDeviceFail;

	@NonNull
	public final TextView tvAddDeviceResult;

	@NonNull
	public final TextView tvGo;

	/**
	 * Private, so bind is the only way to get an instance, and it passes only non-null views.
	 */
	private ActivityAddDeviceResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull ImageView ivAddDeviceResult, @NonNull ImageView ivCloseName, @NonNull LinearLayout layoutName, @NonNull RelativeLayout rlTitle, @NonNull MyTitleBar titleBar, @NonNull TextView tvAddDeviceFail, @NonNull TextView tvAddDeviceResult, @NonNull TextView tvGo) {
		this.rootView = rootView;
		this.etName = etName;
		this.ivAddDeviceResult = ivAddDeviceResult;
		this.ivCloseName = ivCloseName;
		this.layoutName = layoutName;
		this.rlTitle = rlTitle;
		this.titleBar = titleBar;
		this.tvAddDeviceFail = tvAddDeviceFail;
		this.tvAddDeviceResult = tvAddDeviceResult;
		this.tvGo = tvGo;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAddDeviceResultBinding bind(@NonNull View rootView) {
		// Updated before each lookup, so after a break it names the view that was not found.
		int id;
		// Breaking from this block skips the return and lands on the throw below; the block cannot
		// complete normally because it ends in a return.
		missingId:
		{
			id = R.id.et_name;
			// Lookups run in declaration order; a null result from any of them stops the rest from
			// running.
			EditText etName = (EditText) ViewFinder.findChildViewById(id, rootView);
			if (etName == null) {
				break missingId;
			}

			id = R.id.iv_add_device_result;
			ImageView ivAddDeviceResult = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivAddDeviceResult == null) {
				break missingId;
			}

			id = R.id.iv_close_name;
			ImageView ivCloseName = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivCloseName == null) {
				break missingId;
			}

			id = R.id.layout_name;
			LinearLayout layoutName = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
			if (layoutName == null) {
				break missingId;
			}

			id = R.id.rl_title;
			RelativeLayout rlTitle = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
			if (rlTitle == null) {
				break missingId;
			}

			id = R.id.title_bar;
			MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
			if (titleBar == null) {
				break missingId;
			}

			id = R.id.tv_add_device_fail;
			TextView tvAddDeviceFail = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvAddDeviceFail == null) {
				break missingId;
			}

			id = R.id.tv_add_device_result;
			TextView tvAddDeviceResult = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvAddDeviceResult == null) {
				break missingId;
			}

			id = R.id.tv_go;
			TextView tvGo = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvGo == null) {
				break missingId;
			}

			// The root must be a LinearLayout; a root of any other type fails this cast even
			// though every child was found.
			return new ActivityAddDeviceResultBinding((LinearLayout) rootView, etName,
					ivAddDeviceResult, ivCloseName, layoutName, rlTitle, titleBar, tvAddDeviceFail,
					tvAddDeviceResult, tvGo);
		}
		// Example: with every view present except iv_close_name, id still holds that id here and
		// the exception message names it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityAddDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as passing a null parent and false: no layout params from a parent, no attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is never asked to attach, so it returns the layout root rather than parent;
		// attaching happens separately below.
		View root = inflater.inflate(R.layout.activity_add_device_result, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		// If bind throws after the add above, the inflated root has already been added to parent.
		return bind(root);
	}
}
