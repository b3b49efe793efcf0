/*
 * Injects presenters into the playback screens, the alarm detail screens and NavPortraitFragment
 * from four feature modules plus the parent AppComponent. Each module supplies a view, and its
 * model factory receives the API service from the app component; the private presenter methods
 * pair one model with one view. Each target gets its own mix of presenters. No instance is cached,
 * so each inject call, and each presenter within it, gets a new model and a separate
 * getApiService() call. All five dependencies must be given to the Builder before build().
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.CloudAlarmModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CloudAlarmModule_ProvideViewFactory;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule_ProvideModelFactory;
import com.dratelor.saas.di.module.HandleAlarmModule_ProvideViewFactory;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.PlayUrlModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PlayUrlModule_ProvideViewFactory;
import com.dratelor.saas.di.module.RemotePlayBackModule;
import com.dratelor.saas.di.module.RemotePlayBackModule_ProvideModelFactory;
import com.dratelor.saas.di.module.RemotePlayBackModule_ProvideViewFactory;
import com.dratelor.saas.multiplay.ui.NavPortraitFragment;
import com.dratelor.saas.multiplay.ui.NavPortraitFragment_MembersInjector;
import com.dratelor.saas.playback.RemoteCloudPlayBackActivity;
import com.dratelor.saas.playback.RemoteCloudPlayBackActivity_MembersInjector;
import com.dratelor.saas.playback.RemotePlayBackActivity;
import com.dratelor.saas.playback.RemotePlayBackActivity_MembersInjector;
import com.dratelor.saas.presenter.CloudAlarmPresenter;
import com.dratelor.saas.presenter.HandleAlarmPresenter;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.AlarmMessageDetailActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailActivity_MembersInjector;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity_MembersInjector;
import com.dratelor.saas.ui.activity.BasePlayActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRemotePlayBackComponent implements RemotePlayBackComponent {
  private final DaggerRemotePlayBackComponent remotePlayBackComponent = this;

  private final RemotePlayBackModule remotePlayBackModule;

  private final AppComponent appComponent;

  private final PlayUrlModule playUrlModule;

  private final CloudAlarmModule cloudAlarmModule;

  private final HandleAlarmModule handleAlarmModule;

  /**
   * Public entry that skips the Builder, so none of the five arguments is null-checked; the final
   * int is ignored and the rest pass through in the same order.
   */
  public DaggerRemotePlayBackComponent(RemotePlayBackModule remotePlayBackModuleParam, PlayUrlModule playUrlModuleParam, HandleAlarmModule handleAlarmModuleParam, CloudAlarmModule cloudAlarmModuleParam, AppComponent appComponentParam, int ignored) {
    this(remotePlayBackModuleParam, playUrlModuleParam, handleAlarmModuleParam, cloudAlarmModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The cloud alarm presenter is injected into NavPortraitFragment and RemoteCloudPlayBackActivity
   * only.
   */
  private CloudAlarmPresenter cloudAlarmPresenter() {
    return new CloudAlarmPresenter(iCloudAlarmModel(), CloudAlarmModule_ProvideViewFactory.provideView(cloudAlarmModule));
  }

  /**
   * The handle alarm presenter is used only by injectAlarmMessageDetailNewActivity, though build()
   * still requires HandleAlarmModule for every instance.
   */
  private HandleAlarmPresenter handleAlarmPresenter() {
    return new HandleAlarmPresenter(iModel(), HandleAlarmModule_ProvideViewFactory.provideView(handleAlarmModule));
  }

  /**
   * Each of the four model methods calls getApiService() on its own and throws
   * NullPointerException if it returns null, so one injection may query the app component several
   * times.
   */
  private CloudAlarmContract.ICloudAlarmModel iCloudAlarmModel() {
    return CloudAlarmModule_ProvideModelFactory.provideModel(cloudAlarmModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The name iModel belongs to the HandleAlarm model; the other three model methods carry their
   * feature in the name.
   */
  private HandleAlarmContract.IModel iModel() {
    return HandleAlarmModule_ProvideModelFactory.provideModel(handleAlarmModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PlayUrlContract.IPlayUrlModel iPlayUrlModel() {
    return PlayUrlModule_ProvideModelFactory.provideModel(playUrlModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RemotePlayBackContract.IRemotePlayBackModel iRemotePlayBackModel() {
    return RemotePlayBackModule_ProvideModelFactory.provideModel(remotePlayBackModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AlarmMessageDetailActivity injectAlarmMessageDetailActivity(AlarmMessageDetailActivity instance) {
    // Both alarm detail activities and both playback activities receive the
    // RemotePlayBackPresenter through the field that BasePlayActivity declares.
    BasePlayActivity_MembersInjector.injectMPresenter(instance, remotePlayBackPresenter());
    AlarmMessageDetailActivity_MembersInjector.injectMPlayUrlPresenter(instance, playUrlPresenter());
    return instance;
  }

  /**
   * Gets three presenters, the most of any activity here: playback, play URL and handle alarm,
   * each with its own newly built model.
   */
  private AlarmMessageDetailNewActivity injectAlarmMessageDetailNewActivity(AlarmMessageDetailNewActivity instance) {
    BasePlayActivity_MembersInjector.injectMPresenter(instance, remotePlayBackPresenter());
    AlarmMessageDetailNewActivity_MembersInjector.injectMPlayUrlPresenter(instance, playUrlPresenter());
    AlarmMessageDetailNewActivity_MembersInjector.injectMHandleAlarmPresenter(instance, handleAlarmPresenter());
    return instance;
  }

  /**
   * The fragment is injected with new presenter instances, so it never shares a PlayUrlPresenter
   * or RemotePlayBackPresenter with the activity hosting it. It sets its own fields directly, not
   * a BasePlayActivity field.
   */
  private NavPortraitFragment injectNavPortraitFragment(NavPortraitFragment instance) {
    NavPortraitFragment_MembersInjector.injectMPlayUrlPresenter(instance, playUrlPresenter());
    NavPortraitFragment_MembersInjector.injectMRemotePlayBackPresenter(instance, remotePlayBackPresenter());
    NavPortraitFragment_MembersInjector.injectMCloudAlarmPresenter(instance, cloudAlarmPresenter());
    return instance;
  }

  /**
   * A single call builds three presenters and three models, so getApiService() is read three
   * times.
   */
  private RemoteCloudPlayBackActivity injectRemoteCloudPlayBackActivity(RemoteCloudPlayBackActivity instance) {
    BasePlayActivity_MembersInjector.injectMPresenter(instance, remotePlayBackPresenter());
    RemoteCloudPlayBackActivity_MembersInjector.injectMPlayUrlPresenter(instance, playUrlPresenter());
    RemoteCloudPlayBackActivity_MembersInjector.injectMCloudAlarmPresenter(instance, cloudAlarmPresenter());
    return instance;
  }

  private RemotePlayBackActivity injectRemotePlayBackActivity(RemotePlayBackActivity instance) {
    BasePlayActivity_MembersInjector.injectMPresenter(instance, remotePlayBackPresenter());
    RemotePlayBackActivity_MembersInjector.injectMPlayUrlPresenter(instance, playUrlPresenter());
    return instance;
  }

  private PlayUrlPresenter playUrlPresenter() {
    // Each call produces a new presenter around a new model, so every target injected here holds
    // its own PlayUrlPresenter.
    return new PlayUrlPresenter(iPlayUrlModel(), PlayUrlModule_ProvideViewFactory.provideView(playUrlModule));
  }

  private RemotePlayBackPresenter remotePlayBackPresenter() {
    // The model is built before the module's view because arguments are evaluated left to right.
    return new RemotePlayBackPresenter(iRemotePlayBackModel(), RemotePlayBackModule_ProvideViewFactory.provideView(remotePlayBackModule));
  }

  /**
   * The five inject overloads are chosen at compile time by the argument's static type, and each
   * one delegates to its matching private injector.
   */
  @Override
  public void inject(RemotePlayBackActivity remotePlayBackActivity) {
    injectRemotePlayBackActivity(remotePlayBackActivity);
  }

  @Override
  public void inject(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
    injectRemoteCloudPlayBackActivity(remoteCloudPlayBackActivity);
  }

  @Override
  public void inject(NavPortraitFragment navPortraitFragment) {
    injectNavPortraitFragment(navPortraitFragment);
  }

  @Override
  public void inject(AlarmMessageDetailActivity alarmMessageDetailActivity) {
    injectAlarmMessageDetailActivity(alarmMessageDetailActivity);
  }

  @Override
  public void inject(AlarmMessageDetailNewActivity alarmMessageDetailNewActivity) {
    injectAlarmMessageDetailNewActivity(alarmMessageDetailNewActivity);
  }

  /**
   * The parameter order (remote playback, play URL, handle alarm, cloud alarm, app component)
   * differs from the order of the assignments below, but each field still receives the matching
   * argument.
   */
  private DaggerRemotePlayBackComponent(RemotePlayBackModule remotePlayBackModuleParam, PlayUrlModule playUrlModuleParam, HandleAlarmModule handleAlarmModuleParam, CloudAlarmModule cloudAlarmModuleParam, AppComponent appComponentParam) {
    this.remotePlayBackModule = remotePlayBackModuleParam;
    this.appComponent = appComponentParam;
    this.playUrlModule = playUrlModuleParam;
    this.cloudAlarmModule = cloudAlarmModuleParam;
    this.handleAlarmModule = handleAlarmModuleParam;
  }

  public static final class Builder {
    private RemotePlayBackModule remotePlayBackModule;

    private PlayUrlModule playUrlModule;

    private HandleAlarmModule handleAlarmModule;

    private CloudAlarmModule cloudAlarmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Every setter rejects null at once with NullPointerException, so build() fails only when a
     * setter was never called.
     */
    public Builder remotePlayBackModule(RemotePlayBackModule remotePlayBackModule) {
      this.remotePlayBackModule = Preconditions.checkNotNull(remotePlayBackModule);
      return this;
    }

    public Builder playUrlModule(PlayUrlModule playUrlModule) {
      this.playUrlModule = Preconditions.checkNotNull(playUrlModule);
      return this;
    }

    public Builder handleAlarmModule(HandleAlarmModule handleAlarmModule) {
      this.handleAlarmModule = Preconditions.checkNotNull(handleAlarmModule);
      return this;
    }

    public Builder cloudAlarmModule(CloudAlarmModule cloudAlarmModule) {
      this.cloudAlarmModule = Preconditions.checkNotNull(cloudAlarmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the five dependencies in a fixed order and throws IllegalStateException naming the
     * first one left unset, even if others are missing too.
     */
    public RemotePlayBackComponent build() {
      Preconditions.checkBuilderRequirement(remotePlayBackModule, RemotePlayBackModule.class);
      Preconditions.checkBuilderRequirement(playUrlModule, PlayUrlModule.class);
      Preconditions.checkBuilderRequirement(handleAlarmModule, HandleAlarmModule.class);
      Preconditions.checkBuilderRequirement(cloudAlarmModule, CloudAlarmModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemotePlayBackComponent(remotePlayBackModule, playUrlModule, handleAlarmModule, cloudAlarmModule, appComponent);
    }
  }
}
