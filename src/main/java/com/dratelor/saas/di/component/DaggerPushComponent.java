/*
 * Gives PushCallBack a PushPresenter through PushCallBack_MembersInjector, since the target is not
 * an activity. The Builder collects a PushModule and an AppComponent, and build() validates both
 * before constructing the component. Each inject call builds the model from the app component's
 * API service and the view from the module, then pairs them in a new presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.push.PushCallBack;
import com.dratelor.push.PushCallBack_MembersInjector;
import com.dratelor.saas.di.module.PushModule;
import com.dratelor.saas.di.module.PushModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PushModule_ProvideViewFactory;
import com.dratelor.saas.presenter.PushPresenter;
import com.dratelor.saas.presenter.contract.PushContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPushComponent implements PushComponent {
    private final AppComponent appComponent;

    private final PushModule pushModule;

    private final DaggerPushComponent pushComponent = this;

    private DaggerPushComponent(PushModule pushModuleParam, AppComponent appComponentParam) {

        this.pushModule = pushModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // The API service is read on every call. A null result throws NullPointerException from
    // checkNotNullFromComponent, so provideModel never sees null.
    private PushContract.IPushModel iPushModel() {
        return PushModule_ProvideModelFactory.provideModel(pushModule,
                Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // The model is resolved before the view. Each call returns a new presenter, and none is
    // cached.
    private PushPresenter pushPresenter() {
        return new PushPresenter(iPushModel(), PushModule_ProvideViewFactory.provideView(pushModule));
    }

    // Returns the same callback it received. inject(PushCallBack) discards the return value.
    private PushCallBack injectPushCallBack(PushCallBack instance) {
        PushCallBack_MembersInjector.injectMPushPresenter(instance, pushPresenter());
        return instance;
    }

    @Override
    public void inject(PushCallBack callBack) {
        injectPushCallBack(callBack);
    }

    public static final class Builder {
        private PushModule pushModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is refused immediately with NullPointerException.
         */
        public Builder pushModule(PushModule pushModule) {
            this.pushModule = Preconditions.checkNotNull(pushModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PushComponent build() {
            // Fails with IllegalStateException naming the missing class if either setter was
            // skipped.
            Preconditions.checkBuilderRequirement(pushModule, PushModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPushComponent(pushModule, appComponent);
        }
    }
}
