/*
 * Hosts a com.tencent.smtt WebView showing a page built from the "url" argument plus the stored
 * access token, getTiken value, tenant ID and user ID, and lets that page drive the app. getExtras
 * builds mUrl and may wipe web storage first. init, which needs mUrl, configures the WebView,
 * exposes this fragment to the page's script as "android" and loads the page. Page callbacks drive
 * MainActivity's loading overlay and an empty view whose button reloads; showing the fragment
 * again also reloads. The script can open native screens, toggle the tab bar, refresh the token
 * synchronously or log the user out.
 */
package com.dratelor.saas.ui.fragment;

import AppLogger.LogHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.data.bean.RefreshTokenBean;
import com.dratelor.saas.data.bean.RefreshTokenResponseBean;
import com.dratelor.saas.databinding.FragmentMainAiBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.module.HttpModule;
import com.dratelor.saas.ui.activity.AlarmMessageH5Activity;
import com.dratelor.saas.ui.activity.CheckRecordsActivity;
import com.dratelor.saas.ui.activity.CheckStoreActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.QuestionCenterActivity;
import com.dratelor.saas.ui.activity.VideoCenterActivity;
import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import app.AppContextHolder;

import json.JsonBuilder;
import json.JsonParser;

public class MainAiFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MainH5Fragment";
    protected FragmentMainAiBinding mBinding;
    /**
     * Together with mIsLoadComplete, this decides whether progress callbacks show MainActivity's
     * loading overlay.
     */
    private boolean mIsHome = true;
    /**
     * False until the first onPageFinished; only reload sets it back to false.
     */
    private boolean mIsLoadComplete;
    protected String mUrl;
    /**
     * Re-read from preferences each time the page URL is rebuilt, so a tenant switch shows up on
     * the next reload.
     */
    private String mCurrentTenantId;

    @Override
    public void attachContentView(ViewGroup v) {
        mBinding = FragmentMainAiBinding.inflate(getLayoutInflater(), v, true);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void init() {
        paddingTop(mBinding.vTop);
        WebSettings webSettings = mBinding.webview.getSettings();
        // Every load goes to the network instead of the HTTP cache, so each reload fetches the
        // current page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The page's script reaches each @JavascriptInterface method below as android.<name>(...);
        // methods without the annotation stay hidden from it.
        mBinding.webview.addJavascriptInterface(this, "android");
        mBinding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A blank 1x1 bitmap replaces the default poster shown for video elements before
                // playback.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                LogUtil.v(TAG, "onProgressChanged,i=" + newProgress);
                // Each progress tick re-shows the overlay until the first page finishes; after
                // that, ticks leave it alone until reload clears mIsLoadComplete.
                if (mIsHome && !mIsLoadComplete) {
                    ((MainActivity) mActivity).showLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                MainAiFragment.this.onWebReceivedTitle(webView, s);
            }
        });
        mBinding.webview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogHelper.log("onPageFinished,url=", s, TAG);
                // Setting the flag first stops later progress ticks on this page from bringing the
                // overlay back.
                mIsLoadComplete = true;
                ((MainActivity) mActivity).dismissLoading();
            }

            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogHelper.log("onPageStarted,url=", s, TAG);
            }

            public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
                super.onReceivedClientCertRequest(webView, clientCertRequest);
            }

            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LogUtil.v(TAG, "onReceivedError,error.getDescription=" + webResourceError.getDescription());

                // The empty view stays visible until reload hides it; the page keeps whatever the
                // WebView rendered underneath.
                mBinding.emptyView.setVisibility(View.VISIBLE);
            }

            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, com.tencent.smtt.export.external.interfaces.WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                LogUtil.v(TAG, "onReceivedHttpError,errorResponse.getStatusCode=" + webResourceResponse.getStatusCode());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView not to load the URL itself.
                // webShouldOverrideUrlLoading returns true, so navigations the page starts are
                // only logged, while loadUrl calls from this class still load.
                return webShouldOverrideUrlLoading(view, url);
            }
        });
        LogUtil.v(TAG, "init: loadUrl=" + mUrl);
        mBinding.webview.loadUrl(mUrl);
        mBinding.btnReload.setOnClickListener(this);
    }

    @Override
    public void getExtras() {
        // Requires an arguments Bundle; when stored H5 versions exist, "url" must be non-null
        // because endsWith is called on it.
        mUrl = getArguments().getString("url");
        List<H5VersionBean> h5VersionBeans = SharePreferencesUtils.getH5Versions();

        if (h5VersionBeans != null && h5VersionBeans.size() > 0) {
            for (H5VersionBean h5VersionBean : h5VersionBeans) {
                // Matched against the bare argument URL before the query is added. Example: for
                // url ".../bench" and an entry of type "bench" that needs a cache clear, all web
                // storage is deleted before loading; only the first matching entry counts.
                if (mUrl.endsWith(h5VersionBean.getType())) {
                    if(h5VersionBean.isNeedClearCache()){
                        try {
                            WebStorage.getInstance().deleteAllData();
                            LogUtil.e(TAG, "C-clearCache,deleteAllData");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(mUrl)) {
            mCurrentTenantId = SharePreferencesUtils.getTenantId();
            mUrl = mUrl + "?accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + mCurrentTenantId + "&userId=" + SharePreferencesUtils.getUserId();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_reload) {
            reload();
        }
    }

    private void reload() {
        mBinding.emptyView.setVisibility(View.GONE);
        // Rebuilds from the original argument rather than mUrl, so the query is not appended a
        // second time and the current token and tenant are picked up.
        mUrl = getArguments().getString("url");
        if (!TextUtils.isEmpty(mUrl)) {
            mCurrentTenantId = SharePreferencesUtils.getTenantId();
            mUrl = mUrl + "?accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + mCurrentTenantId + "&userId=" + SharePreferencesUtils.getUserId();
            mBinding.webview.loadUrl(mUrl);
            // Resetting both flags lets the overlay show again until the new page finishes.
            mIsHome = true;
            mIsLoadComplete = false;
        }
    }

    public void onWebReceivedTitle(WebView webView, String s) {
        LogHelper.log("onReceivedTitle,title=", s, TAG);
    }

    public boolean webShouldOverrideUrlLoading(WebView webView, String s) {
        LogHelper.log("shouldOverrideUrlLoading,url=", s, TAG);
        return true;
    }

    /**
     * 显示或隐藏虚拟按键
     */
    public void displayBottomUIMenu(boolean isVisible) {
        View v = mActivity.getWindow().getDecorView();
        if (isVisible) {
            // Setting SYSTEM_UI_FLAG_VISIBLE clears the hide and immersive flags set by the other
            // branch.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // 底部布局部分
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Goes back as a side effect: when the WebView has history it steps back one page and returns
     * true; false means nothing was done and the caller must handle back itself.
     */
    public boolean canGoBack() {
        LogUtil.e(TAG, "canGoBack-1，mUrl=" + mUrl);
        if (mBinding.webview.canGoBack()) {
            LogUtil.v(TAG, "canGoBack-2，canGoBack-true，goBack");
            mBinding.webview.goBack();
            return true;
        } else {
            LogUtil.e(TAG, "canGoBack-3，canGoBack-false，finish");
            return false;
        }
    }

    @JavascriptInterface
    public void toOfflineStoreTour() {
        LogUtil.v(TAG, "toOfflineStoreTour");
        Intent intent = new Intent(UIUtil.getContext(), CheckStoreActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toProblemCenter() {
        LogUtil.v(TAG, "toProblemCenter");
        Intent intent = new Intent(UIUtil.getContext(), QuestionCenterActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toTourRecord() {
        LogUtil.v(TAG, "toTourRecord");
        Intent intent = new Intent(UIUtil.getContext(), CheckRecordsActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toVideoPointInspection() {
        LogUtil.v(TAG, "toVideoPointInspection");
        Intent intent = new Intent(mActivity, VideoCenterActivity.class);
        startActivity(intent);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // onHiddenChanged fires only when the hidden state changes, so this runs each time the
            // fragment is shown again, not on its first display.
            reload();
        }
    }

    /**
     * 根据是否处于web首页显示或隐藏Tab
     *
     * @param isHome 是否处于web首页
     */
    @JavascriptInterface
    public void isAppBenchHome(boolean isHome) {
        LogUtil.v(TAG, "isAppBenchHome=" + isHome);
        ((MainActivity) mActivity).displayTab(isHome);
    }

    @JavascriptInterface
    public void jumpToAlarmMessagePage(final String param) {
        // param is expected to be JSON with "alarmType" and "alarmTypeName" keys, and the check
        // below is only a substring test.
        LogUtil.v(TAG, "jumpToAlarmMessagePage=" + param);

        if (!TextUtils.isEmpty(param) && param.contains("alarmType")) {
            // Parsing and starting the activity are posted to the UI thread, as JavaScript
            // interface calls arrive on another thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JsonBuilder jsonBuilder = JsonParser.parse(param);
                    final String alarmType = jsonBuilder.getString("alarmType");
                    String alarmTypeName = jsonBuilder.getString("alarmTypeName");
                    Intent intent = new Intent(UIUtil.getContext(), AlarmMessageH5Activity.class);
                    intent.putExtra("alarmType", alarmType);
                    intent.putExtra("alarmTypeName", alarmTypeName);
                    startActivity(intent);
                }
            });
        }
    }

    @JavascriptInterface
    public void CallNativeMethod(final String method, String param) {
        LogUtil.v(TAG, "-------CallNativeMethod method :" + method + ", param:" + param);
        // method must be non-null, as a switch on a null String throws; unknown names are ignored,
        // and param is only logged.
        switch (method) {
            case "account_quit":
                account_quit();
                break;
            case "beRemoved":
                beRemoved();
                break;
        }
    }

    /**
     * 同步刷新token，成功时返回token信息的JSON，否则返回空JSON对象。
     */
    @JavascriptInterface
    public String getToken() {
        Log.e(TAG, "getToken: ");
        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        try {
            // call.execute() blocks the calling thread until the renewal request completes or
            // throws.
            okhttp3.OkHttpClient okHttpClient = HttpModule.getOkHttpClient();
            HashMap<String, String> map=new HashMap<>();
            map.put("tenantId", SharePreferencesUtils.getTenantId());
            // The request body carries the getTiken value and a map holding only tenantId,
            // serialized to JSON by Gson.
            RefreshTokenBean refreshTokenBean=new RefreshTokenBean(SharePreferencesUtils.getTiken(),map );
            Gson gson = new Gson();
            // 将对象转换为 JSON 字符串
            String json = gson.toJson(refreshTokenBean);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),json);
            String API_REFRESH = "/v1/whale/api/realm/{realm_id}/user/renewal";
            // The stored base URL is joined to the path and {realm_id} is replaced with the stored
            // realm ID.
            String url = (SharePreferencesUtils.getURL() + API_REFRESH).replace("{realm_id}", SharePreferencesUtils.getRealmID());
            okhttp3.Request request2 = new okhttp3.Request.Builder().url(url).post(requestBody).build();
            okhttp3.Call call = okHttpClient.newCall(request2);
            okhttp3.Response response = call.execute();
            if (response.isSuccessful()) {
                String res = response.body().string();
                RefreshTokenResponseBean refreshTokenResponseBean = JsonUtils.fromJson(res, RefreshTokenResponseBean.class);

                // Only code "1000" saves the new access token and expiry and fills the result map;
                // any other code leaves the map empty.
                if (refreshTokenResponseBean.getCode().equals("1000")) {
                    SharePreferencesUtils.saveToken(refreshTokenResponseBean.getData().getAccessToken(), refreshTokenResponseBean.getData().getAccessTokenExpire());
                    stringObjectHashMap.put("token", SharePreferencesUtils.getToken());
                    stringObjectHashMap.put("tiken", SharePreferencesUtils.getTiken());
                    stringObjectHashMap.put("realmId", SharePreferencesUtils.getRealmID());
                } else if (refreshTokenResponseBean.getCode().equalsIgnoreCase("2206")) {
                    UserCacheUtil.loginOut();
                    AppContextHolder.clearAfterLogout();
                    UIUtil.showToastSafe(R.string.tips_login_knock_out);
                    Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
                    UIUtil.startActivity(intent);
                } else if (refreshTokenResponseBean.getCode().equalsIgnoreCase("2205")) {
                    UserCacheUtil.loginOut();
                    AppContextHolder.clearAfterLogout();
                    UIUtil.showToastSafe(R.string.tips_knock_out);
                    Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
                    UIUtil.startActivity(intent);
                }

            } else {
                // A non-2xx HTTP status is handled like code "2206".
                UserCacheUtil.loginOut();
                AppContextHolder.clearAfterLogout();
                UIUtil.showToastSafe(R.string.tips_login_knock_out);
                Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
                UIUtil.startActivity(intent);
            }
        } catch (IOException e) {
            // On a network failure the session is kept and the empty map is returned.
            LogUtil.e(TAG, "getToken failed: " + e.getMessage());
        }
        // The JSON holds token, tiken and realmId only after a "1000" response; every other path
        // returns it empty.
        return JsonUtils.toJson(stringObjectHashMap);
    }

    @JavascriptInterface
    public void account_quit() {
        LogUtil.e(TAG, "account_quit-1");
        /**
         * 清除登录缓存
         */
        UserCacheUtil.loginOut();
        // Login data is cleared before LoginActivity starts, so that screen starts with no cached
        // session.
        AppContextHolder.clearAfterLogout();

        Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
        UIUtil.startActivity(intent);
    }

    @JavascriptInterface
    public void beRemoved() {
        LogUtil.e(TAG, "beRemoved-1");
        /**
         * 清除登录缓存
         */
        UserCacheUtil.loginOut();
        AppContextHolder.clearAfterLogout();

        Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
        UIUtil.startActivity(intent);
    }
}
