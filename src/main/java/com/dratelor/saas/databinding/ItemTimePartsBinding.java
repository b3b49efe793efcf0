/*
 * Binds the item_time_parts layout, a LinearLayout root holding a TimeSlotView and a day TextView,
 * into a holder object. bind finds the TimeSlotView first and the day label second, throwing a
 * NullPointerException with the resource name of the first one absent; both inflate overloads end
 * in bind.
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
import com.dratelor.saas.ui.widget.TimeSlotView;

import views.ViewFinder;


public final class ItemTimePartsBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TimeSlotView tsvItem;

	@NonNull
	public final TextView tvDay;

	private ItemTimePartsBinding(@NonNull LinearLayout rootView, @NonNull TimeSlotView tsvItem, @NonNull TextView tvDay) {
		this.rootView = rootView;
		this.tsvItem = tsvItem;
		this.tvDay = tvDay;
	}

	@NonNull
	public static ItemTimePartsBinding bind(@NonNull View rootView) {

		int id;
		missingId:
		{
			id = R.id.tsv_item;
			TimeSlotView tsvItem = ViewFinder.findChildViewById(id, rootView);

			// The day label is only looked up when the TimeSlotView was found, so a layout missing
			// both reports tsv_item.
			if (tsvItem != null) {
				id = R.id.tv_day;
				TextView tvDay = ViewFinder.findChildViewById(id, rootView);

				if (tvDay != null) {
					return new ItemTimePartsBinding((LinearLayout) rootView, tsvItem, tvDay);

				}
			}
			break missingId;

		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemTimePartsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemTimePartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is not passed to the inflater; when true the view is added through
		// addView instead, which requires a non-null parent.
		View view = inflater.inflate(R.layout.item_time_parts, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	public LinearLayout getRootLayout() {
		return this.rootView;
	}

}
