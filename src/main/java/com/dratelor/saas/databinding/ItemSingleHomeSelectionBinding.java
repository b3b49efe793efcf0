/*
 * Binds the two required children of the item_single_home_selection layout, an ImageView and a
 * TextView under a RelativeLayout root, into one immutable holder. Both inflate overloads inflate
 * that layout and hand the result to bind, which can also be called on a root inflated elsewhere.
 * bind looks each child up in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so an instance exists only when every field is non-null.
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


public final class ItemSingleHomeSelectionBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView itemSingleSelectionCheck;

	@NonNull
	public final TextView itemSingleSelectionTextTv;

	private ItemSingleHomeSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemSingleSelectionCheck, @NonNull TextView itemSingleSelectionTextTv) {
		this.rootView = rootView;
		this.itemSingleSelectionCheck = itemSingleSelectionCheck;
		this.itemSingleSelectionTextTv = itemSingleSelectionTextTv;
	}

	@NonNull
	public static ItemSingleHomeSelectionBinding bind(@NonNull View rootView) {

		// Kept outside the labeled block so the error path after it can still read the id whose
		// lookup failed.
		int id;
		missingId:
		{
			id = R.id.item_single_selection_check;
			ImageView itemSingleSelectionCheck = ViewFinder.findChildViewById(id, rootView);

			if (itemSingleSelectionCheck != null) {
				id = R.id.item_single_selection_text_tv;
				TextView itemSingleSelectionTextTv = ViewFinder.findChildViewById(id, rootView);

				if (itemSingleSelectionTextTv != null) {
					return new ItemSingleHomeSelectionBinding((RelativeLayout) rootView, itemSingleSelectionCheck, itemSingleSelectionTextTv);

				}
			}
			// Reached only after a lookup returned null; leaving the block skips the return and
			// lands on the error path below.
			break missingId;

		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemSingleHomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static ItemSingleHomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.item_single_home_selection, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	public RelativeLayout getRootLayout() {
		return this.rootView;
	}

}
