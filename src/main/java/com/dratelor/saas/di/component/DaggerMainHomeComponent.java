/*
 * Wires the main home and live fragments to their presenters for MainHomeComponent. A Builder
 * collects twelve feature modules plus the AppComponent, rejecting nulls as each is set, and
 * build() refuses to construct until all thirteen are present. Each inject call constructs fresh
 * presenters. Every presenter pairs a model, made by its module's model factory from the
 * AppComponent's API service, with the view that the same module's view factory provides. Nothing
 * is cached between calls, so each injection and each fragment receives its own presenter and
 * model instances.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.ChannelListModule;
import com.dratelor.saas.di.module.ChannelListModule_ProvideModelFactory;
import com.dratelor.saas.di.module.ChannelListModule_ProvideViewFactory;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.DeviceTreeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceTreeModule_ProvideViewFactory;
import com.dratelor.saas.di.module.EventCategoryModule;
import com.dratelor.saas.di.module.EventCategoryModule_ProvideModelFactory;
import com.dratelor.saas.di.module.EventCategoryModule_ProvideViewFactory;
import com.dratelor.saas.di.module.FrequentlyAppsModule;
import com.dratelor.saas.di.module.FrequentlyAppsModule_ProvideModelFactory;
import com.dratelor.saas.di.module.FrequentlyAppsModule_ProvideViewFactory;
import com.dratelor.saas.di.module.HomeModule;
import com.dratelor.saas.di.module.HomeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.HomeModule_ProvideViewFactory;
import com.dratelor.saas.di.module.MainWorkModule;
import com.dratelor.saas.di.module.MainWorkModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MainWorkModule_ProvideViewFactory;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.MyModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MyModule_ProvideViewFactory;
import com.dratelor.saas.di.module.OpenAppInfoModule;
import com.dratelor.saas.di.module.OpenAppInfoModule_ProvideModelFactory;
import com.dratelor.saas.di.module.OpenAppInfoModule_ProvideViewFactory;
import com.dratelor.saas.di.module.RemindModule;
import com.dratelor.saas.di.module.RemindModule_ProvideModelFactory;
import com.dratelor.saas.di.module.RemindModule_ProvideViewFactory;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.di.module.TenantModule_ProvideModelFactory;
import com.dratelor.saas.di.module.TenantModule_ProvideViewFactory;
import com.dratelor.saas.di.module.UploadTokenModule;
import com.dratelor.saas.di.module.UploadTokenModule_ProvideModelFactory;
import com.dratelor.saas.di.module.UploadTokenModule_ProvideViewFactory;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.di.module.VideoChannelModule_ProvideModelFactory;
import com.dratelor.saas.di.module.VideoChannelModule_ProvideViewFactory;
import com.dratelor.saas.presenter.ChannelListPresenter;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.EventCategoryPresenter;
import com.dratelor.saas.presenter.FrequentlyAppsPresenter;
import com.dratelor.saas.presenter.HomePresenter;
import com.dratelor.saas.presenter.MainWorkPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.OpenAppInfoPresenter;
import com.dratelor.saas.presenter.RemindPresenter;
import com.dratelor.saas.presenter.TenantPresenter;
import com.dratelor.saas.presenter.UploadTokenPresenter;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.ChannelListContract;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.EventCategoryContract;
import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;
import com.dratelor.saas.presenter.contract.HomeContract;
import com.dratelor.saas.presenter.contract.MainWorkContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.presenter.contract.OpenAppInfoContract;
import com.dratelor.saas.presenter.contract.RemindContract;
import com.dratelor.saas.presenter.contract.TenantContract;
import com.dratelor.saas.presenter.contract.UploadTokenContract;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MainHomeNewFragment;
import com.dratelor.saas.ui.fragment.MainHomeNewFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MainLiveFragment;
import com.dratelor.saas.ui.fragment.MainLiveFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds each module in a final field set once in the constructor and only read afterwards, so the
 * same module instance feeds every model and presenter this component ever builds.
 */
@DaggerGenerated
public final class DaggerMainHomeComponent implements MainHomeComponent {
  private final DeviceTreeModule deviceTreeModule;

