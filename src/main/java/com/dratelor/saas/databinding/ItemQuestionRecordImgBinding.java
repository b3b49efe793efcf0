/*
 * Exposes the nine children of the item_question_record_img layout, plus its LinearLayout root:
 * three ImageViews, a LinearLayout, two RelativeLayouts and three TextViews. Instances come only
 * from bind, reached directly or through inflate. bind builds one only after each of the nine IDs
 * resolves under the root. All fields are final and set once, so the references stay tied to the
 * view tree that was bound.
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


public final class ItemQuestionRecordImgBinding {
  private final LinearLayout rootView;

  /**
   * iv_item, rl_item_left, rl_null and the three record text IDs also appear in
   * ItemQuestionRecordResultBinding, so the two layouts share part of their ID set.
   */
  public final ImageView ivItem;

  public final ImageView ivItemQtOne;

  public final ImageView ivItemQtTwo;

  public final LinearLayout llImg;

  public final RelativeLayout rlItemLeft;

  public final RelativeLayout rlNull;

  public final TextView tvItemQuestionRecordContent;

  public final TextView tvItemQuestionRecordTime;

  public final TextView tvItemQuestionRecordTitle;

  private ItemQuestionRecordImgBinding(LinearLayout rootView, ImageView ivItem,
      ImageView ivItemQtOne, ImageView ivItemQtTwo, LinearLayout llImg,
      RelativeLayout rlItemLeft, RelativeLayout rlNull,
      TextView tvItemQuestionRecordContent, TextView tvItemQuestionRecordTime,
      TextView tvItemQuestionRecordTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivItemQtOne = ivItemQtOne;
    this.ivItemQtTwo = ivItemQtTwo;
    this.llImg = llImg;
    this.rlItemLeft = rlItemLeft;
    this.rlNull = rlNull;
    this.tvItemQuestionRecordContent = tvItemQuestionRecordContent;
    this.tvItemQuestionRecordTime = tvItemQuestionRecordTime;
    this.tvItemQuestionRecordTitle = tvItemQuestionRecordTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQuestionRecordImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added as the parent's last child. parent must then be
   * non-null, or addView throws NullPointerException.
   */
  public static ItemQuestionRecordImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_record_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionRecordImgBinding bind(View rootView) {
    int id;
    // Nine lookups run in a fixed order, and the exception names the first one that returned null.
    // For example, a layout lacking both ll_img and rl_null reports ll_img.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item_qt_one;
      ImageView ivItemQtOne = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemQtOne == null) {
        break missingId;
      }

      id = R.id.iv_item_qt_two;
      ImageView ivItemQtTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemQtTwo == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llImg == null) {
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

      // The root cast is separate from the llImg lookup: the root itself must be a LinearLayout,
      // distinct from the ll_img child.
      return new ItemQuestionRecordImgBinding((LinearLayout) rootView, ivItem, ivItemQtOne,
          ivItemQtTwo, llImg, rlItemLeft, rlNull, tvItemQuestionRecordContent,
          tvItemQuestionRecordTime, tvItemQuestionRecordTitle);
    }
    // Reached only by break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
