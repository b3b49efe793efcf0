/*
 * Binds item_main_search_nvr_header, a LinearLayout root with an ImageButton, two ImageViews and
 * two TextViews. Either inflate overload ends in bind, which fetches the five children one after
 * another, casting each to its field's type. The binding is built only when every lookup succeeds.
 * Otherwise the labelled block is left early and a NullPointerException names the id that failed.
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

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemMainSearchNvrHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is an ImageButton, not an ImageView, so the cast in bind requires the child with
   * this id to be an ImageButton.
   */
  @NonNull
  public final ImageButton itemMainSearchHeaderArrowIb;

  @NonNull
  public final ImageView ivIconMainItemType;

  @NonNull
  public final ImageView searchDeviceNvrItemMore;

  @NonNull
  public final TextView tvItemMainSearchNvrHeader;

  @NonNull
  public final TextView tvItemMainSearchNvrOnlineState;

  private ItemMainSearchNvrHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton itemMainSearchHeaderArrowIb, @NonNull ImageView ivIconMainItemType,
      @NonNull ImageView searchDeviceNvrItemMore, @NonNull TextView tvItemMainSearchNvrHeader,
      @NonNull TextView tvItemMainSearchNvrOnlineState) {
    this.rootView = rootView;
    this.itemMainSearchHeaderArrowIb = itemMainSearchHeaderArrowIb;
    this.ivIconMainItemType = ivIconMainItemType;
    this.searchDeviceNvrItemMore = searchDeviceNvrItemMore;
    this.tvItemMainSearchNvrHeader = tvItemMainSearchNvrHeader;
    this.tvItemMainSearchNvrOnlineState = tvItemMainSearchNvrOnlineState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSearchNvrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, layout params declared on the root are not applied by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSearchNvrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_search_nvr_header, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSearchNvrHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The checks run in this order: arrow button, type icon, more icon, header text, online-state
    // text. Only the first missing one is reported.
    missingId: {
      id = R.id.item_main_search_header_arrow_ib;
      // A view with this id that is not an ImageButton throws ClassCastException here, before the
      // null check.
      ImageButton itemMainSearchHeaderArrowIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (itemMainSearchHeaderArrowIb == null) {
        break missingId;
      }

      id = R.id.iv_icon_main_item_type;
      ImageView ivIconMainItemType = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivIconMainItemType == null) {
        break missingId;
      }

      id = R.id.search_device_nvr_item_more;
      ImageView searchDeviceNvrItemMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (searchDeviceNvrItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_main_search_nvr_header;
      TextView tvItemMainSearchNvrHeader = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMainSearchNvrHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_main_search_nvr_online_state;
      TextView tvItemMainSearchNvrOnlineState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMainSearchNvrOnlineState == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type fails here even after
      // all children were found.
      return new ItemMainSearchNvrHeaderBinding((LinearLayout) rootView, itemMainSearchHeaderArrowIb,
          ivIconMainItemType, searchDeviceNvrItemMore, tvItemMainSearchNvrHeader,
          tvItemMainSearchNvrOnlineState);
    }
    // The message ends with the full resource name, for example one ending in
    // id/search_device_nvr_item_more when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
