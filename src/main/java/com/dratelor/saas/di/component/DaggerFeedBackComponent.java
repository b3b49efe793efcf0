/*
 * Provides a FeedBackActivity with a FeedBackPresenter. build() accepts only a Builder that holds
 * both a FeedBackModule and an AppComponent. Each inject call creates a model from the module and
 * the API service supplied by appComponent. It then combines that model with the module's view in
 * a new presenter and assigns the presenter through the BaseActivity injector. Repeated injections
 * never share a presenter or model.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.FeedBackModule;
import com.dratelor.saas.di.module.FeedBackModule_ProvideModelFactory;
import com.dratelor.saas.di.module.FeedBackModule_ProvideViewFactory;
import com.dratelor.saas.presenter.FeedBackPresenter;
import com.dratelor.saas.presenter.contract.FeedBackContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.FeedBackActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedBackComponent implements FeedBackComponent {
  // Consulted for getApiService on every model creation.
  private final AppComponent appComponent;

  private final DaggerFeedBackComponent feedBackComponent = this;

  private final FeedBackModule feedBackModule;

  private DaggerFeedBackComponent(FeedBackModule feedBackModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.feedBackModule = feedBackModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }
  
  // Model is built before the view is requested, following left-to-right argument evaluation.
  private FeedBackPresenter feedBackPresenter() {
    return new FeedBackPresenter(iFeedBackModel(), FeedBackModule_ProvideViewFactory.provideView(feedBackModule));
  }
  
  private FeedBackContract.IFeedBackModel iFeedBackModel() {
    // checkNotNullFromComponent turns a null API service into a NullPointerException at injection
    // time.
    return FeedBackModule_ProvideModelFactory.provideModel(feedBackModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // Sets the activity's inherited mPresenter member to the new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenter());
    return instance;
  }
  
  /**
   * 这里要将inject方法用具体的参数类型apply，如果没有传过来的参数Activity，是不能完成注入任务的
   */
  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }
  
  public static final class Builder {
    private FeedBackModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FeedBackComponent build() {
      // Throws IllegalStateException if feedBackModule(...) or appComponent(...) was not called.
      Preconditions.checkBuilderRequirement(feedBackModule, FeedBackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackComponent(feedBackModule, appComponent);
    }

    public Builder feedBackModule(FeedBackModule feedBackModule) {
      // A null module throws NullPointerException here; a second call replaces the first module.
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