  private final MyModule myModule;

  private final TenantModule tenantModule;

  private final MainWorkModule mainWorkModule;

  private final HomeModule homeModule;

  private final UploadTokenModule uploadTokenModule;

  private final OpenAppInfoModule openAppInfoModule;

  /**
   * Source of the API service: every model method calls getApiService() anew each time a model is
   * built, rather than reading a stored service.
   */
  private final AppComponent appComponent;

  private final DaggerMainHomeComponent mainHomeComponent = this;

  private final ChannelListModule channelListModule;

  private final FrequentlyAppsModule frequentlyAppsModule;

  private final EventCategoryModule eventCategoryModule;

  private final VideoChannelModule videoChannelModule;

  private final RemindModule remindModule;

  /**
   * Entry point used by Builder.build(). The trailing int is ignored; it only makes this public
   * signature differ from the private constructor so both can coexist.
   */
  public DaggerMainHomeComponent(
      DeviceTreeModule deviceTreeModuleParam,
      MyModule myModuleParam,
      TenantModule tenantModuleParam,
      MainWorkModule mainWorkModuleParam,
      HomeModule homeModuleParam,
      UploadTokenModule uploadTokenModuleParam,
      OpenAppInfoModule openAppInfoModuleParam,
      ChannelListModule channelListModuleParam,
      FrequentlyAppsModule frequentlyAppsModuleParam,
      EventCategoryModule eventCategoryModuleParam,
      VideoChannelModule videoChannelModuleParam,
      RemindModule remindModuleParam,
      AppComponent appComponentParam,
      int marker) {
    this(
        deviceTreeModuleParam,
        myModuleParam,
        tenantModuleParam,
        mainWorkModuleParam,
        homeModuleParam,
        uploadTokenModuleParam,
        openAppInfoModuleParam,
        channelListModuleParam,
        frequentlyAppsModuleParam,
        eventCategoryModuleParam,
        videoChannelModuleParam,
        remindModuleParam,
        appComponentParam);
  }

  /**
   * Stores the arguments without null checks of its own. When construction goes through builder(),
   * the Builder's setters and build() guarantee that none of them is null.
   */
  private DaggerMainHomeComponent(
      DeviceTreeModule deviceTreeModuleParam,
      MyModule myModuleParam,
      TenantModule tenantModuleParam,
      MainWorkModule mainWorkModuleParam,
      HomeModule homeModuleParam,
      UploadTokenModule uploadTokenModuleParam,
      OpenAppInfoModule openAppInfoModuleParam,
      ChannelListModule channelListModuleParam,
      FrequentlyAppsModule frequentlyAppsModuleParam,
      EventCategoryModule eventCategoryModuleParam,
      VideoChannelModule videoChannelModuleParam,
      RemindModule remindModuleParam,
      AppComponent appComponentParam) {
    // Assignment order is irrelevant, because no field is read until a model or presenter method
    // runs after construction.
    this.deviceTreeModule = deviceTreeModuleParam;
    this.appComponent = appComponentParam;
    this.myModule = myModuleParam;
    this.tenantModule = tenantModuleParam;
    this.mainWorkModule = mainWorkModuleParam;
    this.homeModule = homeModuleParam;
    this.uploadTokenModule = uploadTokenModuleParam;
    this.openAppInfoModule = openAppInfoModuleParam;
    this.channelListModule = channelListModuleParam;
    this.frequentlyAppsModule = frequentlyAppsModuleParam;
    this.eventCategoryModule = eventCategoryModuleParam;
    this.videoChannelModule = videoChannelModuleParam;
    this.remindModule = remindModuleParam;
  }

