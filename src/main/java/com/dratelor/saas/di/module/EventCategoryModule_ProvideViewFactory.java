/*
 * Delivers the EventCategoryContract.View stored in an EventCategoryModule. get() and the static
 * provideView share one path that rejects null with a NullPointerException.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.EventCategoryContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCategoryModule_ProvideViewFactory implements Factory<EventCategoryContract.View> {
  // Queried on every get(); the module returns the same stored view each time.
  private final EventCategoryModule module;

  public EventCategoryModule_ProvideViewFactory(EventCategoryModule module) {
    this.module = module;
  }

  @Override
  public EventCategoryContract.View get() {
    return provideView(module);
  }

  public static EventCategoryModule_ProvideViewFactory create(EventCategoryModule module) {
    return new EventCategoryModule_ProvideViewFactory(module);
  }

  // A module constructed with a null view fails here instead of passing null on.
  public static EventCategoryContract.View provideView(EventCategoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
