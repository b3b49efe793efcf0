/*
 * Holds the ten required views of the fragment_message_urging layout in final fields, among them
 * an empty-state group, option rows for date and type, a RecyclerView and a SwipeRefreshLayout.
 * Instances exist only through bind, which the inflate overloads call after building the tree.
 * bind looks up the ids in a fixed order, casts each result, and constructs the object only if
 * none is null. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentMessageUrgingBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object passed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView emptyIv;

  public final TextView emptyTv;

  public final LinearLayout emptyView;

  public final LinearLayout layoutOption;

  public final LinearLayout layoutOptionDate;

  public final LinearLayout layoutOptionType;

  public final RecyclerView recycleAlarm;

  public final SwipeRefreshLayout swipeAlarm;

  public final TextView tvOptionDate;

  public final TextView tvOptionType;

  private FragmentMessageUrgingBinding(LinearLayout rootView, ImageView emptyIv, TextView emptyTv,
      LinearLayout emptyView, LinearLayout layoutOption, LinearLayout layoutOptionDate,
      LinearLayout layoutOptionType, RecyclerView recycleAlarm, SwipeRefreshLayout swipeAlarm,
      TextView tvOptionDate, TextView tvOptionType) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.layoutOption = layoutOption;
    this.layoutOptionDate = layoutOptionDate;
    this.layoutOptionType = layoutOptionType;
    this.recycleAlarm = recycleAlarm;
    this.swipeAlarm = swipeAlarm;
    this.tvOptionDate = tvOptionDate;
    this.tvOptionType = tvOptionType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached.
   */
  public static FragmentMessageUrgingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessageUrgingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the returned view
    // pointing at the layout's own root rather than at parent; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_message_urging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, and a break leaves it on the view that was null: if
   * layout_option_date is missing, the message names it and the five later ids, starting with
   * layout_option_type, are not searched.
   */
  public static FragmentMessageUrgingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_option_date;
      LinearLayout layoutOptionDate = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutOptionDate == null) {
        break missingId;
      }

      id = R.id.layout_option_type;
      LinearLayout layoutOptionType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutOptionType == null) {
        break missingId;
      }

      id = R.id.recycle_alarm;
      RecyclerView recycleAlarm = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleAlarm == null) {
        break missingId;
      }

      id = R.id.swipe_alarm;
      SwipeRefreshLayout swipeAlarm = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeAlarm == null) {
        break missingId;
      }

      id = R.id.tv_option_date;
      TextView tvOptionDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOptionDate == null) {
        break missingId;
      }

      id = R.id.tv_option_type;
      TextView tvOptionType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOptionType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails in this
      // cast.
      return new FragmentMessageUrgingBinding((LinearLayout) rootView, emptyIv, emptyTv, emptyView,
          layoutOption, layoutOptionDate, layoutOptionType, recycleAlarm, swipeAlarm, tvOptionDate,
          tvOptionType);
    }
    // getResourceName converts the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
