/*
 * Binds the activity_question_choose layout, a LinearLayout root holding a title bar and six text
 * views. Callers either inflate through one of the overloads or pass an existing root to bind.
 * bind resolves the seven ids from title_bar to tv_question_mode_start, leaves the labeled block
 * at the first null, and throws a NullPointerException with that id's resource name. The binding
 * is built only when every id has resolved, so all its view fields are non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityQuestionChooseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvQuestionChooseReset;

  @NonNull
  public final TextView tvQuestionChooseSure;

  @NonNull
  public final TextView tvQuestionModeChoose;

  @NonNull
  public final TextView tvQuestionModeEnd;

  @NonNull
  public final TextView tvQuestionModeStart;

  /**
   * Only bind calls this, after all seven lookups succeed. It stores the references and sets up
   * nothing.
   */
  private ActivityQuestionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvLeft,
      @NonNull TextView tvQuestionChooseReset, @NonNull TextView tvQuestionChooseSure,
      @NonNull TextView tvQuestionModeChoose, @NonNull TextView tvQuestionModeEnd,
      @NonNull TextView tvQuestionModeStart) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvQuestionChooseReset = tvQuestionChooseReset;
    this.tvQuestionChooseSure = tvQuestionChooseSure;
    this.tvQuestionModeChoose = tvQuestionModeChoose;
    this.tvQuestionModeEnd = tvQuestionModeEnd;
    this.tvQuestionModeStart = tvQuestionModeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflated root as the return value; any parent given
    // is used for layout params only.
    View root = inflater.inflate(R.layout.activity_question_choose, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Resolution order decides which id is reported: if tv_left and tv_question_mode_end are
      // both absent, tv_left is named because the block exits there.
      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_question_choose_reset;
      TextView tvQuestionChooseReset = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionChooseReset == null) {
        break missingId;
      }

      id = R.id.tv_question_choose_sure;
      TextView tvQuestionChooseSure = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionChooseSure == null) {
        break missingId;
      }

      id = R.id.tv_question_mode_choose;
      TextView tvQuestionModeChoose = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionModeChoose == null) {
        break missingId;
      }

      id = R.id.tv_question_mode_end;
      TextView tvQuestionModeEnd = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionModeEnd == null) {
        break missingId;
      }

      id = R.id.tv_question_mode_start;
      TextView tvQuestionModeStart = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionModeStart == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ActivityQuestionChooseBinding((LinearLayout) rootView, titleBar, tvLeft,
          tvQuestionChooseReset, tvQuestionChooseSure, tvQuestionModeChoose, tvQuestionModeEnd,
          tvQuestionModeStart);
    }
    // Control gets here only by a break. getResourceName throws Resources.NotFoundException if the
    // id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
