/*
 * Binds the item_hard_disk_view layout, a LinearLayout holding a CustomSettingItemView, a
 * ProgressBar and three TextViews. inflate creates the views and forwards the root to bind, which
 * resolves all five children before building the holder with final fields. A failed lookup at any
 * step throws NullPointerException naming that id, and no binding is returned.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;

import views.ViewFinder;


public final class ItemHardDiskViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSettingItemView csivStorageStatus;

  @NonNull
  public final ProgressBar pbStorage;

  @NonNull
  public final TextView tvStorageTotal;

  @NonNull
  public final TextView tvStorageUsed;

  @NonNull
  public final TextView tvStorageUsedAndTotal;

  private ItemHardDiskViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView csivStorageStatus, @NonNull ProgressBar pbStorage,
      @NonNull TextView tvStorageTotal, @NonNull TextView tvStorageUsed,
      @NonNull TextView tvStorageUsedAndTotal) {
    this.rootView = rootView;
    this.csivStorageStatus = csivStorageStatus;
    this.pbStorage = pbStorage;
    this.tvStorageTotal = tvStorageTotal;
    this.tvStorageUsed = tvStorageUsed;
    this.tvStorageUsedAndTotal = tvStorageUsedAndTotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardDiskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and never attaches. The root's own
    // layout params are therefore not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardDiskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hard_disk_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardDiskViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // id always holds the id being looked up when a break happens, so after the block it names the
    // child that was not found. For example, a missing pb_storage leaves id equal to
    // R.id.pb_storage.
    missingId: {
      id = R.id.csiv_storage_status;
      // The result is cast to CustomSettingItemView, so a view with this id of a different type
      // throws ClassCastException rather than being reported as missing.
      CustomSettingItemView csivStorageStatus = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivStorageStatus == null) {
        break missingId;
      }

      id = R.id.pb_storage;
      ProgressBar pbStorage = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pbStorage == null) {
        break missingId;
      }

      id = R.id.tv_storage_total;
      TextView tvStorageTotal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStorageTotal == null) {
        break missingId;
      }

      id = R.id.tv_storage_used;
      TextView tvStorageUsed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStorageUsed == null) {
        break missingId;
      }

      id = R.id.tv_storage_used_and_total;
      TextView tvStorageUsedAndTotal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStorageUsedAndTotal == null) {
        break missingId;
      }

      return new ItemHardDiskViewBinding((LinearLayout) rootView, csivStorageStatus, pbStorage,
          tvStorageTotal, tvStorageUsed, tvStorageUsedAndTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
