/*
 * Dagger injector that fills PushCallBack's mPushPresenter from a provider: injectMembers asks the
 * provider for a presenter and hands it to the static injectMPushPresenter, which only assigns the
 * field.
 */
package com.dratelor.push;

import com.dratelor.saas.presenter.PushPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected mPushPresenter field on a PushCallBack that was already constructed.
 */
@DaggerGenerated
public final class PushCallBack_MembersInjector implements MembersInjector<PushCallBack> {
    private final Provider<PushPresenter> mPushPresenterProvider;

    public PushCallBack_MembersInjector(Provider<PushPresenter> mPushPresenterProvider) {
        this.mPushPresenterProvider = mPushPresenterProvider;
    }

    public static MembersInjector<PushCallBack> create(Provider<PushPresenter> mPushPresenterProvider) {
        return new PushCallBack_MembersInjector(mPushPresenterProvider);
    }

    @Override
    public void injectMembers(PushCallBack instance) {
        // The provider is asked again on every call, so each injection may assign a different
        // presenter.
        injectMPushPresenter(instance, mPushPresenterProvider.get());
    }

    @InjectedFieldSignature("com.dratelor.push.PushCallBack.mPushPresenter")
    public static void injectMPushPresenter(PushCallBack instance, PushPresenter mPushPresenter) {
        // The field has no access modifier, so this direct write works only because this class
        // shares PushCallBack's package.
        instance.mPushPresenter = mPushPresenter;
    }
}
