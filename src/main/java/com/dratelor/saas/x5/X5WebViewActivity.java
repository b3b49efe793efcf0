/*
 * Shows a web page in the X5 WebView and lets the page call into the app through a NativeBridge
 * exposed to JavaScript as "android". init reads mBinding and mUrl, so it relies on
 * attachContentView and getExtras having run first. init sets up the WebView and its clients,
 * registers the finish receiver and loads the URL behind a loading indicator that the progress,
 * page-finished and error callbacks dismiss. Back on the first page and the bridge's close request
 * both go through finishActivity. onDestroy undoes the receiver and interface registrations and
 * destroys the WebView.
 */
package com.dratelor.saas.x5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.data.bean.AgreementBean;
import com.dratelor.saas.data.bean.response.QuestionLinkBean;
import com.dratelor.saas.databinding.ActivityX5webviewBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAgreementComponent;
import com.dratelor.saas.di.module.AgreementModule;
import com.dratelor.saas.presenter.AgreementPresenter;
import com.dratelor.saas.presenter.contract.AgreementContract;
import com.dratelor.saas.ui.activity.BaseActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.MyOrdersActivity;
import com.dratelor.saas.x5.inteface.NativeBridge;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * In-app browser on the X5 WebView. The page talks to the app through NativeBridge, registered as
 * "android". An ACTION_FINISH broadcast ("exit_all_webview" from a page) closes every open
 * instance.
 */
public class X5WebViewActivity extends BaseActivity<AgreementPresenter>
        implements AgreementContract.View, NativeBridge.NativeBridgeCallBack {
    private static final String TAG = "X5WebViewActivity";

    /**
     * Public so other screens can broadcast it through LocalBroadcastManager; every live instance
     * that has run init finishes when it arrives.
     */
    public static final String ACTION_FINISH = "com.dratelor.saas.x5.ACTION_FINISH";

    private static final String INTENT_PARAM_URL = "URL";
    private static final String INTENT_PARAM_NEED_RETURN_TO_HOME = "needReturnToHome";

    private ActivityX5webviewBinding mBinding;
    private String mUrl;
    /**
     * When true, leaving the last page of this browser goes back to the main screen.
     */
    private boolean needReturnToHome;
    private NativeBridge mNativeBridge;

    /**
     * Registered in init and unregistered in onDestroy; the action check ignores a null intent or
     * any other action.
     */
    private final BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_FINISH.equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Opens with needReturnToHome false, so closing returns to the caller.
     */
    public static void openActivity(Activity activity, String url) {
        openActivity(activity, url, false);
    }

    public static void openActivity(Activity activity, String url, boolean needReturnToHome) {
        Intent intent = new Intent(activity, X5WebViewActivity.class);
        intent.putExtra(INTENT_PARAM_URL, url);
        intent.putExtra(INTENT_PARAM_NEED_RETURN_TO_HOME, needReturnToHome);
        activity.startActivity(intent);
    }

    // 日志中去掉url参数，避免打印token
    private static String stripQuery(String url) {
        // A null URL passes through so logging never throws; "a/b?token=x" becomes "a/b", and a
        // URL without '?' is returned unchanged.
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityX5webviewBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra(INTENT_PARAM_URL);
        // Defaults to false when the extra is absent.
        needReturnToHome = intent.getBooleanExtra(INTENT_PARAM_NEED_RETURN_TO_HOME, false);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerAgreementComponent.builder()
                .appComponent(appComponent)
                .agreementModule(new AgreementModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public boolean init() {
        paddingTop(mBinding.vTop);

        WebSettings webSettings = mBinding.webview.getSettings();
        // Pages are always fetched fresh rather than from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        //开启localStorage
        webSettings.setDomStorageEnabled(true);

        // This activity is the callback that receives the page's openOrderList and finishActivity
        // requests.
        mNativeBridge = new NativeBridge(this, mBinding.webview, 0, this);
        mBinding.webview.addJavascriptInterface(mNativeBridge, "android");

        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // dismissLoading is also called from onPageFinished and onReceivedError, so it may
                // run more than once for one load.
                if (progress >= 100) {
                    dismissLoading();
                }
            }
        });
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                LogUtil.v(TAG, "onPageStarted,url=" + stripQuery(url));
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtil.v(TAG, "onPageFinished,url=" + stripQuery(url));
                dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link stays inside this browser.
                webView.loadUrl(url);
                // true marks the navigation as handled, because the loadUrl above has already
                // started it.
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                LogUtil.v(TAG, "onReceivedError,error.getDescription=" + error.getDescription());
                dismissLoading();
            }
        });

        LocalBroadcastManager.getInstance(this).registerReceiver(mFinishReceiver, new IntentFilter(ACTION_FINISH));

        // With no URL, nothing is loaded and no loading indicator is shown.
        if (!TextUtils.isEmpty(mUrl)) {
            LogUtil.v(TAG, "init: loadUrl=" + stripQuery(mUrl));
            showLoading();
            mBinding.webview.loadUrl(mUrl);
        }
        return true;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; on the first page it leaves the browser.
        if (mBinding != null && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
            return;
        }
        // Uses the same path as the page's close request, so needReturnToHome applies to Back as
        // well.
        finishActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            // Keeps the WebView's pause and resume in step with the activity; the null check
            // covers lifecycle calls that arrive before the binding exists.
            mBinding.webview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding != null) {
            mBinding.webview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means a later finish broadcast no longer reaches
        // this destroyed instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishReceiver);
        if (mBinding != null) {
            // The interface is removed before destroy so the page can no longer reach the bridge.
            mBinding.webview.removeJavascriptInterface("android");
            mBinding.webview.destroy();
        }
        super.onDestroy();
    }

    /**
     * NativeBridge: the page asks for the order list.
     */
    @Override
    public void openOrderList() {
        // Bridge calls come from JavaScript and may arrive off the UI thread, so the start is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(X5WebViewActivity.this, MyOrdersActivity.class));
            }
        });
    }

    /**
     * NativeBridge: the page closes itself ("finishThisPage"), also used by Back on the first page.
     */
    @Override
    public void finishActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (needReturnToHome) {
                    Intent intent = new Intent(X5WebViewActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and
                    // removes the activities above it, instead of creating a new instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    public void getEnableLinkSuccess(AgreementBean data) {
    }

    @Override
    public void getEnableLinkError(Throwable throwable) {
    }

    @Override
    public void questionLinkSuccess(QuestionLinkBean bean) {
    }

    @Override
    public void questionLinkError(Throwable throwable) {
    }
}
