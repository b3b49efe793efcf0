/*
 * Binds the item_check_store_sim layout, a LinearLayout root with a photo RecyclerView and four
 * text views. It resolves the same ids as the category item binding except img_setting. bind
 * checks them in order and builds the binding only when all five are present.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCheckStoreSimBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemCheckStoreSimBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleItemPhoto, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvSuggestion, @NonNull TextView tvTilte) {
    this.rootView = rootView;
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
  public static ItemCheckStoreSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStoreSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which runs only for attachToParent true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_check_store_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStoreSimBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, a missing tv_status breaks out after
    // recycle_item_photo and tv_score were found, leaving id at R.id.tv_status for the message.
    missingId: {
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

      // The root is cast to LinearLayout; a root of another class throws ClassCastException here.
      return new ItemCheckStoreSimBinding((LinearLayout) rootView, recycleItemPhoto, tvScore,
          tvStatus, tvSuggestion, tvTilte);
    }
    // The message uses the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
