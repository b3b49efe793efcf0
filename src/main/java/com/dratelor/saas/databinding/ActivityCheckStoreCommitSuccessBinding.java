/*
 * Wraps the layout activity_check_store_commit_success and keeps direct references to its root and
 * sixteen of its child views, so callers can reach each widget without looking it up again. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * resolves each id in a fixed order and either returns a fully populated holder or throws at the
 * first id it cannot resolve. Every field is final and set once in the private constructor, so a
 * holder never exists with a null view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityCheckStoreCommitSuccessBinding {
  /**
   * Unlike the child views, the root is kept private and reached only through getRoot; it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * MyTitleBar is a project widget, so the element with id title_bar must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCheckStoreCommitAdvice;

  @NonNull
  public final TextView tvCheckStoreCommitKoufen;

  @NonNull
  public final TextView tvCheckStoreCommitNeed;

  @NonNull
  public final TextView tvCheckStoreCommitPeople;

  @NonNull
  public final TextView tvCheckStoreCommitTime;

  @NonNull
  public final TextView tvCheckStoreCommitUnneed;

  @NonNull
  public final TextView tvCheckStoreCommitUseTime;

  @NonNull
  public final TextView tvCheckStoreCommitViewPeople;

  @NonNull
  public final TextView tvCheckStoreCommitZongfen;

  @NonNull
  public final TextView tvCheckStoreGoOnCheck;

  @NonNull
  public final TextView tvCheckStoreGoView;

  @NonNull
  public final TextView tvCheckStoreOverViewTime;

  /**
   * This field is typed as a plain View, so bind skips the cast and accepts any widget class with
   * the id v_check_store_commit.
   */
  @NonNull
  public final View vCheckStoreCommit;

  private ActivityCheckStoreCommitSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCheckStoreCommitAdvice, @NonNull TextView tvCheckStoreCommitKoufen,
      @NonNull TextView tvCheckStoreCommitNeed, @NonNull TextView tvCheckStoreCommitPeople,
      @NonNull TextView tvCheckStoreCommitTime, @NonNull TextView tvCheckStoreCommitUnneed,
      @NonNull TextView tvCheckStoreCommitUseTime, @NonNull TextView tvCheckStoreCommitViewPeople,
      @NonNull TextView tvCheckStoreCommitZongfen, @NonNull TextView tvCheckStoreGoOnCheck,
      @NonNull TextView tvCheckStoreGoView, @NonNull TextView tvCheckStoreOverViewTime,
      @NonNull View vCheckStoreCommit) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvCheckStoreCommitAdvice = tvCheckStoreCommitAdvice;
    this.tvCheckStoreCommitKoufen = tvCheckStoreCommitKoufen;
    this.tvCheckStoreCommitNeed = tvCheckStoreCommitNeed;
    this.tvCheckStoreCommitPeople = tvCheckStoreCommitPeople;
    this.tvCheckStoreCommitTime = tvCheckStoreCommitTime;
    this.tvCheckStoreCommitUnneed = tvCheckStoreCommitUnneed;
    this.tvCheckStoreCommitUseTime = tvCheckStoreCommitUseTime;
    this.tvCheckStoreCommitViewPeople = tvCheckStoreCommitViewPeople;
    this.tvCheckStoreCommitZongfen = tvCheckStoreCommitZongfen;
    this.tvCheckStoreGoOnCheck = tvCheckStoreGoOnCheck;
    this.tvCheckStoreGoView = tvCheckStoreGoView;
    this.tvCheckStoreOverViewTime = tvCheckStoreOverViewTime;
    this.vCheckStoreCommit = vCheckStoreCommit;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStoreCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build LayoutParams, so the
    // root element's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStoreCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not the parent. A
    // non-null parent still supplies LayoutParams, and the separate addView keeps root pointing at
    // the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_check_store_commit_success, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStoreCommitSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Any break skips the constructor call and falls through to the exception, so the checks run
    // in the order written and the first absent id wins. For example, if rl_top and title_bar are
    // both absent, the error names rl_top.
    missingId: {
      id = R.id.ll_bottom;
      // A view that has this id but belongs to another class throws ClassCastException here, not
      // the missing-view error.
      LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_advice;
      TextView tvCheckStoreCommitAdvice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitAdvice == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_koufen;
      TextView tvCheckStoreCommitKoufen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitKoufen == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_need;
      TextView tvCheckStoreCommitNeed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitNeed == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_people;
      TextView tvCheckStoreCommitPeople = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitPeople == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_time;
      TextView tvCheckStoreCommitTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_unneed;
      TextView tvCheckStoreCommitUnneed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitUnneed == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_use_time;
      TextView tvCheckStoreCommitUseTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitUseTime == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_view_people;
      TextView tvCheckStoreCommitViewPeople = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitViewPeople == null) {
        break missingId;
      }

      id = R.id.tv_check_store_commit_zongfen;
      TextView tvCheckStoreCommitZongfen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCommitZongfen == null) {
        break missingId;
      }

      id = R.id.tv_check_store_go_on_check;
      TextView tvCheckStoreGoOnCheck = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreGoOnCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_store_go_view;
      TextView tvCheckStoreGoView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreGoView == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_time;
      TextView tvCheckStoreOverViewTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewTime == null) {
        break missingId;
      }

      id = R.id.v_check_store_commit;
      // This lookup has no cast because the target field is a plain View.
      View vCheckStoreCommit = ViewFinder.findChildViewById(id, rootView);
      if (vCheckStoreCommit == null) {
        break missingId;
      }

      // This point is reached only when all sixteen lookups succeeded. The root is cast last, so a
      // root that is not a RelativeLayout fails only after every child was found.
      return new ActivityCheckStoreCommitSuccessBinding((RelativeLayout) rootView, llBottom, rlTop,
          titleBar, tvCheckStoreCommitAdvice, tvCheckStoreCommitKoufen, tvCheckStoreCommitNeed,
          tvCheckStoreCommitPeople, tvCheckStoreCommitTime, tvCheckStoreCommitUnneed,
          tvCheckStoreCommitUseTime, tvCheckStoreCommitViewPeople, tvCheckStoreCommitZongfen,
          tvCheckStoreGoOnCheck, tvCheckStoreGoView, tvCheckStoreOverViewTime, vCheckStoreCommit);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like :id/rl_top. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
