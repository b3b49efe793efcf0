package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Binding for layout_remind_dialog, holding six required child views under a LinearLayout root.
 */
public final class LayoutRemindDialogBinding {
  /** The root LinearLayout of the View tree. */
  private final LinearLayout rootView;

  /** A statically referenced, public field for the element with id "content". */
  public final LinearLayout content;

  /** A statically referenced, public field for the element with id "iv_close". */
  public final ImageView ivClose;

  /** A statically referenced, public field for the element with id "ll_content". */
  public final LinearLayout llContent;

  /** A statically referenced, public field for the element with id "message". */
  public final TextView message;

  /** A statically referenced, public field for the element with id "positiveButton". */
  public final TextView positiveButton;

  /** A statically referenced, public field for the element with id "title". */
  public final TextView title;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private LayoutRemindDialogBinding(
      LinearLayout rootView,
      LinearLayout content,
      ImageView ivClose,
      LinearLayout llContent,
      TextView message,
      TextView positiveButton,
      TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRemindDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRemindDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent, and it is added to parent only when
    // attachToParent is true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRemindDialogBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id always holds the id of the most recent lookup, so a break reports exactly that view. With
    // several views missing, only the first in field order is named.
    missingId: {
      id = R.id.content;
      // If an id names a view of another type, each cast like this throws ClassCastException
      // instead of going through the missing-id report.
      LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new LayoutRemindDialogBinding((LinearLayout) rootView, content, ivClose, llContent,
          message, positiveButton, title);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id is
    // unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
