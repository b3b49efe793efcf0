/*
 * Binds the popup_item_alarm_msg_dev_option_child layout, a LinearLayout root, to a checkbox
 * image, a title TextView, and layoutItemChild, which is the root itself rather than a looked-up
 * child. inflate creates the root and calls bind. bind finds the two ID-based children and throws
 * naming the first one that is absent.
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


public final class PopupItemAlarmMsgDevOptionChildBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckboxChild;

  /**
   * Points to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout layoutItemChild;

  @NonNull
  public final TextView tvTitleChild;

  private PopupItemAlarmMsgDevOptionChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckboxChild, @NonNull LinearLayout layoutItemChild,
      @NonNull TextView tvTitleChild) {
    this.rootView = rootView;
    this.ivCheckboxChild = ivCheckboxChild;
    this.layoutItemChild = layoutItemChild;
    this.tvTitleChild = tvTitleChild;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemAlarmMsgDevOptionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemAlarmMsgDevOptionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes LayoutParams only; attaching is done separately below if it is asked for.
    View root = inflater.inflate(R.layout.popup_item_alarm_msg_dev_option_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemAlarmMsgDevOptionChildBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_checkbox_child and tv_title_child can trigger the break, and id holds whichever was
    // not found. For example, it is R.id.tv_title_child if the checkbox exists but the title does
    // not.
    missingId: {
      id = R.id.iv_checkbox_child;
      ImageView ivCheckboxChild = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheckboxChild == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      LinearLayout layoutItemChild = (LinearLayout) rootView;

      id = R.id.tv_title_child;
      TextView tvTitleChild = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitleChild == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; it is passed as both the root and layoutItemChild.
      return new PopupItemAlarmMsgDevOptionChildBinding((LinearLayout) rootView, ivCheckboxChild,
          layoutItemChild, tvTitleChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
