/*
 * Gives typed access to the two TextViews of the item_nvr_share_channel_view layout, under a
 * RelativeLayout root. inflate builds the root and forwards it to bind. bind looks up both
 * children by id and throws NullPointerException naming the first one missing; otherwise it
 * creates the instance through the private constructor.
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

import views.ViewFinder;


public final class ItemNvrShareChannelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNvrShareChannelCount;

  @NonNull
  public final TextView tvNvrShareChannelName;

  private ItemNvrShareChannelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNvrShareChannelCount, @NonNull TextView tvNvrShareChannelName) {
    this.rootView = rootView;
    this.tvNvrShareChannelCount = tvNvrShareChannelCount;
    this.tvNvrShareChannelName = tvNvrShareChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNvrShareChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNvrShareChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the result is the layout root that bind
    // expects; attachToParent then adds it by hand, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_nvr_share_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNvrShareChannelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // tv_nvr_share_channel_count is checked before tv_nvr_share_channel_name, so when both are
    // absent the count id is the one reported.
    missingId: {
      id = R.id.tv_nvr_share_channel_count;
      TextView tvNvrShareChannelCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNvrShareChannelCount == null) {
        break missingId;
      }

      id = R.id.tv_nvr_share_channel_name;
      TextView tvNvrShareChannelName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNvrShareChannelName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemNvrShareChannelViewBinding((RelativeLayout) rootView, tvNvrShareChannelCount,
          tvNvrShareChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
