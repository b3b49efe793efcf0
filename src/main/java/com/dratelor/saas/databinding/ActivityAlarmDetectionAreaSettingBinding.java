/*
 * Collects the views of the alarm detection area setting layout into one immutable holder, with a
 * FrameLayout as root. inflate builds the layout and passes its root to bind. bind fetches
 * eighteen children by id in a fixed sequence and builds the holder once all are found. The first
 * missing child ends binding with a NullPointerException that names it. The root appears twice in
 * the holder: as the private field getRoot returns, and as the public rootView field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;
import com.dratelor.saas.ui.widget.alarm.InvadeAreaView;

import views.ViewFinder;


public final class ActivityAlarmDetectionAreaSettingBinding {
	/**
	 * Holds the same FrameLayout as the public rootView field; bind passes the one root object to
	 * both.
	 */
	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	public final InvadeAreaView invadeAreaView;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivEysMode;

	@NonNull
	public final ImageView ivMinus;

	@NonNull
	public final MultiFunctionBar multiFunctionBar;

	@NonNull
	public final SurfaceView playSurfaceview;

	/**
	 * Not a child lookup: bind fills it by casting the root it was given, so it is always
	 * identical to what getRoot returns.
	 */
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final ImageView sceneIv;

	@NonNull
	public final TextView tvDeviceName;

	@NonNull
	public final TextView tvDirection1;

	@NonNull
	public final TextView tvDirection2;

	@NonNull
	public final TextView tvDirection3;

	@NonNull
	public final TextView tvFirst;

	@NonNull
	public final TextView tvForth;

	@NonNull
	public final TextView tvModeArea;

	@NonNull
	public final TextView tvModeLine;

	@NonNull
	public final TextView tvSave;

	@NonNull
	public final TextView tvSecond;

	@NonNull
	public final TextView tvThird;

	/**
	 * The first and eighth arguments receive the same object from bind; the others are the
	 * looked-up children in field order.
	 */
	private ActivityAlarmDetectionAreaSettingBinding(@NonNull FrameLayout rootLayout, @NonNull InvadeAreaView invadeAreaView, @NonNull ImageView ivBack, @NonNull ImageView ivEysMode, @NonNull ImageView ivMinus, @NonNull MultiFunctionBar multiFunctionBar, @NonNull SurfaceView playSurfaceview, @NonNull FrameLayout rootView, @NonNull ImageView sceneIv, @NonNull TextView tvDeviceName, @NonNull TextView tvDirection1, @NonNull TextView tvDirection2, @NonNull TextView tvDirection3, @NonNull TextView tvFirst, @NonNull TextView tvForth, @NonNull TextView tvModeArea, @NonNull TextView tvModeLine, @NonNull TextView tvSave, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
		this.rootLayout = rootLayout;
		this.invadeAreaView = invadeAreaView;
		this.ivBack = ivBack;
		this.ivEysMode = ivEysMode;
		this.ivMinus = ivMinus;
		this.multiFunctionBar = multiFunctionBar;
		this.playSurfaceview = playSurfaceview;
		this.rootView = rootView;
		this.sceneIv = sceneIv;
		this.tvDeviceName = tvDeviceName;
		this.tvDirection1 = tvDirection1;
		this.tvDirection2 = tvDirection2;
		this.tvDirection3 = tvDirection3;
		this.tvFirst = tvFirst;
		this.tvForth = tvForth;
		this.tvModeArea = tvModeArea;
		this.tvModeLine = tvModeLine;
		this.tvSave = tvSave;
		this.tvSecond = tvSecond;
		this.tvThird = tvThird;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ActivityAlarmDetectionAreaSettingBinding bind(@NonNull View rootView) {
		// Carries the id currently being looked up, so that after a break the throw can report
		// exactly which view was absent.
		int id;
		// Any break jumps past the return to the throw after the block, so a holder is built only
		// when all eighteen lookups succeed.
		missingId:
		{
			id = R.id.invadeAreaView;
			// A null result means the id was not found under rootView; a view of another class
			// under the id would throw ClassCastException here.
			InvadeAreaView invadeAreaView = (InvadeAreaView) ViewFinder.findChildViewById(id, rootView);
			if (invadeAreaView == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_eys_mode;
			ImageView ivEysMode = (ImageView) ViewFinder.findChildViewById(id, rootView);
			if (ivEysMode == null) {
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

			// This cast sits between the play_surfaceview and scene_iv lookups. A root that is not
			// a FrameLayout throws ClassCastException here, before the remaining lookups run, and
			// not the missing-view exception.
			FrameLayout rootView1 = (FrameLayout) rootView;

			// The lookups resume after the root cast and keep the same stop-at-first-null rule.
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

			id = R.id.tv_direction_1;
			TextView tvDirection1 = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvDirection1 == null) {
				break missingId;
			}

			id = R.id.tv_direction_2;
			TextView tvDirection2 = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvDirection2 == null) {
				break missingId;
			}

			id = R.id.tv_direction_3;
			TextView tvDirection3 = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvDirection3 == null) {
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

			id = R.id.tv_mode_area;
			TextView tvModeArea = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvModeArea == null) {
				break missingId;
			}

			id = R.id.tv_mode_line;
			TextView tvModeLine = (TextView) ViewFinder.findChildViewById(id, rootView);
			if (tvModeLine == null) {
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

			// Casts the root a second time for the private field; both casts yield the same
			// object, already cast as rootView1.
			return new ActivityAlarmDetectionAreaSettingBinding((FrameLayout) rootView,
					invadeAreaView, ivBack, ivEysMode, ivMinus, multiFunctionBar, playSurfaceview,
					rootView1, sceneIv, tvDeviceName, tvDirection1, tvDirection2, tvDirection3,
					tvFirst, tvForth, tvModeArea, tvModeLine, tvSave, tvSecond, tvThird);
		}
		// Example: if tv_mode_line is missing, the lookups up to tv_mode_area succeed and id still
		// holds tv_mode_line here. The message is then the fixed prefix followed by that id's
		// resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityAlarmDetectionAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent means the root gets no parent layout params and is never attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAlarmDetectionAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so parent, when given, only supplies layout params and the
		// returned view is the layout root needed by bind.
		View root = inflater.inflate(R.layout.activity_alarm_detection_area_setting, parent, false);
		if (attachToParent) {
			// attachToParent true with a null parent throws NullPointerException on this call.
			parent.addView(root);
		}
		// bind runs after the optional add, so a missing view throws while the root is already a
		// child of parent.
		return bind(root);
	}
}
