/*
 * Holds the seven required views of the fragment_message_home_new layout, including a ViewPager2
 * and a plain View, in final fields. Both inflate overloads build the tree and delegate to bind,
 * which checks each id in order and throws a NullPointerException naming the first view it cannot
 * find.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentMessageHomeNewBinding {
  private final LinearLayout rootView;

  public final LinearLayout fragmentMarginTop;

  public final LinearLayout layoutMsgPushOpenState;

  public final LinearLayout layoutOption;

  public final TextView tvOptionDate;

  public final TextView tvOptionDev;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and any view class under
   * v_top is accepted.
   */
  public final View vTop;

  public final ViewPager2 vpMessage;

  private FragmentMessageHomeNewBinding(LinearLayout rootView, LinearLayout fragmentMarginTop,
      LinearLayout layoutMsgPushOpenState, LinearLayout layoutOption, TextView tvOptionDate,
      TextView tvOptionDev, View vTop, ViewPager2 vpMessage) {
    this.rootView = rootView;
    this.fragmentMarginTop = fragmentMarginTop;
    this.layoutMsgPushOpenState = layoutMsgPushOpenState;
    this.layoutOption = layoutOption;
    this.tvOptionDate = tvOptionDate;
    this.tvOptionDev = tvOptionDev;
    this.vTop = vTop;
    this.vpMessage = vpMessage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMessageHomeNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessageHomeNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false; attaching is
    // done by hand below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_message_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup so that, after a break out of the labelled block, it
   * names the missing view; a missing tv_option_dev, for instance, leaves id equal to
   * R.id.tv_option_dev and skips the v_top and vp_message lookups.
   */
  public static FragmentMessageHomeNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_margin_top;
      LinearLayout fragmentMarginTop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (fragmentMarginTop == null) {
        break missingId;
      }

      id = R.id.layout_msg_push_open_state;
      LinearLayout layoutMsgPushOpenState = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMsgPushOpenState == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tv_option_date;
      TextView tvOptionDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOptionDate == null) {
        break missingId;
      }

      id = R.id.tv_option_dev;
      TextView tvOptionDev = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOptionDev == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewFinder.findChildViewById(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp_message;
      ViewPager2 vpMessage = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (vpMessage == null) {
        break missingId;
      }

      // Only reached with all seven views non-null; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentMessageHomeNewBinding((LinearLayout) rootView, fragmentMarginTop,
          layoutMsgPushOpenState, layoutOption, tvOptionDate, tvOptionDev, vTop, vpMessage);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
