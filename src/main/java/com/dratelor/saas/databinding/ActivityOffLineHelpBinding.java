/*
 * Binds the activity_off_line_help layout, rooted at a LinearLayout, to seven typed views,
 * including an editable device-name field and an image view. Trees reach bind either from inflate
 * or from the caller directly. bind resolves the seven ids in a fixed order and builds the binding
 * only if none is missing; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityOffLineHelpBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain LinearLayout, so the view under csiv_device_version must be a LinearLayout or
   * a subclass.
   */
  @NonNull
  public final LinearLayout csivDeviceVersion;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final RelativeLayout rlDeviceInfo;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * An EditText despite the tv prefix, so its text can be edited and read back through getText.
   */
  @NonNull
  public final EditText tvDeviceName;

  @NonNull
  public final TextView tvDeviceOnlineState;

  @NonNull
  public final TextView tvOffLineTimeHelp;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityOffLineHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csivDeviceVersion, @NonNull ImageView ivSnapshot,
      @NonNull RelativeLayout rlDeviceInfo, @NonNull MyTitleBar titleBar,
      @NonNull EditText tvDeviceName, @NonNull TextView tvDeviceOnlineState,
      @NonNull TextView tvOffLineTimeHelp) {
    this.rootView = rootView;
    this.csivDeviceVersion = csivDeviceVersion;
    this.ivSnapshot = ivSnapshot;
    this.rlDeviceInfo = rlDeviceInfo;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOnlineState = tvDeviceOnlineState;
    this.tvOffLineTimeHelp = tvOffLineTimeHelp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffLineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffLineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly below so bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_off_line_help, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffLineHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path with id left at the missing view. If
    // tv_device_name is absent, the four earlier lookups succeed and the exception names
    // tv_device_name.
    missingId: {
      id = R.id.csiv_device_version;
      LinearLayout csivDeviceVersion = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceVersion == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.rl_device_info;
      RelativeLayout rlDeviceInfo = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlDeviceInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      // If the layout declares a TextView under this id, the EditText cast throws
      // ClassCastException before the null check runs.
      EditText tvDeviceName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_online_state;
      TextView tvDeviceOnlineState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_off_line_time_help;
      TextView tvOffLineTimeHelp = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOffLineTimeHelp == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityOffLineHelpBinding((LinearLayout) rootView, csivDeviceVersion, ivSnapshot,
          rlDeviceInfo, titleBar, tvDeviceName, tvDeviceOnlineState, tvOffLineTimeHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
