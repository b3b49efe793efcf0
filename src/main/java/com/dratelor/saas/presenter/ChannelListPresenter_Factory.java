/*
 * Supplies ChannelListPresenter instances from a provider of the model and a provider of the view.
 * get() pulls one value from each and passes them to newInstance, which calls the @Inject
 * constructor. create() is the static way to build the factory itself.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.ChannelListContract.IModel;
import com.dratelor.saas.presenter.contract.ChannelListContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelListPresenter_Factory implements Factory<ChannelListPresenter> {
  private final Provider<IModel> iModelProvider;

  private final Provider<View> viewProvider;

  public ChannelListPresenter_Factory(Provider<IModel> iModelProvider,
      Provider<View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelListPresenter get() {
    // A fresh presenter comes back on every call; no instance is cached here.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static ChannelListPresenter_Factory create(Provider<IModel> iModelProvider,
      Provider<View> viewProvider) {
    return new ChannelListPresenter_Factory(iModelProvider, viewProvider);
  }

  // Direct construction path for code that already has the model and view.
  public static ChannelListPresenter newInstance(IModel iModel, View view) {
    return new ChannelListPresenter(iModel, view);
  }
}
