/*
 * Hosts a web page inside MainActivity and bridges it to native screens. getExtras builds the page
 * URL from the "url" argument, first clearing web storage when a matching H5 version entry asks
 * for it, then appends the stored access token, refresh token, tenant id and user id as query
 * parameters. init configures the WebView and loads that URL, and reload rebuilds and reloads it
 * when the fragment is shown again or the reload button is tapped. The page calls back through
 * methods exposed under the script name "android", which open activities, report the home state,
 * renew the access token over HTTP or log the user out. mIsHome and mIsLoadComplete decide whether
 * MainActivity's loading indicator is shown.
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
import android.view.Window;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.SmartAppType;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.data.bean.RefreshTokenBean;
import com.dratelor.saas.data.bean.RefreshTokenResponseBean;
import com.dratelor.saas.databinding.FragmentMainH5Binding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.module.HttpModule;
import com.dratelor.saas.ui.activity.AlarmMessageH5Activity;
import com.dratelor.saas.ui.activity.CaptureActivity;
import com.dratelor.saas.ui.activity.CheckRecordsActivity;
import com.dratelor.saas.ui.activity.CheckStoreActivity;
import com.dratelor.saas.ui.activity.EditDeviceActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.MainMessageActivity;
import com.dratelor.saas.ui.activity.QuestionCenterActivity;
import com.dratelor.saas.ui.activity.VideoCenterActivity;
import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import json.JsonBuilder;
import json.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.AppContextHolder;

/**
 * Several callbacks cast mActivity to MainActivity, so the fragment only works when hosted there.
 * init loads whatever mUrl holds, so the URL must already have been built by getExtras.
 */
