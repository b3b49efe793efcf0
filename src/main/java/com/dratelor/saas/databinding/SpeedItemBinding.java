/*
 * Holds the speed_item layout: a RelativeLayout root with an arrow image and a text view. inflate
 * builds the tree and passes it to bind, which finds both children by id. bind returns the holder
 * when both exist; otherwise it throws a NullPointerException naming the first one absent.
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


public final class SpeedItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView speedTextview;

  private SpeedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView speedTextview) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.speedTextview = speedTextview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view joins the parent through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The image is looked up before the text view, so if both are gone the message names
    // arrow_img.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.speed_textview;
      TextView speedTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (speedTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so bind works only on a tree whose
      // root has that type.
      return new SpeedItemBinding((RelativeLayout) rootView, arrowImg, speedTextview);
    }
    // The numeric id from the failed lookup is turned into a resource name so the exception says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
