/*
 * Wraps the mytitlebar_layout title bar, holding its left and right containers, texts and images,
 * the centre title, and a second reference to the root. inflate creates the tree and calls bind,
 * which checks the required children in a fixed order and builds the holder only when all of them
 * are present. The first child that is missing stops binding with a NullPointerException that
 * names its resource id.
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


public final class MytitlebarLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightImage2;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightText;

  /**
   * Holds the same object as rootView, obtained by casting the bound root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  private MytitlebarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
      @NonNull RelativeLayout leftLayout, @NonNull TextView leftText,
      @NonNull ImageView rightImage, @NonNull ImageView rightImage2,
      @NonNull RelativeLayout rightLayout, @NonNull TextView rightText,
      @NonNull RelativeLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.rightImage = rightImage;
    this.rightImage2 = rightImage2;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.mytitlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytitlebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left_image, left_layout, left_text, right_image, right_image2, right_layout,
    // right_text, then title; id always holds the one in progress, so a failure at right_image2,
    // for example, reports that name.
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image2;
      ImageView rightImage2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (rightText == null) {
        break missingId;
      }

      // No lookup is needed for root, so id is left unchanged and cannot be reported as missing;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, so either field reaches the bar's outer
      // layout.
      return new MytitlebarLayoutBinding((RelativeLayout) rootView, leftImage, leftLayout, leftText,
          rightImage, rightImage2, rightLayout, rightText, root, title);
    }
    // Reached only through a break, with id naming the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
