/*
 * Dagger factory for EventCategoryPresenter. Its fields are two providers, one for the event
 * category model and one for the view. get draws a fresh pair on each call and passes it to
 * newInstance, which builds the presenter. create returns a new factory around the given providers
 * and keeps no other state.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.EventCategoryContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventCategoryPresenter_Factory implements Factory<EventCategoryPresenter> {
  private final Provider<EventCategoryContract.IEventCategoryModel> iEventCategoryModelProvider;

  private final Provider<EventCategoryContract.View> viewProvider;

  public EventCategoryPresenter_Factory(
      Provider<EventCategoryContract.IEventCategoryModel> iEventCategoryModelProvider,
      Provider<EventCategoryContract.View> viewProvider) {
    this.iEventCategoryModelProvider = iEventCategoryModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EventCategoryPresenter get() {
    // A new presenter is returned every time, with no caching in this factory.
    return newInstance(iEventCategoryModelProvider.get(), viewProvider.get());
  }

  public static EventCategoryPresenter_Factory create(
      Provider<EventCategoryContract.IEventCategoryModel> iEventCategoryModelProvider,
      Provider<EventCategoryContract.View> viewProvider) {
    return new EventCategoryPresenter_Factory(iEventCategoryModelProvider, viewProvider);
  }

  /**
   * Static, so a presenter can be built directly from a model and a view.
   */
  public static EventCategoryPresenter newInstance(
      EventCategoryContract.IEventCategoryModel iEventCategoryModel,
      EventCategoryContract.View view) {
    return new EventCategoryPresenter(iEventCategoryModel, view);
  }
}
