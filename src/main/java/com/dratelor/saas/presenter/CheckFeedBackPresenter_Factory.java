/*
 * Creates CheckFeedBackPresenter objects from a provider of the model and a provider of the view.
 * get() draws one model and one view from those providers and forwards them to newInstance, which
 * calls the presenter's @Inject constructor. create() wraps the two providers in a new factory,
 * and newInstance can also be called on its own with ready objects.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckFeedBackContract.ICheckFeedBackModel;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckFeedBackPresenter_Factory implements Factory<CheckFeedBackPresenter> {
  // Read on each get(), not once at construction, so the factory holds no model instance of its
  // own.
  private final Provider<ICheckFeedBackModel> iCheckFeedBackModelProvider;

  private final Provider<View> viewProvider;

  public CheckFeedBackPresenter_Factory(
      Provider<ICheckFeedBackModel> iCheckFeedBackModelProvider, Provider<View> viewProvider) {
    this.iCheckFeedBackModelProvider = iCheckFeedBackModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckFeedBackPresenter get() {
    // Returns a new presenter per call; sharing of the model or view depends on the providers.
    return newInstance(iCheckFeedBackModelProvider.get(), viewProvider.get());
  }

  public static CheckFeedBackPresenter_Factory create(
      Provider<ICheckFeedBackModel> iCheckFeedBackModelProvider, Provider<View> viewProvider) {
    return new CheckFeedBackPresenter_Factory(iCheckFeedBackModelProvider, viewProvider);
  }

  // Skips the providers when the caller already holds both arguments.
  public static CheckFeedBackPresenter newInstance(ICheckFeedBackModel iCheckFeedBackModel,
      View view) {
    return new CheckFeedBackPresenter(iCheckFeedBackModel, view);
  }
}
