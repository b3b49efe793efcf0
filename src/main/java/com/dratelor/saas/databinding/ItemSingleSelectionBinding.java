/*
 * Holds the check ImageView and text TextView found under the RelativeLayout root of the
 * item_single_selection layout. Creation always goes through bind, either directly with an
 * existing root or via the inflate overloads, and bind refuses to build an instance unless both
 * children are found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemSingleSelectionBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView itemSingleSelectionCheck;

	@NonNull
	public final TextView itemSingleSelectionTextTv;

	private ItemSingleSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemSingleSelectionCheck, @NonNull TextView itemSingleSelectionTextTv) {
		this.rootView = rootView;
		this.itemSingleSelectionCheck = itemSingleSelectionCheck;
		this.itemSingleSelectionTextTv = itemSingleSelectionTextTv;
	}

	@NonNull
	public static ItemSingleSelectionBinding bind(@NonNull View rootView) {

		int id;
		missingId:
		{
			id = R.id.item_single_selection_check;
			ImageView itemSingleSelectionCheck = ViewFinder.findChildViewById(id, rootView);

			// Each lookup runs only after the previous one succeeded, so id always names the first
			// missing view.
			if (itemSingleSelectionCheck != null) {
				id = R.id.item_single_selection_text_tv;
				TextView itemSingleSelectionTextTv = ViewFinder.findChildViewById(id, rootView);

				if (itemSingleSelectionTextTv != null) {
					// The root must be a RelativeLayout; any other root type makes this cast throw
					// ClassCastException after both children were found.
					return new ItemSingleSelectionBinding((RelativeLayout) rootView, itemSingleSelectionCheck, itemSingleSelectionTextTv);

				}
			}
			break missingId;

		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// parent is given only so the inflater can apply its layout params; attachment is done by
		// the addView below, which needs a non-null parent when attachToParent is true.
		View view = inflater.inflate(R.layout.item_single_selection, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	public RelativeLayout getRootLayout() {
		return this.rootView;
	}

}
