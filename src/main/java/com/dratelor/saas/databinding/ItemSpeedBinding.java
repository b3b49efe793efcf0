/*
 * Wraps the item_speed layout: a LinearLayout root with a divider View and a tvSpeed TextView. The
 * inflate overloads inflate the layout and delegate to bind, which resolves the two children in
 * order and throws a NullPointerException with the resource name of whichever is missing first.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemSpeedBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView tvSpeed;

	private ItemSpeedBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView tvSpeed) {
		this.rootView = rootView;
		this.divider = divider;
		this.tvSpeed = tvSpeed;
	}

	@NonNull
	public static ItemSpeedBinding bind(@NonNull View rootView) {

		int id;
		missingId:
		{
			id = R.id.divider;
			View divider = ViewFinder.findChildViewById(id, rootView);

			if (divider != null) {
				id = R.id.tv_speed;
				TextView tvSpeed = ViewFinder.findChildViewById(id, rootView);

				if (tvSpeed != null) {
					return new ItemSpeedBinding((LinearLayout) rootView, divider, tvSpeed);

				}
			}
			break missingId;

		}
		// getResourceName turns the numeric id into its resource name for the message, so a
		// missing tv_speed is reported by that name rather than by its integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.item_speed, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	/**
	 * Typed counterpart of getRoot; both return the same LinearLayout passed to the constructor.
	 */
	public LinearLayout getRootLayout() {
		return this.rootView;
	}

}
