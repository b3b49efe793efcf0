/*
 * Turns the main layout's views into typed fields, following the same inflate-then-bind path as
 * the other bindings here. bind looks up fifteen child views in declaration order. It stops at the
 * first null result and throws a NullPointerException naming that resource ID, so a returned
 * instance never holds a null field. The root must be a RelativeLayout, and one child must be the
 * app's own RedRadioButton class.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.RedRadioButton;

import views.ViewFinder;


public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so bind does no cast and any view class with the devide_line ID is accepted.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView guidImageview;

  @NonNull
  public final LinearLayout lyOkAndCancel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RadioButton rbAi;

  @NonNull
  public final RadioButton rbHome;

  /**
   * Declared as RedRadioButton rather than RadioButton, so bind requires the rb_message view to be
   * that widget class or the cast fails.
   */
  @NonNull
  public final RedRadioButton rbMessage;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbWork;

  /**
   * Found by its own ID lookup, separately from the five radio buttons; bind does not check that
   * those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RelativeLayout rlAgreeConstract;

  @NonNull
  public final RelativeLayout rlNewUserGuid;

  @NonNull
  public final TextView tvAgreeConstract;

  /**
   * Private; bind is the only caller and passes the fifteen found views in field order.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View devideLine,
      @NonNull FrameLayout flContainer, @NonNull ImageView guidImageview,
      @NonNull LinearLayout lyOkAndCancel, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull RadioButton rbAi, @NonNull RadioButton rbHome,
      @NonNull RedRadioButton rbMessage, @NonNull RadioButton rbMy, @NonNull RadioButton rbWork,
      @NonNull RadioGroup rgBottom, @NonNull RelativeLayout rlAgreeConstract,
      @NonNull RelativeLayout rlNewUserGuid, @NonNull TextView tvAgreeConstract) {
    this.rootView = rootView;
    this.devideLine = devideLine;
    this.flContainer = flContainer;
    this.guidImageview = guidImageview;
    this.lyOkAndCancel = lyOkAndCancel;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rbAi = rbAi;
    this.rbHome = rbHome;
    this.rbMessage = rbMessage;
    this.rbMy = rbMy;
    this.rbWork = rbWork;
    this.rgBottom = rgBottom;
    this.rlAgreeConstract = rlAgreeConstract;
    this.rlNewUserGuid = rlNewUserGuid;
    this.tvAgreeConstract = tvAgreeConstract;
  }

  /**
   * Returns the root that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams while
    // keeping the returned view as the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the throw after the labeled block can name
    // whichever lookup came back null.
    int id;
    missingId: {
      // Lookups follow field order; if fl_container and rg_bottom are both absent, the break at
      // flContainer fires first and only fl_container is reported.
      id = R.id.devide_line;
      View devideLine = ViewFinder.findChildViewById(id, rootView);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.fl_container;
      // A view with the right ID but a different class throws ClassCastException here rather than
      // the missing-view exception.
      FrameLayout flContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.guid_imageview;
      ImageView guidImageview = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (guidImageview == null) {
        break missingId;
      }

      id = R.id.lyOkAndCancel;
      LinearLayout lyOkAndCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lyOkAndCancel == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rb_ai;
      RadioButton rbAi = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbAi == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RedRadioButton rbMessage = (RedRadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_work;
      RadioButton rbWork = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbWork == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.rl_agree_constract;
      RelativeLayout rlAgreeConstract = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlAgreeConstract == null) {
        break missingId;
      }

      id = R.id.rl_new_user_guid;
      RelativeLayout rlNewUserGuid = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlNewUserGuid == null) {
        break missingId;
      }

      id = R.id.tv_agree_constract;
      TextView tvAgreeConstract = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAgreeConstract == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups are non-null; the root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, devideLine, flContainer,
          guidImageview, lyOkAndCancel, negativeButton, positiveButton, rbAi, rbHome, rbMessage,
          rbMy, rbWork, rgBottom, rlAgreeConstract, rlNewUserGuid, tvAgreeConstract);
    }
    // Converts the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
