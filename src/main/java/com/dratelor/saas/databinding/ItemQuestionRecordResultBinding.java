/*
 * Binds the item_question_record_result layout: an ImageView, two RelativeLayouts and four
 * TextViews under a LinearLayout root. One of the TextViews, tv_item_question_record_status, has
 * no counterpart in the img variant. inflate creates the view tree and delegates to bind, which
 * resolves the seven IDs in order before constructing the binding. A missing ID aborts with a
 * NullPointerException carrying that ID's resource name, so a partly filled binding is never
 * returned.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemQuestionRecordResultBinding {
  private final LinearLayout rootView;

  public final ImageView ivItem;

  public final RelativeLayout rlItemLeft;

  public final RelativeLayout rlNull;

  public final TextView tvItemQuestionRecordContent;

  /**
   * The only field this binding has that ItemQuestionRecordImgBinding lacks. Both classes are
   * final with no shared supertype, so code handling both must treat them separately.
   */
  public final TextView tvItemQuestionRecordStatus;

  public final TextView tvItemQuestionRecordTime;

  public final TextView tvItemQuestionRecordTitle;

  private ItemQuestionRecordResultBinding(LinearLayout rootView, ImageView ivItem,
      RelativeLayout rlItemLeft, RelativeLayout rlNull,
      TextView tvItemQuestionRecordContent, TextView tvItemQuestionRecordStatus,
      TextView tvItemQuestionRecordTime, TextView tvItemQuestionRecordTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rlItemLeft = rlItemLeft;
    this.rlNull = rlNull;
    this.tvItemQuestionRecordContent = tvItemQuestionRecordContent;
    this.tvItemQuestionRecordStatus = tvItemQuestionRecordStatus;
    this.tvItemQuestionRecordTime = tvItemQuestionRecordTime;
    this.tvItemQuestionRecordTitle = tvItemQuestionRecordTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attachment.
   */
  public static ItemQuestionRecordResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionRecordResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.item_question_record_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionRecordResultBinding bind(View rootView) {
    int id;
    // The status lookup comes between content and time. If both status and time are missing,
    // status is reported because it is tried first.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rl_item_left;
      RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlItemLeft == null) {
        break missingId;
      }

      id = R.id.rl_null;
      RelativeLayout rlNull = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlNull == null) {
        break missingId;
      }

      id = R.id.tv_item_question_record_content;
      TextView tvItemQuestionRecordContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_item_question_record_status;
      TextView tvItemQuestionRecordStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_question_record_time;
      TextView tvItemQuestionRecordTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_item_question_record_title;
      TextView tvItemQuestionRecordTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionRecordTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor parameters. Mixing up the four TextView arguments
      // would still compile.
      return new ItemQuestionRecordResultBinding((LinearLayout) rootView, ivItem, rlItemLeft,
          rlNull, tvItemQuestionRecordContent, tvItemQuestionRecordStatus, tvItemQuestionRecordTime,
          tvItemQuestionRecordTitle);
    }
    // Reached only by break, with id naming the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
