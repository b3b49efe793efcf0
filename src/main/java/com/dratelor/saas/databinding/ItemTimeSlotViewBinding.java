/*
 * Binds the item_time_slot_view layout, a RelativeLayout root with a TimeSlotView and a
 * week-number TextView, into a holder. It resolves the ids tsv_item and tv_week_num in that order;
 * the first that cannot be found stops binding with a NullPointerException carrying its resource
 * name. The inflate overloads inflate the layout and pass the root to bind.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.TimeSlotView;

import views.ViewFinder;


public final class ItemTimeSlotViewBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TimeSlotView tsvItem;

	@NonNull
	public final TextView tvWeekNum;

	private ItemTimeSlotViewBinding(@NonNull RelativeLayout rootView, @NonNull TimeSlotView tsvItem, @NonNull TextView tvWeekNum) {
		this.rootView = rootView;
		this.tsvItem = tsvItem;
		this.tvWeekNum = tvWeekNum;
	}

	@NonNull
	public static ItemTimeSlotViewBinding bind(@NonNull View rootView) {

		int id;
		missingId:
		{
			id = R.id.tsv_item;
			TimeSlotView tsvItem = ViewFinder.findChildViewById(id, rootView);

			if (tsvItem != null) {
				id = R.id.tv_week_num;
				TextView tvWeekNum = ViewFinder.findChildViewById(id, rootView);

				if (tvWeekNum != null) {
					// The root passed to bind must be a RelativeLayout, unlike
					// ItemTimePartsBinding whose root for the same tsv_item id is a LinearLayout.
					return new ItemTimeSlotViewBinding((RelativeLayout) rootView, tsvItem, tvWeekNum);

				}
			}
			break missingId;

		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so the returned root has no parent until a
		// caller adds it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.item_time_slot_view, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	public RelativeLayout getRootLayout() {
		return this.rootView;
	}

}