public class MainH5Fragment
        extends BaseFragment
        implements View.OnClickListener {
    private static final String TAG = "MainH5Fragment";

    protected FragmentMainH5Binding mBinding;
    protected String mUrl;
    /**
     * Read with mIsLoadComplete in onProgressChanged to decide whether to show loading. It starts
     * true and reload sets it true again.
     */
    private boolean mIsHome = true;
    /**
     * False until onPageFinished fires. reload resets it to false, and setIsLoadComplete forces it
     * to true.
     */
    private boolean mIsLoadComplete;

    /**
     * The tenant id read when the URL was last built, so it always equals the tenantId query
     * parameter of mUrl.
     */
    private String mCurrentTenantId;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        // attachToRoot is true, so the inflated root is added to container here. mBinding must be
        // set before init or reload touch the views.
        FragmentMainH5Binding fragmentMainH5Binding = FragmentMainH5Binding.inflate(getLayoutInflater(), container,
                true);
        this.mBinding = fragmentMainH5Binding;
    }

    /**
     * Hides the empty view that onReceivedError shows. If the url argument is empty, nothing is
     * loaded and the flags stay as they were.
     */
    private void reload() {
        mBinding.emptyView.setVisibility(View.GONE);
        mUrl = getArguments().getString("url");
        if (!TextUtils.isEmpty(mUrl)) {
            mCurrentTenantId = SharePreferencesUtils.getTenantId();
            // The values are read fresh from preferences each time, so a token saved by getToken
            // or a changed tenant reaches the page on the next reload.
            mUrl = mUrl + "?accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + mCurrentTenantId + "&userId=" + SharePreferencesUtils.getUserId();
            mBinding.webview.loadUrl(mUrl);
            // Resetting both flags makes onProgressChanged show loading again until onPageFinished
            // clears it.
            mIsHome = true;
            mIsLoadComplete = false;
        }
    }

    // 日志中去掉url参数，避免打印token
    private static String stripQuery(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    @Override
    public void setListener() {
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void init() {
        paddingTop(mBinding.vTop);

        WebSettings webSettings = mBinding.webview.getSettings();
        // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        //开启localStorage
        webSettings.setDomStorageEnabled(true);
        // Exposes every @JavascriptInterface method of this fragment to page script as
        // window.android.<methodName>.
        mBinding.webview.addJavascriptInterface(this, "android");

        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                onWebReceivedTitle(webView, s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                LogUtil.v(TAG, "onProgressChanged,i=" + i);
                // Runs on every progress tick, so loading is shown repeatedly until onPageFinished
                // sets mIsLoadComplete.
                if (mIsHome && !mIsLoadComplete) {
                    MainActivity mainActivity = (MainActivity) mActivity;
                    mainActivity.showLoading();
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Supplies a blank 1x1 bitmap as the poster drawn for video elements before
                // playback.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        });
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogHelper.w("onPageStarted,url=", stripQuery(s), TAG);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogHelper.w("onPageFinished,url=", stripQuery(s), TAG);
                // Set before dismissing so later progress ticks on the same page do not show
                // loading again. The dismiss happens whatever mIsHome is.
                mIsLoadComplete = true;
                MainActivity mainActivity = (MainActivity) mActivity;
                mainActivity.dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // webShouldOverrideUrlLoading returns true, which tells the WebView the host has
                // handled the URL. Navigations passed through this callback are therefore not
                // loaded by the WebView.
                return webShouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LogUtil.v(TAG, "onReceivedError,error.getDescription=" + webResourceError.getDescription());
                // Shows the view holding btn_reload. reload hides it again.
                mBinding.emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                // HTTP error statuses are only logged and do not show the empty view.
                LogUtil.v(TAG, "onReceivedHttpError,errorResponse.getStatusCode=" + webResourceResponse.getStatusCode());

            }

            @Override
            public void onReceivedClientCertRequest(WebView webView, ClientCertRequest webkitClientCertRequest) {
                super.onReceivedClientCertRequest(webView, webkitClientCertRequest);
            }
        });
        LogUtil.v(TAG, "init: loadUrl=" + stripQuery(mUrl));
        // Loads mUrl exactly as getExtras left it, tokens included.
        mBinding.webview.loadUrl(mUrl);
        mBinding.btnReload.setOnClickListener(this);
    }

    @Override
    public void getExtras() {
        // Uses the raw argument. The query string is appended at the end of this method, after the
        // version check.
        mUrl = getArguments().getString("url");

        // 获取H5工程缓存版本号
        List<H5VersionBean> h5VersionBeans = SharePreferencesUtils.getH5Versions();
        if (null != h5VersionBeans && h5VersionBeans.size() > 0) {
            for (H5VersionBean h5VersionBean : h5VersionBeans) {
                // Matches by URL suffix: a type "abc" matches a url ending in "/abc". The first
                // match ends the loop, whether or not it needs clearing.
                if (mUrl.endsWith(h5VersionBean.getType())) {
                    // 若H5工程需要清理缓存
                    if (h5VersionBean.isNeedClearCache()) {
                        // 使用WebStorage清除localStorage（页面加载前）
                        try {

                            // Clears stored web data for all origins, not only this page. It runs
                            // here, before init loads the page.
                            WebStorage.getInstance().deleteAllData();
                            LogUtil.e(TAG, "C-clearCache,deleteAllData");

                        } catch (Exception e) {
                            // A failure is only printed, so URL building below still runs.
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(mUrl)) {
            mCurrentTenantId = SharePreferencesUtils.getTenantId();
            // Builds the same URL that reload builds.
            mUrl = mUrl + "?accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + mCurrentTenantId + "&userId=" + SharePreferencesUtils.getUserId();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only btn_reload is registered with this listener, in init.
        if (id == R.id.btn_reload) {
            reload();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a transition to visible reloads. Preference changes made while the fragment was
        // hidden reach the page this way.
        if (!hidden) {
            reload();
        }
    }

    @JavascriptInterface
    public void isAppBenchHome(boolean isHome) {
        LogUtil.v(TAG, "isAppBenchHome=" + isHome);
        MainActivity mainActivity = (MainActivity) mActivity;
        // Forwards the page's home state to MainActivity.displayTab. mIsHome is not changed here.
        mainActivity.displayTab(isHome);
    }

    @JavascriptInterface
    public void jumpToAlarmMessagePage(String params) {
        LogUtil.v(TAG, "jumpToAlarmMessagePage=" + params);
        // Routing tests raw substrings, not parsed keys. For example, {"dateCount":7} has no
        // "alarmType" text, so it opens MainMessageActivity with 7 and returns. Anything
        // containing "alarmType", or lacking "dateCount", falls through to the alarm page.
        if (!params.contains("alarmType")) {
            if (params.contains("dateCount")) {
                JsonBuilder jsonParser = JsonParser.parse(params);
                int defaultSelectedDate = jsonParser.getInt("dateCount");
                MainMessageActivity.openActivity(mActivity, defaultSelectedDate);
                return;
            }
        }

        // Posts to the UI thread of the host activity before parsing and starting the alarm page.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(UIUtil.getContext(), AlarmMessageH5Activity.class);

                JsonBuilder jsonParser = JsonParser.parse(params);
                String channelName = jsonParser.getString("alarmType");
                String channelName_pre = jsonParser.getString("alarmTypeName");
                String channelNumber = jsonParser.getString("categoryCode");
                String channelNumberName = jsonParser.getString("categoryName");
                int defaultSelectedDate = jsonParser.getInt("dateCount");
                // The page's categoryCode and categoryName are sent under the alarmType keys. The
                // page's own alarmType and alarmTypeName are sent as eventType and eventName, and
                // only when alarmType differs from categoryCode.
                intent.putExtra("alarmType", channelNumber);
                intent.putExtra("alarmTypeName", channelNumberName);
                intent.putExtra("dateCount", defaultSelectedDate);

                // dealStatus is optional and is passed as alarmSelectedStatus only when present.
                if (jsonParser.containsKey("dealStatus")) {
                    int dealStatus = jsonParser.getInt("dealStatus");
                    intent.putExtra("alarmSelectedStatus", dealStatus);
                }
                if (!TextUtils.equals(channelName, channelNumber)) {
                    intent.putExtra("eventType", channelName);
                    intent.putExtra("eventName", channelName_pre);
                }

                startActivity(intent);
            }
        });
    }

    /**
     * This and the next three bridge methods each start one activity with no extras.
     */
    @JavascriptInterface
    public void toVideoPointInspection() {
        LogUtil.v(TAG, "toVideoPointInspection");
        startActivity(new Intent(mActivity, VideoCenterActivity.class));
    }

    @JavascriptInterface
    public void toProblemCenter() {
        LogUtil.v(TAG, "toProblemCenter");
        startActivity(new Intent(UIUtil.getContext(), QuestionCenterActivity.class));
    }

    @JavascriptInterface
    public void toTourRecord() {
        LogUtil.v(TAG, "toTourRecord");
        startActivity(new Intent(UIUtil.getContext(), CheckRecordsActivity.class));
    }

    @JavascriptInterface
    public void toOfflineStoreTour() {
        LogUtil.v(TAG, "toOfflineStoreTour");
        startActivity(new Intent(UIUtil.getContext(), CheckStoreActivity.class));
    }

    /**
     * Performs the back step itself rather than only checking. True means the WebView consumed
     * back. False means its history is empty and the caller should handle back.
     */
    public boolean canGoBack() {
        LogUtil.e(TAG, "canGoBack-1，mUrl=" + stripQuery(mUrl));
        if (mBinding.webview.canGoBack()) {
            LogUtil.v(TAG, "canGoBack-2，canGoBack-true，goBack");
            mBinding.webview.goBack();
            return true;
        }
        LogUtil.e(TAG, "canGoBack-3，canGoBack-false，finish");
        return false;
    }

    /**
     * Called from onReceivedTitle and only logs the title.
     */
    public void onWebReceivedTitle(WebView webView, String s) {
        LogHelper.w("onReceivedTitle,title=", s, TAG);
    }

    /**
     * Always returns true, which stops the WebView from loading the URL itself.
     */
    public boolean webShouldOverrideUrlLoading(WebView webView, String s) {
        LogHelper.w("shouldOverrideUrlLoading,url=", stripQuery(s), TAG);
        return true;
    }

    @JavascriptInterface
    public String getSuportApps() {
        LogUtil.i(TAG, "getSuportApps");
        // Returns SmartAppType.TYPE_MAP serialized to a JSON string for the page.
        return JsonUtils.toJson(SmartAppType.TYPE_MAP);
    }

    @JavascriptInterface
    public void addDevice() {
        LogUtil.i(TAG, "addDevice");
        startActivity(new Intent(mActivity, CaptureActivity.class));
    }

    /**
     * Blocks the calling thread on a network request. It posts the stored refresh token, with
     * tenantId as extra data, to the renewal endpoint. Code "1000" saves the new access token and
     * returns token, tiken and realmId. Codes "2206" and "2205", or a failed HTTP status, log the
     * user out with a toast and return the empty map serialized. Any other code also returns it.
     */
    @JavascriptInterface
    public String getToken() {
        Log.e(TAG, "getToken: ");
        HashMap<String, String> params = new HashMap<>();
        try {
            OkHttpClient okHttpClient = HttpModule.getOkHttpClient();

            HashMap<String, String> needAdd = new HashMap<>();
            needAdd.put("tenantId", SharePreferencesUtils.getTenantId());
            RefreshTokenBean refreshTokenBean = new RefreshTokenBean(SharePreferencesUtils.getTiken(), needAdd);
            String json = new Gson().toJson(refreshTokenBean);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(JSON, json);


            String url = (SharePreferencesUtils.getURL() + "/v1/whale/api/realm/{realm_id}/user/renewal").replace("{realm_id}", SharePreferencesUtils.getRealmID());
            Request request = new Request.Builder().url(url).post(requestBody).build();
            Response execute = okHttpClient.newCall(request).execute();
            if (execute.isSuccessful()) {
                RefreshTokenResponseBean o = JsonUtils.fromJson(execute.body().string(), RefreshTokenResponseBean.class);
                if (o.getCode().equals("1000")) {
                    SharePreferencesUtils.saveToken(o.getData().getAccessToken(), o.getData().getAccessTokenExpire());
                    // Read back from preferences after saving, so the page receives the token just
                    // stored.
                    params.put("token", SharePreferencesUtils.getToken());
                    params.put("tiken", SharePreferencesUtils.getTiken());
                    params.put("realmId", SharePreferencesUtils.getRealmID());
                } else if (o.getCode().equalsIgnoreCase("2206")) {
                    // Logs out, clears the context holder and opens LoginActivity. The two renewal
                    // codes differ only in the toast text.
                    UserCacheUtil.loginOut();
                    AppContextHolder.clear();
                    UIUtil.showToastSafe(R.string.tips_login_knock_out);
                    Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
                    UIUtil.startActivity(intent);
                } else if (o.getCode().equalsIgnoreCase("2205")) {
                    UserCacheUtil.loginOut();
                    AppContextHolder.clear();
                    UIUtil.showToastSafe(R.string.tips_knock_out);
                    Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
                    UIUtil.startActivity(intent);
                }

                // params is filled only in the "1000" branch.
                return JsonUtils.toJson(params);
            } else {

                // Any non-2xx response is treated like code "2206": the user is logged out with
                // the same toast.
                UserCacheUtil.loginOut();
                AppContextHolder.clear();
                UIUtil.showToastSafe(R.string.tips_login_knock_out);
                Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
                UIUtil.startActivity(intent);
                return JsonUtils.toJson(params);
            }

        } catch (IOException e) {
            // Preferences are left unchanged, and the page gets the empty map serialized.
            LogUtil.e(TAG, "getToken: request failed, " + e.getMessage());
            return JsonUtils.toJson(params);
        }

    }

    @JavascriptInterface
    public void editDevice(String s) {
        LogUtil.i(TAG, "editDevice");
        // Copies page keys into extras with the EditDeviceActivity names. For example, "sn" is
        // passed as "deviceSn".
        JsonBuilder jsonParser = JsonParser.parse(s);
        Intent intent = new Intent(mActivity, EditDeviceActivity.class);
        intent.putExtra("editDeviceId", jsonParser.getString("deviceId"));
        intent.putExtra("editDeviceName", jsonParser.getString("deviceName"));
        intent.putExtra("editAreaId", jsonParser.getString("areaId"));
        intent.putExtra("editAreaName", jsonParser.getString("areaName"));
        intent.putExtra("deviceSn", jsonParser.getString("sn"));
        startActivity(intent);
    }


    /**
     * True clears all flags so the navigation bar shows. False hides it in sticky immersive mode,
     * where a swipe reveals it only for a moment.
     */
    public void displayBottomUIMenu(boolean isNavBar) {
        Window window = mActivity.getWindow();
        View decorView = window.getDecorView();

        if (isNavBar) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @JavascriptInterface
    public void CallNativeMethod(String action, String param) {
        LogUtil.v(TAG, "-------CallNativeMethod method :" + action + ", param:" + param);
        // Dispatches a string action to the matching bridge method and ignores unknown actions.
        // Because this method returns void, the JSON from getSuportApps is not passed back to the
        // page.
        switch (action) {
            case "getSuportApps":
                getSuportApps();
                break;
            case "addDevice":
                addDevice();
                break;
            case "editDevice":
                editDevice(param);
                break;
            case "account_quit":
                account_quit();
                break;
            case "beRemoved":
                beRemoved();
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void account_quit() {
        LogUtil.e(TAG, "account_quit-1");
        UserCacheUtil.loginOut();
        AppContextHolder.clear();

        Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
        UIUtil.startActivity(intent);
    }

    @JavascriptInterface
    public void beRemoved() {
        LogUtil.e(TAG, "beRemoved-1");
        UserCacheUtil.loginOut();
        AppContextHolder.clear();
        Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
        UIUtil.startActivity(intent);
    }

    /**
     * These static accessors let code outside the fragment read the flags. setIsLoadComplete only
     * sets true, which stops loading from showing until the next reload.
     */
    public static boolean getIsHome(MainH5Fragment mainH5Fragment) {
        return mainH5Fragment.mIsHome;
    }

    public static boolean getIsLoadComplete(MainH5Fragment mainH5Fragment) {
        return mainH5Fragment.mIsLoadComplete;
    }

    public static void setIsLoadComplete(MainH5Fragment mainH5Fragment) {
        mainH5Fragment.mIsLoadComplete = true;
    }
}
