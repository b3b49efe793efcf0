/*
 * Factory that builds CallPresenter from a model provider and a view provider. get() reads both
 * providers and forwards them to newInstance, which runs the @Inject constructor; create() just
 * stores the providers in a new factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CallContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallPresenter_Factory implements Factory<CallPresenter> {
  private final Provider<CallContract.ICallModel> iCallModelProvider;

  private final Provider<CallContract.View> viewProvider;

  public CallPresenter_Factory(Provider<CallContract.ICallModel> iCallModelProvider,
      Provider<CallContract.View> viewProvider) {
    this.iCallModelProvider = iCallModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CallPresenter get() {
    // Providers are read on every call, so each get() yields a separate presenter.
    return newInstance(iCallModelProvider.get(), viewProvider.get());
  }

  public static CallPresenter_Factory create(
      Provider<CallContract.ICallModel> iCallModelProvider,
      Provider<CallContract.View> viewProvider) {
    return new CallPresenter_Factory(iCallModelProvider, viewProvider);
  }

  // Lets callers construct the presenter directly from existing objects without going through
  // providers.
  public static CallPresenter newInstance(CallContract.ICallModel iCallModel,
      CallContract.View view) {
    return new CallPresenter(iCallModel, view);
  }
}
