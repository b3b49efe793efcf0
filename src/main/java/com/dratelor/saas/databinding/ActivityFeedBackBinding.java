/*
 * Wraps the activity_feed_back layout in an object holding its root and six child views: an
 * EditText, two LinearLayout containers, a MyTitleBar and two TextViews. Callers get it through an
 * inflate overload or by calling bind on a root they already have. bind resolves all six ids
 * before calling the private constructor, so the resulting fields are non-null and final.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityFeedBackBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFeedBackDescription;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFeedbackTip;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvFeedBackCommit;

  @NonNull
  public final TextView tvInputLengthCount;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtFeedBackDescription, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFeedbackTip, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvFeedBackCommit, @NonNull TextView tvInputLengthCount) {
    this.rootView = rootView;
    this.edtFeedBackDescription = edtFeedBackDescription;
    this.llFeedback = llFeedback;
    this.llFeedbackTip = llFeedbackTip;
    this.titleBar = titleBar;
    this.tvFeedBackCommit = tvFeedBackCommit;
    this.tvInputLengthCount = tvInputLengthCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the layout is inflated detached. A non-null parent only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout; any other root type fails the cast at construction
   * with ClassCastException.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id holding the
    // failed lookup.
    missingId: {
      id = R.id.edt_feed_back_description;
      EditText edtFeedBackDescription = ViewFinder.findChildViewById(id, rootView);
      if (edtFeedBackDescription == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewFinder.findChildViewById(id, rootView);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_feedback_tip;
      LinearLayout llFeedbackTip = ViewFinder.findChildViewById(id, rootView);
      if (llFeedbackTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feed_back_commit;
      TextView tvFeedBackCommit = ViewFinder.findChildViewById(id, rootView);
      if (tvFeedBackCommit == null) {
        break missingId;
      }

      id = R.id.tv_input_length_count;
      TextView tvInputLengthCount = ViewFinder.findChildViewById(id, rootView);
      if (tvInputLengthCount == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, edtFeedBackDescription, llFeedback,
          llFeedbackTip, titleBar, tvFeedBackCommit, tvInputLengthCount);
    }
    // Example: if only tv_input_length_count is absent, five lookups succeed and the sixth breaks
    // out. The message then names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
