/*
 * Combines three modules with AppComponent to inject the system-message fragment and activity. If
 * more than one of these modules provides the same binding type, Dagger cannot generate the
 * component.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.InviteInfoModule;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.UserTenantModule;
import com.dratelor.saas.ui.activity.SystemMessageActivity;
import com.dratelor.saas.ui.fragment.MessageSystemFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MessageSystemModule.class, UserTenantModule.class, InviteInfoModule.class})
public interface MessageSystemComponent {
    void inject(MessageSystemFragment fragment);
    void inject(SystemMessageActivity activity);
}
