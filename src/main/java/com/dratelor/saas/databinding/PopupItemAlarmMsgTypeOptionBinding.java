/*
 * Binds the popup_item_alarm_msg_type_option layout, a RelativeLayout root, to a checkbox image, a
 * title TextView, and layoutItem, which is the root view itself. bind looks up the two ID-based
 * children and either builds the holder or throws naming the missing one. The inflate overloads
 * feed it a freshly inflated root.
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


public final class PopupItemAlarmMsgTypeOptionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  /**
   * Same reference as rootView; not looked up by ID.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvTitle;

  private PopupItemAlarmMsgTypeOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull RelativeLayout layoutItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemAlarmMsgTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemAlarmMsgTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item_alarm_msg_type_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemAlarmMsgTypeOptionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at R.id.iv_checkbox or R.id.tv_title, whichever lookup returned null
    // first.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheckbox == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root class makes these casts throw
      // ClassCastException.
      return new PopupItemAlarmMsgTypeOptionBinding((RelativeLayout) rootView, ivCheckbox,
          layoutItem, tvTitle);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
