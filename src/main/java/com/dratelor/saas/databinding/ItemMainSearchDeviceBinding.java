/*
 * Binds item_main_search_device, a LinearLayout root holding two ImageViews, two TextViews and one
 * plain View. inflate builds the tree and passes its root to bind. bind resolves the five children
 * in declaration order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. All fields are final, so the binding keeps the views found at bind time.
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

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemMainSearchDeviceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMainItemType;

  @NonNull
  public final ImageView searchDeviceItemMore;

  @NonNull
  public final TextView tvItemMainSearchDeviceHeader;

  @NonNull
  public final TextView tvItemMainSearchDeviceOnlineState;

  /**
   * Typed as a plain View. bind does no cast for it, so any view type with this id is accepted.
   */
  @NonNull
  public final View vMainChildMarginLeft;

  private ItemMainSearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconMainItemType, @NonNull ImageView searchDeviceItemMore,
      @NonNull TextView tvItemMainSearchDeviceHeader,
      @NonNull TextView tvItemMainSearchDeviceOnlineState, @NonNull View vMainChildMarginLeft) {
    this.rootView = rootView;
    this.iconMainItemType = iconMainItemType;
    this.searchDeviceItemMore = searchDeviceItemMore;
    this.tvItemMainSearchDeviceHeader = tvItemMainSearchDeviceHeader;
    this.tvItemMainSearchDeviceOnlineState = tvItemMainSearchDeviceOnlineState;
    this.vMainChildMarginLeft = vMainChildMarginLeft;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the new root instead of parent, and bind depends on
    // that.
    View root = inflater.inflate(R.layout.item_main_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSearchDeviceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Example: if tv_item_main_search_device_header and v_main_child_margin_left are both absent,
    // the break at the header check fires first, so the message names the header id.
    missingId: {
      id = R.id.icon_main_item_type;
      ImageView iconMainItemType = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconMainItemType == null) {
        break missingId;
      }

      id = R.id.search_device_item_more;
      ImageView searchDeviceItemMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (searchDeviceItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_main_search_device_header;
      TextView tvItemMainSearchDeviceHeader = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMainSearchDeviceHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_main_search_device_online_state;
      TextView tvItemMainSearchDeviceOnlineState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMainSearchDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.v_main_child_margin_left;
      // Unlike the other lookups, this result is used as it is, with no cast.
      View vMainChildMarginLeft = ViewFinder.findChildViewById(id, rootView);
      if (vMainChildMarginLeft == null) {
        break missingId;
      }

      return new ItemMainSearchDeviceBinding((LinearLayout) rootView, iconMainItemType,
          searchDeviceItemMore, tvItemMainSearchDeviceHeader, tvItemMainSearchDeviceOnlineState,
          vMainChildMarginLeft);
    }
    // id still holds the id of the failed lookup, because every break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
