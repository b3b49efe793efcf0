/*
 * Binds the item_video_check_item layout, rooted in a RelativeLayout, to typed fields for one
 * AppCompatCheckBox and three TextViews. Callers either inflate through one of the two overloads
 * or pass an existing root to bind, and both paths end in bind. bind resolves every child before
 * it constructs the object. A binding therefore exists only with all four views non-null, and its
 * references cannot be reassigned because every field is final.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemVideoCheckItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxVideoCheck;

  @NonNull
  public final TextView tvItemVideoCheckName;

  @NonNull
  public final TextView tvItemVideoCheckPoint;

  @NonNull
  public final TextView tvItemVideoCheckTip;

  private ItemVideoCheckItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkboxVideoCheck, @NonNull TextView tvItemVideoCheckName,
      @NonNull TextView tvItemVideoCheckPoint, @NonNull TextView tvItemVideoCheckTip) {
    this.rootView = rootView;
    this.checkboxVideoCheck = checkboxVideoCheck;
    this.tvItemVideoCheckName = tvItemVideoCheckName;
    this.tvItemVideoCheckPoint = tvItemVideoCheckPoint;
    this.tvItemVideoCheckTip = tvItemVideoCheckTip;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root takes no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView below attaches the root only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCheckItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, suppose
    // checkbox_video_check is found but tv_item_video_check_name is not. id then still holds
    // R.id.tv_item_video_check_name when the break fires, so that name appears in the exception,
    // and the last two views are never looked up.
    missingId: {
      id = R.id.checkbox_video_check;
      AppCompatCheckBox checkboxVideoCheck = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxVideoCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_video_check_name;
      TextView tvItemVideoCheckName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemVideoCheckName == null) {
        break missingId;
      }

      id = R.id.tv_item_video_check_point;
      TextView tvItemVideoCheckPoint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemVideoCheckPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_video_check_tip;
      TextView tvItemVideoCheckTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemVideoCheckTip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so no @NonNull field can receive
      // null here.
      return new ItemVideoCheckItemBinding((RelativeLayout) rootView, checkboxVideoCheck,
          tvItemVideoCheckName, tvItemVideoCheckPoint, tvItemVideoCheckTip);
    }
    // getResourceName turns the numeric id into its resource name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
