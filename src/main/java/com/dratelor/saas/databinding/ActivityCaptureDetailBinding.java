/*
 * Binds the activity_capture_detail layout, whose root is a RelativeLayout, to twelve typed view
 * fields. These are two TextViews for cancel and confirm, a device-name EditText, three
 * RelativeLayouts, a title bar and five more TextViews. inflate creates the tree and calls bind.
 * bind looks each id up in turn and constructs the binding only after all twelve are found;
 * otherwise it throws, naming the missing id. The binding keeps no state beyond these references
 * and the root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityCaptureDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final RelativeLayout llBelongingArea;

  @NonNull
  public final RelativeLayout llDeviceType;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAccessMethod;

  @NonNull
  public final TextView tvAccessMethod2;

  @NonNull
  public final TextView tvBelongingArea;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Takes the views in the same order bind finds them. It performs no checks itself and relies on
   * bind to have rejected nulls.
   */
  private ActivityCaptureDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etDeviceName,
      @NonNull RelativeLayout llBelongingArea, @NonNull RelativeLayout llDeviceType,
      @NonNull RelativeLayout rlTitleBar, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAccessMethod, @NonNull TextView tvAccessMethod2,
      @NonNull TextView tvBelongingArea, @NonNull TextView tvDeviceCode,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etDeviceName = etDeviceName;
    this.llBelongingArea = llBelongingArea;
    this.llDeviceType = llDeviceType;
    this.rlTitleBar = rlTitleBar;
    this.titleBar = titleBar;
    this.tvAccessMethod = tvAccessMethod;
    this.tvAccessMethod2 = tvAccessMethod2;
    this.tvBelongingArea = tvBelongingArea;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceType = tvDeviceType;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root, which bind needs. With
    // true, inflate would return parent instead, and bind would cast and search from that.
    View root = inflater.inflate(R.layout.activity_capture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Twelve lookups run in field order, and each assignment to id comes before its lookup so the
    // break carries the right id. Example: if tv_access_method2 is absent, the eight earlier
    // lookups succeed, id holds R.id.tv_access_method2 at the break, and the last three views are
    // never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_belonging_area;
      RelativeLayout llBelongingArea = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBelongingArea == null) {
        break missingId;
      }

      id = R.id.ll_device_type;
      RelativeLayout llDeviceType = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDeviceType == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_access_method;
      TextView tvAccessMethod = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAccessMethod == null) {
        break missingId;
      }

      id = R.id.tv_access_method2;
      TextView tvAccessMethod2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAccessMethod2 == null) {
        break missingId;
      }

      id = R.id.tv_belonging_area;
      TextView tvBelongingArea = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBelongingArea == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceType == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. The root cast to RelativeLayout
      // throws ClassCastException if bind got a view of another type.
      return new ActivityCaptureDetailBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          etDeviceName, llBelongingArea, llDeviceType, rlTitleBar, titleBar, tvAccessMethod,
          tvAccessMethod2, tvBelongingArea, tvDeviceCode, tvDeviceType);
    }
    // Runs only after a break. The numeric id becomes its full resource name, so the message
    // points at the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
