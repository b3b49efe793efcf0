/*
 * Declares no inject or provision methods, so a built instance exposes none of UploadTokenModule's
 * bindings.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.UploadTokenModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UploadTokenModule.class)
public interface UploadTokenComponent {

}
