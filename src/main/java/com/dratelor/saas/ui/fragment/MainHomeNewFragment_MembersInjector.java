/*
 * Fills the presenter fields of a MainHomeNewFragment from twelve javax.inject providers, which
 * arrive once through the constructor or the static create factory and are kept in final fields.
 * When injectMembers runs, each provider is asked for its presenter in turn. The
 * DeviceTreePresenter goes to the base class field through BaseFragment_MembersInjector, and the
 * other eleven go through the static setters below, one setter per field. Those setters only
 * assign, so each can also be called alone to replace a single field.
 */
package com.dratelor.saas.ui.fragment;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state but the providers, so one instance can fill any number of fragments, and each
 * call takes new values from the providers.
 */
@DaggerGenerated
public final class MainHomeNewFragment_MembersInjector implements MembersInjector<MainHomeNewFragment> {
  /**
   * Feeds the base fragment's mPresenter rather than a field declared on MainHomeNewFragment,
   * which is why its value is routed through BaseFragment_MembersInjector.
   */
  private final Provider<DeviceTreePresenter> mPresenterProvider;

  /**
   * The remaining eleven providers map one to one, in declaration order, onto the eleven fields
   * written by the static setters.
   */
  private final Provider<MyPresenter> mMyPresenterProvider;

  private final Provider<TenantPresenter> mTenantPresenterProvider;

  private final Provider<MainWorkPresenter> mMainWorkPresenterProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  private final Provider<UploadTokenPresenter> mUploadTokenPresenterProvider;

  private final Provider<OpenAppInfoPresenter> mOpenAppInfoPresenterProvider;

  private final Provider<ChannelListPresenter> mChannelListPresenterProvider;

  private final Provider<FrequentlyAppsPresenter> mFrequentlyAppsPresenterProvider;

  private final Provider<EventCategoryPresenter> mEventCategoryPresenterProvider;

  private final Provider<VideoChannelPresenter> mVideoChannelPresenterProvider;

  private final Provider<RemindPresenter> mRemindPresenterProvider;

  /**
   * Only stores the providers and never calls get() here, so no presenter is built until
   * injectMembers runs. Every parameter has its own type, so a swapped argument fails to compile
   * instead of filling the wrong field.
   */
  public MainHomeNewFragment_MembersInjector(Provider<DeviceTreePresenter> mPresenterProvider,
      Provider<MyPresenter> mMyPresenterProvider,
      Provider<TenantPresenter> mTenantPresenterProvider,
      Provider<MainWorkPresenter> mMainWorkPresenterProvider,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<UploadTokenPresenter> mUploadTokenPresenterProvider,
      Provider<OpenAppInfoPresenter> mOpenAppInfoPresenterProvider,
      Provider<ChannelListPresenter> mChannelListPresenterProvider,
      Provider<FrequentlyAppsPresenter> mFrequentlyAppsPresenterProvider,
      Provider<EventCategoryPresenter> mEventCategoryPresenterProvider,
      Provider<VideoChannelPresenter> mVideoChannelPresenterProvider,
      Provider<RemindPresenter> mRemindPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMyPresenterProvider = mMyPresenterProvider;
    this.mTenantPresenterProvider = mTenantPresenterProvider;
    this.mMainWorkPresenterProvider = mMainWorkPresenterProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.mUploadTokenPresenterProvider = mUploadTokenPresenterProvider;
    this.mOpenAppInfoPresenterProvider = mOpenAppInfoPresenterProvider;
    this.mChannelListPresenterProvider = mChannelListPresenterProvider;
    this.mFrequentlyAppsPresenterProvider = mFrequentlyAppsPresenterProvider;
    this.mEventCategoryPresenterProvider = mEventCategoryPresenterProvider;
    this.mVideoChannelPresenterProvider = mVideoChannelPresenterProvider;
    this.mRemindPresenterProvider = mRemindPresenterProvider;
  }

