/*
 * Supplies presenters to three order screens: MyOrdersActivity, OrderDetailActivity and
 * PayFailedActivity. The Builder collects a MyOrdersModule and an AppComponent, and build()
 * refuses to continue unless both were set. On each inject call, the module builds a model from
 * the app component's API service, and the module's view and that model are combined into a new
 * MyOrdersPresenter. BaseActivity_MembersInjector then stores that presenter on the activity.
 * Nothing is cached, so every inject call yields a separate presenter, even for the same activity
 * class.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MyOrdersModule;
import com.dratelor.saas.di.module.MyOrdersModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MyOrdersModule_ProvideViewFactory;
import com.dratelor.saas.presenter.MyOrdersPresenter;
import com.dratelor.saas.presenter.contract.MyOrdersContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.MyOrdersActivity;
import com.dratelor.saas.ui.activity.OrderDetailActivity;
import com.dratelor.saas.ui.activity.PayFailedActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMyOrdersComponent implements MyOrdersComponent {
    // Only getApiService() is read from this parent component, and it is read again for every
    // model built.
    private final AppComponent appComponent;

    private final MyOrdersModule myOrdersModule;

    private final DaggerMyOrdersComponent myOrdersComponent = this;

    private DaggerMyOrdersComponent(MyOrdersModule myOrdersModuleParam, AppComponent appComponentParam) {

        this.myOrdersModule = myOrdersModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // The API service is fetched on every call. If getApiService() returns null,
    // checkNotNullFromComponent throws NullPointerException, so provideModel never receives null.
    private MyOrdersContract.IMyOrdersModel iMyOrdersModel() {
        return MyOrdersModule_ProvideModelFactory.provideModel(myOrdersModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // The model is resolved before the view. The presenter is created with new and not stored, so
    // two injections produce two distinct presenters.
    private MyOrdersPresenter myOrdersPresenter() {
        return new MyOrdersPresenter(iMyOrdersModel(), MyOrdersModule_ProvideViewFactory.provideView(myOrdersModule));
    }

    private MyOrdersActivity injectMyOrdersActivity(MyOrdersActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myOrdersPresenter());
        return instance;
    }

    @Override
    public void inject(MyOrdersActivity activity) {
        injectMyOrdersActivity(activity);
    }

    // The detail screen gets its own new MyOrdersPresenter, not the one held by MyOrdersActivity.
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myOrdersPresenter());
        return instance;
    }

    @Override
    public void inject(OrderDetailActivity activity) {
        injectOrderDetailActivity(activity);
    }

    // The pay-failed screen also receives a fresh MyOrdersPresenter built by the same steps.
    private PayFailedActivity injectPayFailedActivity(PayFailedActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, myOrdersPresenter());
        return instance;
    }

    @Override
    public void inject(PayFailedActivity activity) {
        injectPayFailedActivity(activity);
    }

    // Setters reject null at once with NullPointerException, while an input that is never set is
    // only caught in build().
    public static final class Builder {
        private MyOrdersModule myOrdersModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myOrdersModule(MyOrdersModule myOrdersModule) {
            this.myOrdersModule = Preconditions.checkNotNull(myOrdersModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyOrdersComponent build() {
            // Throws IllegalStateException naming the missing class. For example,
            // builder().appComponent(app).build() fails on MyOrdersModule before any component is
            // created.
            Preconditions.checkBuilderRequirement(myOrdersModule, MyOrdersModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyOrdersComponent(myOrdersModule, appComponent);
        }
    }
}
