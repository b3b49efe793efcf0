/*
 * Dagger component that takes CheckRecordsModule plus AppComponent's exposed bindings and fills
 * the @Inject members of CheckRecordsActivity.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckRecordsModule;
import com.dratelor.saas.ui.activity.CheckRecordsActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckRecordsModule.class})
public interface CheckRecordsComponent {

    void inject(CheckRecordsActivity checkRecordsActivity);
}
