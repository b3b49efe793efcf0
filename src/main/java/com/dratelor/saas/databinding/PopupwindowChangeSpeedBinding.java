/*
 * Binds the popupwindow_change_speed layout, giving typed access to its cancel button and the
 * RecyclerView that lists speeds. bind looks up button_cancel then rv_speed and throws with the
 * resource name of the first one missing. The inflate overloads only create the view and delegate
 * to it.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupwindowChangeSpeedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final RecyclerView rvSpeed;

  private PopupwindowChangeSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull RecyclerView rvSpeed) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.rvSpeed = rvSpeed;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChangeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChangeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.popupwindow_change_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChangeSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.rv_speed;
      RecyclerView rvSpeed = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSpeed == null) {
        break missingId;
      }

      // Built only when both lookups returned non-null; the root is cast to LinearLayout.
      return new PopupwindowChangeSpeedBinding((LinearLayout) rootView, buttonCancel, rvSpeed);
    }
    // At this point id still holds the failing lookup, button_cancel or rv_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
