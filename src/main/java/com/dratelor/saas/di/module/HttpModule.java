package com.dratelor.saas.di.module;

import android.text.TextUtils;

import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.http.ApiService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络相关：OkHttpClient、Retrofit 与 ApiService。
 * <p>
 * ApiService methods mark their host with the header "BaseUrlName": WEB_SERVICE_URL is the base
 * URL of Retrofit (Constant.BASE_URL), ACCOUNT_SERVICE_URL is the account-service URL that the
 * public config saved (SharePreferencesUtils.getURL()). The header is consumed here and the
 * stored access token goes out as X-AccessToken.
 */
@Module
public class HttpModule {

    private static final String HEADER_BASE_URL_NAME = "BaseUrlName";
    private static final String ACCOUNT_SERVICE_URL = "ACCOUNT_SERVICE_URL";
    private static final String HEADER_ACCESS_TOKEN = "X-AccessToken";

    private static OkHttpClient sOkHttpClient;

    /**
     * The one client of the app; the H5 bridges use it for their own calls (token renewal).
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
        }
        return sOkHttpClient;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return getOkHttpClient();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Picks the host named by the BaseUrlName header and adds the access token.
     */
    private static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();

            String baseUrlName = request.header(HEADER_BASE_URL_NAME);
            if (baseUrlName != null) {
                builder.removeHeader(HEADER_BASE_URL_NAME);
                if (ACCOUNT_SERVICE_URL.equals(baseUrlName)) {
                    String accountUrl = SharePreferencesUtils.getURL();
                    HttpUrl accountBase = TextUtils.isEmpty(accountUrl) ? null : HttpUrl.parse(accountUrl);
                    if (accountBase != null) {
                        HttpUrl url = request.url().newBuilder()
                                .scheme(accountBase.scheme())
                                .host(accountBase.host())
                                .port(accountBase.port())
                                .build();
                        builder.url(url);
                    }
                }
            }

            String token = SharePreferencesUtils.getToken();
            if (!TextUtils.isEmpty(token) && request.header(HEADER_ACCESS_TOKEN) == null) {
                builder.header(HEADER_ACCESS_TOKEN, token);
            }
            return chain.proceed(builder.build());
        }
    }
}
