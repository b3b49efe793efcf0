/*
 * Turns an inflated detail-record layout into one object with typed, non-null references to the
 * views that layout must contain. The inflate overloads build the view tree from
 * R.layout.activity_check_record_detail and hand it to bind, which looks up each required id under
 * the root in a fixed order. When every lookup succeeds, bind passes the views to the private
 * constructor. When one returns null, bind stops and throws an exception naming that id. The
 * resulting object is read-only: its view fields are final and getRoot returns the root that was
 * bound.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Instances come only from bind, directly or through inflate, so a caller holding one can use
 * every field without a null check.
 */
public final class ActivityCheckRecordDetailBinding {
  /**
   * The bound root, kept private and exposed through getRoot; bind casts it to RelativeLayout, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dealLayout;

  @NonNull
  public final LinearLayout detailLay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvModleType;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvScorpe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvUnneed;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that the checks in bind are the only way to fill these fields; it stores the
   * references as given and performs no lookups itself.
   */
  private ActivityCheckRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dealLayout, @NonNull LinearLayout detailLay,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop, @NonNull TabLayout tablayout,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvDeal, @NonNull TextView tvDealTime,
      @NonNull TextView tvDuration, @NonNull TextView tvManager, @NonNull TextView tvModleType,
      @NonNull TextView tvNeed, @NonNull TextView tvScorpe, @NonNull TextView tvStatus,
      @NonNull TextView tvSuggestion, @NonNull TextView tvUnneed, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dealLayout = dealLayout;
    this.detailLay = detailLay;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvDeal = tvDeal;
    this.tvDealTime = tvDealTime;
    this.tvDuration = tvDuration;
    this.tvManager = tvManager;
    this.tvModleType = tvModleType;
    this.tvNeed = tvNeed;
    this.tvScorpe = tvScorpe;
    this.tvStatus = tvStatus;
    this.tvSuggestion = tvSuggestion;
    this.tvUnneed = tvUnneed;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityCheckRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityCheckRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here; the attach step is done separately below, so the view tree is created the
    // same way in both cases.
    View root = inflater.inflate(R.layout.activity_check_record_detail, parent, false);
    // Adding the view by hand after inflating attaches it only after it has been created, and bind
    // then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRecordDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the throw
    // below; a successful run returns from inside the block and never reaches it.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both tv_deal and tv_status are
      // absent, only tv_deal is reported.
      id = R.id.deal_layout;
      // The cast assumes the view under this id is a LinearLayout; a view of another type would
      // fail here with a ClassCastException rather than through the missing-id path.
      LinearLayout dealLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (dealLayout == null) {
        break missingId;
      }

      id = R.id.detail_lay;
      LinearLayout detailLay = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (detailLay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_modle_type;
      TextView tvModleType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvModleType == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_scorpe;
      TextView tvScorpe = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvScorpe == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_unneed;
      TextView tvUnneed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUnneed == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // By this point all the lookups have returned non-null views.
      return new ActivityCheckRecordDetailBinding((RelativeLayout) rootView, dealLayout, detailLay,
          llBottom, rlTop, tablayout, titleBar, tvDeal, tvDealTime, tvDuration, tvManager,
          tvModleType, tvNeed, tvScorpe, tvStatus, tvSuggestion, tvUnneed, viewPager);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form. For
    // example, if tv_deal_time is missing, every earlier lookup has succeeded, id equals
    // R.id.tv_deal_time, and the name ends in id/tv_deal_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
