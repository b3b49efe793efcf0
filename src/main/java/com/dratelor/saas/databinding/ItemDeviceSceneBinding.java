/*
 * Binds the item_device_scene layout, a RelativeLayout root with an AppCompatCheckBox and a text
 * view. Callers get an instance from inflate or bind. bind checks both children before
 * constructing, and getRoot returns the same root view that was bound.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemDeviceSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxDeviceScene;

  @NonNull
  public final TextView tvDeviceSceneName;

  private ItemDeviceSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkboxDeviceScene, @NonNull TextView tvDeviceSceneName) {
    this.rootView = rootView;
    this.checkboxDeviceScene = checkboxDeviceScene;
    this.tvDeviceSceneName = tvDeviceSceneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the inflated root then has no
   * parent-generated layout params.
   */
  @NonNull
  public static ItemDeviceSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so if both children are absent the error names the
      // checkbox id.
      id = R.id.checkbox_device_scene;
      // The cast needs the found view to be an AppCompatCheckBox or a subclass; a different view
      // type with this id throws ClassCastException instead of the missing-view error.
      AppCompatCheckBox checkboxDeviceScene = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxDeviceScene == null) {
        break missingId;
      }

      id = R.id.tv_device_scene_name;
      TextView tvDeviceSceneName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceSceneName == null) {
        break missingId;
      }

      return new ItemDeviceSceneBinding((RelativeLayout) rootView, checkboxDeviceScene,
          tvDeviceSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
