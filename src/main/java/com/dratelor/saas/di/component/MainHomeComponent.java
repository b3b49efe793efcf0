/*
 * Builds the dependencies of two fragments, MainHomeNewFragment and MainLiveFragment, from one
 * shared set of modules on top of AppComponent's exposed bindings. Both inject methods resolve
 * against the same module list, so adding or removing a module changes what either fragment can
 * receive. One component instance used for both fragments also shares any FragmentScope bindings
 * between them.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.ChannelListModule;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.EventCategoryModule;
import com.dratelor.saas.di.module.FrequentlyAppsModule;
import com.dratelor.saas.di.module.HomeModule;
import com.dratelor.saas.di.module.MainWorkModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.OpenAppInfoModule;
import com.dratelor.saas.di.module.RemindModule;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.di.module.UploadTokenModule;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.ui.fragment.MainHomeNewFragment;
import com.dratelor.saas.ui.fragment.MainLiveFragment;

import dagger.Component;

/**
 *
 * 主页主界面
 */
@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = {DeviceTreeModule.class, MyModule.class, TenantModule.class, MainWorkModule.class, HomeModule.class, UploadTokenModule.class, OpenAppInfoModule.class
        , ChannelListModule.class, FrequentlyAppsModule.class, EventCategoryModule.class, VideoChannelModule.class,RemindModule.class})
public interface MainHomeComponent {

    void inject(MainHomeNewFragment mainHomeNewFragment);

    void inject(MainLiveFragment fragment);
}
