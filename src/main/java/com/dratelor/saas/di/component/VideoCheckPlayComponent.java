/*
 * Gathers PlayUrlModule, PtzModule, QuestionModule, CallModule and DeviceInfoModule with
 * AppComponent to inject VideoCheckPlayActivity. A type bound in more than one of these modules
 * would fail generation.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CallModule;
import com.dratelor.saas.di.module.DeviceInfoModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.PtzModule;
import com.dratelor.saas.di.module.QuestionModule;
import com.dratelor.saas.ui.activity.VideoCheckPlayActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {PlayUrlModule.class, PtzModule.class, QuestionModule.class,
        CallModule.class, DeviceInfoModule.class})
public interface VideoCheckPlayComponent {
    void inject(VideoCheckPlayActivity activity);
}
