/*
 * Builds dependencies from MyOrdersModule and AppComponent for three order activities. Objects
 * scoped with FragmentScope are shared across all injections made through the same component
 * instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MyOrdersModule;
import com.dratelor.saas.ui.activity.MyOrdersActivity;
import com.dratelor.saas.ui.activity.OrderDetailActivity;
import com.dratelor.saas.ui.activity.PayFailedActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyOrdersModule.class)
public interface MyOrdersComponent {
    void inject(MyOrdersActivity activity);
    void inject(PayFailedActivity activity);
    void inject(OrderDetailActivity activity);
}
