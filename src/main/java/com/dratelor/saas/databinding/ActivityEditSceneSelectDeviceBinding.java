/*
 * Wraps the activity_edit_scene_select_device layout in an object holding its root and eight child
 * views, including an EditText, a RecyclerView and two containers. The inflate overloads inflate
 * the layout detached and delegate to bind, which can also be called on a root inflated elsewhere.
 * bind builds the instance only when all eight views are present, so every public field is
 * non-null and fixed once constructed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityEditSceneSelectDeviceBinding {
  /**
   * The same object bind received; getRoot hands it back without another lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchContent;

  @NonNull
  public final ImageView ivClearSearchContent;

  @NonNull
  public final LinearLayout llSceneSelectDeviceTitle;

  @NonNull
  public final RelativeLayout rlBottomSceneList;

  @NonNull
  public final LinearLayout rlTitleSearch;

  @NonNull
  public final RecyclerView rvSelectedDeviceList;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvConfirmSelectDevice;

  /**
   * Private, so only a fully checked set of views can reach it; callers go through bind.
   */
  private ActivityEditSceneSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchContent, @NonNull ImageView ivClearSearchContent,
      @NonNull LinearLayout llSceneSelectDeviceTitle, @NonNull RelativeLayout rlBottomSceneList,
      @NonNull LinearLayout rlTitleSearch, @NonNull RecyclerView rvSelectedDeviceList,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvConfirmSelectDevice) {
    this.rootView = rootView;
    this.edtSearchContent = edtSearchContent;
    this.ivClearSearchContent = ivClearSearchContent;
    this.llSceneSelectDeviceTitle = llSceneSelectDeviceTitle;
    this.rlBottomSceneList = rlBottomSceneList;
    this.rlTitleSearch = rlTitleSearch;
    this.rvSelectedDeviceList = rvSelectedDeviceList;
    this.tvCancelSearch = tvCancelSearch;
    this.tvConfirmSelectDevice = tvConfirmSelectDevice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityEditSceneSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSceneSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the flag only decides whether the root is added to parent
    // afterwards. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit_scene_select_device, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast to one when the instance is built.
   */
  @NonNull
  public static ActivityEditSceneSelectDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from any check leaves this block past the return, so control reaches the throw with
    // id naming the lookup that failed.
    missingId: {
      id = R.id.edt_search_content;
      EditText edtSearchContent = ViewFinder.findChildViewById(id, rootView);
      if (edtSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_content;
      ImageView ivClearSearchContent = ViewFinder.findChildViewById(id, rootView);
      if (ivClearSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_scene_select_device_title;
      LinearLayout llSceneSelectDeviceTitle = ViewFinder.findChildViewById(id, rootView);
      if (llSceneSelectDeviceTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom_scene_list;
      RelativeLayout rlBottomSceneList = ViewFinder.findChildViewById(id, rootView);
      if (rlBottomSceneList == null) {
        break missingId;
      }

      id = R.id.rl_title_search;
      LinearLayout rlTitleSearch = ViewFinder.findChildViewById(id, rootView);
      if (rlTitleSearch == null) {
        break missingId;
      }

      id = R.id.rv_selected_device_list;
      RecyclerView rvSelectedDeviceList = ViewFinder.findChildViewById(id, rootView);
      if (rvSelectedDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewFinder.findChildViewById(id, rootView);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_confirm_select_device;
      TextView tvConfirmSelectDevice = ViewFinder.findChildViewById(id, rootView);
      if (tvConfirmSelectDevice == null) {
        break missingId;
      }

      // Reached only once all eight lookups have succeeded; the constructor arguments follow field
      // order.
      return new ActivityEditSceneSelectDeviceBinding((LinearLayout) rootView, edtSearchContent,
          ivClearSearchContent, llSceneSelectDeviceTitle, rlBottomSceneList, rlTitleSearch,
          rvSelectedDeviceList, tvCancelSearch, tvConfirmSelectDevice);
    }
    // Example: with rv_selected_device_list missing, the block exits after six lookups with id
    // equal to R.id.rv_selected_device_list. The two TextView lookups are skipped, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
