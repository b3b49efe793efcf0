package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.ResourceIds;

import viewutil.ViewLookup;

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
    View root = inflater.inflate(ResourceIds.layout.layout_portrait_play_back, parent, false);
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
      id = ResourceIds.id.bottom_divider;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View bottomDivider = ViewLookup.findChild(id, rootView);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.empty;
      LinearLayout empty = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = ResourceIds.id.goto_buy_cloud_tv;
      TextView gotoBuyCloudTv = (TextView) ViewLookup.findChild(id, rootView);
      if (gotoBuyCloudTv == null) {
        break missingId;
      }

      id = ResourceIds.id.no_sdcard;
      LinearLayout noSdcard = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (noSdcard == null) {
        break missingId;
      }

      id = ResourceIds.id.play_back_bottom_layout;
      LinearLayout playBackBottomLayout = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (playBackBottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.rb_record_cloud;
      ImageButton rbRecordCloud = (ImageButton) ViewLookup.findChild(id, rootView);
      if (rbRecordCloud == null) {
        break missingId;
      }

      id = ResourceIds.id.rb_record_file;
      ImageButton rbRecordFile = (ImageButton) ViewLookup.findChild(id, rootView);
      if (rbRecordFile == null) {
        break missingId;
      }

      id = ResourceIds.id.rbs_record;
      LinearLayout rbsRecord = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (rbsRecord == null) {
        break missingId;
      }

      id = ResourceIds.id.recycle_power;
      RecyclerView recyclePower = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (recyclePower == null) {
        break missingId;
      }

      id = ResourceIds.id.recycle_records;
      RecyclerView recycleRecords = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (recycleRecords == null) {
        break missingId;
      }

      id = ResourceIds.id.tip_buy_cloud;
      LinearLayout tipBuyCloud = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (tipBuyCloud == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_record_date;
      TextView tvRecordDate = (TextView) ViewLookup.findChild(id, rootView);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_view_record;
      TextView tvViewRecord = (TextView) ViewLookup.findChild(id, rootView);
      if (tvViewRecord == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_view_record_cloud;
      TextView tvViewRecordCloud = (TextView) ViewLookup.findChild(id, rootView);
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
