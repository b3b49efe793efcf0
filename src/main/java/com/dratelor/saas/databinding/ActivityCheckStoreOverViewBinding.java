/*
 * Wraps the layout activity_check_store_over_view and holds its root and sixteen child views.
 * Besides a title bar, a bottom LinearLayout and several TextViews, these include an EditText, an
 * ImageView and two more RelativeLayouts. Either inflate overload builds the tree from the layout
 * resource and hands the root to bind. bind looks up every id, casts each view to its field type
 * and constructs the holder. It throws on the first id that is absent, so a successful call always
 * yields sixteen non-null views and a RelativeLayout root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Final with a private constructor: bind is the only place instances are made, and only after
 * every lookup has succeeded.
 */
public final class ActivityCheckStoreOverViewBinding {
  /**
   * The root stays private behind getRoot and is typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditText extends TextView, but the cast in bind needs an EditText or subclass; a plain
   * TextView with this id throws ClassCastException.
   */
  @NonNull
  public final EditText etCheckStoreOverViewAdvice;

  /**
   * The layout element with id iv_check_store_over_view_sign must be an ImageView or subclass for
   * the cast to succeed.
   */
  @NonNull
  public final ImageView ivCheckStoreOverViewSign;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field and rlCheckStoreOverViewPeople are typed RelativeLayout, so changing either
   * element's class in the layout means changing its cast and field type here too.
   */
  @NonNull
  public final RelativeLayout rlCheckStoreOverViewDate;

  @NonNull
  public final RelativeLayout rlCheckStoreOverViewPeople;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCheckStoreOverViewCommit;

  @NonNull
  public final TextView tvCheckStoreOverViewCount;

  @NonNull
  public final TextView tvCheckStoreOverViewDate;

  @NonNull
  public final TextView tvCheckStoreOverViewKoufen;

  @NonNull
  public final TextView tvCheckStoreOverViewNeed;

  @NonNull
  public final TextView tvCheckStoreOverViewPeople;

  @NonNull
  public final TextView tvCheckStoreOverViewTime;

  @NonNull
  public final TextView tvCheckStoreOverViewUnneed;

  @NonNull
  public final TextView tvCheckStoreOverViewZongfen;

  private ActivityCheckStoreOverViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCheckStoreOverViewAdvice, @NonNull ImageView ivCheckStoreOverViewSign,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCheckStoreOverViewDate,
      @NonNull RelativeLayout rlCheckStoreOverViewPeople, @NonNull RelativeLayout rlTop,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvCheckStoreOverViewCommit,
      @NonNull TextView tvCheckStoreOverViewCount, @NonNull TextView tvCheckStoreOverViewDate,
      @NonNull TextView tvCheckStoreOverViewKoufen, @NonNull TextView tvCheckStoreOverViewNeed,
      @NonNull TextView tvCheckStoreOverViewPeople, @NonNull TextView tvCheckStoreOverViewTime,
      @NonNull TextView tvCheckStoreOverViewUnneed, @NonNull TextView tvCheckStoreOverViewZongfen) {
    this.rootView = rootView;
    this.etCheckStoreOverViewAdvice = etCheckStoreOverViewAdvice;
    this.ivCheckStoreOverViewSign = ivCheckStoreOverViewSign;
    this.llBottom = llBottom;
    this.rlCheckStoreOverViewDate = rlCheckStoreOverViewDate;
    this.rlCheckStoreOverViewPeople = rlCheckStoreOverViewPeople;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvCheckStoreOverViewCommit = tvCheckStoreOverViewCommit;
    this.tvCheckStoreOverViewCount = tvCheckStoreOverViewCount;
    this.tvCheckStoreOverViewDate = tvCheckStoreOverViewDate;
    this.tvCheckStoreOverViewKoufen = tvCheckStoreOverViewKoufen;
    this.tvCheckStoreOverViewNeed = tvCheckStoreOverViewNeed;
    this.tvCheckStoreOverViewPeople = tvCheckStoreOverViewPeople;
    this.tvCheckStoreOverViewTime = tvCheckStoreOverViewTime;
    this.tvCheckStoreOverViewUnneed = tvCheckStoreOverViewUnneed;
    this.tvCheckStoreOverViewZongfen = tvCheckStoreOverViewZongfen;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStoreOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no LayoutParams can be generated, so the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStoreOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; if it were true, the parent
    // would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_check_store_over_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStoreOverViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Every break exits this labeled block to the exception below, skipping the constructor.
    // Nothing is thrown until a lookup actually fails, and views found earlier in the block are
    // simply discarded.
    missingId: {
      // Lookups follow alphabetical order of the id names, from et_ through iv_, ll_, rl_ and
      // title_bar to tv_. When several ids are absent, the one reported is the alphabetically
      // earliest, so et_check_store_over_view_advice would be named before any tv_ id.
      id = R.id.et_check_store_over_view_advice;
      EditText etCheckStoreOverViewAdvice = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etCheckStoreOverViewAdvice == null) {
        break missingId;
      }

      id = R.id.iv_check_store_over_view_sign;
      ImageView ivCheckStoreOverViewSign = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheckStoreOverViewSign == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_check_store_over_view_date;
      RelativeLayout rlCheckStoreOverViewDate = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlCheckStoreOverViewDate == null) {
        break missingId;
      }

      id = R.id.rl_check_store_over_view_people;
      RelativeLayout rlCheckStoreOverViewPeople = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlCheckStoreOverViewPeople == null) {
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

      id = R.id.tv_check_store_over_view_commit;
      TextView tvCheckStoreOverViewCommit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewCommit == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_count;
      TextView tvCheckStoreOverViewCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewCount == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_date;
      TextView tvCheckStoreOverViewDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewDate == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_koufen;
      TextView tvCheckStoreOverViewKoufen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewKoufen == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_need;
      TextView tvCheckStoreOverViewNeed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewNeed == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_people;
      TextView tvCheckStoreOverViewPeople = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewPeople == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_time;
      TextView tvCheckStoreOverViewTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewTime == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_unneed;
      TextView tvCheckStoreOverViewUnneed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewUnneed == null) {
        break missingId;
      }

      id = R.id.tv_check_store_over_view_zongfen;
      TextView tvCheckStoreOverViewZongfen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreOverViewZongfen == null) {
        break missingId;
      }

      // This point is reached only after all sixteen lookups; the cast of the root happens here,
      // last, and throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCheckStoreOverViewBinding((RelativeLayout) rootView, etCheckStoreOverViewAdvice, ivCheckStoreOverViewSign, llBottom, rlCheckStoreOverViewDate, rlCheckStoreOverViewPeople, rlTop, titleBar, tvCheckStoreOverViewCommit, tvCheckStoreOverViewCount, tvCheckStoreOverViewDate, tvCheckStoreOverViewKoufen, tvCheckStoreOverViewNeed, tvCheckStoreOverViewPeople, tvCheckStoreOverViewTime, tvCheckStoreOverViewUnneed, tvCheckStoreOverViewZongfen);
    }
    // The id still holds the failing lookup's resource, and getResourceName expands it to a full
    // name ending in, for example, :id/tv_check_store_over_view_count.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals a missing view only by throwing, never by returning null or a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
