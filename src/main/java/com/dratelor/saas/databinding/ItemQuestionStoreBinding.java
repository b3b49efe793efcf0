/*
 * Wraps the item_question_store layout, with two ImageViews and one TextView, and also exposes the
 * root RelativeLayout as rlItemTree. bind looks up the three children by ID, but rlItemTree is not
 * looked up: it is taken from the root itself. As a result, rlItemTree and getRoot() return the
 * same object.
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


public final class ItemQuestionStoreBinding {
  private final RelativeLayout rootView;

  public final ImageView itemMore;

  public final ImageView ivQuestionStore;

  /**
   * Same reference as rootView, so a change to it applies to the whole item; for example, hiding
   * rlItemTree hides the entire root.
   */
  public final RelativeLayout rlItemTree;

  public final TextView tvQuestionStore;

  private ItemQuestionStoreBinding(RelativeLayout rootView, ImageView itemMore,
      ImageView ivQuestionStore, RelativeLayout rlItemTree,
      TextView tvQuestionStore) {
    this.rootView = rootView;
    this.itemMore = itemMore;
    this.ivQuestionStore = ivQuestionStore;
    this.rlItemTree = rlItemTree;
    this.tvQuestionStore = tvQuestionStore;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemQuestionStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionStoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_more;
      ImageView itemMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.iv_question_store;
      ImageView ivQuestionStore = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQuestionStore == null) {
        break missingId;
      }

      // The root layout itself is the rl_item_tree view.
      RelativeLayout rlItemTree = (RelativeLayout) rootView;

      // The cast above runs before this lookup, so a root of another type fails with
      // ClassCastException rather than a missing-ID message.
      id = R.id.tv_question_store;
      TextView tvQuestionStore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionStore == null) {
        break missingId;
      }

      // rlItemTree is passed twice: once as the root and once as the rl_item_tree field.
      return new ItemQuestionStoreBinding(rlItemTree, itemMore, ivQuestionStore,
          rlItemTree, tvQuestionStore);
    }
    // Only item_more, iv_question_store or tv_question_store can be named here. rl_item_tree is
    // never looked up, so it can never be reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
