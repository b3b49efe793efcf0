/*
 * Provides VideoMarkFragment with a VideoChannelPresenter built from a VideoChannelModule and the
 * API service of the shared AppComponent. The Builder must receive both before build() is called.
 * After that, each inject call constructs a new model and presenter and stores the presenter in
 * the field BaseFragment declares, so successive injections never share state.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.di.module.VideoChannelModule_ProvideModelFactory;
import com.dratelor.saas.di.module.VideoChannelModule_ProvideViewFactory;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.VideoMarkFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerVideoMarkComponent implements VideoMarkComponent {
  private final VideoChannelModule videoChannelModule;

  private final AppComponent appComponent;

  private final DaggerVideoMarkComponent videoMarkComponent = this;

  private DaggerVideoMarkComponent(
      VideoChannelModule videoChannelModuleParam,
      AppComponent appComponentParam) {

    this.videoChannelModule = videoChannelModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pulls the API service from AppComponent on every call and throws if it is null, before the
   * module turns it into a model.
   */
  private VideoChannelContract.IVideoChannelModel iVideoChannelModel() {
    return VideoChannelModule_ProvideModelFactory.provideModel(videoChannelModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private VideoChannelPresenter videoChannelPresenter() {
    return new VideoChannelPresenter(iVideoChannelModel(), VideoChannelModule_ProvideViewFactory.provideView(videoChannelModule));
  }

  @Override
  public void inject(VideoMarkFragment videoMarkFragment) {
    injectVideoMarkFragment(videoMarkFragment);
  }

  private VideoMarkFragment injectVideoMarkFragment(
      VideoMarkFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, videoChannelPresenter());
    return instance;
  }

  public static final class Builder {
    private VideoChannelModule videoChannelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails on the first missing input, checking the module before AppComponent; a builder given
     * neither fails on VideoChannelModule.
     */
    public VideoMarkComponent build() {
      Preconditions.checkBuilderRequirement(videoChannelModule, VideoChannelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoMarkComponent(videoChannelModule, appComponent);
    }

    public Builder videoChannelModule(VideoChannelModule videoChannelModule) {
      this.videoChannelModule = Preconditions.checkNotNull(videoChannelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
