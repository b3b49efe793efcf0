/*
 * Holds the 19 child views of the app_view_connect layout, a mix of image views, text views and
 * nested linear and relative layouts, together with its RelativeLayout root. inflate creates the
 * tree and always passes it to bind, which checks each id in alphabetical order and builds the
 * binding only when all are present. The binding does no further work: callers read the public
 * final fields directly, and getRoot gives the view to place in an activity or container.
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


public final class AppViewConnectBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout alarmLightStatusHor;

  public final RelativeLayout alarmLightStatusVer;

  public final ImageView eye;

  public final ImageView ivRecord;

  public final ImageView linkLoading;

  public final TextView linkParams;

  public final ImageView linkPlay;

  public final LinearLayout linkPlayArea;

  public final TextView linkState;

  public final LinearLayout lytEncrypt;

  public final LinearLayout lytRecord;

  public final RelativeLayout privacyLayout;

  public final TextView privacyLoading;

  public final TextView privacyMaskState;

  public final TextView tvRecordTime;

  public final ImageView ytDown;

  public final ImageView ytLeft;

  public final ImageView ytRight;

  public final ImageView ytUp;

  /**
   * The constructor is private so that a binding can only come from bind, which has already
   * rejected null views. Argument order must match the call in bind exactly, because several
   * neighbouring parameters share a type (for example the four yt_ images) and a swap would still
   * compile.
   */
  private AppViewConnectBinding(RelativeLayout rootView, RelativeLayout alarmLightStatusHor,
      RelativeLayout alarmLightStatusVer, ImageView eye, ImageView ivRecord, ImageView linkLoading,
      TextView linkParams, ImageView linkPlay, LinearLayout linkPlayArea, TextView linkState,
      LinearLayout lytEncrypt, LinearLayout lytRecord, RelativeLayout privacyLayout,
      TextView privacyLoading, TextView privacyMaskState, TextView tvRecordTime, ImageView ytDown,
      ImageView ytLeft, ImageView ytRight, ImageView ytUp) {
    this.rootView = rootView;
    this.alarmLightStatusHor = alarmLightStatusHor;
    this.alarmLightStatusVer = alarmLightStatusVer;
    this.eye = eye;
    this.ivRecord = ivRecord;
    this.linkLoading = linkLoading;
    this.linkParams = linkParams;
    this.linkPlay = linkPlay;
    this.linkPlayArea = linkPlayArea;
    this.linkState = linkState;
    this.lytEncrypt = lytEncrypt;
    this.lytRecord = lytRecord;
    this.privacyLayout = privacyLayout;
    this.privacyLoading = privacyLoading;
    this.privacyMaskState = privacyMaskState;
    this.tvRecordTime = tvRecordTime;
    this.ytDown = ytDown;
    this.ytLeft = ytLeft;
    this.ytRight = ytRight;
    this.ytUp = ytUp;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppViewConnectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent forced to false and the root is added afterwards,
   * so the root gets layout params from parent either way. parent may be null only when
   * attachToParent is false.
   */
  public static AppViewConnectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppViewConnectBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still set to the id just tried. Reaching the return means all 19 lookups were non-null.
    missingId: {
      id = R.id.alarm_light_status_hor;
      // The cast to RelativeLayout runs before the null test, so a view of another type under this
      // id throws ClassCastException instead of the missing-id error. A null result passes the
      // cast and is caught next.
      RelativeLayout alarmLightStatusHor = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (alarmLightStatusHor == null) {
        break missingId;
      }

      id = R.id.alarm_light_status_ver;
      RelativeLayout alarmLightStatusVer = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (alarmLightStatusVer == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (eye == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.link_loading;
      ImageView linkLoading = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (linkLoading == null) {
        break missingId;
      }

      id = R.id.link_params;
      TextView linkParams = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (linkParams == null) {
        break missingId;
      }

      id = R.id.link_play;
      ImageView linkPlay = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (linkPlay == null) {
        break missingId;
      }

      id = R.id.link_play_area;
      LinearLayout linkPlayArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linkPlayArea == null) {
        break missingId;
      }

      id = R.id.link_state;
      TextView linkState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (linkState == null) {
        break missingId;
      }

      id = R.id.lyt_encrypt;
      LinearLayout lytEncrypt = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lytEncrypt == null) {
        break missingId;
      }

      id = R.id.lyt_record;
      LinearLayout lytRecord = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lytRecord == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      RelativeLayout privacyLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_loading;
      TextView privacyLoading = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (privacyLoading == null) {
        break missingId;
      }

      id = R.id.privacy_mask_state;
      TextView privacyMaskState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (privacyMaskState == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.yt_down;
      ImageView ytDown = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytDown == null) {
        break missingId;
      }

      id = R.id.yt_left;
      ImageView ytLeft = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytLeft == null) {
        break missingId;
      }

      id = R.id.yt_right;
      ImageView ytRight = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytRight == null) {
        break missingId;
      }

      id = R.id.yt_up;
      ImageView ytUp = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytUp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adding a view to the layout means
      // adding a lookup above, a field, a constructor parameter and an argument here, all in
      // matching positions.
      return new AppViewConnectBinding((RelativeLayout) rootView, alarmLightStatusHor,
          alarmLightStatusVer, eye, ivRecord, linkLoading, linkParams, linkPlay, linkPlayArea,
          linkState, lytEncrypt, lytRecord, privacyLayout, privacyLoading, privacyMaskState,
          tvRecordTime, ytDown, ytLeft, ytRight, ytUp);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so a missing yt_up
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
