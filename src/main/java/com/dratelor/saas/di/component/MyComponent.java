/*
 * Injects the main My fragment and two settings activities from MyModule, MessageSystemModule and
 * AppComponent.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.ui.activity.SafeSettingActivity;
import com.dratelor.saas.ui.activity.UserInfoActivity;
import com.dratelor.saas.ui.fragment.MainMyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MyModule.class, MessageSystemModule.class})
public interface MyComponent {
    // Fields are injected only for the declared type and its supertypes, so a subclass passed here
    // keeps its own fields unset.
    void inject(MainMyFragment fragment);

    void inject(UserInfoActivity userInfoActivity);

    void inject(SafeSettingActivity safeSettingActivity);
}
