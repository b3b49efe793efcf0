/*
 * Binds the feedback add-picture footer layout, a LinearLayout root with a single required
 * RelativeLayout child. Both inflate overloads route into bind, which looks that child up by ID
 * and throws with its resource name if it is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FooterFeedBackAddPicViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFeedBackAddPic;

  /**
   * Private so instances come only from bind.
   */
  private FooterFeedBackAddPicViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFeedBackAddPic) {
    this.rootView = rootView;
    this.rlFeedBackAddPic = rlFeedBackAddPic;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFeedBackAddPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFeedBackAddPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; addView attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_feed_back_add_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFeedBackAddPicViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rl_feed_back_add_pic;
      RelativeLayout rlFeedBackAddPic =
          (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlFeedBackAddPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FooterFeedBackAddPicViewBinding((LinearLayout) rootView, rlFeedBackAddPic);
    }
    // With only one lookup, id here is always rl_feed_back_add_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
