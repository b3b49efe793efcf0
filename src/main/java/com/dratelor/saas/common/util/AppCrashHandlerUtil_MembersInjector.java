/*
 * Dagger members injector that fills the logPresenter field of an AppCrashHandlerUtil. create
 * wraps a LogPresenter provider. injectMembers asks that provider for a value on each call and
 * hands it to the static injectLogPresenter, which can also be called directly with a ready
 * instance.
 */
package com.dratelor.saas.common.util;

import com.dratelor.saas.presenter.LogPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppCrashHandlerUtil_MembersInjector implements MembersInjector<AppCrashHandlerUtil> {
    private final Provider<LogPresenter> logPresenterProvider;

    public AppCrashHandlerUtil_MembersInjector(Provider<LogPresenter> logPresenterProvider) {
        this.logPresenterProvider = logPresenterProvider;
    }

    public static MembersInjector<AppCrashHandlerUtil> create(
            Provider<LogPresenter> logPresenterProvider) {
        return new AppCrashHandlerUtil_MembersInjector(logPresenterProvider);
    }

    @Override
    public void injectMembers(AppCrashHandlerUtil instance) {
        // Whether each call gets a new or shared LogPresenter depends on the provider's binding,
        // not on this class.
        injectLogPresenter(instance, logPresenterProvider.get());
    }

    @InjectedFieldSignature("com.dratelor.saas.common.util.AppCrashHandlerUtil.logPresenter")
    public static void injectLogPresenter(AppCrashHandlerUtil instance, LogPresenter logPresenter) {
        // The field is written directly, so it must stay non-private and visible from this
        // package.
        instance.logPresenter = logPresenter;
    }
}
