/*
 * Holds typed references to the eighteen child views of the activity_question_detail layout under
 * a RelativeLayout root: a Banner, two ImageViews, two LinearLayouts, a RecyclerView, a
 * RelativeLayout, the title bar and ten TextViews. The inflate overloads build the view tree and
 * pass its root to bind. bind looks each id up against that root in field order and stops at the
 * first null, throwing with that id's resource name; otherwise it constructs the binding. Because
 * the root is a RelativeLayout, getRootLayout returns that type, and binding a tree with any other
 * root type fails at the cast.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.youth.banner.Banner;

import views.ViewFinder;


public final class ActivityQuestionDetailBinding {
  /**
   * The root's static type is RelativeLayout, which is the type bind casts to and getRootLayout
   * returns.
   */
  private final RelativeLayout rootView;

  /**
   * Only the reference is held here; nothing in this class configures the banner's adapter or
   * images.
   */
  public final Banner bannerQuestion;

  public final ImageView ivQtOne;

  public final ImageView ivQtTwo;

  public final LinearLayout llBottom;

  public final LinearLayout llFen;

  public final RecyclerView recycleRectifyList;

  public final RelativeLayout rlTop;

  public final MyTitleBar titleBar;

  public final TextView tvAllFen;

  public final TextView tvQtMode;

  public final TextView tvQtName;

  public final TextView tvQtStore;

  public final TextView tvQtTime;

  public final TextView tvQuestionDeal;

  public final TextView tvQuestionPass;

  public final TextView tvQuestionPassNo;

  public final TextView tvWarnFen;

  public final TextView tvWarnTitle;

  /**
   * Takes the root plus all eighteen views positionally. bind is the only caller, and it passes
   * only non-null views.
   */
  private ActivityQuestionDetailBinding(RelativeLayout rootView,
      Banner bannerQuestion, ImageView ivQtOne, ImageView ivQtTwo,
      LinearLayout llBottom, LinearLayout llFen,
      RecyclerView recycleRectifyList, RelativeLayout rlTop,
      MyTitleBar titleBar, TextView tvAllFen, TextView tvQtMode,
      TextView tvQtName, TextView tvQtStore, TextView tvQtTime,
      TextView tvQuestionDeal, TextView tvQuestionPass,
      TextView tvQuestionPassNo, TextView tvWarnFen,
      TextView tvWarnTitle) {
    this.rootView = rootView;
    this.bannerQuestion = bannerQuestion;
    this.ivQtOne = ivQtOne;
    this.ivQtTwo = ivQtTwo;
    this.llBottom = llBottom;
    this.llFen = llFen;
    this.recycleRectifyList = recycleRectifyList;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvAllFen = tvAllFen;
    this.tvQtMode = tvQtMode;
    this.tvQtName = tvQtName;
    this.tvQtStore = tvQtStore;
    this.tvQtTime = tvQtTime;
    this.tvQuestionDeal = tvQuestionDeal;
    this.tvQuestionPass = tvQuestionPass;
    this.tvQuestionPassNo = tvQuestionPassNo;
    this.tvWarnFen = tvWarnFen;
    this.tvWarnTitle = tvWarnTitle;
  }

  public View getRoot() {
    // The same object as getRootLayout, typed as View for callers that need only that.
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // Adding the root to the parent afterwards gives the same result as attaching, but keeps the
    // return value fixed. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuestionDetailBinding bind(View rootView) {
    int id;
    // The labeled block holds eighteen lookups in a fixed order, and the first null breaks out
    // with id at that lookup. For example, if the first eight resolve and tv_all_fen does not, id
    // is R.id.tv_all_fen after the break, and tv_qt_mode through tv_warn_title are never looked
    // up.
    missingId: {
      id = R.id.banner_question;
      // The Banner cast is checked only at run time. A view with this id but of another class
      // throws ClassCastException here instead of the missing-view error.
      Banner bannerQuestion = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (bannerQuestion == null) {
        break missingId;
      }

      id = R.id.iv_qt_one;
      ImageView ivQtOne = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQtOne == null) {
        break missingId;
      }

      id = R.id.iv_qt_two;
      ImageView ivQtTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivQtTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fen;
      LinearLayout llFen = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llFen == null) {
        break missingId;
      }

      id = R.id.recycle_rectify_list;
      RecyclerView recycleRectifyList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleRectifyList == null) {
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

      id = R.id.tv_all_fen;
      TextView tvAllFen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAllFen == null) {
        break missingId;
      }

      id = R.id.tv_qt_mode;
      TextView tvQtMode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQtMode == null) {
        break missingId;
      }

      id = R.id.tv_qt_name;
      TextView tvQtName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQtName == null) {
        break missingId;
      }

      id = R.id.tv_qt_store;
      TextView tvQtStore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQtStore == null) {
        break missingId;
      }

      id = R.id.tv_qt_time;
      TextView tvQtTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQtTime == null) {
        break missingId;
      }

      id = R.id.tv_question_deal;
      TextView tvQuestionDeal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionDeal == null) {
        break missingId;
      }

      id = R.id.tv_question_pass;
      TextView tvQuestionPass = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionPass == null) {
        break missingId;
      }

      id = R.id.tv_question_pass_no;
      TextView tvQuestionPassNo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionPassNo == null) {
        break missingId;
      }

      id = R.id.tv_warn_fen;
      TextView tvWarnFen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWarnFen == null) {
        break missingId;
      }

      id = R.id.tv_warn_title;
      TextView tvWarnTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWarnTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the tree's root is not a RelativeLayout.
      return new ActivityQuestionDetailBinding((RelativeLayout) rootView, bannerQuestion, ivQtOne,
          ivQtTwo, llBottom, llFen, recycleRectifyList, rlTop, titleBar, tvAllFen, tvQtMode,
          tvQtName, tvQtStore, tvQtTime, tvQuestionDeal, tvQuestionPass, tvQuestionPassNo, tvWarnFen,
          tvWarnTitle);
    }
    // id still holds the failing lookup's id. getResourceName renders it as package:type/entry, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id is reported even if later ids would also be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
