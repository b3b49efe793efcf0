/*
 * Binds the item_check_record_category_item layout, whose root is a LinearLayout holding a
 * settings image, a RecyclerView for photos and four text views. inflate builds the view tree and
 * calls bind. bind can also be called directly on a view inflated elsewhere, as long as its root
 * is a LinearLayout and all six ids resolve. The first id that resolves to nothing ends the
 * lookups with a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCheckRecordCategoryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSetting;

  /**
   * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recycleItemPhoto;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTilte;

  private ItemCheckRecordCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSetting, @NonNull RecyclerView recycleItemPhoto,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvSuggestion,
      @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.imgSetting = imgSetting;
    this.recycleItemPhoto = recycleItemPhoto;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvSuggestion = tvSuggestion;
    this.tvTilte = tvTilte;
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
  public static ItemCheckRecordCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRecordCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the root is added to parent as
    // its last child only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_record_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRecordCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_setting, recycle_item_photo, tv_score, tv_status,
    // tv_suggestion, tv_tilte, and the first missing one is the one reported.
    missingId: {
      id = R.id.img_setting;
      ImageView imgSetting = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.recycle_item_photo;
      RecyclerView recycleItemPhoto = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleItemPhoto == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTilte == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException at this
      // point.
      return new ItemCheckRecordCategoryItemBinding((LinearLayout) rootView, imgSetting,
          recycleItemPhoto, tvScore, tvStatus, tvSuggestion, tvTilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
