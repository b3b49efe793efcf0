package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.VerticalSeekBar;

import views.ViewFinder;


/**
 * Holds typed references to the views of layout_multi_yt. Every field is non-null once
 * constructed, because bind builds an instance only after every lookup has succeeded.
 */
public final class LayoutMultiYtBinding {
  /** The root RelativeLayout of the View tree. */
  private final RelativeLayout rootView;

  /** A statically referenced, public field for the element with id "btn_close". */
  public final ImageButton btnClose;

  /** A statically referenced, public field for the element with id "btn_down". */
  public final ImageButton btnDown;

  /** A statically referenced, public field for the element with id "btn_left". */
  public final ImageButton btnLeft;

  /** A statically referenced, public field for the element with id "btn_right". */
  public final ImageButton btnRight;

  /** A statically referenced, public field for the element with id "btn_up". */
  public final ImageButton btnUp;

  /** A statically referenced, public field for the element with id "iv_yt_circle". */
  public final ImageView ivYtCircle;

  /** A statically referenced, public field for the element with id "rlyt_yt". */
  public final RelativeLayout rlytYt;

  /** A statically referenced, public field for the element with id "tv_bottom". */
  public final TextView tvBottom;

  /** A statically referenced, public field for the element with id "tv_top". */
  public final TextView tvTop;

  /** A statically referenced, public field for the element with id "verticalSeekBar". */
  public final VerticalSeekBar verticalSeekBar;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private LayoutMultiYtBinding(
      RelativeLayout rootView,
      ImageButton btnClose,
      ImageButton btnDown,
      ImageButton btnLeft,
      ImageButton btnRight,
      ImageButton btnUp,
      ImageView ivYtCircle,
      RelativeLayout rlytYt,
      TextView tvBottom,
      TextView tvTop,
      VerticalSeekBar verticalSeekBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.ivYtCircle = ivYtCircle;
    this.rlytYt = rlytYt;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
    this.verticalSeekBar = verticalSeekBar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  public static LayoutMultiYtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMultiYtBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params, and attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.layout_multi_yt, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMultiYtBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it names the view that was just found
    // missing. Checks run in field order, so when several views are absent only the first in that
    // order is reported.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageButton btnDown = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv_yt_circle;
      ImageView ivYtCircle = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivYtCircle == null) {
        break missingId;
      }

      id = R.id.rlyt_yt;
      RelativeLayout rlytYt = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlytYt == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.verticalSeekBar;
      VerticalSeekBar verticalSeekBar = (VerticalSeekBar) ViewFinder.findChildViewById(id, rootView);
      if (verticalSeekBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout root is
      // not a RelativeLayout. Each view cast above fails the same way if its id names a view of
      // another type.
      return new LayoutMultiYtBinding((RelativeLayout) rootView, btnClose, btnDown, btnLeft,
          btnRight, btnUp, ivYtCircle, rlytYt, tvBottom, tvTop, verticalSeekBar);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id is
    // not a resource these Resources know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
