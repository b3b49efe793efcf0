/*
 * Bridges JavaScript in a WebView page to native Android code through the @JavascriptInterface
 * methods. getDataFromNative answers a page's query with a string built from shared preferences,
 * screen and WebView metrics, network state or a token-renewal request. Most answers are JSON and
 * an unmatched query gets an empty string. CallNativeMethod runs a native action chosen by name:
 * sharing, saving photos, orientation changes, navigation, broadcasts and logout. The
 * constructor's activity, WebView and listener are shared by all of these, while several actions
 * act on AppContextHolder's current activity instead.
 */
package com.dratelor.saas.x5.inteface;

import AppLogger.LogHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.cache.MyBitmapUtils;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.DensityUtil;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.RefreshTokenBean;
import com.dratelor.saas.data.bean.RefreshTokenResponseBean;
import com.dratelor.saas.di.module.HttpModule;
import com.dratelor.saas.ui.activity.FeedBackActivity;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.x5.X5WebViewActivity;
import com.dratelor.saas.x5.bean.ActivityParamBean;
import com.dratelor.saas.x5.bean.CallBackParamBean;
import com.dratelor.saas.x5.bean.LocalPaymentParamBean;
import com.dratelor.saas.x5.bean.NativeCommonData;
import com.dratelor.saas.x5.bean.NativePaymentData;
import com.dratelor.saas.x5.bean.ParamBean;
import com.dratelor.saas.x5.bean.PhotoDataBean;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppContextHolder;
import app.FragmentClickListener;

import json.JsonBuilder;
import json.JsonParser;

import util.DeviceInfoFormatter;


/**
 * One instance is built per page with the host activity and WebView, and every exposed method
 * reads preferences fresh on each call rather than caching values.
 */
public class NativeBridge {

    private static String TAG = "NativeBridge";
    /**
     * Receives the openOrderList and finishActivity requests and can be swapped later through
     * setListener.
     */
    private NativeBridgeCallBack listener;
    /**
     * Read only by getPhoneHeight, which reports this view's height in dp.
     */
    private WebView webView;
    /**
     * Context for resources, the internal files directory, shares, toasts and the
     * storage-permission request.
     */
    private Activity mActivity;

    private int scanType;

    public NativeBridge(Activity activity, WebView webView, int type, NativeBridgeCallBack listener) {
        this.listener = listener;
        this.webView = webView;
        this.scanType = type;
        mActivity = activity;
    }

    /**
     * Forwards to the listener when one is set and does nothing otherwise.
     */
    @JavascriptInterface
    public void openOrderList() {
        LogUtil.v(TAG, "openOrderList");
        if (listener != null) {
            listener.openOrderList();
        }
    }

    /**
     * The page passes JSON such as {"param":"payment"}, and the value of param picks the answer:
     * here "payment" routes to getPaymentData. A null or empty argument falls back to the common
     * data.
     */
    @JavascriptInterface
    public String getDataFromNative(String param) {
        LogUtil.v(TAG, "-------getDataFromNative param :" + param);
        if (TextUtils.isEmpty(param)) {
            return getCommonData();
        }

        // Gson throws on malformed JSON, and that exception reaches the JavaScript caller because
        // nothing here catches it.
        ParamBean paramBean = new Gson().fromJson(param, ParamBean.class);
        if (TextUtils.equals(paramBean.getParam(), "common")) {
            // 获取设备对应的通用信息
            return getCommonData();
        } else if (TextUtils.equals(paramBean.getParam(), "payment")) {
            // 获取支付接口需要的信息
            return getPaymentData();
        } else if (TextUtils.equals(paramBean.getParam(), "renewal")) {
            // 获取需要刷新的 token 信息
            return renewalToken();
        } else if (TextUtils.equals(paramBean.getParam(), "order")) {
            // Returns a small JSON object holding the stored order type, built by orderList.
            return orderList();
        } else if (TextUtils.equals(paramBean.getParam(), "getLprSearchData")) {
            // 获取以图搜图数据
            return SharePreferencesUtils.getLPRSearchData();
        } else if (TextUtils.equals(paramBean.getParam(), "getPhoneHeight")) {
            // 获取状态栏高度、webView高度
            return getPhoneHeight();
        } else if (TextUtils.equals(paramBean.getParam(), "getAppVersion")) {
            // 获取App版本
            return getAppVersion();
        } else if (TextUtils.equals(paramBean.getParam(), "isNetConnected")) {
            // 网络状态
            return isNetConnected();
        } else if (TextUtils.equals(paramBean.getParam(), "showScan")) {
            // 是否显示扫描按钮
            // 先无条件显示
            return String.valueOf(true);
        } else if (TextUtils.equals(paramBean.getParam(), "oldAgreement")) {
            // 查看协议
            return oldAgreementWeb();
        } else if (TextUtils.equals(paramBean.getParam(), "payCallback")) {
            // 获取支付结果
            return payCallbackReturnInfo();
        }

        // Reached for any key not listed above, including JSON without a param field, because
        // TextUtils.equals treats null as unequal to every key.
        return "";
    }


