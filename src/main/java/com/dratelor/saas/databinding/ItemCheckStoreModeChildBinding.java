/*
 * Binds the item_check_store_mode_child layout: a LinearLayout root with a help image, a
 * RadioGroup, two RadioButtons, a photo RecyclerView and three text views. inflate builds the
 * tree, and bind resolves eight ids in sequence. bind stops at the first missing id and reports it
 * in a NullPointerException. The radio buttons and the group are bound as separate fields; this
 * class neither links them nor sets a checked state.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCheckStoreModeChildBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCheckStoreHelp;

  @NonNull
  public final RadioButton rbItemCheckStoreNeed;

  @NonNull
  public final RadioButton rbItemCheckStoreUnneed;

  @NonNull
  public final RecyclerView recycleItemCheckStorePhoto;

  /**
   * Held separately from the two buttons; bind finds it by its own id, after the buttons and the
   * RecyclerView.
   */
  @NonNull
  public final RadioGroup rgItemCheckStore;

  @NonNull
  public final TextView tvItemCheckStoreContent;

  @NonNull
  public final TextView tvItemCheckStoreName;

  @NonNull
  public final TextView tvItemCheckStorePoint;

  private ItemCheckStoreModeChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCheckStoreHelp, @NonNull RadioButton rbItemCheckStoreNeed,
      @NonNull RadioButton rbItemCheckStoreUnneed, @NonNull RecyclerView recycleItemCheckStorePhoto,
      @NonNull RadioGroup rgItemCheckStore, @NonNull TextView tvItemCheckStoreContent,
      @NonNull TextView tvItemCheckStoreName, @NonNull TextView tvItemCheckStorePoint) {
    this.rootView = rootView;
    this.ivItemCheckStoreHelp = ivItemCheckStoreHelp;
    this.rbItemCheckStoreNeed = rbItemCheckStoreNeed;
    this.rbItemCheckStoreUnneed = rbItemCheckStoreUnneed;
    this.recycleItemCheckStorePhoto = recycleItemCheckStorePhoto;
    this.rgItemCheckStore = rgItemCheckStore;
    this.tvItemCheckStoreContent = tvItemCheckStoreContent;
    this.tvItemCheckStoreName = tvItemCheckStoreName;
    this.tvItemCheckStorePoint = tvItemCheckStorePoint;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStoreModeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStoreModeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the root is attached only by the addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_store_mode_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStoreModeChildBinding bind(@NonNull View rootView) {
    int id;
    // A failure partway through, for example at rb_item_check_store_unneed, leaves id at that
    // value and skips the remaining five lookups before the message is built.
    missingId: {
      id = R.id.iv_item_check_store_help;
      ImageView ivItemCheckStoreHelp = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemCheckStoreHelp == null) {
        break missingId;
      }

      id = R.id.rb_item_check_store_need;
      RadioButton rbItemCheckStoreNeed = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbItemCheckStoreNeed == null) {
        break missingId;
      }

      id = R.id.rb_item_check_store_unneed;
      RadioButton rbItemCheckStoreUnneed = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbItemCheckStoreUnneed == null) {
        break missingId;
      }

      id = R.id.recycle_item_check_store_photo;
      // The cast assumes the view with this id is a RecyclerView; a different class under that id
      // throws ClassCastException instead of the missing-view error.
      RecyclerView recycleItemCheckStorePhoto =
          (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleItemCheckStorePhoto == null) {
        break missingId;
      }

      id = R.id.rg_item_check_store;
      RadioGroup rgItemCheckStore = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgItemCheckStore == null) {
        break missingId;
      }

      id = R.id.tv_item_check_store_content;
      TextView tvItemCheckStoreContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemCheckStoreContent == null) {
        break missingId;
      }

      id = R.id.tv_item_check_store_name;
      TextView tvItemCheckStoreName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemCheckStoreName == null) {
        break missingId;
      }

      id = R.id.tv_item_check_store_point;
      TextView tvItemCheckStorePoint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemCheckStorePoint == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root itself must be a
      // LinearLayout.
      return new ItemCheckStoreModeChildBinding((LinearLayout) rootView, ivItemCheckStoreHelp,
          rbItemCheckStoreNeed, rbItemCheckStoreUnneed, recycleItemCheckStorePhoto,
          rgItemCheckStore, tvItemCheckStoreContent, tvItemCheckStoreName, tvItemCheckStorePoint);
    }
    // The numeric id is turned into its resource name so that the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
