/*
 * Creates PtzPresenter instances for Dagger from a model provider and a view provider. create and
 * the constructor only store the two providers. get resolves both on each call and passes them to
 * newInstance, which invokes the injected constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.PtzContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PtzPresenter_Factory implements Factory<PtzPresenter> {
  private final Provider<PtzContract.IPtzModel> iPtzModelProvider;

  private final Provider<PtzContract.View> viewProvider;

  public PtzPresenter_Factory(Provider<PtzContract.IPtzModel> iPtzModelProvider,
      Provider<PtzContract.View> viewProvider) {
    this.iPtzModelProvider = iPtzModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PtzPresenter get() {
    // Each call to get builds a new PtzPresenter; this factory keeps no instance between calls.
    return newInstance(iPtzModelProvider.get(), viewProvider.get());
  }

  public static PtzPresenter_Factory create(
      Provider<PtzContract.IPtzModel> iPtzModelProvider, Provider<PtzContract.View> viewProvider) {
    return new PtzPresenter_Factory(iPtzModelProvider, viewProvider);
  }

  public static PtzPresenter newInstance(PtzContract.IPtzModel ptzModel, PtzContract.View view) {
    return new PtzPresenter(ptzModel, view);
  }
}
