/*
 * Holds typed references to the item_nvr_header layout, a CardView root with three ImageButtons,
 * an ImageView and a TextView. inflate creates the root and passes it to bind. bind resolves the
 * five children by id in order and builds the instance through the private constructor only if all
 * are present; otherwise it throws NullPointerException naming the first missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemNvrHeaderBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind requires the root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton itemNvrHeaderArrowIb;

  @NonNull
  public final ImageButton itemNvrHeaderMoreIb;

  @NonNull
  public final ImageView itemNvrHeaderOnlineIv;

  @NonNull
  public final TextView itemNvrHeaderTextTv;

  @NonNull
  public final ImageButton itemNvrHeaderUpdateIb;

  private ItemNvrHeaderBinding(@NonNull CardView rootView,
      @NonNull ImageButton itemNvrHeaderArrowIb, @NonNull ImageButton itemNvrHeaderMoreIb,
      @NonNull ImageView itemNvrHeaderOnlineIv, @NonNull TextView itemNvrHeaderTextTv,
      @NonNull ImageButton itemNvrHeaderUpdateIb) {
    this.rootView = rootView;
    this.itemNvrHeaderArrowIb = itemNvrHeaderArrowIb;
    this.itemNvrHeaderMoreIb = itemNvrHeaderMoreIb;
    this.itemNvrHeaderOnlineIv = itemNvrHeaderOnlineIv;
    this.itemNvrHeaderTextTv = itemNvrHeaderTextTv;
    this.itemNvrHeaderUpdateIb = itemNvrHeaderUpdateIb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNvrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNvrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below, so bind gets
    // the CardView root and not parent.
    View root = inflater.inflate(R.layout.item_nvr_header, parent, false);
    // attachToParent true with a null parent fails at parent.addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNvrHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each id is set before its lookup, so a break leaves the missing id in id; a found view of
    // another class throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.item_nvr_header_arrow_ib;
      ImageButton itemNvrHeaderArrowIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (itemNvrHeaderArrowIb == null) {
        break missingId;
      }

      id = R.id.item_nvr_header_more_ib;
      ImageButton itemNvrHeaderMoreIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (itemNvrHeaderMoreIb == null) {
        break missingId;
      }

      id = R.id.item_nvr_header_online_iv;
      ImageView itemNvrHeaderOnlineIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemNvrHeaderOnlineIv == null) {
        break missingId;
      }

      id = R.id.item_nvr_header_text_tv;
      TextView itemNvrHeaderTextTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (itemNvrHeaderTextTv == null) {
        break missingId;
      }

      id = R.id.item_nvr_header_update_ib;
      ImageButton itemNvrHeaderUpdateIb = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (itemNvrHeaderUpdateIb == null) {
        break missingId;
      }

      return new ItemNvrHeaderBinding((CardView) rootView, itemNvrHeaderArrowIb, itemNvrHeaderMoreIb,
          itemNvrHeaderOnlineIv, itemNvrHeaderTextTv, itemNvrHeaderUpdateIb);
    }
    // Only reached on a break; for example, a missing item_nvr_header_update_ib is reported after
    // the four earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
