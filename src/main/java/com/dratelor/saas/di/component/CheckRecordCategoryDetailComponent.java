/*
 * Dagger component using CheckRecordCategoryDetailModule and AppComponent to inject a
 * CheckRecordDetailFragment, so the fragment's @Inject members come from this graph, not an
 * activity's.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckRecordCategoryDetailModule;
import com.dratelor.saas.ui.fragment.CheckRecordDetailFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckRecordCategoryDetailModule.class})
public interface CheckRecordCategoryDetailComponent {

    void inject(CheckRecordDetailFragment checkRecordDetailFragment);
}
