/*
 * Binds the eight children of the item_question layout to final fields: a RoundedImageView, a
 * nested RelativeLayout and six TextViews. Control runs from either inflate overload into bind.
 * bind resolves each ID under the root in a fixed order and builds the instance only when none is
 * missing. A missing view stops binding at once with a NullPointerException naming that ID, so
 * removing or renaming one of these IDs in the layout makes every caller fail at bind time rather
 * than later.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.RoundedImageView;

import views.ViewFinder;


public final class ItemQuestionBinding {
  private final RelativeLayout rootView;

  /**
   * bind casts the looked-up view to RoundedImageView, so the layout must declare that class or a
   * subclass under this ID.
   */
  public final RoundedImageView ivItemQuestionImg;

  public final RelativeLayout rlItemLeft;

  public final TextView tvItemQuestionMode;

  public final TextView tvItemQuestionName;

  public final TextView tvItemQuestionPeople;

  public final TextView tvItemQuestionStatus;

  public final TextView tvItemQuestionStore;

  public final TextView tvItemQuestionTime;

  private ItemQuestionBinding(RelativeLayout rootView,
      RoundedImageView ivItemQuestionImg, RelativeLayout rlItemLeft,
      TextView tvItemQuestionMode, TextView tvItemQuestionName,
      TextView tvItemQuestionPeople, TextView tvItemQuestionStatus,
      TextView tvItemQuestionStore, TextView tvItemQuestionTime) {
    this.rootView = rootView;
    this.ivItemQuestionImg = ivItemQuestionImg;
    this.rlItemLeft = rlItemLeft;
    this.tvItemQuestionMode = tvItemQuestionMode;
    this.tvItemQuestionName = tvItemQuestionName;
    this.tvItemQuestionPeople = tvItemQuestionPeople;
    this.tvItemQuestionStatus = tvItemQuestionStatus;
    this.tvItemQuestionStore = tvItemQuestionStore;
    this.tvItemQuestionTime = tvItemQuestionTime;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, and nothing is attached.
   */
  public static ItemQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionBinding bind(View rootView) {
    int id;
    // Each lookup assigns id first. A null result breaks out with id naming the view that failed,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.iv_item_question_img;
      RoundedImageView ivItemQuestionImg = (RoundedImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemQuestionImg == null) {
        break missingId;
      }

      id = R.id.rl_item_left;
      RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_question_mode;
      TextView tvItemQuestionMode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionMode == null) {
        break missingId;
      }

      id = R.id.tv_item_question_name;
      TextView tvItemQuestionName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_item_question_people;
      TextView tvItemQuestionPeople = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionPeople == null) {
        break missingId;
      }

      id = R.id.tv_item_question_status;
      TextView tvItemQuestionStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_question_store;
      TextView tvItemQuestionStore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionStore == null) {
        break missingId;
      }

      id = R.id.tv_item_question_time;
      TextView tvItemQuestionTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemQuestionTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping any of the six TextView
      // arguments would still compile but would put views in the wrong fields.
      return new ItemQuestionBinding((RelativeLayout) rootView, ivItemQuestionImg, rlItemLeft,
          tvItemQuestionMode, tvItemQuestionName, tvItemQuestionPeople, tvItemQuestionStatus,
          tvItemQuestionStore, tvItemQuestionTime);
    }
    // Reached only by break. getResourceName itself throws Resources.NotFoundException if the ID
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
