/*
 * Supplies presenters to two fragments and two activities from a device-tree module, a
 * video-channel module and the shared AppComponent. After Builder.build() has checked that all
 * three inputs are present, each inject method builds a new presenter and stores it in the
 * presenter field its target's base class declares. VideoTreeFragment receives a
 * DeviceTreePresenter, while VideoListFragment, DeviceSearchActivity and VideoSortActivity each
 * receive a VideoChannelPresenter of their own. Nothing is cached, so those three never share a
 * presenter or model, although all draw on the same VideoChannelModule instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.DeviceTreeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceTreeModule_ProvideViewFactory;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.di.module.VideoChannelModule_ProvideModelFactory;
import com.dratelor.saas.di.module.VideoChannelModule_ProvideViewFactory;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.DeviceSearchActivity;
import com.dratelor.saas.ui.activity.VideoSortActivity;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.VideoListFragment;
import com.dratelor.saas.ui.fragment.VideoTreeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerVideoListComponent implements VideoListComponent {
  private final VideoChannelModule videoChannelModule;

  private final AppComponent appComponent;

  private final DeviceTreeModule deviceTreeModule;

  private final DaggerVideoListComponent videoListComponent = this;

  /**
   * Parameters arrive in builder order, device tree first, but are assigned in a different order;
   * the assignments are independent, so the order has no effect.
   */
  private DaggerVideoListComponent(
      DeviceTreeModule deviceTreeModuleParam,
      VideoChannelModule videoChannelModuleParam,
      AppComponent appComponentParam) {

    this.videoChannelModule = videoChannelModuleParam;
    this.appComponent = appComponentParam;
    this.deviceTreeModule = deviceTreeModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the API service from AppComponent on each call and throws if it is null, then lets
   * VideoChannelModule build the model around it.
   */
  private VideoChannelContract.IVideoChannelModel iVideoChannelModel() {
    return VideoChannelModule_ProvideModelFactory.provideModel(videoChannelModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Three inject methods call this, and each call yields a separate presenter and model, so state
   * held in one target's presenter is not visible to the others.
   */
  private VideoChannelPresenter videoChannelPresenter() {
    return new VideoChannelPresenter(iVideoChannelModel(), VideoChannelModule_ProvideViewFactory.provideView(videoChannelModule));
  }

  private DeviceTreeContract.IDeviceTreeModel iDeviceTreeModel() {
    return DeviceTreeModule_ProvideModelFactory.provideModel(deviceTreeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private DeviceTreePresenter deviceTreePresenter() {
    return new DeviceTreePresenter(iDeviceTreeModel(), DeviceTreeModule_ProvideViewFactory.provideView(deviceTreeModule));
  }

  @Override
  public void inject(VideoTreeFragment videoTreeFragment) {
    injectVideoTreeFragment(videoTreeFragment);
  }

  private VideoTreeFragment injectVideoTreeFragment(
      VideoTreeFragment instance) {
    // The presenter field lives on BaseFragment, so the base class's injector writes it; the two
    // activities below use BaseActivity's injector in the same way.
    BaseFragment_MembersInjector.injectMPresenter(instance, deviceTreePresenter());
    return instance;
  }

  @Override
  public void inject(VideoListFragment videoListFragment) {
    injectVideoListFragment(videoListFragment);
  }

  private VideoListFragment injectVideoListFragment(
      VideoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, videoChannelPresenter());
    return instance;
  }

  @Override
  public void inject(DeviceSearchActivity deviceSearchActivity) {
    injectDeviceSearchActivity(deviceSearchActivity);
  }

  private DeviceSearchActivity injectDeviceSearchActivity(
      DeviceSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoChannelPresenter());
    return instance;
  }

  @Override
  public void inject(VideoSortActivity videoSortActivity) {
    injectVideoSortActivity(videoSortActivity);
  }

  private VideoSortActivity injectVideoSortActivity(
      VideoSortActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoChannelPresenter());
    return instance;
  }

  public static final class Builder {
    private DeviceTreeModule deviceTreeModule;

    private VideoChannelModule videoChannelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the inputs in the order device tree, video channel, AppComponent and fails on the
     * first one missing; for example, a builder given only the two modules fails on AppComponent.
     */
    public VideoListComponent build() {
      Preconditions.checkBuilderRequirement(deviceTreeModule, DeviceTreeModule.class);
      Preconditions.checkBuilderRequirement(videoChannelModule, VideoChannelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoListComponent(deviceTreeModule, videoChannelModule, appComponent);
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining; calling one twice
     * keeps the later module.
     */
    public Builder deviceTreeModule(DeviceTreeModule deviceTreeModule) {
      this.deviceTreeModule = Preconditions.checkNotNull(deviceTreeModule);
      return this;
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
