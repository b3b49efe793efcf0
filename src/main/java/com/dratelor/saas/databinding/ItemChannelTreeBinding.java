/*
 * Holds typed references to the views of the item_channel_tree layout: a checkbox, two images, a
 * text view and the root RelativeLayout. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each required view by id and hands the results to the private constructor. If any lookup
 * yields null, bind stops and throws with the missing id's name, so every binding it returns has
 * all fields set.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemChannelTreeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxDevice;

  @NonNull
  public final ImageView itemChannelTreeExpandIv;

  @NonNull
  public final ImageView itemChannelTreeIconIv;

  @NonNull
  public final TextView itemChannelTreeNameIv;

  /**
   * Refers to the same object as rootView, because bind passes the root view in for both.
   */
  @NonNull
  public final RelativeLayout rlItemTree;

  private ItemChannelTreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxDevice, @NonNull ImageView itemChannelTreeExpandIv,
      @NonNull ImageView itemChannelTreeIconIv, @NonNull TextView itemChannelTreeNameIv,
      @NonNull RelativeLayout rlItemTree) {
    this.rootView = rootView;
    this.checkboxDevice = checkboxDevice;
    this.itemChannelTreeExpandIv = itemChannelTreeExpandIv;
    this.itemChannelTreeIconIv = itemChannelTreeIconIv;
    this.itemChannelTreeNameIv = itemChannelTreeNameIv;
    this.rlItemTree = rlItemTree;
  }

  @NonNull
  public View getRoot() {
    // Returns the root as a plain View by delegating to getRootLayout, so both getters give the
    // same object.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemChannelTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left false here and done by addView below, so calling with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelTreeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so when a lookup fails the break leaves id naming the missing
    // view. Lookups run in a fixed order and only the first absent view is reported.
    missingId: {
      id = R.id.checkbox_device;
      CheckBox checkboxDevice = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxDevice == null) {
        break missingId;
      }

      id = R.id.item_channel_tree_expand_iv;
      ImageView itemChannelTreeExpandIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemChannelTreeExpandIv == null) {
        break missingId;
      }

      id = R.id.item_channel_tree_icon_iv;
      ImageView itemChannelTreeIconIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemChannelTreeIconIv == null) {
        break missingId;
      }

      id = R.id.item_channel_tree_name_iv;
      TextView itemChannelTreeNameIv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (itemChannelTreeNameIv == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlItemTree = (RelativeLayout) rootView;

      return new ItemChannelTreeBinding((RelativeLayout) rootView, checkboxDevice,
          itemChannelTreeExpandIv, itemChannelTreeIconIv, itemChannelTreeNameIv, rlItemTree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
