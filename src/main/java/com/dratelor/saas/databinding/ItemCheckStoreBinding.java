/*
 * Binds the item_check_store layout, a RelativeLayout root with a distance text and a name text.
 * Both inflate overloads end in bind, which finds the two text views in that order and builds the
 * binding only when both exist. Otherwise bind throws with the first missing id's name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCheckStoreBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemCheckStoreDistance;

  @NonNull
  public final TextView tvItemCheckStoreName;

  private ItemCheckStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemCheckStoreDistance, @NonNull TextView tvItemCheckStoreName) {
    this.rootView = rootView;
    this.tvItemCheckStoreDistance = tvItemCheckStoreDistance;
    this.tvItemCheckStoreName = tvItemCheckStoreName;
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
  public static ItemCheckStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below adds the root only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_check_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStoreBinding bind(@NonNull View rootView) {
    int id;
    // If the distance view is missing, the name view is never looked up, so in that case the error
    // always names the distance id.
    missingId: {
      id = R.id.tv_item_check_store_distance;
      TextView tvItemCheckStoreDistance = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemCheckStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_check_store_name;
      TextView tvItemCheckStoreName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemCheckStoreName == null) {
        break missingId;
      }

      // Both text views were found by this point, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new ItemCheckStoreBinding((RelativeLayout) rootView, tvItemCheckStoreDistance,
          tvItemCheckStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
