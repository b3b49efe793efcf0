/*
 * Combines RemotePlayBackModule, PlayUrlModule, HandleAlarmModule and CloudAlarmModule with
 * AppComponent to inject two playback activities, a portrait fragment and two alarm detail
 * activities.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.RemotePlayBackModule;
import com.dratelor.saas.multiplay.ui.NavPortraitFragment;
import com.dratelor.saas.playback.RemoteCloudPlayBackActivity;
import com.dratelor.saas.playback.RemotePlayBackActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {RemotePlayBackModule.class, PlayUrlModule.class, HandleAlarmModule.class, CloudAlarmModule.class})
public interface RemotePlayBackComponent {
    // Every target can receive any binding from all four modules. A type bound in two of them
    // fails generation, and FragmentScope-scoped objects are shared only within one component
    // instance.
    void inject(RemotePlayBackActivity videoPlayActivity);

    void inject(RemoteCloudPlayBackActivity videoPlayActivity);

    void inject(NavPortraitFragment navPortraitFragment);

    void inject(AlarmMessageDetailActivity alarmMessageDetailActivity);

    void inject(AlarmMessageDetailNewActivity alarmMessageDetailNewActivity);
}
