/*
 * Fills the mCallPresenter field of a PlayController that has already been constructed, using a
 * stored Provider. The constructor and create only keep the provider. injectMembers fetches a
 * value from it and passes that value to the static injectMCallPresenter, which writes the field
 * directly.
 */
package com.dratelor.saas.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayController_MembersInjector implements MembersInjector<PlayController> {
  private final Provider<CallPresenter> mCallPresenterProvider;

  public PlayController_MembersInjector(Provider<CallPresenter> mCallPresenterProvider) {
    this.mCallPresenterProvider = mCallPresenterProvider;
  }

  public static MembersInjector<PlayController> create(
      Provider<CallPresenter> mCallPresenterProvider) {
    return new PlayController_MembersInjector(mCallPresenterProvider);
  }

  @Override
  public void injectMembers(PlayController instance) {
    // The provider is asked again on every call, so each controller gets whatever the provider
    // returns at that moment.
    injectMCallPresenter(instance, mCallPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.presenter.PlayController.mCallPresenter")
  public static void injectMCallPresenter(PlayController instance,
      CallPresenter mCallPresenter) {
    instance.mCallPresenter = mCallPresenter;
  }
}
