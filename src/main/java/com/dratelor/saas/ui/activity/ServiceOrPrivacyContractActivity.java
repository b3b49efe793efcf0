/*
 * Shows a web page in a WebView, chosen by the page type in the intent: the service agreement, the
 * privacy policy, or a common-problem page. Service and privacy pages load fixed URLs from
 * Constant right away. The common-problem page asks the presenter for its address and loads it in
 * questionLinkSuccess, and getEnableLinkSuccess can likewise load server-provided agreement or
 * privacy links. A WebViewClient keeps navigation inside the view and restyles each loaded page
 * with injected JavaScript.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DensityUtil;
import com.dratelor.saas.data.bean.AgreementBean;
import com.dratelor.saas.data.bean.response.QuestionLinkBean;
import com.dratelor.saas.databinding.ActivityServiceOrPrivacyContractBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAgreementComponent;
import com.dratelor.saas.di.module.AgreementModule;
import com.dratelor.saas.presenter.AgreementPresenter;
import com.dratelor.saas.presenter.contract.AgreementContract;

public class ServiceOrPrivacyContractActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    /**
     * The three page types accepted in the pageType extra; openActivity is how a caller passes
     * one.
     */
    public static final int PAGE_TYPE_SERVICE = 1;
    public static final int PAGE_TYPE_PRIVACY = 2;
    public static final int PAGE_COMMON_PROBLEM = 3;

    public static final String INTENT_PARAM_PAGE_TYPE = "pageType";
    private ActivityServiceOrPrivacyContractBinding mBinding;
    private int mPageType;

    public static void openActivity(Activity activity, int pageType) {
        Intent intent = new Intent(activity, ServiceOrPrivacyContractActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        activity.startActivity(intent);
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivityServiceOrPrivacyContractBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getExtras() {
        // A missing extra yields -1, which matches no case in init, so no title is set and nothing
        // is loaded.
        mPageType = getIntent().getIntExtra(INTENT_PARAM_PAGE_TYPE, -1);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerAgreementComponent.builder()
                .appComponent(appComponent)
                .agreementModule(new AgreementModule(this))
                .build()
                .inject(this);
    }


    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Only the service and privacy types get a title here; the common-problem type keeps the
        // title bar's existing title.
        switch (mPageType) {
            case PAGE_TYPE_SERVICE:
                mBinding.titleBar.setTitle(getString(R.string.service_protocol));
                break;
            case PAGE_TYPE_PRIVACY:
                mBinding.titleBar.setTitle(getString(R.string.privacy_policy));
                break;
        }

        // Caching is turned off, so each visit fetches the page again instead of reusing a stored
        // copy.
        WebSettings webSettings = mBinding.webviewContract.getSettings();
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持Js
        webSettings.setJavaScriptEnabled(true);
        //设置本地存储
        webSettings.setDomStorageEnabled(true);

        mBinding.webviewContract.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("TAG","finished");
                // After each page finishes, JavaScript sets the body's top padding to 34 pixels
                // converted by DensityUtil.px2dip, written as a CSS px value, then forces a white
                // background. The trailing void 0 stops the javascript: URL from replacing the
                // page with the result of the script.
                mBinding.webviewContract.loadUrl("javascript:document.body.style.paddingTop=\""
                        + DensityUtil.px2dip(ServiceOrPrivacyContractActivity.this, 34) + "px\"; void 0");
                mBinding.webviewContract.loadUrl("javascript:document.body.style.background=\"#FFFFFF\"; void 0");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("TAG","start");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("TAG","error" + error.toString());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e("TAG","httperror" + errorResponse.toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时停止加载
                handler.cancel();
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                super.onReceivedClientCertRequest(view, request);
                Log.e("TAG","clientcerterror");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView; returning true marks the navigation
                // as handled, so no other app is asked to open it.
                view.loadUrl(url);
                return true;
               
            }
        });
        //混合内容采用兼容模式（仅允许图片、媒体等被动内容）
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The mixed-content mode and the client are set before any loadUrl call, so they apply to
        // the first page as well.
        switch (mPageType) {
            case PAGE_TYPE_SERVICE:
                mBinding.webviewContract.loadUrl(Constant.SERVICE_URL);
                break;
            case PAGE_TYPE_PRIVACY:
                mBinding.webviewContract.loadUrl(Constant.PRIVACY_URL);
                break;
            case PAGE_COMMON_PROBLEM:
                // The common-problem page's address comes from the server (questionLinkSuccess).
                mPresenter.questionLink();
                break;
        }


        return true;
    }

    @Override
    public void getEnableLinkError(Throwable throwable) {

    }

    @Override
    public void getEnableLinkSuccess(AgreementBean data) {
        // Picks the server link that matches the page type; any other type, including common
        // problems, leaves the view unchanged.
        switch (mPageType) {
            case PAGE_TYPE_SERVICE:
                mBinding.webviewContract.loadUrl(data.getAgreementLink());
                break;
            case PAGE_TYPE_PRIVACY:
                mBinding.webviewContract.loadUrl(data.getPrivacyLink());
                break;
        }

    }

    @Override
    public void questionLinkSuccess(QuestionLinkBean bean) {
        // Loads the address the server sent for the common-problem page; with questionLinkError
        // empty, a failed request leaves the WebView blank.
        mBinding.webviewContract.loadUrl(bean.getUrl());

    }

    @Override
    public void questionLinkError(Throwable throwable) {

    }

    @Override
    public void setListener() {
        // Back handling is wired to the title bar through the base class.
        backListener(mBinding.titleBar);
    }
}
