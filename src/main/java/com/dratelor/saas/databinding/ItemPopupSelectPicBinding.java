/*
 * Holds direct references to the three buttons of the item_popup_select_pic layout so callers can
 * attach handlers without repeated lookups. A binding comes either from inflate, which builds the
 * layout and delegates to bind, or from bind on a view that is already inflated. Both paths end in
 * the private constructor, so every public field is non-null once an instance exists.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupSelectPicBinding {
  private final LinearLayout rootView;

  public final Button buttonPicCancel;

  public final Button buttonSelectPic;

  public final Button buttonTakePic;

  private ItemPopupSelectPicBinding(LinearLayout rootView,
      Button buttonPicCancel, Button buttonSelectPic,
      Button buttonTakePic) {
    this.rootView = rootView;
    this.buttonPicCancel = buttonPicCancel;
    this.buttonSelectPic = buttonSelectPic;
    this.buttonTakePic = buttonTakePic;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPopupSelectPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopupSelectPicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopupSelectPicBinding bind(View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block reports the first view, in
    // lookup order, that came back null.
    missingId: {
      id = R.id.button_pic_cancel;
      Button buttonPicCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonPicCancel == null) {
        break missingId;
      }

      id = R.id.button_select_pic;
      Button buttonSelectPic = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonSelectPic == null) {
        break missingId;
      }

      id = R.id.button_take_pic;
      Button buttonTakePic = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonTakePic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-ID message.
      return new ItemPopupSelectPicBinding((LinearLayout) rootView, buttonPicCancel,
          buttonSelectPic, buttonTakePic);
    }
    // Reached only through a break; the resource name of the failed ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
