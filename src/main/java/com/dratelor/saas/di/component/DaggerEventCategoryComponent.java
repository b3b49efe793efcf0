/*
 * Supplies a MainMessageFragment with an EventCategoryPresenter. The Builder must receive an
 * EventCategoryModule and the parent AppComponent before build() succeeds. On every inject call,
 * eventCategoryPresenter builds a new model from the module plus the API service fetched from
 * appComponent. It pairs that model with the module's view and writes the result into the
 * fragment's base-class presenter field. No instance is reused between calls.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.EventCategoryModule;
import com.dratelor.saas.di.module.EventCategoryModule_ProvideModelFactory;
import com.dratelor.saas.di.module.EventCategoryModule_ProvideViewFactory;
import com.dratelor.saas.presenter.EventCategoryPresenter;
import com.dratelor.saas.presenter.contract.EventCategoryContract;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MainMessageFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEventCategoryComponent implements EventCategoryComponent {
  // Read only when a model is created, to fetch the API service.
  private final AppComponent appComponent;

  private final DaggerEventCategoryComponent eventCategoryComponent = this;

  private final EventCategoryModule eventCategoryModule;

  private DaggerEventCategoryComponent(EventCategoryModule eventCategoryModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.eventCategoryModule = eventCategoryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }
  
  // Constructs a new presenter with model first and view second; each call repeats both lookups.
  private EventCategoryPresenter eventCategoryPresenter() {
    return new EventCategoryPresenter(iEventCategoryModel(), EventCategoryModule_ProvideViewFactory.provideView(eventCategoryModule));
  }
  
  private EventCategoryContract.IEventCategoryModel iEventCategoryModel() {
    // If appComponent.getApiService() yields null, checkNotNullFromComponent throws
    // NullPointerException here, before provideModel is reached.
    return EventCategoryModule_ProvideModelFactory.provideModel(eventCategoryModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private MainMessageFragment injectMainMessageFragment(MainMessageFragment instance) {
    // Goes through the BaseFragment member injector, so the presenter lands in the mPresenter
    // member inherited by MainMessageFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, eventCategoryPresenter());
    return instance;
  }
  
  @Override
  public void inject(MainMessageFragment mainMessageFragment) {
    injectMainMessageFragment(mainMessageFragment);
  }
  
  public static final class Builder {
    private EventCategoryModule eventCategoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EventCategoryComponent build() {
      // A skipped setter makes build() throw IllegalStateException; both requirements are checked
      // before any component exists.
      Preconditions.checkBuilderRequirement(eventCategoryModule, EventCategoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEventCategoryComponent(eventCategoryModule, appComponent);
    }

    public Builder eventCategoryModule(EventCategoryModule eventCategoryModule) {
      // Null is refused immediately with NullPointerException, so build() only ever sees a missing
      // module, never a null one.
      this.eventCategoryModule = Preconditions.checkNotNull(eventCategoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
