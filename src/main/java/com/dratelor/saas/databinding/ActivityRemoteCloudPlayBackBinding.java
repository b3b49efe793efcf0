/*
 * Binds the activity_remote_cloud_play_back layout, whose RelativeLayout root holds an ImageView
 * and an included sub-layout. For the included part, bind finds its root view by the
 * layout_portrait id and passes it to ActivityRemoteCloudPlayBackPortraitBinding.bind. The
 * resulting nested binding is stored instead of the raw view, so callers reach the sub-layout's
 * children through layoutPortrait.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityRemoteCloudPlayBackBinding {
  private final RelativeLayout rootView;

  public final ImageView guidImageview;

  /**
   * A nested binding, not a View, built from the view with id layout_portrait.
   */
  public final ActivityRemoteCloudPlayBackPortraitBinding layoutPortrait;

  private ActivityRemoteCloudPlayBackBinding(RelativeLayout rootView,
      ImageView guidImageview,
      ActivityRemoteCloudPlayBackPortraitBinding layoutPortrait) {
    this.rootView = rootView;
    this.guidImageview = guidImageview;
    this.layoutPortrait = layoutPortrait;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRemoteCloudPlayBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRemoteCloudPlayBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_cloud_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRemoteCloudPlayBackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guid_imageview;
      ImageView guidImageview = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (guidImageview == null) {
        break missingId;
      }

      id = R.id.layout_portrait;
      // Kept as a plain View, because its children are resolved by the portrait binding's bind,
      // not here.
      View layoutPortrait = ViewFinder.findChildViewById(id, rootView);
      if (layoutPortrait == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ActivityRemoteCloudPlayBackPortraitBinding binding_layoutPortrait = ActivityRemoteCloudPlayBackPortraitBinding.bind(layoutPortrait);

      return new ActivityRemoteCloudPlayBackBinding((RelativeLayout) rootView, guidImageview,
          binding_layoutPortrait);
    }
    // Reached only through a break, with id set to whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