    /**
     * Dispatches on methodName, with param as a JSON string or raw text depending on the action.
     * Names matched by no case fall to the empty default.
     */
    @JavascriptInterface
    public void CallNativeMethod(String methodName, String param) {
        LogUtil.v(TAG, "-------CallNativeMethod method :" + methodName + ", param:" + param);
        switch (methodName) {
            case "callback":
                // 支付结果返回
                CallBackParamBean callBackParamBean = new Gson().fromJson(param, CallBackParamBean.class);
                callBackParamBean.getPayment_status();
                break;
            case "save_lpr_search_data":
                // 保存以图搜图数据
                SharePreferencesUtils.saveLPRSearchData(param);
                break;
            case "open_activity":
                // Only the activity name "feedback" starts anything, and any other name passes
                // through the inner switch untouched.
                ActivityParamBean activityParamBean = new Gson().fromJson(param, ActivityParamBean.class);
                switch (activityParamBean.getActivity_name()) {
                    case "feedback":
                        // Starts the activity from AppContextHolder's current activity, using its
                        // Application as the Intent's context, not from mActivity.
                        Intent intent = new Intent(AppContextHolder.getCurrentActivity().getApplication(), FeedBackActivity.class);
                        AppContextHolder.getCurrentActivity().startActivity(intent);
                        break;
                }
                break;
            case "open_link":
                // Hands param as given to X5WebViewActivity.openActivity, which opens another
                // page.
                X5WebViewActivity.openActivity(mActivity, param);
                break;

            case "finishThisPage":
                // 关闭当前页面
                LogUtil.v(TAG, "finishThisPage");
                listener.finishActivity();
                break;

            case "openPaypal":
                LogUtil.v(TAG, "openPaypal");

                break;

            case "openShare":
                LogUtil.v(TAG, "openShare");
                try {
                    // Expects {"shareUrl": "..."}. A missing key or bad JSON raises JSONException,
                    // which is logged, and then nothing is shared.
                    JSONObject jsonObject = new JSONObject(param);
                    String shareUrl = jsonObject.getString("shareUrl");
                    AndroidShareUtil.shareUrl(mActivity, "", shareUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case "switch_vertical":
                // Changes the orientation of whatever activity is current, which may differ from
                // mActivity.
                AppContextHolder.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "switch_land":
                AppContextHolder.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "save_photo":
                PhotoDataBean photoDataBean = new Gson().fromJson(param, PhotoDataBean.class);
                savePhoto(photoDataBean);
                break;

            case "share_photo":
                PhotoDataBean photoDataBean1 = new Gson().fromJson(param, PhotoDataBean.class);
                // The data field is a data-URL string such as "data:image/png;base64,AAAA", and
                // the text after the first comma is the Base64 payload. Without a comma, index 1
                // is out of bounds.
                String base64 = photoDataBean1.getData().split(",")[1];
                byte[] imageData = Base64.decode(base64, Base64.DEFAULT);
                // BitmapFactory returns null when the bytes don't form a decodable image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                //将Bitmap保存到本地，得拿到一个本地地址才能分享
                String photoFilePath = mActivity.getFilesDir().getAbsolutePath() + File.separator + "h5_photo" + File.separator;
                FileUtil.createDirectory(photoFilePath);

                // Every share passes the same file name, so each shared photo is written to the
                // same name as the last one.
                String imagePath = DeviceInfoFormatter.buildFilePath(photoFilePath, "smartapp.png");
                Log.d(TAG, "save photo path:" + imagePath);
                MyBitmapUtils.saveBitmapToLocal(imagePath, bitmap);
                // The share goes out only after the bitmap is written, since the share call takes
                // the file path rather than the bitmap.
                AndroidShareUtil.shareImageOrVideo(mActivity, imagePath);
                break;

            case "action_back":
                try {
                    // Each branch below and the catch all call back(), so the page gets exactly
                    // one back press whatever back_name holds and even when parsing fails.
                    String backName = JsonParser.parseObject(param).getString("back_name");
                    switch (backName) {
                        case "back":
                            back();
                            break;
                        case "exit":
                            back();

                            break;
                        case "primary":
                            back();
                            break;
                        default:
                            back();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    back();
                }

                break;
            case "exit_all_webview":
                // The local broadcast stays inside this app process, and only receivers registered
                // for X5WebViewActivity.ACTION_FINISH get it.
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
                Intent intent = new Intent(X5WebViewActivity.ACTION_FINISH);
                // Every receiver registered for the action gets it, delivered on the main thread.
                localBroadcastManager.sendBroadcast(intent);

                break;

            case "webRefreshToken":
                LogUtil.v(TAG, "webRefreshToken");
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    // getBoolean throws when "kicked" is absent, and the catch below then drops
                    // the whole request without a toast.
                    boolean kicked = jsonObject.getBoolean("kicked");
                    LogUtil.v(TAG, "kicked=" + kicked);
                    if (kicked) {
                        UIUtil.showToastSafe(mActivity.getString(R.string.tips_login_overdue));
                        // Sends the user to the login screen only if still logged in, so a second
                        // kick after logout shows the toast but doesn't start a second login
                        // screen.
                        if (UserCacheUtil.isLogin()) {
                            toLogin();
                        }

                    }

                    LogUtil.v(TAG, "webRefreshToken-jsonString=" + param);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "account_quit":
                try {
                    // Follows the same path as a kicked "webRefreshToken" without reading any
                    // param.
                    UIUtil.showToastSafe(mActivity.getString(R.string.tips_login_overdue));
                    if (UserCacheUtil.isLogin()) {
                        toLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Static and not tied to mActivity: it presses back on whatever activity AppContextHolder
     * reports as current. When called off the main looper, it posts the call with runOnUiThread
     * because onBackPressed must run on the UI thread. The posted Runnable looks up the current
     * activity again when it runs.
     */
    private static void back() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppContextHolder.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppContextHolder.getCurrentActivity().onBackPressed();
                }
            });
        } else {
            AppContextHolder.getCurrentActivity().onBackPressed();
        }

    }

    /**
     * The no-argument overload lets a page call getDataFromNative() with no arguments and returns
     * the same common data.
     */
    @JavascriptInterface
    public String getDataFromNative() {
        Log.d(TAG, "-------getDataFromNative no param");
        return getCommonData();
    }

    /**
     * Gathers login, device and screen values into NativeCommonData and serializes it with Gson,
     * which by default leaves out fields whose value is null.
     */
    private String getCommonData() {
        String date = DateUtil.getCurrentDateSimple();
        String token = SharePreferencesUtils.getToken();
        String algorithmSign = SharePreferencesUtils.getAlgorithmSign();
        String devid = SharePreferencesUtils.getSmartDevid();
        String devName = SharePreferencesUtils.getSmartDevName();
        int width = DensityUtil.getScreenWidth(mActivity);
        int height = DensityUtil.getScreenHeight(mActivity);
        // The device id is inserted into the thumbnail path: for a devid of "abc" the result is
        // Constant.SCENE_PATH + "abc_0.jpg".
        String thumbnail = Constant.SCENE_PATH + SharePreferencesUtils.getSmartDevid() + "_0.jpg";
        String realmId = SharePreferencesUtils.getRealmID();

        NativeCommonData nativeCommonData = new NativeCommonData();
        nativeCommonData.setTime(date);
        nativeCommonData.setToken(token);
        nativeCommonData.setDevid(devid);
        nativeCommonData.setDevName(devName);
        nativeCommonData.setAlgorithmSign(algorithmSign);
        nativeCommonData.setScreenWidth(width);
        nativeCommonData.setScreenHeight(height);
        nativeCommonData.setThumbnail(thumbnail);
        nativeCommonData.setRealmID(realmId);
        String nativeCommonDataJson = new Gson().toJson(nativeCommonData);
        LogHelper.w("-------getDataFromNative getCommonData json :", nativeCommonDataJson, TAG);
        return nativeCommonDataJson;
    }

    private String getPaymentData() {
        String algorithmSign = SharePreferencesUtils.getAlgorithmSign();
        String smartDevid = SharePreferencesUtils.getSmartDevid();
        String paymentInfoJson = SharePreferencesUtils.getPaymentInfo();
        // Gson returns null for null or empty input, which makes the sign type below -1.
        LocalPaymentParamBean paramBean = new Gson().fromJson(paymentInfoJson, LocalPaymentParamBean.class);

        NativePaymentData nativePaymentData = new NativePaymentData(algorithmSign, 1, smartDevid, paramBean == null ? -1 : paramBean.getSign_type());
        String nativePaymentDataJson = new Gson().toJson(nativePaymentData);
        LogHelper.w("-------getDataFromNative getPaymentData json :", nativePaymentDataJson, TAG);
        return nativePaymentDataJson;
    }

    /**
     * Makes a synchronous POST with OkHttp's execute(), blocking the calling thread until the
     * server answers. On the success code it saves the new token and returns the response's data
     * object as JSON. An HTTP failure, a different code or any exception, including a null body,
     * code or data, returns an empty string.
     */
    public String renewalToken() {
        try {
            OkHttpClient okHttpClient = HttpModule.getOkHttpClient();
            HashMap<String, String> header = new HashMap<>();
            header.put("tenantId", SharePreferencesUtils.getTenantId());
            // The request body holds SharePreferencesUtils.getTiken() and a header map carrying
            // the stored tenant id.
            RefreshTokenBean reqBean = new RefreshTokenBean(SharePreferencesUtils.getTiken(), header);

            String json = new Gson().toJson(reqBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Request request = new Request.Builder()
                    .url((Constant.BASE_URL + "/v1/whale/api/realm/{realm_id}/user/renewal").replace("{realm_id}", SharePreferencesUtils.getRealmID()))
                    .post(requestBody)
                    .build();

            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                Log.d(TAG, "renewalToken Successful");
                // string() reads the whole body into memory, and it can be read only once.
                String responseData = response.body().string();
                RefreshTokenResponseBean responseBean = JsonUtils.fromJson(responseData, RefreshTokenResponseBean.class);
                // A null code throws here, and the outer catch turns that into an empty-string
                // result.
                if (responseBean.getCode().equals("1000")) {
                    // 获取成功
                    SharePreferencesUtils.saveToken(responseBean.getData().getAccessToken(), responseBean.getData().getAccessTokenExpire());
                    String json2 = new Gson().toJson(responseBean.getData());
                    return json2;
                }
            } else {
                Log.d(TAG, "renewalToken fail");
            }
        } catch (Exception e) {
            Log.d(TAG, "renewalToken Exception");
        }

        Log.d(TAG, "aaaaaa end");
        return "";
    }


    /**
     * Reads the stored order type and has JsonBuilder wrap it into a JSON string for the page.
     */
    private String orderList() {
        String orderType = SharePreferencesUtils.getOrderType();
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put(orderType, "orderType");
        String jsonStr = jsonBuilder.build();
        LogUtil.v(TAG, "getLPRSearchData end,orderList=" + jsonStr);
        return jsonStr;
    }

    public String getAppVersion() {
        String appVersionName = UIUtil.getVersionName();
        LogHelper.w("getAppVersion，appVersionName=",appVersionName, TAG);
        return appVersionName;
    }

    /**
     * Returns "true" only when the ConnectivityManager exists and reports an active, connected
     * network. A null manager or no active network gives "false".
     */
    public String isNetConnected() {
        int type = FragmentClickListener.flag;
        boolean isConnected = false;
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager
                .getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            isConnected = true;
        }
        LogUtil.v(TAG, "isNetConnected，isConnected=" + isConnected);
        return String.valueOf(isConnected);
    }

    /**
     * Returns "statusBar,0,width,webViewHeight" in dp. Each pixel value is divided by the system
     * display density and 0.5 is added before truncation, which rounds to the nearest integer.
     * Example at density 3.0: a 72 px status bar gives 24, a 1080 px screen width gives 360 and a
     * 2160 px WebView gives 720, so the result is "24,0,360,720". A WebView that hasn't been laid
     * out yet reports a height of 0.
     */
    private String getPhoneHeight() {
        float density = Resources.getSystem()
                .getDisplayMetrics().density;

        float statusBarHeightFlaot = StatusBarUtil.getStatusBarHeight(mActivity);
        statusBarHeightFlaot = statusBarHeightFlaot / density+ 0.5f;
        int statusBarHeight = (int) statusBarHeightFlaot;
        LogUtil.v(TAG, "getPhoneHeight,statusBarHeight=" + statusBarHeight + ", webview.height=" + webView.getHeight());
        String heightStr = statusBarHeight + "," + 0 + "," + (int) (DensityUtil.getScreenWidth(mActivity) / density+ 0.5f) + "," + (int) (webView.getHeight()/ density+ 0.5f);
        return heightStr;
    }

    /**
     * Returns the stored agreement parameter string as it was saved.
     */
    private String oldAgreementWeb() {
        String data = SharePreferencesUtils.getOldAgreementWebParam();
        LogHelper.w("oldAgreementWeb，data", data, TAG);
        return data;
    }

    /**
     * Returns the stored payment result once, then overwrites it with an empty string so the same
     * result isn't handed back to the page a second time.
     */
    private String payCallbackReturnInfo() {
        String payCallbackInfo = SharePreferencesUtils.getPayCallbackReturnInfo();
        SharePreferencesUtils.savePayCallbackReturnInfo("");
        return payCallbackInfo;
    }

    // 保存图片
    private void savePhoto(PhotoDataBean photoDataBean) {
        // On API 30 and above the image is decoded and saved at once. Below that, decoding waits
        // until storage permission is granted. Either way a toast reports whether saving worked.
        if (Build.VERSION.SDK_INT >= 30) {
            String base64 = photoDataBean.getData().split(",")[1];
            byte[] imageData = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            Log.d(TAG, "save photo length:" + imageData.length);
            boolean isSave = MyBitmapUtils.saveShareImageToGallery(mActivity, bitmap);
            if (isSave) {
                UIUtil.showToastSafe(mActivity.getString(R.string.saved_to_album));
            } else {
                UIUtil.showToastSafe(mActivity.getString(R.string.save_fail));
            }
        } else {

            // The decode sits inside the callback, so a denied permission skips decoding and only
            // shows the toast.
            PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {

                @Override
                public void onPermissionGranted() {
                    String base64 = photoDataBean.getData().split(",")[1];
                    byte[] imageData = Base64.decode(base64, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                    Log.d(TAG, "save photo length:" + imageData.length);
                    boolean isSave = MyBitmapUtils.saveShareImageToGallery(mActivity, bitmap);
                    if (isSave) {
                        UIUtil.showToastSafe(mActivity.getString(R.string.saved_to_album));
                    } else {
                        UIUtil.showToastSafe(mActivity.getString(R.string.save_fail));
                    }

                }

                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能保存图片");
                }
            });
        }
    }

    /**
     * Clears the user login cache and the app-wide state before starting LoginActivity through
     * UIUtil's context.
     */
    private void toLogin() {
        UserCacheUtil.loginOut();
        AppContextHolder.clearAppState();
        Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
        UIUtil.startActivity(intent);
    }

    public NativeBridgeCallBack getListener() {
        return listener;
    }

    public void setListener(NativeBridgeCallBack listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the page's host. The bridge calls it for the "order list" and "finish this
     * page" requests coming from JavaScript.
     */
    public interface NativeBridgeCallBack {
        void openOrderList();

        void finishActivity();
    }
}