  /**
   * Static factory that passes its twelve providers unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<MainHomeNewFragment> create(
      Provider<DeviceTreePresenter> mPresenterProvider, Provider<MyPresenter> mMyPresenterProvider,
      Provider<TenantPresenter> mTenantPresenterProvider,
      Provider<MainWorkPresenter> mMainWorkPresenterProvider,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<UploadTokenPresenter> mUploadTokenPresenterProvider,
      Provider<OpenAppInfoPresenter> mOpenAppInfoPresenterProvider,
      Provider<ChannelListPresenter> mChannelListPresenterProvider,
      Provider<FrequentlyAppsPresenter> mFrequentlyAppsPresenterProvider,
      Provider<EventCategoryPresenter> mEventCategoryPresenterProvider,
      Provider<VideoChannelPresenter> mVideoChannelPresenterProvider,
      Provider<RemindPresenter> mRemindPresenterProvider) {
    return new MainHomeNewFragment_MembersInjector(mPresenterProvider, mMyPresenterProvider, mTenantPresenterProvider, mMainWorkPresenterProvider, mHomePresenterProvider, mUploadTokenPresenterProvider, mOpenAppInfoPresenterProvider, mChannelListPresenterProvider, mFrequentlyAppsPresenterProvider, mEventCategoryPresenterProvider, mVideoChannelPresenterProvider, mRemindPresenterProvider);
  }

  /**
   * Takes one value from every provider on each call, so whether two fragments end up sharing a
   * presenter depends on how each provider was bound, not on this class.
   */
  @Override
  public void injectMembers(MainHomeNewFragment instance) {
    // The field declared in BaseFragment is set first, then the eleven fields of
    // MainHomeNewFragment in the same order as the providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMyPresenter(instance, mMyPresenterProvider.get());
    injectMTenantPresenter(instance, mTenantPresenterProvider.get());
    injectMMainWorkPresenter(instance, mMainWorkPresenterProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
    injectMUploadTokenPresenter(instance, mUploadTokenPresenterProvider.get());
    injectMOpenAppInfoPresenter(instance, mOpenAppInfoPresenterProvider.get());
    injectMChannelListPresenter(instance, mChannelListPresenterProvider.get());
    injectMFrequentlyAppsPresenter(instance, mFrequentlyAppsPresenterProvider.get());
    injectMEventCategoryPresenter(instance, mEventCategoryPresenterProvider.get());
    injectMVideoChannelPresenter(instance, mVideoChannelPresenterProvider.get());
    // If any get() throws, the exception leaves injectMembers and every field after that point
    // stays unset.
    injectMRemindPresenter(instance, mRemindPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. Because the body is
   * a direct field write from this class, the target field must stay visible within the package,
   * and making it private stops this code from compiling.
   */
  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mMyPresenter")
  public static void injectMMyPresenter(MainHomeNewFragment instance, MyPresenter mMyPresenter) {
    // Stores the reference exactly as given with no null check, so a null from the provider is
    // written as null.
    instance.mMyPresenter = mMyPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mTenantPresenter")
  public static void injectMTenantPresenter(MainHomeNewFragment instance,
      TenantPresenter mTenantPresenter) {
    instance.mTenantPresenter = mTenantPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mMainWorkPresenter")
  public static void injectMMainWorkPresenter(MainHomeNewFragment instance,
      MainWorkPresenter mMainWorkPresenter) {
    instance.mMainWorkPresenter = mMainWorkPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mHomePresenter")
  public static void injectMHomePresenter(MainHomeNewFragment instance,
      HomePresenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mUploadTokenPresenter")
  public static void injectMUploadTokenPresenter(MainHomeNewFragment instance,
      UploadTokenPresenter mUploadTokenPresenter) {
    instance.mUploadTokenPresenter = mUploadTokenPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mOpenAppInfoPresenter")
  public static void injectMOpenAppInfoPresenter(MainHomeNewFragment instance,
      OpenAppInfoPresenter mOpenAppInfoPresenter) {
    instance.mOpenAppInfoPresenter = mOpenAppInfoPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mChannelListPresenter")
  public static void injectMChannelListPresenter(MainHomeNewFragment instance,
      ChannelListPresenter mChannelListPresenter) {
    instance.mChannelListPresenter = mChannelListPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mFrequentlyAppsPresenter")
  public static void injectMFrequentlyAppsPresenter(MainHomeNewFragment instance,
      FrequentlyAppsPresenter mFrequentlyAppsPresenter) {
    instance.mFrequentlyAppsPresenter = mFrequentlyAppsPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mEventCategoryPresenter")
  public static void injectMEventCategoryPresenter(MainHomeNewFragment instance,
      EventCategoryPresenter mEventCategoryPresenter) {
    instance.mEventCategoryPresenter = mEventCategoryPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mVideoChannelPresenter")
  public static void injectMVideoChannelPresenter(MainHomeNewFragment instance,
      VideoChannelPresenter mVideoChannelPresenter) {
    instance.mVideoChannelPresenter = mVideoChannelPresenter;
  }

  /**
   * Like the other setters, this one replaces any earlier value, so calling it after injectMembers
   * swaps the presenter the fragment uses.
   */
  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainHomeNewFragment.mRemindPresenter")
  public static void injectMRemindPresenter(MainHomeNewFragment instance,
      RemindPresenter mRemindPresenter) {
    instance.mRemindPresenter = mRemindPresenter;
  }
}
