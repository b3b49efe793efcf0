/*
 * Dagger factory for WeatherPresenter that stores the model provider and the view provider. It
 * builds a new presenter on every get() by reading both providers and calling the constructor
 * through newInstance.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.WeatherContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<WeatherContract.IWeatherModel> iWeatherModelProvider;

  private final Provider<WeatherContract.View> viewProvider;

  public WeatherPresenter_Factory(
      Provider<WeatherContract.IWeatherModel> iWeatherModelProvider,
      Provider<WeatherContract.View> viewProvider) {
    this.iWeatherModelProvider = iWeatherModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WeatherPresenter get() {
    // The providers are read here, not in the constructor, so the model and view are resolved once
    // per presenter rather than once per factory.
    return newInstance(iWeatherModelProvider.get(), viewProvider.get());
  }

  public static WeatherPresenter_Factory create(
      Provider<WeatherContract.IWeatherModel> iWeatherModelProvider,
      Provider<WeatherContract.View> viewProvider) {
    return new WeatherPresenter_Factory(iWeatherModelProvider, viewProvider);
  }

  // Builds the presenter directly from instances the caller supplies, bypassing the providers.
  public static WeatherPresenter newInstance(WeatherContract.IWeatherModel iWeatherModel,
      WeatherContract.View view) {
    return new WeatherPresenter(iWeatherModel, view);
  }
}
