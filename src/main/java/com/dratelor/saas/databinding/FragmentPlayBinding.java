/*
 * Binds fragment_play, whose root view is itself the MyViewPager, so bind needs no child lookup
 * and only casts the root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyViewPager;

public final class FragmentPlayBinding implements ViewBinding {
  @NonNull
  private final MyViewPager rootView;

  /**
   * The same object as rootView, since both come from the one root passed to bind.
   */
  @NonNull
  public final MyViewPager windowsViewPager;

  private FragmentPlayBinding(@NonNull MyViewPager rootView,
      @NonNull MyViewPager windowsViewPager) {
    this.rootView = rootView;
    this.windowsViewPager = windowsViewPager;
  }

  @Override
  @NonNull
  public MyViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a MyViewPager.
    MyViewPager windowsViewPager = (MyViewPager) rootView;

    return new FragmentPlayBinding((MyViewPager) rootView, windowsViewPager);
  }
}
