/*
 * Dagger component that combines AppComponent's exposed bindings with AppInfoModule to fill the
 * @Inject members of VideoCheckDetailActivity.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.AppInfoModule;
import com.dratelor.saas.ui.activity.VideoCheckDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AppInfoModule.class})
public interface AppInfoComponent {

    void inject(VideoCheckDetailActivity activity);
}
