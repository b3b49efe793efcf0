/*
 * Ties the views of the popup_item_change_ori layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required view by ID and returns a binding holding
 * all of them, or throws naming the first one that is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupItemChangeOriBinding {
  private final RelativeLayout rootView;

  public final ImageView ivCheckbox;

  public final ImageView ivIcon;

  /**
   * layoutItem is never looked up on its own: bind passes the root view itself, so it is the same
   * object that getRootLayout returns.
   */
  public final RelativeLayout layoutItem;

  public final TextView tvTitle;

  private PopupItemChangeOriBinding(RelativeLayout rootView,
      ImageView ivCheckbox, ImageView ivIcon, RelativeLayout layoutItem,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static PopupItemChangeOriBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, and attaching happens afterwards
   * through addView. So attachToParent true with a null parent throws NullPointerException there.
   */
  public static PopupItemChangeOriBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item_change_ori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupItemChangeOriBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order iv_checkbox, iv_icon, tv_title, and the first null result breaks
    // out. With iv_checkbox and iv_icon both missing, the error names iv_checkbox.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new PopupItemChangeOriBinding((RelativeLayout) rootView, ivCheckbox, ivIcon,
          layoutItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
