/*
 * Binds the empty-state layout: an image and a text view inside a RelativeLayout root, which is
 * exposed both through getRoot and as rlEmpty. Both inflate overloads feed bind, which looks up
 * the two children by ID and throws naming the first missing one.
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


public final class EmptyLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDataEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvDataEmpty;

  /**
   * Private; in bind, rootView and rlEmpty are the same object.
   */
  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDataEmpty,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.imgDataEmpty = imgDataEmpty;
    this.rlEmpty = rlEmpty;
    this.tvDataEmpty = tvDataEmpty;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; addView
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_dataEmpty;
      ImageView imgDataEmpty = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgDataEmpty == null) {
        break missingId;
      }

      // No lookup: the root itself is the rlEmpty layout, so this step cannot break.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      id = R.id.tv_dataEmpty;
      TextView tvDataEmpty = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDataEmpty == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((RelativeLayout) rootView, imgDataEmpty, rlEmpty, tvDataEmpty);
    }
    // id is still the last ID tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
