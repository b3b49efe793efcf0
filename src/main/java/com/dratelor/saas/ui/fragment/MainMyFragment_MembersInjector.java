package com.dratelor.saas.ui.fragment;

import com.dratelor.saas.presenter.MessageSystemPresenter;
import com.dratelor.saas.presenter.MyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the two injected presenter fields of MainMyFragment, each from its own Provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMyFragment_MembersInjector implements MembersInjector<MainMyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  private final Provider<MessageSystemPresenter> messageSystemPresenterProvider;

  public MainMyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider,
      Provider<MessageSystemPresenter> messageSystemPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.messageSystemPresenterProvider = messageSystemPresenterProvider;
  }

  public static MembersInjector<MainMyFragment> create(
      Provider<MyPresenter> mPresenterProvider,
      Provider<MessageSystemPresenter> messageSystemPresenterProvider) {
    return new MainMyFragment_MembersInjector(mPresenterProvider, messageSystemPresenterProvider);
  }

  @Override
  public void injectMembers(MainMyFragment instance) {
    // mPresenter is declared in BaseFragment, so it is set through that class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMessageSystemPresenter(instance, messageSystemPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainMyFragment.messageSystemPresenter")
  public static void injectMessageSystemPresenter(MainMyFragment instance,
      MessageSystemPresenter messageSystemPresenter) {
    // Plain field assignment, so messageSystemPresenter must stay non-private and in this package.
    instance.messageSystemPresenter = messageSystemPresenter;
  }
}
