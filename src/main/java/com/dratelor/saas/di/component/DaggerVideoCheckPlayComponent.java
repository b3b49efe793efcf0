/*
 * Wires the presenters of VideoCheckPlayActivity from five feature modules and the shared
 * AppComponent. A caller gets a Builder, supplies every module and the AppComponent, then calls
 * build(). The component's inject method then creates a play-URL, PTZ, question, call and
 * device-info presenter and writes each into the activity. Each presenter pairs a model with a
 * view from the same module, and the model wraps the API service taken from AppComponent. Nothing
 * is cached: every inject call constructs new models and presenters, so two injected activities
 * never share one.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CallModule;
import com.dratelor.saas.di.module.CallModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CallModule_ProvideViewFactory;
import com.dratelor.saas.di.module.DeviceInfoModule;
import com.dratelor.saas.di.module.DeviceInfoModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceInfoModule_ProvideViewFactory;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.PlayUrlModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PlayUrlModule_ProvideViewFactory;
import com.dratelor.saas.di.module.PtzModule;
import com.dratelor.saas.di.module.PtzModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PtzModule_ProvideViewFactory;
import com.dratelor.saas.di.module.QuestionModule;
import com.dratelor.saas.di.module.QuestionModule_ProvideModelFactory;
import com.dratelor.saas.di.module.QuestionModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CallPresenter;
import com.dratelor.saas.presenter.DeviceInfoPresenter;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.PtzPresenter;
import com.dratelor.saas.presenter.QuestionPresenter;
import com.dratelor.saas.presenter.contract.CallContract;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.PtzContract;
import com.dratelor.saas.presenter.contract.QuestionContract;
import com.dratelor.saas.ui.activity.BasePlayActivity_MembersInjector;
import com.dratelor.saas.ui.activity.VideoCheckPlayActivity;
import com.dratelor.saas.ui.activity.VideoCheckPlayActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerVideoCheckPlayComponent implements VideoCheckPlayComponent {
  /**
   * The module instances and the parent component are kept for the component's lifetime; the
   * provider methods below read them on every call rather than storing what they build.
   */
  private final PlayUrlModule playUrlModule;

  private final AppComponent appComponent;

  private final PtzModule ptzModule;

  private final QuestionModule questionModule;

  private final CallModule callModule;

  private final DeviceInfoModule deviceInfoModule;

  private final DaggerVideoCheckPlayComponent videoCheckPlayComponent = this;

  /**
   * Only Builder.build() calls this, after it has checked every argument, so none of the fields
   * assigned here is null.
   */
  private DaggerVideoCheckPlayComponent(
      PlayUrlModule playUrlModuleParam,
      PtzModule ptzModuleParam,
      QuestionModule questionModuleParam,
      CallModule callModuleParam,
      DeviceInfoModule deviceInfoModuleParam,
      AppComponent appComponentParam) {

    this.playUrlModule = playUrlModuleParam;
    this.appComponent = appComponentParam;
    this.ptzModule = ptzModuleParam;
    this.questionModule = questionModuleParam;
    this.callModule = callModuleParam;
    this.deviceInfoModule = deviceInfoModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks AppComponent for its API service on each call; checkNotNullFromComponent throws if
   * AppComponent returns null, so a missing service shows up at injection time rather than later
   * inside the model.
   */
  private PlayUrlContract.IPlayUrlModel iPlayUrlModel() {
    return PlayUrlModule_ProvideModelFactory.provideModel(playUrlModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Builds a new model through iPlayUrlModel() and pairs it with the view PlayUrlModule supplies;
   * the other four presenter methods follow the same model-then-view pattern, each with its own
   * module.
   */
  private PlayUrlPresenter playUrlPresenter() {
    return new PlayUrlPresenter(iPlayUrlModel(), PlayUrlModule_ProvideViewFactory.provideView(playUrlModule));
  }

  private PtzContract.IPtzModel iPtzModel() {
    return PtzModule_ProvideModelFactory.provideModel(ptzModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PtzPresenter ptzPresenter() {
    return new PtzPresenter(iPtzModel(), PtzModule_ProvideViewFactory.provideView(ptzModule));
  }

  /**
   * Returns the question contract's IModel; the device-info contract's IModel comes from iModel2
   * below, so the two must not be swapped.
   */
  private QuestionContract.IModel iModel() {
    return QuestionModule_ProvideModelFactory.provideModel(questionModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private QuestionPresenter questionPresenter() {
    return new QuestionPresenter(iModel(), QuestionModule_ProvideViewFactory.provideView(questionModule));
  }

  private CallContract.ICallModel iCallModel() {
    return CallModule_ProvideModelFactory.provideModel(callModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CallPresenter callPresenter() {
    return new CallPresenter(iCallModel(), CallModule_ProvideViewFactory.provideView(callModule));
  }

  private DeviceInfoContract.IModel iModel2() {
    return DeviceInfoModule_ProvideModelFactory.provideModel(deviceInfoModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private DeviceInfoPresenter deviceInfoPresenter() {
    return new DeviceInfoPresenter(iModel2(), DeviceInfoModule_ProvideViewFactory.provideView(deviceInfoModule));
  }

  @Override
  public void inject(VideoCheckPlayActivity videoCheckPlayActivity) {
    injectVideoCheckPlayActivity(videoCheckPlayActivity);
  }

  /**
   * The play-URL presenter goes in through BasePlayActivity's injector because that field is
   * declared on the base class; the other four fields are VideoCheckPlayActivity's own. Each
   * presenter is built just before its assignment, so if a later provider throws, the fields
   * assigned before it are already set.
   */
  private VideoCheckPlayActivity injectVideoCheckPlayActivity(
      VideoCheckPlayActivity instance) {
    BasePlayActivity_MembersInjector.injectMPresenter(instance, playUrlPresenter());
    VideoCheckPlayActivity_MembersInjector.injectMPtzPresenter(instance, ptzPresenter());
    VideoCheckPlayActivity_MembersInjector.injectMQuestionPresenter(instance, questionPresenter());
    VideoCheckPlayActivity_MembersInjector.injectMCallPresenter(instance, callPresenter());
    VideoCheckPlayActivity_MembersInjector.injectMDeviceInfoPresenter(instance, deviceInfoPresenter());
    return instance;
  }

  /**
   * Collects the six required inputs; setters may be called in any order, and calling one twice
   * keeps the later value.
   */
  public static final class Builder {
    private PlayUrlModule playUrlModule;

    private PtzModule ptzModule;

    private QuestionModule questionModule;

    private CallModule callModule;

    private DeviceInfoModule deviceInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an exception on the first unset input, checked in this order: play URL, PTZ,
     * question, call, device info, then AppComponent. For example, a builder given only
     * AppComponent fails on PlayUrlModule.
     */
    public VideoCheckPlayComponent build() {
      Preconditions.checkBuilderRequirement(playUrlModule, PlayUrlModule.class);
      Preconditions.checkBuilderRequirement(ptzModule, PtzModule.class);
      Preconditions.checkBuilderRequirement(questionModule, QuestionModule.class);
      Preconditions.checkBuilderRequirement(callModule, CallModule.class);
      Preconditions.checkBuilderRequirement(deviceInfoModule, DeviceInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoCheckPlayComponent(playUrlModule, ptzModule, questionModule, callModule, deviceInfoModule, appComponent);
    }

    /**
     * Every setter rejects null at once through checkNotNull, so an input can only be missing if
     * its setter was never called, which build() catches.
     */
    public Builder callModule(CallModule callModule) {
      this.callModule = Preconditions.checkNotNull(callModule);
      return this;
    }

    public Builder deviceInfoModule(DeviceInfoModule deviceInfoModule) {
      this.deviceInfoModule = Preconditions.checkNotNull(deviceInfoModule);
      return this;
    }

    public Builder playUrlModule(PlayUrlModule playUrlModule) {
      this.playUrlModule = Preconditions.checkNotNull(playUrlModule);
      return this;
    }

    public Builder ptzModule(PtzModule ptzModule) {
      this.ptzModule = Preconditions.checkNotNull(ptzModule);
      return this;
    }

    public Builder questionModule(QuestionModule questionModule) {
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
