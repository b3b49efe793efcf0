/*
 * Binds the item_popup_review_question layout to typed final fields: a RelativeLayout root with an
 * edit field, its container, a title, a tip text, a divider and negative and positive text views.
 * inflate builds the tree and passes it to bind, which can also wrap a tree inflated elsewhere.
 * bind looks up eight ids in a fixed order and builds the binding only when every one is found, so
 * no field of a finished binding is null. The first id not found is named in the
 * NullPointerException it throws.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupReviewQuestionBinding {
  private final RelativeLayout rootView;

  public final View devideLine;

  public final EditText editEt;

  public final RelativeLayout editRl;

  public final LinearLayout lyOkAndCancel;

  /**
   * Typed as TextView, not Button, so the cast in bind accepts any TextView or subclass for this
   * id.
   */
  public final TextView negativeButton;

  public final TextView positiveButton;

  public final TextView title;

  public final TextView tvEditEtTip;

  private ItemPopupReviewQuestionBinding(RelativeLayout rootView,
      View devideLine, EditText editEt, RelativeLayout editRl,
      LinearLayout lyOkAndCancel, TextView negativeButton,
      TextView positiveButton, TextView title, TextView tvEditEtTip) {
    this.rootView = rootView;
    this.devideLine = devideLine;
    this.editEt = editEt;
    this.editRl = editRl;
    this.lyOkAndCancel = lyOkAndCancel;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.tvEditEtTip = tvEditEtTip;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPopupReviewQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the root is added through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  public static ItemPopupReviewQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_review_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as devide_line and lyOkAndCancel are shared with other layouts, but each lookup
   * searches only under rootView.
   */
  public static ItemPopupReviewQuestionBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.devide_line;
      View devideLine = ViewFinder.findChildViewById(id, rootView);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.edit_et;
      EditText editEt = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editEt == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.lyOkAndCancel;
      LinearLayout lyOkAndCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lyOkAndCancel == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_edit_et_tip;
      TextView tvEditEtTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEditEtTip == null) {
        break missingId;
      }

      return new ItemPopupReviewQuestionBinding((RelativeLayout) rootView, devideLine, editEt,
          editRl, lyOkAndCancel, negativeButton, positiveButton, title, tvEditEtTip);
    }
    // Reached only after a break: if title is missing, the six earlier lookups have succeeded,
    // tv_edit_et_tip is never checked, and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
