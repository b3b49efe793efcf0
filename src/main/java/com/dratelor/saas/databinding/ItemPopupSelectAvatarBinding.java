/*
 * Binds the item_popup_select_avatar layout, a LinearLayout root with three buttons, to typed
 * final fields; inflate builds the tree, and bind finds each button by id, building the binding
 * only when all three exist.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupSelectAvatarBinding {
  private final LinearLayout rootView;

  public final Button buttonAvatarCancel;

  public final Button buttonSelectPic;

  public final Button buttonTakePic;

  private ItemPopupSelectAvatarBinding(LinearLayout rootView,
      Button buttonAvatarCancel, Button buttonSelectPic,
      Button buttonTakePic) {
    this.rootView = rootView;
    this.buttonAvatarCancel = buttonAvatarCancel;
    this.buttonSelectPic = buttonSelectPic;
    this.buttonTakePic = buttonTakePic;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the caller places getRoot itself.
   */
  public static ItemPopupSelectAvatarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopupSelectAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cancel, select, take; a found view that is not a Button, or a root
   * that is not a LinearLayout, throws ClassCastException instead of the missing-view error.
   */
  public static ItemPopupSelectAvatarBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_avatar_cancel;
      Button buttonAvatarCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonAvatarCancel == null) {
        break missingId;
      }

      id = R.id.button_select_pic;
      Button buttonSelectPic = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonSelectPic == null) {
        break missingId;
      }

      id = R.id.button_take_pic;
      Button buttonTakePic = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonTakePic == null) {
        break missingId;
      }

      return new ItemPopupSelectAvatarBinding((LinearLayout) rootView, buttonAvatarCancel,
          buttonSelectPic, buttonTakePic);
    }
    // If button_select_pic is absent, id stays at that value and the message names it;
    // button_take_pic is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
