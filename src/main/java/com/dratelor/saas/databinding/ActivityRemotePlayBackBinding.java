/*
 * Wraps the views of the activity_remote_play_back layout so callers get typed references instead
 * of searching the tree themselves. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child by id, hands the layout_portrait child to the portrait
 * binding's bind, and builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first id not found.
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


public final class ActivityRemotePlayBackBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guidImageview;

  @NonNull
  public final ActivityRemotePlayBackPortraitBinding layoutPortrait;

  @NonNull
  public final TextView tvGoBackToLiving;

  private ActivityRemotePlayBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guidImageview, @NonNull ActivityRemotePlayBackPortraitBinding layoutPortrait,
      @NonNull TextView tvGoBackToLiving) {
    this.rootView = rootView;
    this.guidImageview = guidImageview;
    this.layoutPortrait = layoutPortrait;
    this.tvGoBackToLiving = tvGoBackToLiving;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemotePlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemotePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // since bind casts that view to RelativeLayout; when attaching is requested the root is added
    // to the parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_remote_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemotePlayBackBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.guid_imageview;
      ImageView guidImageview = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (guidImageview == null) {
        break missingId;
      }

      id = R.id.layout_portrait;
      View layoutPortrait = ViewFinder.findChildViewById(id, rootView);
      if (layoutPortrait == null) {
        break missingId;
      }
      // The portrait section is wrapped in its own binding right after its null check and before
      // the next lookup runs.
      ActivityRemotePlayBackPortraitBinding binding_layoutPortrait = ActivityRemotePlayBackPortraitBinding.bind(layoutPortrait);

      id = R.id.tv_go_back_to_living;
      TextView tvGoBackToLiving = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGoBackToLiving == null) {
        break missingId;
      }

      return new ActivityRemotePlayBackBinding((RelativeLayout) rootView, guidImageview,
          binding_layoutPortrait, tvGoBackToLiving);
    }
    // Reached only by a break, so id still holds the lookup that returned null, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
