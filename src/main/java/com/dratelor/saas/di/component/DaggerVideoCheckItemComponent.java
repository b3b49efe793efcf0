/*
 * Wires VideoCheckItemActivity to a VideoCheckItemPresenter. Its model comes from
 * VideoCheckItemModule over the parent AppComponent's ApiService, and its view comes from the same
 * module. Only builder() creates the component, and build() refuses to proceed until both the
 * module and the AppComponent are set. inject(activity) then assigns the presenter. Nothing is
 * cached, so every inject call yields a fresh model and presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.VideoCheckItemModule;
import com.dratelor.saas.di.module.VideoCheckItemModule_ProvideModelFactory;
import com.dratelor.saas.di.module.VideoCheckItemModule_ProvideViewFactory;
import com.dratelor.saas.presenter.VideoCheckItemPresenter;
import com.dratelor.saas.presenter.contract.VideoCheckItemContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.VideoCheckItemActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerVideoCheckItemComponent implements VideoCheckItemComponent {
  private final AppComponent appComponent;

  private final VideoCheckItemModule videoCheckItemModule;

  private final DaggerVideoCheckItemComponent videoCheckItemComponent = this;

  // Only the Builder calls this constructor, and both arguments have already passed its non-null
  // checks.
  private DaggerVideoCheckItemComponent(VideoCheckItemModule videoCheckItemModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.videoCheckItemModule = videoCheckItemModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // The ApiService is requested from AppComponent each time and null-checked. A null result throws
  // NullPointerException during injection, not at build().
  private VideoCheckItemContract.IModel iModel() {
    return VideoCheckItemModule_ProvideModelFactory.provideModel(videoCheckItemModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  // Assigns BaseActivity's presenter field. Injecting the same activity twice replaces the first
  // presenter with a new one.
  private VideoCheckItemActivity injectVideoCheckItemActivity(VideoCheckItemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoCheckItemPresenter());
    return instance;
  }

  private VideoCheckItemPresenter videoCheckItemPresenter() {
    return new VideoCheckItemPresenter(iModel(), VideoCheckItemModule_ProvideViewFactory.provideView(videoCheckItemModule));
  }

  @Override
  public void inject(VideoCheckItemActivity activity) {
    injectVideoCheckItemActivity(activity);
  }

  public static final class Builder {
    private VideoCheckItemModule videoCheckItemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever setter was skipped. Null never reaches here,
     * because the setters reject it first.
     */
    public VideoCheckItemComponent build() {
      Preconditions.checkBuilderRequirement(videoCheckItemModule, VideoCheckItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoCheckItemComponent(videoCheckItemModule, appComponent);
    }

    /**
     * Null throws NullPointerException immediately, and a later call replaces the stored module.
     */
    public Builder videoCheckItemModule(VideoCheckItemModule videoCheckItemModule) {
      this.videoCheckItemModule = Preconditions.checkNotNull(videoCheckItemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
