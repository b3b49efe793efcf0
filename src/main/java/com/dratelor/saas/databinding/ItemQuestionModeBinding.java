/*
 * Wraps the item_question_mode layout, exposing its ImageView and TextView alongside the
 * RelativeLayout root. inflate produces the view and passes it to bind. bind checks both IDs in
 * turn and builds the binding only when both exist.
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


public final class ItemQuestionModeBinding {
  private final RelativeLayout rootView;

  public final ImageView ivItemQuestionMode;

  public final TextView tvItemQuestionMode;

  private ItemQuestionModeBinding(RelativeLayout rootView,
      ImageView ivItemQuestionMode, TextView tvItemQuestionMode) {
    this.rootView = rootView;
    this.ivItemQuestionMode = ivItemQuestionMode;
    this.tvItemQuestionMode = tvItemQuestionMode;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the returned root is detached.
   */
  public static ItemQuestionModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionModeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionModeBinding bind(View rootView) {
    int id;
    // If iv_item_question_mode is missing, the message names it and the text view is never looked
    // up. If only the text view is missing, id has moved on and the message names
    // tv_item_question_mode.
    missingId: {
      id = R.id.iv_item_question_mode;
      ImageView ivItemQuestionMode = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemQuestionMode == null) {
        break missingId;
      }

      id = R.id.tv_item_question_mode;
      TextView tvItemQuestionMode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionMode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, the type getRoot returns.
      return new ItemQuestionModeBinding((RelativeLayout) rootView, ivItemQuestionMode,
          tvItemQuestionMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
