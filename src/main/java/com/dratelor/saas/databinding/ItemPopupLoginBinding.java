/*
 * Binds the item_popup_login layout, a FrameLayout root with a button and a title text, to typed
 * fields; inflate creates the tree and bind looks up both children, throwing if either is missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupLoginBinding {
  private final FrameLayout rootView;

  public final Button buttonCreatCommitSure;

  public final TextView tvTitle;

  private ItemPopupLoginBinding(FrameLayout rootView,
      Button buttonCreatCommitSure, TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCreatCommitSure = buttonCreatCommitSure;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPopupLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that a given parent only shapes the layout parameters, then adds the
   * root itself when asked; attachToParent true needs a non-null parent.
   */
  public static ItemPopupLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopupLoginBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_creat_commit_sure;
      Button buttonCreatCommitSure = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonCreatCommitSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPopupLoginBinding((FrameLayout) rootView, buttonCreatCommitSure, tvTitle);
    }
    // Reached only after a break: if the button is found but tv_title is not, id still holds
    // R.id.tv_title and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
