/*
 * Binds the item_video_list_empty layout, rooted in a LinearLayout, to a Button, an ImageView and
 * two TextViews. inflate creates the view tree detached, adds it to a parent when asked, and then
 * calls bind. bind resolves the four children by id, starting with btn_enter. It constructs the
 * binding only when every lookup succeeds and otherwise throws an exception naming the first id
 * that was absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemVideoListEmptyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOffline;

  private ItemVideoListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull ImageView ivDeviceImg, @NonNull TextView tvDeviceName,
      @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.ivDeviceImg = ivDeviceImg;
    this.tvDeviceName = tvDeviceName;
    this.tvOffline = tvOffline;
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
  public static ItemVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the conditional addView below is the only place it is
    // attached.
    View root = inflater.inflate(R.layout.item_video_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // btn_enter is checked first, so a layout missing both btn_enter and tv_offline reports
      // btn_enter.
      id = R.id.btn_enter;
      Button btnEnter = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      // This lookup runs only after the three earlier lookups succeeded, so tv_offline is reported
      // only if it alone is missing.
      TextView tvOffline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOffline == null) {
        break missingId;
      }

      // Every argument passed here has passed its null check, and the root cast fails with
      // ClassCastException unless the root is a LinearLayout.
      return new ItemVideoListEmptyBinding((LinearLayout) rootView, btnEnter, ivDeviceImg,
          tvDeviceName, tvOffline);
    }
    // getResourceName converts the numeric id into its resource name string so the message reads
    // as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
