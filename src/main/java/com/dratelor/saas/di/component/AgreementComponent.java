/*
 * Dagger component injecting ServiceOrPrivacyContractActivity and X5WebViewActivity from
 * AgreementModule, plus the Application and ApiService that AppComponent exposes, under
 * FragmentScope.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.AgreementModule;
import com.dratelor.saas.ui.activity.ServiceOrPrivacyContractActivity;
import com.dratelor.saas.x5.X5WebViewActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AgreementModule.class})
public interface AgreementComponent {

    void inject(ServiceOrPrivacyContractActivity activity);

    void inject(X5WebViewActivity activity);
}
