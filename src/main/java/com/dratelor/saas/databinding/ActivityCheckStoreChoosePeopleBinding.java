/*
 * Binds the people-choosing layout, R.layout.activity_check_store_choose_people, to typed
 * references for its list and title bar. inflate creates the tree and bind looks up both ids under
 * the root. The instance is built only when both lookups succeed, and otherwise the missing id is
 * thrown by name.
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
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Holds the root, a list and a title bar, each non-null because bind checks them before
 * construction.
 */
public final class ActivityCheckStoreChoosePeopleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleChoosePeople;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityCheckStoreChoosePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleChoosePeople, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.recycleChoosePeople = recycleChoosePeople;
    this.titleBar = titleBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStoreChoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStoreChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.activity_check_store_choose_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStoreChoosePeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so if both ids are missing, the message names
      // recycle_choose_people.
      id = R.id.recycle_choose_people;
      RecyclerView recycleChoosePeople = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleChoosePeople == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both child lookups have passed.
      return new ActivityCheckStoreChoosePeopleBinding((LinearLayout) rootView, recycleChoosePeople,
          titleBar);
    }
    // Converts the failing id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
