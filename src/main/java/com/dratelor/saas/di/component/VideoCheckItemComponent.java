/*
 * Injects VideoCheckItemActivity with VideoCheckItemModule bindings and AppComponent's exposed
 * objects, via a generated implementation that needs an AppComponent.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.VideoCheckItemModule;
import com.dratelor.saas.ui.activity.VideoCheckItemActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoCheckItemModule.class)
public interface VideoCheckItemComponent {
    void inject(VideoCheckItemActivity activity);
}
