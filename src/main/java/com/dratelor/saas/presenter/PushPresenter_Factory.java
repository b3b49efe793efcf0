/*
 * Creates PushPresenter instances for Dagger from a model provider and a view provider, which
 * create and the constructor merely store. get resolves both providers on every call and forwards
 * them to newInstance. newInstance calls the injected constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.PushContract;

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
public final class PushPresenter_Factory implements Factory<PushPresenter> {
  private final Provider<PushContract.IPushModel> iPushModelProvider;

  private final Provider<PushContract.View> viewProvider;

  public PushPresenter_Factory(Provider<PushContract.IPushModel> iPushModelProvider,
      Provider<PushContract.View> viewProvider) {
    this.iPushModelProvider = iPushModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PushPresenter get() {
    // Each call to get yields a new presenter built from whatever the providers return at that
    // moment.
    return newInstance(iPushModelProvider.get(), viewProvider.get());
  }

  public static PushPresenter_Factory create(
      Provider<PushContract.IPushModel> iPushModelProvider,
      Provider<PushContract.View> viewProvider) {
    return new PushPresenter_Factory(iPushModelProvider, viewProvider);
  }

  public static PushPresenter newInstance(PushContract.IPushModel iPushModel,
      PushContract.View view) {
    return new PushPresenter(iPushModel, view);
  }
}
