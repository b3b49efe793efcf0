/*
 * Binds the activity_qr layout: a DecoratedBarcodeView scanner from the zxing-android-embedded
 * library, plus the image, text and layout views around it, all under a RelativeLayout root. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves thirteen ids in
 * sequence, aborting at the first null and throwing with that id's resource name. Only after all
 * thirteen are found does bind call the private constructor, so a returned binding never holds a
 * null view field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds this view and calls none of its methods.
   */
  @NonNull
  public final DecoratedBarcodeView dbv;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed RelativeLayout to match the cast in bind; changing this view's type in the layout means
   * changing both.
   */
  @NonNull
  public final RelativeLayout llDown;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final ImageView placeholderView;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView zxingStatusView;

  private ActivityQrBinding(@NonNull RelativeLayout rootView, @NonNull DecoratedBarcodeView dbv,
      @NonNull ImageView ivLight, @NonNull ImageView ivPic, @NonNull RelativeLayout llDown,
      @NonNull LinearLayout llFunc, @NonNull ImageView placeholderView,
      @NonNull RelativeLayout rlLight, @NonNull RelativeLayout rlPic, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvGo, @NonNull TextView tvLight, @NonNull TextView tvPic,
      @NonNull TextView zxingStatusView) {
    this.rootView = rootView;
    this.dbv = dbv;
    this.ivLight = ivLight;
    this.ivPic = ivPic;
    this.llDown = llDown;
    this.llFunc = llFunc;
    this.placeholderView = placeholderView;
    this.rlLight = rlLight;
    this.rlPic = rlPic;
    this.titleBar = titleBar;
    this.tvGo = tvGo;
    this.tvLight = tvLight;
    this.tvPic = tvPic;
    this.zxingStatusView = zxingStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the inflated root even when a
    // parent is given. The parent then only provides layout params.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      // The attach is done by hand after inflating, so a non-null parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the error: with both iv_pic and tv_go absent, the break after
      // iv_pic reports iv_pic, and tv_go is never looked up.
      id = R.id.dbv;
      // Each cast assumes the view found under the id has the declared type. A mismatch throws
      // ClassCastException rather than the missing-view exception.
      DecoratedBarcodeView dbv = (DecoratedBarcodeView) ViewFinder.findChildViewById(id, rootView);
      if (dbv == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_down;
      RelativeLayout llDown = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayout llFunc = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      ImageView placeholderView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rl_light;
      RelativeLayout rlLight = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlLight == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (zxingStatusView == null) {
        break missingId;
      }

      // The thirteen views follow the root in the constructor's parameter order, which must stay
      // in step with the field assignments.
      return new ActivityQrBinding((RelativeLayout) rootView, dbv, ivLight, ivPic, llDown, llFunc,
          placeholderView, rlLight, rlPic, titleBar, tvGo, tvLight, tvPic, zxingStatusView);
    }
    // Control reaches here only through a break, with id left on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
