/*
 * Holds typed references to the views of the view_multi_bar layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind resolves each required child by id in a fixed order, then either
 * constructs the binding or throws naming the first id it could not find. Every field is assigned
 * once in the private constructor, so a binding obtained from inflate or bind always has all of
 * them non-null. The root must be a RelativeLayout because bind casts it, and the same object also
 * fills rlytContainer.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ViewMultiBarBinding {
  /**
   * Returned by getRoot; it is the same instance as rlytContainer, since bind passes the cast root
   * for both.
   */
  private final RelativeLayout rootView;

  public final Button btnAlarmSoundlightVer;

  public final ImageView eye;

  public final FrameLayout flytLandDoublecall;

  public final GridView gvSelectLandStream;

  public final ImageView ivLoading;

  public final ImageView ivRecord;

  public final ImageView ivRetry;

  public final TextView linkState;

  public final ListView lvSelectStream;

  public final LinearLayout lytEncrypt;

  public final LinearLayout lytRecord;

  public final LinearLayout lytResult;

  public final LinearLayout lytSinglecall;

  public final RelativeLayout privacyLayout;

  public final TextView privacyLoading;

  public final TextView privacyMaskState;

  /**
   * Found under the platform id android.R.id.progress rather than an app id, so the layout must
   * declare that framework id for bind to succeed.
   */
  public final ImageView progress;

  /**
   * Filled from the root view itself instead of a child lookup, so no id check protects it and
   * changing the root's type in the layout breaks the cast in bind.
   */
  public final RelativeLayout rlytContainer;

  public final ImageView sceneIv;

  public final RelativeLayout streamVerLayout;

  public final TextView tvRecordTime;

  public final TextView tvTips;

  public final ImageView ytDown;

  public final ImageView ytLeft;

  public final ImageView ytRight;

  public final ImageView ytUp;

  /**
   * Only reached from bind after every lookup has returned a non-null view; arguments are matched
   * by position, so adding a view means changing the parameter list, the field list and the call
   * in bind together.
   */
  private ViewMultiBarBinding(RelativeLayout rootView, Button btnAlarmSoundlightVer,
      ImageView eye, FrameLayout flytLandDoublecall,
      GridView gvSelectLandStream, ImageView ivLoading, ImageView ivRecord,
      ImageView ivRetry, TextView linkState, ListView lvSelectStream,
      LinearLayout lytEncrypt, LinearLayout lytRecord,
      LinearLayout lytResult, LinearLayout lytSinglecall,
      RelativeLayout privacyLayout, TextView privacyLoading,
      TextView privacyMaskState, ImageView progress,
      RelativeLayout rlytContainer, ImageView sceneIv,
      RelativeLayout streamVerLayout, TextView tvRecordTime,
      TextView tvTips, ImageView ytDown, ImageView ytLeft,
      ImageView ytRight, ImageView ytUp) {
    this.rootView = rootView;
    this.btnAlarmSoundlightVer = btnAlarmSoundlightVer;
    this.eye = eye;
    this.flytLandDoublecall = flytLandDoublecall;
    this.gvSelectLandStream = gvSelectLandStream;
    this.ivLoading = ivLoading;
    this.ivRecord = ivRecord;
    this.ivRetry = ivRetry;
    this.linkState = linkState;
    this.lvSelectStream = lvSelectStream;
    this.lytEncrypt = lytEncrypt;
    this.lytRecord = lytRecord;
    this.lytResult = lytResult;
    this.lytSinglecall = lytSinglecall;
    this.privacyLayout = privacyLayout;
    this.privacyLoading = privacyLoading;
    this.privacyMaskState = privacyMaskState;
    this.progress = progress;
    this.rlytContainer = rlytContainer;
    this.sceneIv = sceneIv;
    this.streamVerLayout = streamVerLayout;
    this.tvRecordTime = tvRecordTime;
    this.tvTips = tvTips;
    this.ytDown = ytDown;
    this.ytLeft = ytLeft;
    this.ytRight = ytRight;
    this.ytUp = ytUp;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view tree itself.
   */
  public static ViewMultiBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMultiBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it; attaching is done separately below so that bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_multi_bar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere; the view passed in must itself be the
   * RelativeLayout root, not its parent.
   */
  public static ViewMultiBarBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, if the view is null, the break leaves
      // id holding exactly the id that failed; later ids are then never checked.
      id = R.id.btn_alarm_soundlight_ver;
      Button btnAlarmSoundlightVer = ViewFinder.findChildViewById(id, rootView);
      if (btnAlarmSoundlightVer == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewFinder.findChildViewById(id, rootView);
      if (eye == null) {
        break missingId;
      }

      id = R.id.flyt_land_doublecall;
      FrameLayout flytLandDoublecall = ViewFinder.findChildViewById(id, rootView);
      if (flytLandDoublecall == null) {
        break missingId;
      }

      id = R.id.gv_select_land_stream;
      GridView gvSelectLandStream = ViewFinder.findChildViewById(id, rootView);
      if (gvSelectLandStream == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewFinder.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewFinder.findChildViewById(id, rootView);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewFinder.findChildViewById(id, rootView);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.link_state;
      TextView linkState = ViewFinder.findChildViewById(id, rootView);
      if (linkState == null) {
        break missingId;
      }

      id = R.id.lv_select_stream;
      ListView lvSelectStream = ViewFinder.findChildViewById(id, rootView);
      if (lvSelectStream == null) {
        break missingId;
      }

      id = R.id.lyt_encrypt;
      LinearLayout lytEncrypt = ViewFinder.findChildViewById(id, rootView);
      if (lytEncrypt == null) {
        break missingId;
      }

      id = R.id.lyt_record;
      LinearLayout lytRecord = ViewFinder.findChildViewById(id, rootView);
      if (lytRecord == null) {
        break missingId;
      }

      id = R.id.lyt_result;
      LinearLayout lytResult = ViewFinder.findChildViewById(id, rootView);
      if (lytResult == null) {
        break missingId;
      }

      id = R.id.lyt_singlecall;
      LinearLayout lytSinglecall = ViewFinder.findChildViewById(id, rootView);
      if (lytSinglecall == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      RelativeLayout privacyLayout = ViewFinder.findChildViewById(id, rootView);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_loading;
      TextView privacyLoading = ViewFinder.findChildViewById(id, rootView);
      if (privacyLoading == null) {
        break missingId;
      }

      id = R.id.privacy_mask_state;
      TextView privacyMaskState = ViewFinder.findChildViewById(id, rootView);
      if (privacyMaskState == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ImageView progress = ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // The root fills this slot directly; if rootView is not a RelativeLayout this cast throws
      // ClassCastException after the earlier lookups have already passed.
      RelativeLayout rlytContainer = (RelativeLayout) rootView;

      id = R.id.scene_iv;
      ImageView sceneIv = ViewFinder.findChildViewById(id, rootView);
      if (sceneIv == null) {
        break missingId;
      }

      id = R.id.stream_ver_layout;
      RelativeLayout streamVerLayout = ViewFinder.findChildViewById(id, rootView);
      if (streamVerLayout == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewFinder.findChildViewById(id, rootView);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewFinder.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.yt_down;
      ImageView ytDown = ViewFinder.findChildViewById(id, rootView);
      if (ytDown == null) {
        break missingId;
      }

      id = R.id.yt_left;
      ImageView ytLeft = ViewFinder.findChildViewById(id, rootView);
      if (ytLeft == null) {
        break missingId;
      }

      id = R.id.yt_right;
      ImageView ytRight = ViewFinder.findChildViewById(id, rootView);
      if (ytRight == null) {
        break missingId;
      }

      id = R.id.yt_up;
      ImageView ytUp = ViewFinder.findChildViewById(id, rootView);
      if (ytUp == null) {
        break missingId;
      }

      return new ViewMultiBarBinding((RelativeLayout) rootView, btnAlarmSoundlightVer, eye,
          flytLandDoublecall, gvSelectLandStream, ivLoading, ivRecord, ivRetry, linkState,
          lvSelectStream, lytEncrypt, lytRecord, lytResult, lytSinglecall, privacyLayout,
          privacyLoading, privacyMaskState, progress, rlytContainer, sceneIv, streamVerLayout,
          tvRecordTime, tvTips, ytDown, ytLeft, ytRight, ytUp);
    }
    // Converts the numeric id into its resource name for the message; for the progress lookup this
    // would read android:id/progress, giving the text Missing required view with ID:
    // android:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partially built: either every field is set or this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
