/*
 * Returns, on each get call, the HomeContract.View that HomeModule.provideView gives, checked for
 * null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // The constructor and create only bind the module, and the view is fetched here.
    return provideView(module);
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  public static HomeContract.View provideView(HomeModule module) {
    // Throws a NullPointerException when the module's view is null.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
