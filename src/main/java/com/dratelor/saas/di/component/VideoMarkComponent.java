/*
 * Injects VideoMarkFragment from VideoChannelModule and AppComponent. VideoListComponent also
 * installs that module, but scoped objects are not shared across components.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.ui.fragment.VideoMarkFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoChannelModule.class)
public interface VideoMarkComponent {
    void inject(VideoMarkFragment fragment);
}
