/*
 * Holds the four children of the item_question_record_title layout, a RelativeLayout and three
 * TextViews, under a RelativeLayout root. Both inflate overloads end in bind. bind looks up each
 * ID in turn and either returns a complete binding or throws, naming the first ID not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemQuestionRecordTitleBinding {
  private final RelativeLayout rootView;

  /**
   * Unlike the img and result bindings, this layout has no image and no rl_null view, so code
   * shared across the record bindings cannot expect those fields here.
   */
  public final RelativeLayout rlItemLeft;

  public final TextView tvItemQuestionRecordContent;

  public final TextView tvItemQuestionRecordTime;

  public final TextView tvItemQuestionRecordTitle;

  private ItemQuestionRecordTitleBinding(RelativeLayout rootView,
      RelativeLayout rlItemLeft, TextView tvItemQuestionRecordContent,
      TextView tvItemQuestionRecordTime, TextView tvItemQuestionRecordTitle) {
    this.rootView = rootView;
    this.rlItemLeft = rlItemLeft;
    this.tvItemQuestionRecordContent = tvItemQuestionRecordContent;
    this.tvItemQuestionRecordTime = tvItemQuestionRecordTime;
    this.tvItemQuestionRecordTitle = tvItemQuestionRecordTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemQuestionRecordTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the root's layout params resolve against the
   * parent. The returned view is still this layout's root, which bind requires.
   */
  public static ItemQuestionRecordTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionRecordTitleBinding bind(View rootView) {
    int id;
    // Example: a root holding rl_item_left and the content text but no time text breaks at the
    // third lookup and reports tv_item_question_record_time. The title lookup never runs.
    missingId: {
      id = R.id.rl_item_left;
      RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlItemLeft == null) {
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

      // The root is cast to RelativeLayout, the type getRoot returns.
      return new ItemQuestionRecordTitleBinding((RelativeLayout) rootView, rlItemLeft,
          tvItemQuestionRecordContent, tvItemQuestionRecordTime, tvItemQuestionRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
