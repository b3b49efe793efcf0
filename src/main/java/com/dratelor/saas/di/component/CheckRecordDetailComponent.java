/*
 * Dagger component joining CheckRecordDetailModule with AppComponent to inject
 * CheckRecordDetailActivity. Any @FragmentScope binding is cached once per component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckRecordDetailModule;
import com.dratelor.saas.ui.activity.CheckRecordDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckRecordDetailModule.class})
public interface CheckRecordDetailComponent {

    void inject(CheckRecordDetailActivity checkRecordDetailActivity);
}
