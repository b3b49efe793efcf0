/*
 * Binds the type_select_alarm_message layout, a LinearLayout root holding one RecyclerView, into a
 * holder. Both inflate overloads create the tree and pass it to bind, which resolves the
 * RecyclerView by id. bind then builds the holder or throws a NullPointerException naming the
 * absent resource.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class TypeSelectAlarmMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypes;

  private TypeSelectAlarmMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTypes) {
    this.rootView = rootView;
    this.rvTypes = rvTypes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSelectAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSelectAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the next step adds the view to it when the
    // caller asks.
    View root = inflater.inflate(R.layout.type_select_alarm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSelectAlarmMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With one lookup, any failure reports rv_types; the RecyclerView is returned bare, and
    // setting up its adapter is left to callers.
    missingId: {
      id = R.id.rv_types;
      RecyclerView rvTypes = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTypes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind must receive a tree whose root
      // has that type.
      return new TypeSelectAlarmMessageBinding((LinearLayout) rootView, rvTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
