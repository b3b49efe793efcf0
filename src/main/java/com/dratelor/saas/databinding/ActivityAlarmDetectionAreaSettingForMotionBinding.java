/*
 * Wraps the motion variant of the alarm detection area layout, whose root is a FrameLayout, in a
 * holder of typed view fields. The inflate overloads create the tree and forward its root to bind.
 * bind checks fifteen child ids one by one, and the first absent one ends binding with a
 * NullPointerException naming that id. With all fifteen present, bind builds the holder. The root
 * is stored twice, once privately for getRoot and once in the public rootView field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;
import com.dratelor.saas.ui.widget.alarm.RectView;

import views.ViewFinder;


public final class ActivityAlarmDetectionAreaSettingForMotionBinding {
	/**
	 * Same instance as rootView below; bind passes the root to both.
	 */
	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	public final LinearLayout bottomLayout;

	@NonNull
	public final ImageView ivAdd;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivEyeMode;

	@NonNull
	public final ImageView ivMinus;

	@NonNull
	public final MultiFunctionBar multiFunctionBar;

	@NonNull
	public final SurfaceView playSurfaceview;

	@NonNull
	public final RectView rectView;

	/**
	 * Filled from the root passed to bind, not from a lookup, so it never differs from getRoot's
	 * result.
	 */
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final ImageView sceneIv;

	@NonNull
	public final TextView tvDeviceName;

	@NonNull
	public final TextView tvFirst;

	@NonNull
	public final TextView tvForth;

	@NonNull
	public final TextView tvSave;

	@NonNull
	public final TextView tvSecond;

	@NonNull
	public final TextView tvThird;

	/**
	 * Only bind calls this, passing the root twice, first and tenth, and fifteen non-null
	 * children.
	 */
	private ActivityAlarmDetectionAreaSettingForMotionBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout bottomLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivEyeMode, @NonNull ImageView ivMinus, @NonNull MultiFunctionBar multiFunctionBar, @NonNull SurfaceView playSurfaceview, @NonNull RectView rectView, @NonNull FrameLayout rootView, @NonNull ImageView sceneIv, @NonNull TextView tvDeviceName, @NonNull TextView tvFirst, @NonNull TextView tvForth, @NonNull TextView tvSave, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
		this.rootLayout = rootLayout;
		this.bottomLayout = bottomLayout;
		this.ivAdd = ivAdd;
		this.ivBack = ivBack;
		this.ivEyeMode = ivEyeMode;
		this.ivMinus = ivMinus;
		this.multiFunctionBar = multiFunctionBar;
		this.playSurfaceview = playSurfaceview;
		this.rectView = rectView;
		this.rootView = rootView;
		this.sceneIv = sceneIv;
		this.tvDeviceName = tvDeviceName;
		this.tvFirst = tvFirst;
		this.tvForth = tvForth;
		this.tvSave = tvSave;
		this.tvSecond = tvSecond;
		this.tvThird = tvThird;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ActivityAlarmDetectionAreaSettingForMotionBinding bind(@NonNull View rootView) {
		// Set before each lookup; once a break leaves the block, it holds the id that was not
		// found.
		int id;
		// The block exits only by break or by the return, so the code after it runs only for a
		// missing view.
		missingId:
		{
			id = R.id.bottom_layout;
			// A null result counts as absent; a non-null view of a type other than LinearLayout
			// fails this cast with ClassCastException.
			LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
			if (bottomLayout == null) {
				break missingId;
			}

			id = R.id.iv_add;
			ImageView ivAdd = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivAdd == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_eye_mode;
			ImageView ivEyeMode = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivEyeMode == null) {
				break missingId;
			}

			id = R.id.iv_minus;
			ImageView ivMinus = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivMinus == null) {
				break missingId;
			}

			id = R.id.multi_function_bar;
			MultiFunctionBar multiFunctionBar = (MultiFunctionBar) ViewFinder.findChildViewById(id, rootView);
			if (multiFunctionBar == null) {
				break missingId;
			}

			id = R.id.play_surfaceview;
			SurfaceView playSurfaceview = (SurfaceView) ViewFinder.findChildViewById(id, rootView);
			if (playSurfaceview == null) {
				break missingId;
			}

			id = R.id.rect_view;
			RectView rectView = (RectView) ViewFinder.findChildViewById(id, rootView);
			if (rectView == null) {
				break missingId;
			}

			// Comes after the rect_view lookup: a root that is not a FrameLayout throws
			// ClassCastException here, and the lookups from scene_iv onward never run.
			FrameLayout rootView1 = (FrameLayout) rootView;

			// Lookups resume here; any null still stops binding at that view.
			id = R.id.scene_iv;
			ImageView sceneIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (sceneIv == null) {
				break missingId;
			}

			id = R.id.tv_device_name;
			TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvDeviceName == null) {
				break missingId;
			}

			id = R.id.tv_first;
			TextView tvFirst = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvFirst == null) {
				break missingId;
			}

			id = R.id.tv_forth;
			TextView tvForth = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvForth == null) {
				break missingId;
			}

			id = R.id.tv_save;
			TextView tvSave = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvSave == null) {
				break missingId;
			}

			id = R.id.tv_second;
			TextView tvSecond = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvSecond == null) {
				break missingId;
			}

			id = R.id.tv_third;
			TextView tvThird = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvThird == null) {
				break missingId;
			}

			// Repeats the root cast for the private field; both arguments refer to one object.
			return new ActivityAlarmDetectionAreaSettingForMotionBinding((FrameLayout) rootView,
					bottomLayout, ivAdd, ivBack, ivEyeMode, ivMinus, multiFunctionBar,
					playSurfaceview, rectView, rootView1, sceneIv, tvDeviceName, tvFirst, tvForth,
					tvSave, tvSecond, tvThird);
		}
		// Example: with bottom_layout through scene_iv present but tv_device_name absent, id holds
		// the tv_device_name id and the message names it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityAlarmDetectionAreaSettingForMotionBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with no parent and no attaching, so the root gets no layout params from a
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAlarmDetectionAreaSettingForMotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches, so it returns the layout's own root; a given parent only
		// supplies layout params.
		View root = inflater.inflate(R.layout.activity_alarm_detection_area_setting_for_motion, parent, false);
		if (attachToParent) {
			// Needs a non-null parent when attachToParent is true, or this call throws
			// NullPointerException.
			parent.addView(root);
		}
		// If a view is missing, the exception comes after the add, leaving the root inside parent.
		return bind(root);
	}
}
