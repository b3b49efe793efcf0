package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Binding for layout_portrait_play_back, holding fifteen required child views under a
 * RelativeLayout root. A null lookup for any of them aborts binding with an exception naming that
 * id.
 */
public final class LayoutPortraitPlayBackBinding {
  /** The root RelativeLayout of the View tree. */
  private final RelativeLayout rootView;

  /** A statically referenced, public field for the element with id "bottom_divider". */
  public final View bottomDivider;

  /** A statically referenced, public field for the element with id "bottom_layout". */
  public final LinearLayout bottomLayout;

  /** A statically referenced, public field for the element with id "empty". */
  public final LinearLayout empty;

  /** A statically referenced, public field for the element with id "goto_buy_cloud_tv". */
  public final TextView gotoBuyCloudTv;

  /** A statically referenced, public field for the element with id "no_sdcard". */
  public final LinearLayout noSdcard;

  /** A statically referenced, public field for the element with id "play_back_bottom_layout". */
  public final LinearLayout playBackBottomLayout;

  /** A statically referenced, public field for the element with id "rb_record_cloud". */
  public final ImageButton rbRecordCloud;

  /** A statically referenced, public field for the element with id "rb_record_file". */
  public final ImageButton rbRecordFile;

  /** A statically referenced, public field for the element with id "rbs_record". */
  public final LinearLayout rbsRecord;

  /** A statically referenced, public field for the element with id "recycle_power". */
  public final RecyclerView recyclePower;

  /** A statically referenced, public field for the element with id "recycle_records". */
  public final RecyclerView recycleRecords;

  /** A statically referenced, public field for the element with id "tip_buy_cloud". */
  public final LinearLayout tipBuyCloud;

  /** A statically referenced, public field for the element with id "tv_record_date". */
  public final TextView tvRecordDate;

  /** A statically referenced, public field for the element with id "tv_view_record". */
  public final TextView tvViewRecord;

  /** A statically referenced, public field for the element with id "tv_view_record_cloud". */
  public final TextView tvViewRecordCloud;

  /**
   * Private so that only bind constructs instances, after every view has been checked for null.
   */
  private LayoutPortraitPlayBackBinding(
      RelativeLayout rootView,
      View bottomDivider,
      LinearLayout bottomLayout,
      LinearLayout empty,
      TextView gotoBuyCloudTv,
      LinearLayout noSdcard,
      LinearLayout playBackBottomLayout,
      ImageButton rbRecordCloud,
      ImageButton rbRecordFile,
      LinearLayout rbsRecord,
      RecyclerView recyclePower,
      RecyclerView recycleRecords,
      LinearLayout tipBuyCloud,
      TextView tvRecordDate,
      TextView tvViewRecord,
      TextView tvViewRecordCloud) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.empty = empty;
    this.gotoBuyCloudTv = gotoBuyCloudTv;
    this.noSdcard = noSdcard;
    this.playBackBottomLayout = playBackBottomLayout;
    this.rbRecordCloud = rbRecordCloud;
    this.rbRecordFile = rbRecordFile;
    this.rbsRecord = rbsRecord;
    this.recyclePower = recyclePower;
    this.recycleRecords = recycleRecords;
    this.tipBuyCloud = tipBuyCloud;
    this.tvRecordDate = tvRecordDate;
    this.tvViewRecord = tvViewRecord;
    this.tvViewRecordCloud = tvViewRecordCloud;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and nothing is attached.
   */
  public static LayoutPortraitPlayBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPortraitPlayBackBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value passed to bind. It is added to
    // parent only when attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_portrait_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPortraitPlayBackBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Lookups run in field order, so if several views are missing, the earliest one is reported
    // and the rest are never checked.
    missingId: {
      id = R.id.bottom_divider;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View bottomDivider = ViewFinder.findChildViewById(id, rootView);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.goto_buy_cloud_tv;
      TextView gotoBuyCloudTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gotoBuyCloudTv == null) {
        break missingId;
      }

      id = R.id.no_sdcard;
      LinearLayout noSdcard = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (noSdcard == null) {
        break missingId;
      }

      id = R.id.play_back_bottom_layout;
      LinearLayout playBackBottomLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (playBackBottomLayout == null) {
        break missingId;
      }

      id = R.id.rb_record_cloud;
      ImageButton rbRecordCloud = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (rbRecordCloud == null) {
        break missingId;
      }

      id = R.id.rb_record_file;
      ImageButton rbRecordFile = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (rbRecordFile == null) {
        break missingId;
      }

      id = R.id.rbs_record;
      LinearLayout rbsRecord = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (rbsRecord == null) {
        break missingId;
      }

      id = R.id.recycle_power;
      RecyclerView recyclePower = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclePower == null) {
        break missingId;
      }

      id = R.id.recycle_records;
      RecyclerView recycleRecords = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleRecords == null) {
        break missingId;
      }

      id = R.id.tip_buy_cloud;
      LinearLayout tipBuyCloud = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tipBuyCloud == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView tvRecordDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_view_record;
      TextView tvViewRecord = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvViewRecord == null) {
        break missingId;
      }

      id = R.id.tv_view_record_cloud;
      TextView tvViewRecordCloud = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvViewRecordCloud == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. That error
      // bypasses the missing-id report, as does a failed cast on any looked-up view above.
      return new LayoutPortraitPlayBackBinding((RelativeLayout) rootView, bottomDivider,
          bottomLayout, empty, gotoBuyCloudTv, noSdcard, playBackBottomLayout, rbRecordCloud,
          rbRecordFile, rbsRecord, recyclePower, recycleRecords, tipBuyCloud, tvRecordDate,
          tvViewRecord, tvViewRecordCloud);
    }
    // Reached only through a break. The resource name of the failed id goes into the message, and
    // getResourceName throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
