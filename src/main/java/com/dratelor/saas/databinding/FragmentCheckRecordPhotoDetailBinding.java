/*
 * Wraps the inflated fragment_check_record_photo_detail layout so callers reach its RelativeLayout
 * root and its single ImageView img through final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind is the only code that constructs an instance, and it does
 * so only after the image view is found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentCheckRecordPhotoDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  private FragmentCheckRecordPhotoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckRecordPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckRecordPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_record_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckRecordPhotoDetailBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      // A null result leaves the labeled block and goes to the throw below, with id still set to
      // R.id.img. A non-null view of another class fails here instead, with a ClassCastException.
      ImageView img = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (img == null) {
        break missingId;
      }

      return new FragmentCheckRecordPhotoDetailBinding((RelativeLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
