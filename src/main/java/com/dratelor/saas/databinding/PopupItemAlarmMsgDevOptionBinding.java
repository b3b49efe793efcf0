/*
 * Binds the popup_item_alarm_msg_dev_option layout, a LinearLayout root, to fields for a checkbox
 * image, an expand image, the item layout, a parent LinearLayout, a child RecyclerView and a
 * title. layoutItem is not looked up by ID: bind takes the root itself, so layoutItem and getRoot
 * return the same object. The remaining children are found by ID in order, and the first one
 * missing ends bind with an exception.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupItemAlarmMsgDevOptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Same instance as rootView, so anything set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTitle;

  private PopupItemAlarmMsgDevOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivExpand, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutParent, @NonNull RecyclerView rvChild,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivExpand = ivExpand;
    this.layoutItem = layoutItem;
    this.layoutParent = layoutParent;
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemAlarmMsgDevOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemAlarmMsgDevOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the add to parent, if requested, happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_item_alarm_msg_dev_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemAlarmMsgDevOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's ID; the layoutItem step does no
    // lookup and cannot break.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivExpand == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // id moves from R.id.iv_expand straight to layout_parent, since layoutItem needed no ID.
      id = R.id.layout_parent;
      LinearLayout layoutParent = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once for layoutItem and once here, and both give
      // the same reference.
      return new PopupItemAlarmMsgDevOptionBinding((LinearLayout) rootView, ivCheckbox, ivExpand,
          layoutItem, layoutParent, rvChild, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
