/*
 * Holds typed references to the eleven child views of the activity_question_deal layout: an
 * EditText, four ImageViews, three RelativeLayouts, the title bar and two TextViews, all under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind, which
 * can also be called on a view tree inflated elsewhere. bind resolves the eleven ids in
 * declaration order. It either returns a complete binding or throws at the first id whose lookup
 * came back null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityQuestionDealBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot and getRootLayout.
   */
  private final LinearLayout rootView;

  public final EditText etQuestionDeal;

  public final ImageView ivQuestion1;

  public final ImageView ivQuestion2;

  public final ImageView ivQuestionDel1;

  public final ImageView ivQuestionDel2;

  public final RelativeLayout rlQuestion1;

  public final RelativeLayout rlQuestion2;

  public final RelativeLayout rlTop;

  public final MyTitleBar titleBar;

  public final TextView tvEditQuestionDealTip;

  public final TextView tvQuestionDeal;

  /**
   * Private, so bind is the only place instances are made, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ActivityQuestionDealBinding(LinearLayout rootView,
      EditText etQuestionDeal, ImageView ivQuestion1,
      ImageView ivQuestion2, ImageView ivQuestionDel1,
      ImageView ivQuestionDel2, RelativeLayout rlQuestion1,
      RelativeLayout rlQuestion2, RelativeLayout rlTop,
      MyTitleBar titleBar, TextView tvEditQuestionDealTip,
      TextView tvQuestionDeal) {
    this.rootView = rootView;
    this.etQuestionDeal = etQuestionDeal;
    this.ivQuestion1 = ivQuestion1;
    this.ivQuestion2 = ivQuestion2;
    this.ivQuestionDel1 = ivQuestionDel1;
    this.ivQuestionDel2 = ivQuestionDel2;
    this.rlQuestion1 = rlQuestion1;
    this.rlQuestion2 = rlQuestion2;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvEditQuestionDealTip = tvEditQuestionDealTip;
    this.tvQuestionDeal = tvQuestionDeal;
  }

  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View, which is the type setContentView
    // and Fragment.onCreateView work with.
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityQuestionDealBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached, and no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityQuestionDealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout's own root. When
    // the inflater attaches, it returns the parent instead. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_question_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuestionDealBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks here with id left at the failing id. For example, if
    // et_question_deal, iv_question1 and iv_question2 resolve but iv_question_del1 does not, id
    // equals R.id.iv_question_del1 after the break and the seven later lookups never run.
    missingId: {
      id = R.id.et_question_deal;
      // The cast is checked only at run time: a view with this id but of another class throws
      // ClassCastException rather than the missing-view error.
      EditText etQuestionDeal = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etQuestionDeal == null) {
        break missingId;
      }

      id = R.id.iv_question1;
      ImageView ivQuestion1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQuestion1 == null) {
        break missingId;
      }

      id = R.id.iv_question2;
      ImageView ivQuestion2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQuestion2 == null) {
        break missingId;
      }

      id = R.id.iv_question_del1;
      ImageView ivQuestionDel1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQuestionDel1 == null) {
        break missingId;
      }

      id = R.id.iv_question_del2;
      ImageView ivQuestionDel2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQuestionDel2 == null) {
        break missingId;
      }

      id = R.id.rl_question1;
      RelativeLayout rlQuestion1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlQuestion1 == null) {
        break missingId;
      }

      id = R.id.rl_question2;
      RelativeLayout rlQuestion2 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlQuestion2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_question_deal_tip;
      TextView tvEditQuestionDealTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEditQuestionDealTip == null) {
        break missingId;
      }

      id = R.id.tv_question_deal;
      TextView tvQuestionDeal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionDeal == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. All eleven values are
      // non-null here, and a root that is not a LinearLayout throws ClassCastException at the
      // cast.
      return new ActivityQuestionDealBinding((LinearLayout) rootView, etQuestionDeal, ivQuestion1,
          ivQuestion2, ivQuestionDel1, ivQuestionDel2, rlQuestion1, rlQuestion2, rlTop, titleBar,
          tvEditQuestionDealTip, tvQuestionDeal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent id, so a layout that drops or renames a view fails at bind time
    // with that id rather than later at some null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
