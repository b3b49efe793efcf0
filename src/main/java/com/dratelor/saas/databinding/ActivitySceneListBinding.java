/*
 * Holds typed references to the views of the activity_scene_list layout: a RelativeLayout root
 * with a title bar, a title area, a SmartRefreshLayout with its ClassicsHeader, a
 * SwipeRecyclerView and a bottom area with a create-scene text. Both inflate overloads go through
 * bind, which checks seven required ids in turn and throws for the first absent one, so a returned
 * binding has every field set.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import views.ViewFinder;


public final class ActivitySceneListBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's ClassicsHeader; the lookup in bind casts to this class, so the layout
   * must declare that type under clh_srl_refresh_view.
   */
  @NonNull
  public final ClassicsHeader clhSrlRefreshView;

  @NonNull
  public final RelativeLayout rlBottomSceneList;

  @NonNull
  public final RelativeLayout rlTitleSceneList;

  @NonNull
  public final SwipeRecyclerView rvSceneList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCreateScene;

  private ActivitySceneListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsHeader clhSrlRefreshView, @NonNull RelativeLayout rlBottomSceneList,
      @NonNull RelativeLayout rlTitleSceneList, @NonNull SwipeRecyclerView rvSceneList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCreateScene) {
    this.rootView = rootView;
    this.clhSrlRefreshView = clhSrlRefreshView;
    this.rlBottomSceneList = rlBottomSceneList;
    this.rlTitleSceneList = rlTitleSceneList;
    this.rvSceneList = rvSceneList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvCreateScene = tvCreateScene;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, because bind
    // casts it to RelativeLayout; attaching is then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run in field order. With smart_refresh absent, the first four succeed, the fifth
    // returns null while id still holds R.id.smart_refresh, and the break skips title_bar and
    // tv_create_scene.
    missingId: {
      id = R.id.clh_srl_refresh_view;
      ClassicsHeader clhSrlRefreshView = (ClassicsHeader) ViewFinder.findChildViewById(id, rootView);
      if (clhSrlRefreshView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_scene_list;
      RelativeLayout rlBottomSceneList = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlBottomSceneList == null) {
        break missingId;
      }

      id = R.id.rl_title_scene_list;
      RelativeLayout rlTitleSceneList = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitleSceneList == null) {
        break missingId;
      }

      id = R.id.rv_scene_list;
      SwipeRecyclerView rvSceneList = (SwipeRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSceneList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_create_scene;
      TextView tvCreateScene = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCreateScene == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which the @NonNull fields
      // rely on.
      return new ActivitySceneListBinding((RelativeLayout) rootView, clhSrlRefreshView,
          rlBottomSceneList, rlTitleSceneList, rvSceneList, smartRefresh, titleBar, tvCreateScene);
    }
    // Control arrives here only through a break; the exception carries the resource name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