  /**
   * Usage: set every module and the AppComponent on the returned Builder, in any order, then call
   * build().
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Builds a new device tree model on every call. checkNotNullFromComponent throws
   * NullPointerException if getApiService() returns null, so a misconfigured AppComponent fails
   * here at injection time rather than later inside the model.
   */
  private DeviceTreeContract.IDeviceTreeModel iDeviceTreeModel() {
    return DeviceTreeModule_ProvideModelFactory.provideModel(
        deviceTreeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private EventCategoryContract.IEventCategoryModel iEventCategoryModel() {
    return EventCategoryModule_ProvideModelFactory.provideModel(
        eventCategoryModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private FrequentlyAppsContract.IFrequentlyAppsModel iFrequentlyAppsModel() {
    return FrequentlyAppsModule_ProvideModelFactory.provideModel(
        frequentlyAppsModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private HomeContract.IHomeModel iHomeModel() {
    return HomeModule_ProvideModelFactory.provideModel(
        homeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MainWorkContract.IMainWorkModel iMainWorkModel() {
    return MainWorkModule_ProvideModelFactory.provideModel(
        mainWorkModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * iModel is the tenant model and iModel2 below is the channel list model. Both contracts name
   * their type IModel, and two no-argument methods cannot share one name, so a suffix tells them
   * apart.
   */
  private TenantContract.IModel iModel() {
    return TenantModule_ProvideModelFactory.provideModel(
        tenantModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ChannelListContract.IModel iModel2() {
    return ChannelListModule_ProvideModelFactory.provideModel(
        channelListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyContract.IMyModel iMyModel() {
    return MyModule_ProvideModelFactory.provideModel(
        myModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RemindContract.IRemindModel iRemindModel() {
    return RemindModule_ProvideModelFactory.provideModel(
        remindModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private VideoChannelContract.IVideoChannelModel iVideoChannelModel() {
    return VideoChannelModule_ProvideModelFactory.provideModel(
        videoChannelModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * model() and model2() likewise serve UploadTokenContract.Model and OpenAppInfoContract.Model,
   * which share the simple name Model.
   */
  private UploadTokenContract.Model model() {
    return UploadTokenModule_ProvideModelFactory.provideModel(
        uploadTokenModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private OpenAppInfoContract.Model model2() {
    return OpenAppInfoModule_ProvideModelFactory.provideModel(
        openAppInfoModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Fills every presenter field of the fragment in place. The instance returned by the helper is
   * discarded.
   */
  @Override
  public void inject(MainHomeNewFragment fragment) {
    injectMainHomeNewFragment(fragment);
  }

  /**
   * Injects only four presenters, a subset of the home fragment's set. They are new instances and
   * are not shared with any MainHomeNewFragment injected by this same component.
   */
  @Override
  public void inject(MainLiveFragment fragment) {
    injectMainLiveFragment(fragment);
  }

  /**
   * Each get...Presenter method creates a new presenter with a new model on every call. With no
   * scoping, calling inject twice on one fragment overwrites its presenter fields with fresh
   * objects.
   */
  private HomePresenter getHomePresenter() {
    // The view comes from the module's view factory, not from the fragment being injected, so
    // which view a presenter drives depends on how its module was constructed.
    return new HomePresenter(iHomeModel(), HomeModule_ProvideViewFactory.provideView(homeModule));
  }

  private DeviceTreePresenter getDeviceTreePresenter() {
    return new DeviceTreePresenter(
        iDeviceTreeModel(), DeviceTreeModule_ProvideViewFactory.provideView(deviceTreeModule));
  }

  private MyPresenter getMyPresenter() {
    return new MyPresenter(iMyModel(), MyModule_ProvideViewFactory.provideView(myModule));
  }

  private TenantPresenter getTenantPresenter() {
    return new TenantPresenter(iModel(), TenantModule_ProvideViewFactory.provideView(tenantModule));
  }

  private MainWorkPresenter getMainWorkPresenter() {
    return new MainWorkPresenter(
        iMainWorkModel(), MainWorkModule_ProvideViewFactory.provideView(mainWorkModule));
  }

  private UploadTokenPresenter getUploadTokenPresenter() {
    return new UploadTokenPresenter(
        model(), UploadTokenModule_ProvideViewFactory.provideView(uploadTokenModule));
  }

  private OpenAppInfoPresenter getOpenAppInfoPresenter() {
    return new OpenAppInfoPresenter(
        model2(), OpenAppInfoModule_ProvideViewFactory.provideView(openAppInfoModule));
  }

  private ChannelListPresenter getChannelListPresenter() {
    return new ChannelListPresenter(
        iModel2(), ChannelListModule_ProvideViewFactory.provideView(channelListModule));
  }

  private FrequentlyAppsPresenter getFrequentlyAppsPresenter() {
    return new FrequentlyAppsPresenter(
        iFrequentlyAppsModel(), FrequentlyAppsModule_ProvideViewFactory.provideView(frequentlyAppsModule));
  }

  private EventCategoryPresenter getEventCategoryPresenter() {
    return new EventCategoryPresenter(
        iEventCategoryModel(), EventCategoryModule_ProvideViewFactory.provideView(eventCategoryModule));
  }

  private VideoChannelPresenter getVideoChannelPresenter() {
    return new VideoChannelPresenter(
        iVideoChannelModel(), VideoChannelModule_ProvideViewFactory.provideView(videoChannelModule));
  }

  private RemindPresenter getRemindPresenter() {
    return new RemindPresenter(iRemindModel(), RemindModule_ProvideViewFactory.provideView(remindModule));
  }

  private MainHomeNewFragment injectMainHomeNewFragment(MainHomeNewFragment instance) {
    // The base fragment's presenter slot takes the device tree presenter, not the home presenter.
    // The eleven presenters after it go into fields specific to MainHomeNewFragment. Steps run in
    // this fixed order and each one builds its own presenter. If getApiService() returns null
    // midway, the method throws with the earlier fields already set.
    BaseFragment_MembersInjector.injectMPresenter(instance, getDeviceTreePresenter());
    MainHomeNewFragment_MembersInjector.injectMMyPresenter(instance, getMyPresenter());
    MainHomeNewFragment_MembersInjector.injectMTenantPresenter(instance, getTenantPresenter());
    MainHomeNewFragment_MembersInjector.injectMMainWorkPresenter(
        instance, getMainWorkPresenter());
    MainHomeNewFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
    MainHomeNewFragment_MembersInjector.injectMUploadTokenPresenter(
        instance, getUploadTokenPresenter());
    MainHomeNewFragment_MembersInjector.injectMOpenAppInfoPresenter(
        instance, getOpenAppInfoPresenter());
    MainHomeNewFragment_MembersInjector.injectMChannelListPresenter(
        instance, getChannelListPresenter());
    MainHomeNewFragment_MembersInjector.injectMFrequentlyAppsPresenter(
        instance, getFrequentlyAppsPresenter());
    MainHomeNewFragment_MembersInjector.injectMEventCategoryPresenter(
        instance, getEventCategoryPresenter());
    MainHomeNewFragment_MembersInjector.injectMVideoChannelPresenter(
        instance, getVideoChannelPresenter());
    MainHomeNewFragment_MembersInjector.injectMRemindPresenter(instance, getRemindPresenter());
    return instance;
  }

  private MainLiveFragment injectMainLiveFragment(MainLiveFragment instance) {
    // Same base slot as the home fragment, filled with the device tree presenter, but built
    // separately from the one injected there.
    BaseFragment_MembersInjector.injectMPresenter(instance, getDeviceTreePresenter());
    MainLiveFragment_MembersInjector.injectMMyPresenter(instance, getMyPresenter());
    MainLiveFragment_MembersInjector.injectMTenantPresenter(instance, getTenantPresenter());
    MainLiveFragment_MembersInjector.injectMMainWorkPresenter(instance, getMainWorkPresenter());
    return instance;
  }

  /**
   * Mutable collector for the thirteen dependencies. Setters may be called in any order, and a
   * repeated call replaces the earlier value.
   */
  public static final class Builder {
    private DeviceTreeModule deviceTreeModule;

    private MyModule myModule;

    private TenantModule tenantModule;

    private MainWorkModule mainWorkModule;

    private HomeModule homeModule;

    private UploadTokenModule uploadTokenModule;

    private OpenAppInfoModule openAppInfoModule;

    private AppComponent appComponent;

    private ChannelListModule channelListModule;

    private FrequentlyAppsModule frequentlyAppsModule;

    private EventCategoryModule eventCategoryModule;

    private VideoChannelModule videoChannelModule;

    private RemindModule remindModule;

    /**
     * The int is ignored; builder() passes 0.
     */
    public Builder(int marker) {
      this();
    }

    private Builder() {}

    /**
     * Each setter throws NullPointerException on a null argument at once, so the only way a
     * dependency can be missing is an unset field, which build() catches.
     */
    public Builder deviceTreeModule(DeviceTreeModule deviceTreeModule) {
      this.deviceTreeModule = Preconditions.checkNotNull(deviceTreeModule);
      return this;
    }

    public Builder myModule(MyModule myModule) {
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder tenantModule(TenantModule tenantModule) {
      this.tenantModule = Preconditions.checkNotNull(tenantModule);
      return this;
    }

    public Builder mainWorkModule(MainWorkModule mainWorkModule) {
      this.mainWorkModule = Preconditions.checkNotNull(mainWorkModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder uploadTokenModule(UploadTokenModule uploadTokenModule) {
      this.uploadTokenModule = Preconditions.checkNotNull(uploadTokenModule);
      return this;
    }

    public Builder openAppInfoModule(OpenAppInfoModule openAppInfoModule) {
      this.openAppInfoModule = Preconditions.checkNotNull(openAppInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder channelListModule(ChannelListModule channelListModule) {
      this.channelListModule = Preconditions.checkNotNull(channelListModule);
      return this;
    }

    public Builder frequentlyAppsModule(FrequentlyAppsModule frequentlyAppsModule) {
      this.frequentlyAppsModule = Preconditions.checkNotNull(frequentlyAppsModule);
      return this;
    }

    public Builder eventCategoryModule(EventCategoryModule eventCategoryModule) {
      this.eventCategoryModule = Preconditions.checkNotNull(eventCategoryModule);
      return this;
    }

    public Builder videoChannelModule(VideoChannelModule videoChannelModule) {
      this.videoChannelModule = Preconditions.checkNotNull(videoChannelModule);
      return this;
    }

    public Builder remindModule(RemindModule remindModule) {
      this.remindModule = Preconditions.checkNotNull(remindModule);
      return this;
    }

    /**
     * Checks run in this fixed order, and the first unset field throws IllegalStateException
     * naming its class. For example, a Builder given everything but remindModule fails at the
     * RemindModule check before appComponent is examined. One Builder can be built more than once,
     * and the resulting components share the same module instances.
     */
    public MainHomeComponent build() {
      Preconditions.checkBuilderRequirement(deviceTreeModule, DeviceTreeModule.class);
      Preconditions.checkBuilderRequirement(myModule, MyModule.class);
      Preconditions.checkBuilderRequirement(tenantModule, TenantModule.class);
      Preconditions.checkBuilderRequirement(mainWorkModule, MainWorkModule.class);
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(uploadTokenModule, UploadTokenModule.class);
      Preconditions.checkBuilderRequirement(openAppInfoModule, OpenAppInfoModule.class);
      Preconditions.checkBuilderRequirement(channelListModule, ChannelListModule.class);
      Preconditions.checkBuilderRequirement(frequentlyAppsModule, FrequentlyAppsModule.class);
      Preconditions.checkBuilderRequirement(eventCategoryModule, EventCategoryModule.class);
      Preconditions.checkBuilderRequirement(videoChannelModule, VideoChannelModule.class);
      Preconditions.checkBuilderRequirement(remindModule, RemindModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order must match the public constructor, where appComponent follows all twelve
      // modules. The trailing 0 is the ignored marker.
      return new DaggerMainHomeComponent(
          deviceTreeModule,
          myModule,
          tenantModule,
          mainWorkModule,
          homeModule,
          uploadTokenModule,
          openAppInfoModule,
          channelListModule,
          frequentlyAppsModule,
          eventCategoryModule,
          videoChannelModule,
          remindModule,
          appComponent,
          0);
    }
  }
}
