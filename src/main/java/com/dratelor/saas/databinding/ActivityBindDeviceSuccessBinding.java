/*
 * Binds the activity_bind_device_success layout. inflate creates the view tree and passes its root
 * to bind. bind fetches four views by id in a fixed order and returns them, with the root, in one
 * holder of final fields, or throws if any of them is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityBindDeviceSuccessBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivCloseName;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvGo;

  /**
   * This constructor is private and called only from bind after all four lookups succeed, so each
   * field is non-null.
   */
  private ActivityBindDeviceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeviceName, @NonNull ImageView ivCloseName,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.ivCloseName = ivCloseName;
    this.titleBar = titleBar;
    this.tvGo = tvGo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, not parent, because attachToRoot is false;
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_bind_device_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in this order: et_device_name, iv_close_name, title_bar, tv_go. If only
    // tv_go is missing, the first three succeed and the error names tv_go.
    missingId: {
      id = R.id.et_device_name;
      EditText etDeviceName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_close_name;
      ImageView ivCloseName = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCloseName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a view of another type fails with ClassCastException
      // instead of the missing-view error.
      return new ActivityBindDeviceSuccessBinding((LinearLayout) rootView, etDeviceName,
          ivCloseName, titleBar, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
