/*
 * Binds layout_custom_new_dialog, a RelativeLayout root with sixteen required child views, among
 * them an EditText, a ListView, a MaxHeightScrollView and several TextViews used as buttons.
 * inflate builds the tree and passes the root to bind. bind resolves each id in a fixed order,
 * then hands all sixteen views and the root to the private constructor. None of the views is
 * optional: a layout that drops any of them, for example the ListView, makes bind throw instead of
 * leaving a field null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MaxHeightScrollView;

import views.ViewFinder;


/**
 * Every field is public and final, so the view references stay fixed for the binding's life while
 * the views themselves stay mutable.
 */
public final class LayoutCustomNewDialogBinding {
  /**
   * Private and typed as RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDividerMargin;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView editClearIv;

  @NonNull
  public final EditText editEt;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final TextView editTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyOkAndCancel;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaxHeightScrollView messageMsv;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView neutralButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private: bind is the only path, and it passes sixteen already-checked views in the order the
   * fields are declared.
   */
  private LayoutCustomNewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDividerMargin, @NonNull LinearLayout content,
      @NonNull ImageView editClearIv, @NonNull EditText editEt, @NonNull RelativeLayout editRl,
      @NonNull TextView editTip, @NonNull ImageView ivClose, @NonNull LinearLayout lyOkAndCancel,
      @NonNull ListView mListView, @NonNull TextView message,
      @NonNull MaxHeightScrollView messageMsv, @NonNull TextView negativeButton,
      @NonNull TextView neutralButton, @NonNull TextView positiveButton, @NonNull TextView title,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.bottomDividerMargin = bottomDividerMargin;
    this.content = content;
    this.editClearIv = editClearIv;
    this.editEt = editEt;
    this.editRl = editRl;
    this.editTip = editTip;
    this.ivClose = ivClose;
    this.lyOkAndCancel = lyOkAndCancel;
    this.mListView = mListView;
    this.message = message;
    this.messageMsv = messageMsv;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.titleRl = titleRl;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is always the inflated RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.layout_custom_new_dialog, parent, false);
    // Attaching calls addView on parent directly, so parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNewDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The sixteen lookups run in the order shown, and the first null one exits the block with id
    // set. If edit_et and title_rl are both absent, the message names edit_et, which is looked up
    // fourth, while title_rl is looked up last.
    missingId: {
      id = R.id.bottom_divider_margin;
      // Plain View: any view class with this id satisfies the check.
      View bottomDividerMargin = ViewFinder.findChildViewById(id, rootView);
      if (bottomDividerMargin == null) {
        break missingId;
      }

      id = R.id.content;
      // content must be a LinearLayout in this layout; a different class here makes the cast throw
      // ClassCastException.
      LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_clear_iv;
      ImageView editClearIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (editClearIv == null) {
        break missingId;
      }

      id = R.id.edit_et;
      EditText editEt = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editEt == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.edit_tip;
      TextView editTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (editTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lyOkAndCancel;
      LinearLayout lyOkAndCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lyOkAndCancel == null) {
        break missingId;
      }

      id = R.id.mListView;
      // A view with this id that is not a ListView fails the cast before the null check.
      ListView mListView = (ListView) ViewFinder.findChildViewById(id, rootView);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_msv;
      // The id must map to a MaxHeightScrollView or a subclass of it.
      MaxHeightScrollView messageMsv =
          (MaxHeightScrollView) ViewFinder.findChildViewById(id, rootView);
      if (messageMsv == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      TextView neutralButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (neutralButton == null) {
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

      id = R.id.title_rl;
      RelativeLayout titleRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new LayoutCustomNewDialogBinding((RelativeLayout) rootView, bottomDividerMargin,
          content, editClearIv, editEt, editRl, editTip, ivClose, lyOkAndCancel, mListView, message,
          messageMsv, negativeButton, neutralButton, positiveButton, title, titleRl);
    }
    // getResourceName gives the package-qualified name of the failing id, so the error identifies
    // which of the sixteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
