/*
 * Builds a SceneListPresenter for dependency injection. It reads a scene-list model and a view
 * from two providers and passes both to the presenter's constructor. Each get() call creates a new
 * presenter because nothing is cached.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.SceneListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SceneListPresenter_Factory implements Factory<SceneListPresenter> {
  /**
   * Read again on every get(), so whether the same model object is reused depends on the provider.
   */
  private final Provider<SceneListContract.ISceneListModel> iSceneListModelProvider;

  private final Provider<SceneListContract.View> viewProvider;

  public SceneListPresenter_Factory(
      Provider<SceneListContract.ISceneListModel> iSceneListModelProvider,
      Provider<SceneListContract.View> viewProvider) {
    this.iSceneListModelProvider = iSceneListModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SceneListPresenter get() {
    return newInstance(iSceneListModelProvider.get(), viewProvider.get());
  }

  public static SceneListPresenter_Factory create(
      Provider<SceneListContract.ISceneListModel> iSceneListModelProvider,
      Provider<SceneListContract.View> viewProvider) {
    return new SceneListPresenter_Factory(iSceneListModelProvider, viewProvider);
  }

  /**
   * Builds a presenter directly from dependencies the caller already holds, with no providers
   * involved; get() also uses this path.
   */
  public static SceneListPresenter newInstance(SceneListContract.ISceneListModel iSceneListModel,
      SceneListContract.View view) {
    return new SceneListPresenter(iSceneListModel, view);
  }
}
