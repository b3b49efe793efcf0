/*
 * Binds the remotelist_layout_line layout, a LinearLayout root that holds one ListView, into a
 * typed object. RemoteLayoutLineBinding.bind calls bind here on its included list, while the
 * inflate overloads serve callers that create the layout on its own.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class RemotelistLayoutLineBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView videolist;

  private RemotelistLayoutLineBinding(@NonNull LinearLayout rootView,
      @NonNull ListView videolist) {
    this.rootView = rootView;
    this.videolist = videolist;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemotelistLayoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotelistLayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remotelist_layout_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemotelistLayoutLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports videolist.
      id = R.id.videolist;
      ListView videolist = (ListView) ViewFinder.findChildViewById(id, rootView);
      if (videolist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails with ClassCastException.
      return new RemotelistLayoutLineBinding((LinearLayout) rootView, videolist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
