/*
 * Binds the item_popup_message_more layout, a LinearLayout root with four buttons and a separator
 * view, to typed final fields. inflate creates the tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves every child in a fixed order and constructs the
 * binding only when all five exist; otherwise it throws, naming the first missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupMessageMoreBinding {
  private final LinearLayout rootView;

  public final Button buttonMessageCancel;

  public final Button buttonMessageCleanAll;

  public final Button buttonMessageEdit;

  public final Button buttonMessageReadAll;

  /**
   * Held as a plain View, so bind needs no cast for it and any widget type carrying the view_line
   * id is accepted.
   */
  public final View viewLine;

  private ItemPopupMessageMoreBinding(LinearLayout rootView,
      Button buttonMessageCancel, Button buttonMessageCleanAll,
      Button buttonMessageEdit, Button buttonMessageReadAll,
      View viewLine) {
    this.rootView = rootView;
    this.buttonMessageCancel = buttonMessageCancel;
    this.buttonMessageCleanAll = buttonMessageCleanAll;
    this.buttonMessageEdit = buttonMessageEdit;
    this.buttonMessageReadAll = buttonMessageReadAll;
    this.viewLine = viewLine;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPopupMessageMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true, which
   * then requires a non-null parent.
   */
  public static ItemPopupMessageMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_message_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopupMessageMoreBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_message_cancel;
      Button buttonMessageCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonMessageCancel == null) {
        break missingId;
      }

      id = R.id.button_message_clean_all;
      Button buttonMessageCleanAll = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonMessageCleanAll == null) {
        break missingId;
      }

      id = R.id.button_message_edit;
      Button buttonMessageEdit = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonMessageEdit == null) {
        break missingId;
      }

      id = R.id.button_message_read_all;
      Button buttonMessageReadAll = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonMessageReadAll == null) {
        break missingId;
      }

      // The only lookup here without a cast, so it can fail only by being absent.
      id = R.id.view_line;
      View viewLine = ViewFinder.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPopupMessageMoreBinding((LinearLayout) rootView, buttonMessageCancel,
          buttonMessageCleanAll, buttonMessageEdit, buttonMessageReadAll, viewLine);
    }
    // Example: if all four buttons exist but view_line does not, id ends as R.id.view_line and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
