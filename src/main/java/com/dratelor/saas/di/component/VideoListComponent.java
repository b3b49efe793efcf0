/*
 * Injects two video-list fragments and two activities from DeviceTreeModule, VideoChannelModule
 * and AppComponent.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.ui.activity.DeviceSearchActivity;
import com.dratelor.saas.ui.activity.VideoSortActivity;
import com.dratelor.saas.ui.fragment.VideoListFragment;
import com.dratelor.saas.ui.fragment.VideoTreeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {DeviceTreeModule.class, VideoChannelModule.class})
public interface VideoListComponent {
    // Dagger picks among these overloads by the argument's static type, so each target must be
    // passed as its exact declared class for its own fields to be filled.
    void inject(VideoSortActivity activity);

    void inject(VideoListFragment fragment);

    void inject(VideoTreeFragment fragment);

    void inject(DeviceSearchActivity activity);

}
