/*
 * Holds the four required views of the item_terminals_list layout, an ImageView and three
 * TextViews for terminal name, last login time and a current-terminal flag, under a LinearLayout
 * root. Inflation and binding work as a chain: inflate builds the tree, bind finds each child in
 * order, and the first missing child raises a NullPointerException naming its id.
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


public final class ItemTerminalsListBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView iv;

	@NonNull
	public final TextView tvCurrentTerminalFlag;

	@NonNull
	public final TextView tvLastLoginTime;

	@NonNull
	public final TextView tvTerminalName;

	private ItemTerminalsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvCurrentTerminalFlag, @NonNull TextView tvLastLoginTime, @NonNull TextView tvTerminalName) {
		this.rootView = rootView;
		this.iv = iv;
		this.tvCurrentTerminalFlag = tvCurrentTerminalFlag;
		this.tvLastLoginTime = tvLastLoginTime;
		this.tvTerminalName = tvTerminalName;
	}

	@NonNull
	public static ItemTerminalsListBinding bind(@NonNull View rootView) {

		// Assigned before each lookup and left untouched after a failure, so the exception below
		// reports the failing id; for example a missing tv_last_login_time stops the chain after
		// iv and tv_current_terminal_flag were found.
		int id;
		missingId:
		{
			id = R.id.iv;
			ImageView iv = ViewFinder.findChildViewById(id, rootView);

			if (iv != null) {
				id = R.id.tv_current_terminal_flag;
				TextView tvCurrentTerminalFlag = ViewFinder.findChildViewById(id, rootView);

				if (tvCurrentTerminalFlag != null) {
					id = R.id.tv_last_login_time;
					TextView tvLastLoginTime = ViewFinder.findChildViewById(id, rootView);

					if (tvLastLoginTime != null) {
						id = R.id.tv_terminal_name;
						TextView tvTerminalName = ViewFinder.findChildViewById(id, rootView);

						if (tvTerminalName != null) {
							// Reached only when all four lookups returned non-null; the root must
							// be a LinearLayout for the cast to succeed.
							return new ItemTerminalsListBinding((LinearLayout) rootView, iv, tvCurrentTerminalFlag, tvLastLoginTime, tvTerminalName);

						}
					}
				}
			}
			break missingId;

		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));

	}

	@NonNull
	public static ItemTerminalsListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public View getRoot() {
		// Delegates to getRootLayout, so both accessors return the same object.
		return getRootLayout();
	}

	@NonNull
	public static ItemTerminalsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.item_terminals_list, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}


	public LinearLayout getRootLayout() {
		return this.rootView;
	}

}
