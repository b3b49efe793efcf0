/*
 * Injects three tenant and organization activities from MyModule, TenantModule and AppComponent.
 * MyComponent also installs MyModule, but each component instance creates its own
 * FragmentScope-scoped objects, so nothing scoped is shared between them.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.ui.activity.EditTenantActivity;
import com.dratelor.saas.ui.activity.JoinOrganizationActivity;
import com.dratelor.saas.ui.activity.MyTenantActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MyModule.class, TenantModule.class})
public interface TenantComponent {
    void inject(MyTenantActivity activity);
    void inject(EditTenantActivity activity);
    void inject(JoinOrganizationActivity activity);
}
