/*
 * Binds the activity_qr_code layout: a LinearLayout root with two code images, two inner
 * LinearLayouts, a title bar, two text views and a SeekBar. inflate creates the layout and passes
 * it to bind. bind looks up the eight ids in order and either constructs the binding with all of
 * them or throws a NullPointerException naming the first id that came back null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeBig;

  @NonNull
  public final LinearLayout seekbarBgContainer;

  @NonNull
  public final LinearLayout smallQrLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvConfigNotice;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * Only bind calls this, and only once all eight lookups have returned non-null views.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivCodeBig, @NonNull LinearLayout seekbarBgContainer,
      @NonNull LinearLayout smallQrLayout, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvConfigNotice, @NonNull TextView tvGo, @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCodeBig = ivCodeBig;
    this.seekbarBgContainer = seekbarBgContainer;
    this.smallQrLayout = smallQrLayout;
    this.titleBar = titleBar;
    this.tvConfigNotice = tvConfigNotice;
    this.tvGo = tvGo;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate yields the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Worked case: if iv_code is found but iv_code_big is not, id is left holding
      // R.id.iv_code_big. The block then exits before seekbar_bg_container is looked up.
      id = R.id.iv_code;
      ImageView ivCode = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_big;
      ImageView ivCodeBig = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCodeBig == null) {
        break missingId;
      }

      id = R.id.seekbar_bg_container;
      LinearLayout seekbarBgContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (seekbarBgContainer == null) {
        break missingId;
      }

      id = R.id.small_qr_layout;
      LinearLayout smallQrLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (smallQrLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_config_notice;
      TextView tvConfigNotice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvConfigNotice == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityQrCodeBinding((LinearLayout) rootView, ivCode, ivCodeBig,
          seekbarBgContainer, smallQrLayout, titleBar, tvConfigNotice, tvGo, volumeSeekbar);
    }
    // Only reachable via a break. The resource name lookup can itself throw
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
