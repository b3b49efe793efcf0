/*
 * Binds the fragment_photo_video layout. inflate creates the view tree, and bind resolves three
 * required children by id, building the binding only when all three are present. The empty_layout
 * child is wrapped in its own RecordVideosEmptyBinding, while the grid and the delete label are
 * stored as plain views.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.StickyGridHeadersGridView;

import views.ViewFinder;


public final class FragmentPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecordVideosEmptyBinding emptyLayout;

  @NonNull
  public final StickyGridHeadersGridView gridPhotoVideo;

  @NonNull
  public final TextView tvPhotoVideoDelete;

  private FragmentPhotoVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecordVideosEmptyBinding emptyLayout,
      @NonNull StickyGridHeadersGridView gridPhotoVideo,
      @NonNull TextView tvPhotoVideoDelete) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.gridPhotoVideo = gridPhotoVideo;
    this.tvPhotoVideoDelete = tvPhotoVideoDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewFinder.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }
      // Created right after the null check and before the grid lookup. If empty_layout is present
      // but grid_photo_video is not, this binding is built and then dropped when the break runs.
      RecordVideosEmptyBinding binding_emptyLayout = RecordVideosEmptyBinding.bind(emptyLayout);

      id = R.id.grid_photo_video;
      StickyGridHeadersGridView gridPhotoVideo = ViewFinder.findChildViewById(id, rootView);
      if (gridPhotoVideo == null) {
        break missingId;
      }

      id = R.id.tv_photo_video_delete;
      TextView tvPhotoVideoDelete = ViewFinder.findChildViewById(id, rootView);
      if (tvPhotoVideoDelete == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new FragmentPhotoVideoBinding((RelativeLayout) rootView, binding_emptyLayout,
          gridPhotoVideo, tvPhotoVideoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
