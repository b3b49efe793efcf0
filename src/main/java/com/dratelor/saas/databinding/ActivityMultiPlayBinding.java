/*
 * Binds the activity_multi_play layout, rooted at a RelativeLayout, to fourteen typed view fields.
 * inflate inflates the layout, optionally adds it to a parent, and hands the tree to bind; bind
 * can also be called on a tree inflated elsewhere. bind resolves each id in a fixed sequence and
 * stores nothing until all fourteen lookups succeed, then passes them to the private constructor.
 * A missing view ends the sequence with a NullPointerException carrying that view's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityMultiPlayBinding {
  /**
   * Returned unchanged by getRoot; typed as RelativeLayout because bind casts the incoming root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentPageTextview;

  @NonNull
  public final LinearLayout deleteChannelLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout funcHelpLayout;

  @NonNull
  public final ImageView ivGuideClick;

  /**
   * navFragmentContainer, navPortraitFragmentContainer and playFragmentContainer share the type
   * FrameLayout, so only their ids tell them apart. Swapping two of those ids in the layout would
   * swap the fields without any error.
   */
  @NonNull
  public final FrameLayout navFragmentContainer;

  @NonNull
  public final FrameLayout navPortraitFragmentContainer;

  @NonNull
  public final FrameLayout playFragmentContainer;

  /**
   * Declared as Button, so the view with id ptz_help_btn must be a Button or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final Button ptzHelpBtn;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlytGuideCallPtzFunc;

  @NonNull
  public final RelativeLayout rlytGuideDoubleclick;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private ActivityMultiPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentPageTextview, @NonNull LinearLayout deleteChannelLayout,
      @NonNull ImageView deleteIcon, @NonNull RelativeLayout funcHelpLayout,
      @NonNull ImageView ivGuideClick, @NonNull FrameLayout navFragmentContainer,
      @NonNull FrameLayout navPortraitFragmentContainer,
      @NonNull FrameLayout playFragmentContainer, @NonNull Button ptzHelpBtn,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlytGuideCallPtzFunc,
      @NonNull RelativeLayout rlytGuideDoubleclick, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.currentPageTextview = currentPageTextview;
    this.deleteChannelLayout = deleteChannelLayout;
    this.deleteIcon = deleteIcon;
    this.funcHelpLayout = funcHelpLayout;
    this.ivGuideClick = ivGuideClick;
    this.navFragmentContainer = navFragmentContainer;
    this.navPortraitFragmentContainer = navPortraitFragmentContainer;
    this.playFragmentContainer = playFragmentContainer;
    this.ptzHelpBtn = ptzHelpBtn;
    this.rlTop = rlTop;
    this.rlytGuideCallPtzFunc = rlytGuideCallPtzFunc;
    this.rlytGuideDoubleclick = rlytGuideDoubleclick;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent and without attaching; the returned root
   * has no parent yet.
   */
  @NonNull
  public static ActivityMultiPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment is done by the explicit addView so that
    // the root returned to bind is the inflated layout itself rather than parent.
    View root = inflater.inflate(R.layout.activity_multi_play, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPlayBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    // Every null result breaks out of this block; only when all fourteen views are present does
    // control reach the return inside it.
    missingId: {
      id = R.id.current_page_textview;
      TextView currentPageTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (currentPageTextview == null) {
        break missingId;
      }

      id = R.id.delete_channel_layout;
      LinearLayout deleteChannelLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (deleteChannelLayout == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.func_help_layout;
      RelativeLayout funcHelpLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (funcHelpLayout == null) {
        break missingId;
      }

      id = R.id.iv_guide_click;
      ImageView ivGuideClick = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGuideClick == null) {
        break missingId;
      }

      id = R.id.nav_fragment_container;
      FrameLayout navFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_portrait_fragment_container;
      FrameLayout navPortraitFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (navPortraitFragmentContainer == null) {
        break missingId;
      }

      id = R.id.play_fragment_container;
      FrameLayout playFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (playFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ptz_help_btn;
      Button ptzHelpBtn = (Button) ViewFinder.findChildViewById(id, rootView);
      if (ptzHelpBtn == null) {
        break missingId;
      }

      // The type in each cast has to match the view in the layout: if rl_top were a LinearLayout
      // there, this line would throw ClassCastException rather than reach the null check.
      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlyt_guide_call_ptz_func;
      RelativeLayout rlytGuideCallPtzFunc = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlytGuideCallPtzFunc == null) {
        break missingId;
      }

      id = R.id.rlyt_guide_doubleclick;
      RelativeLayout rlytGuideDoubleclick = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlytGuideDoubleclick == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      // rootView itself is cast to RelativeLayout here, so a tree with a different root type fails
      // at this point even after all lookups succeed.
      return new ActivityMultiPlayBinding((RelativeLayout) rootView, currentPageTextview,
          deleteChannelLayout, deleteIcon, funcHelpLayout, ivGuideClick, navFragmentContainer,
          navPortraitFragmentContainer, playFragmentContainer, ptzHelpBtn, rlTop,
          rlytGuideCallPtzFunc, rlytGuideDoubleclick, titleBar, tvDelete);
    }
    // Reached only via a break; the resource name is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
