/*
 * Holds the app-wide objects the other components draw on: the Application and an HTTP chain of
 * OkHttpClient, Retrofit and ApiService. initialize wraps each factory in Dagger's DoubleCheck, so
 * each object is created on the first get() and the same instance is returned afterwards. The
 * first getApiService call builds the client, then Retrofit, then the ApiService. Feature
 * components call getApiService on every injection and so all share that single ApiService.
 */
package com.dratelor.saas.di.component;

import android.app.Application;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.di.module.AppModule;
import com.dratelor.saas.di.module.AppModule_ProvideApplicationFactory;
import com.dratelor.saas.di.module.HttpModule;
import com.dratelor.saas.di.module.HttpModule_ProvideApiServiceFactory;
import com.dratelor.saas.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.dratelor.saas.di.module.HttpModule_ProvideRetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam, HttpModule httpModuleParam) {

    initialize(appModuleParam, httpModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final HttpModule httpModuleParam) {
    // The order matters because each provider is passed into the next factory. Moving the Retrofit
    // line above this one would hand it a null client provider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(httpModuleParam, provideOkHttpClientProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(httpModuleParam, provideRetrofitProvider));
    // The Application provider does not depend on the HTTP chain, so its position after the HTTP
    // lines makes no difference.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * AppModule is required. HttpModule is optional and falls back to a new HttpModule() when the
     * setter was not called.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(appModule, httpModule);
    }
  }
}
