/*
 * Binds popup_msg_alarm_record: a LinearLayout root with two image views, a Lottie animation view
 * and a text view. inflate builds the tree and passes the root to bind. bind fetches the four
 * views by ID and returns a binding holding them, or throws naming the first one not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupMsgAlarmRecordBinding {
  private final LinearLayout rootView;

  public final ImageView ivRecordImage;

  public final ImageView ivRecordPopClose;

  public final LottieAnimationView recordLottieView;

  public final TextView tvRecordDuration;

  private PopupMsgAlarmRecordBinding(LinearLayout rootView,
      ImageView ivRecordImage, ImageView ivRecordPopClose,
      LottieAnimationView recordLottieView, TextView tvRecordDuration) {
    this.rootView = rootView;
    this.ivRecordImage = ivRecordImage;
    this.ivRecordPopClose = ivRecordPopClose;
    this.recordLottieView = recordLottieView;
    this.tvRecordDuration = tvRecordDuration;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static PopupMsgAlarmRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters, and attaching happens through addView
   * afterwards. attachToParent true with a null parent throws NullPointerException.
   */
  public static PopupMsgAlarmRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg_alarm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMsgAlarmRecordBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks go iv_record_image, iv_record_pop_close, record_lottie_view, tv_record_duration. With
    // the last two both absent, the error names record_lottie_view.
    missingId: {
      id = R.id.iv_record_image;
      ImageView ivRecordImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordImage == null) {
        break missingId;
      }

      id = R.id.iv_record_pop_close;
      ImageView ivRecordPopClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordPopClose == null) {
        break missingId;
      }

      id = R.id.record_lottie_view;
      // If the view under this ID is of another type, the cast throws ClassCastException rather
      // than breaking out to the missing-ID error.
      LottieAnimationView recordLottieView = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (recordLottieView == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView tvRecordDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecordDuration == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was handed a LinearLayout.
      return new PopupMsgAlarmRecordBinding((LinearLayout) rootView, ivRecordImage,
          ivRecordPopClose, recordLottieView, tvRecordDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
