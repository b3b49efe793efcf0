/*
 * Dagger factory for HandleAlarmPresenter. It holds one provider for the model and one for the
 * view. Each get() asks both providers afresh and constructs a new presenter, so no instance is
 * cached here. create() builds the factory, and newInstance() calls the constructor directly for
 * callers that already hold both objects.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.HandleAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandleAlarmPresenter_Factory implements Factory<HandleAlarmPresenter> {
  private final Provider<HandleAlarmContract.IModel> modelProvider;

  private final Provider<HandleAlarmContract.View> viewProvider;

  public HandleAlarmPresenter_Factory(Provider<HandleAlarmContract.IModel> modelProvider,
      Provider<HandleAlarmContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HandleAlarmPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static HandleAlarmPresenter_Factory create(
      Provider<HandleAlarmContract.IModel> modelProvider,
      Provider<HandleAlarmContract.View> viewProvider) {
    return new HandleAlarmPresenter_Factory(modelProvider, viewProvider);
  }

  public static HandleAlarmPresenter newInstance(HandleAlarmContract.IModel model,
      HandleAlarmContract.View view) {
    return new HandleAlarmPresenter(model, view);
  }
}
