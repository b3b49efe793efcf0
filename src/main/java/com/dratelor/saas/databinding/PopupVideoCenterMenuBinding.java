/*
 * Binds the popup_video_center_menu layout, whose five text views (all videos, area, favorites,
 * sort and switch to small card) are exposed as final fields once found. Callers either inflate a
 * new view through the inflate overloads or wrap an existing one with bind. In both cases bind
 * checks the ids in a fixed order and throws on the first absent one, so a returned binding never
 * holds a null view. The root must be a LinearLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupVideoCenterMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllVideos;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSwitchToSmallCard;

  private PopupVideoCenterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllVideos, @NonNull TextView tvArea, @NonNull TextView tvFavorites,
      @NonNull TextView tvSort, @NonNull TextView tvSwitchToSmallCard) {
    this.rootView = rootView;
    this.tvAllVideos = tvAllVideos;
    this.tvArea = tvArea;
    this.tvFavorites = tvFavorites;
    this.tvSort = tvSort;
    this.tvSwitchToSmallCard = tvSwitchToSmallCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_video_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoCenterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it names
    // exactly the view that was not found.
    missingId: {
      id = R.id.tv_all_videos;
      TextView tvAllVideos = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAllVideos == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_small_card;
      TextView tvSwitchToSmallCard = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSwitchToSmallCard == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a LinearLayout,
      // even when all five children were found.
      return new PopupVideoCenterMenuBinding((LinearLayout) rootView, tvAllVideos, tvArea,
          tvFavorites, tvSort, tvSwitchToSmallCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
