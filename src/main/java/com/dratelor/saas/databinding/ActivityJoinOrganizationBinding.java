/*
 * Binds the activity_join_organization layout: typed references to its LinearLayout root and
 * eleven child views, including the app's MyTitleBar. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child by id in a fixed order, throws naming the first
 * missing one, and otherwise builds the instance through the private constructor. So a returned
 * binding always has every field set and non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityJoinOrganizationBinding implements ViewBinding {
  /**
   * LinearLayout, matching the cast in bind; getRoot returns it with that type, so callers need no
   * cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final and assigned once by the constructor from a lookup bind has already checked
   * against null, so it can be used without a null check; the same holds for every view field
   * below.
   */
  @NonNull
  public final ImageView ivPencil;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final LinearLayout llScanQr;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvInputCodeSubtitle;

  @NonNull
  public final TextView tvInputCodeTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvScanQrSubtitle;

  @NonNull
  public final TextView tvScanQrTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, with bind as its only caller; it copies the arguments into the fields without further
   * checks.
   */
  private ActivityJoinOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPencil, @NonNull ImageView ivQrCode, @NonNull LinearLayout llInputCode,
      @NonNull LinearLayout llScanQr, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvInputCodeSubtitle, @NonNull TextView tvInputCodeTitle,
      @NonNull TextView tvMainTitle, @NonNull TextView tvScanQrSubtitle,
      @NonNull TextView tvScanQrTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivPencil = ivPencil;
    this.ivQrCode = ivQrCode;
    this.llInputCode = llInputCode;
    this.llScanQr = llScanQr;
    this.titleBar = titleBar;
    this.tvInputCodeSubtitle = tvInputCodeSubtitle;
    this.tvInputCodeTitle = tvInputCodeTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvScanQrSubtitle = tvScanQrSubtitle;
    this.tvScanQrTitle = tvScanQrTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind was given, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent still lets it make layout params. When attachToParent
    // is true the root is added with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_join_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinOrganizationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the view that was
    // not found. When several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.iv_pencil;
      ImageView ivPencil = ViewFinder.findChildViewById(id, rootView);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewFinder.findChildViewById(id, rootView);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_input_code;
      LinearLayout llInputCode = ViewFinder.findChildViewById(id, rootView);
      if (llInputCode == null) {
        break missingId;
      }

      id = R.id.ll_scan_qr;
      LinearLayout llScanQr = ViewFinder.findChildViewById(id, rootView);
      if (llScanQr == null) {
        break missingId;
      }

      // title_bar is required here like the plain views; a layout without it stops the bind even
      // if every other child is present.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_code_subtitle;
      TextView tvInputCodeSubtitle = ViewFinder.findChildViewById(id, rootView);
      if (tvInputCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_input_code_title;
      TextView tvInputCodeTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvInputCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_subtitle;
      TextView tvScanQrSubtitle = ViewFinder.findChildViewById(id, rootView);
      if (tvScanQrSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_title;
      TextView tvScanQrTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvScanQrTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityJoinOrganizationBinding((LinearLayout) rootView, ivPencil, ivQrCode,
          llInputCode, llScanQr, titleBar, tvInputCodeSubtitle, tvInputCodeTitle, tvMainTitle,
          tvScanQrSubtitle, tvScanQrTitle, tvSubTitle);
    }
    // Example: if iv_pencil is found but iv_qr_code is missing, the break happens with id equal to
    // R.id.iv_qr_code, and its package:type/entry name, ending in id/iv_qr_code, becomes part of
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
