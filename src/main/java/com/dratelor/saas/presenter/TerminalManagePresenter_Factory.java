/*
 * Dagger factory for TerminalManagePresenter. It keeps a provider for the terminal-manage model
 * and one for the view. On each request it pulls one value from each provider and constructs a
 * fresh presenter. Construction only stores the providers, so neither provider is touched until
 * get() runs.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.TerminalManageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerminalManagePresenter_Factory implements Factory<TerminalManagePresenter> {
  private final Provider<TerminalManageContract.ITerminalManageModel> iTerminalManageModelProvider;

  private final Provider<TerminalManageContract.View> viewProvider;

  public TerminalManagePresenter_Factory(
      Provider<TerminalManageContract.ITerminalManageModel> iTerminalManageModelProvider,
      Provider<TerminalManageContract.View> viewProvider) {
    this.iTerminalManageModelProvider = iTerminalManageModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TerminalManagePresenter get() {
    // Nothing is cached here. Two calls give two distinct presenters, and each gets whatever the
    // providers return at that moment.
    return newInstance(iTerminalManageModelProvider.get(), viewProvider.get());
  }

  public static TerminalManagePresenter_Factory create(
      Provider<TerminalManageContract.ITerminalManageModel> iTerminalManageModelProvider,
      Provider<TerminalManageContract.View> viewProvider) {
    // Only wraps the two providers. It does the same as the public constructor.
    return new TerminalManagePresenter_Factory(iTerminalManageModelProvider, viewProvider);
  }

  public static TerminalManagePresenter newInstance(
      TerminalManageContract.ITerminalManageModel iTerminalManageModel,
      TerminalManageContract.View view) {
    // Arguments are passed straight through. The presenter is not retained by this factory.
    return new TerminalManagePresenter(iTerminalManageModel, view);
  }
}
