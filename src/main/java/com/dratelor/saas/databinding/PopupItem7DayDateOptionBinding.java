/*
 * Binds the popup_item_7_day_date_option layout, rooted in a ConstraintLayout, to typed fields for
 * a point image, an item LinearLayout, and the TextViews tvDate and tvWeek. inflate creates the
 * root and passes it to bind. bind resolves the four children in order and throws on the first one
 * that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupItem7DayDateOptionBinding {
  /**
   * The root type is ConstraintLayout, so getRoot returns that type and bind requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  private PopupItem7DayDateOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoint, @NonNull LinearLayout layoutItem, @NonNull TextView tvDate,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.layoutItem = layoutItem;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItem7DayDateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItem7DayDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached here; attaching is left to the flag
    // check that follows.
    View root = inflater.inflate(R.layout.popup_item_7_day_date_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItem7DayDateOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_point, layout_item, tv_date, tv_week. A null at any step breaks with id set
    // to that step's ID, which getResourceName below turns into the message.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a root that is not a ConstraintLayout throws
      // here.
      return new PopupItem7DayDateOptionBinding((ConstraintLayout) rootView, ivPoint, layoutItem,
          tvDate, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
