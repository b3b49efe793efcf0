/*
 * Binds item_header, whose LinearLayout root is itself exposed as itemView, next to a single
 * TextView. bind takes the root as itemView without a lookup, then fetches the text view and
 * throws if it is absent.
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


public final class ItemHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvItemAlarmHeadIn;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull TextView tvItemAlarmHeadIn) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvItemAlarmHeadIn = tvItemAlarmHeadIn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    // Attaching is done here rather than by the inflater because an attaching inflate returns the
    // parent, and bind must receive the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup is needed because itemView is the root. rootView and itemView therefore refer to
      // the same object, and the cast fails if the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tv_item_alarm_head_in;
      TextView tvItemAlarmHeadIn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemAlarmHeadIn == null) {
        break missingId;
      }

      return new ItemHeaderBinding((LinearLayout) rootView, itemView, tvItemAlarmHeadIn);
    }
    // Only one id can reach this point: tv_item_alarm_head_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
