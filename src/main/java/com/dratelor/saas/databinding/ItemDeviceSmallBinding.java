/*
 * Binds the item_device_small layout, whose root is a CardView, to eight typed children: an image
 * button, two image views, a LinearLayout and four text views. inflate builds the view tree
 * detached, optionally adds it to a parent, and calls bind. bind looks up each child in a fixed
 * order, and only after all eight are found does it call the private constructor, so every field
 * of a returned instance is non-null. A missing child ends the lookup with a NullPointerException
 * that names its id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemDeviceSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers can use card-specific methods without a
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton itemDeviceSmallMoreIb;

  @NonNull
  public final ImageView itemDeviceSmallOnlineIv;

  @NonNull
  public final TextView itemDeviceSmallShareTv;

  @NonNull
  public final ImageView itemDeviceSmallSnapIv;

  @NonNull
  public final TextView itemDeviceSmallTextTv;

  /**
   * Typed as LinearLayout rather than TextView, so bind's cast requires the view with this id to
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llOffLineSmall;

  @NonNull
  public final TextView tvOffLineHelpSmall;

  @NonNull
  public final TextView tvOffLineTimeSmall;

  private ItemDeviceSmallBinding(@NonNull CardView rootView,
      @NonNull ImageButton itemDeviceSmallMoreIb, @NonNull ImageView itemDeviceSmallOnlineIv,
      @NonNull TextView itemDeviceSmallShareTv, @NonNull ImageView itemDeviceSmallSnapIv,
      @NonNull TextView itemDeviceSmallTextTv, @NonNull LinearLayout llOffLineSmall,
      @NonNull TextView tvOffLineHelpSmall, @NonNull TextView tvOffLineTimeSmall) {
    this.rootView = rootView;
    this.itemDeviceSmallMoreIb = itemDeviceSmallMoreIb;
    this.itemDeviceSmallOnlineIv = itemDeviceSmallOnlineIv;
    this.itemDeviceSmallShareTv = itemDeviceSmallShareTv;
    this.itemDeviceSmallSnapIv = itemDeviceSmallSnapIv;
    this.itemDeviceSmallTextTv = itemDeviceSmallTextTv;
    this.llOffLineSmall = llOffLineSmall;
    this.tvOffLineHelpSmall = tvOffLineHelpSmall;
    this.tvOffLineTimeSmall = tvOffLineTimeSmall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView root is returned; with attachToParent true and a null
    // parent, the addView call below throws.
    View root = inflater.inflate(R.layout.item_device_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSmallBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.item_device_small_more_ib;
      ImageButton itemDeviceSmallMoreIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (itemDeviceSmallMoreIb == null) {
        break missingId;
      }

      id = R.id.item_device_small_online_iv;
      ImageView itemDeviceSmallOnlineIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemDeviceSmallOnlineIv == null) {
        break missingId;
      }

      id = R.id.item_device_small_share_tv;
      TextView itemDeviceSmallShareTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (itemDeviceSmallShareTv == null) {
        break missingId;
      }

      id = R.id.item_device_small_snap_iv;
      ImageView itemDeviceSmallSnapIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemDeviceSmallSnapIv == null) {
        break missingId;
      }

      id = R.id.item_device_small_text_tv;
      TextView itemDeviceSmallTextTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (itemDeviceSmallTextTv == null) {
        break missingId;
      }

      // The sixth lookup; if it fails, the five views already found are dropped and nothing is
      // built.
      id = R.id.ll_off_line_small;
      LinearLayout llOffLineSmall = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llOffLineSmall == null) {
        break missingId;
      }

      id = R.id.tv_off_line_help_small;
      TextView tvOffLineHelpSmall = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOffLineHelpSmall == null) {
        break missingId;
      }

      id = R.id.tv_off_line_time_small;
      TextView tvOffLineTimeSmall = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOffLineTimeSmall == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemDeviceSmallBinding((CardView) rootView, itemDeviceSmallMoreIb,
          itemDeviceSmallOnlineIv, itemDeviceSmallShareTv, itemDeviceSmallSnapIv,
          itemDeviceSmallTextTv, llOffLineSmall, tvOffLineHelpSmall, tvOffLineTimeSmall);
    }
    // Example: if only tv_off_line_time_small is missing, seven lookups succeed, the eighth
    // breaks, and the message is the fixed prefix followed by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
