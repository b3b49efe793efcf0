/*
 * Binds a selectable list row: a RelativeLayout root with an arrow ImageView and a TextView, both
 * required. inflate creates R.layout.list_item_select and passes the root to bind. bind looks up
 * iv_arrow, then tv_txt, and throws NullPointerException naming the first one absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ListItemSelectBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTxt;

  private ListItemSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root for bind; attaching, when asked, is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out leaves id at the failing lookup: if iv_arrow is found but tv_txt is not, the
    // message names tv_txt.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found, so a missing child
      // is reported before a wrong root type.
      return new ListItemSelectBinding((RelativeLayout) rootView, ivArrow, tvTxt);
    }
    // getResourceName converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
