/*
 * Dagger-generated members injector for C2PlayHelper. It keeps one provider, and when
 * injectMembers runs it takes a PlayUrlPresenter from that provider and writes it straight into
 * the helper's field. The static inject method can also be called on its own to set that field on
 * any instance.
 */
package com.dratelor.saas.multiplay.player;

import com.dratelor.saas.presenter.PlayUrlPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class C2PlayHelper_MembersInjector implements MembersInjector<C2PlayHelper> {
  private final Provider<PlayUrlPresenter> mPlayUrlPresenterProvider;

  public C2PlayHelper_MembersInjector(Provider<PlayUrlPresenter> mPlayUrlPresenterProvider) {
    this.mPlayUrlPresenterProvider = mPlayUrlPresenterProvider;
  }

  public static MembersInjector<C2PlayHelper> create(
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider) {
    return new C2PlayHelper_MembersInjector(mPlayUrlPresenterProvider);
  }

  @Override
  public void injectMembers(C2PlayHelper instance) {
    // Provider.get is called on every injection, so whether helpers share one presenter depends on
    // how the provider is scoped.
    injectMPlayUrlPresenter(instance, mPlayUrlPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.multiplay.player.C2PlayHelper.mPlayUrlPresenter")
  public static void injectMPlayUrlPresenter(C2PlayHelper instance,
      PlayUrlPresenter mPlayUrlPresenter) {
    instance.mPlayUrlPresenter = mPlayUrlPresenter;
  }
}
