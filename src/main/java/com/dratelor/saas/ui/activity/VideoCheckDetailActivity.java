/*
 * Shows one application's details from a Serializable "data" extra and lets the user activate it
 * for the tenant. init sets the title and asks AppInfoPresenter for the details by id, and
 * getAppInfoSuccess fills in the name and remark and renders the HTML description in a WebView.
 * The open button asks for confirmation first. Only a user whose role types contain SYSTEM_MANAGER
 * reaches openTenantApplication, and success shows a toast, sets result 1 and finishes.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AppInfoBean;
import com.dratelor.saas.data.bean.ApplicationInfoBean;
import com.dratelor.saas.databinding.ActivityVideoCheckDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAppInfoComponent;
import com.dratelor.saas.di.module.AppInfoModule;
import com.dratelor.saas.presenter.AppInfoPresenter;
import com.dratelor.saas.presenter.contract.AppInfoContract;

import java.nio.charset.StandardCharsets;

public class VideoCheckDetailActivity extends BaseActivity<AppInfoPresenter> implements AppInfoContract.View {
    private ActivityVideoCheckDetailBinding mBinding;
    private ApplicationInfoBean applicationInfoBean;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects mPresenter; the module receives this activity, so the presenter's callbacks
        // arrive in the methods below.
        DaggerAppInfoComponent.builder()
                .appComponent(appComponent)
                .appInfoModule(new AppInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivityVideoCheckDetailBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getExtras() {
        // This is null when the extra is absent, and init dereferences it right away.
        applicationInfoBean = (ApplicationInfoBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.titleBar.setTitle(applicationInfoBean.getName());
        mPresenter.getAppInfo(applicationInfoBean.getId());


        // Returning true after loading the URL in the same view keeps link taps inside this
        // WebView instead of handing them to another app.
        mBinding.webviewContract.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 在当前 WebView 中加载 URL
                return true; // 返回 true 表示已处理 URL 点击事件
            }
        });

        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvAppOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showOKAndCancelDialog(
                        VideoCheckDetailActivity.this,
                        getString(R.string.tips_active_application, applicationInfoBean.getName()),
                        "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                String codes = SharePreferencesUtils.getRoleTypes();
                                // The check is a substring match on the stored role string, so
                                // "SYSTEM_MANAGER,X" passes, while an empty or null string shows
                                // the no-permission toast.
                                if (!TextUtils.isEmpty(codes) && codes.contains("SYSTEM_MANAGER")) {
                                    mPresenter.openTenantApplication(applicationInfoBean.getId());
                                } else {
                                    UIUtil.showToast(getString(R.string.tips_no_permissions));
                                }
                            }
                        });

            }
        });
    }

    @Override
    public void getAppInfoSuccess(AppInfoBean appInfoBean) {
        if (appInfoBean != null) {
            mBinding.tvAppTitle.setText(appInfoBean.getName());
            mBinding.tvAppContent.setText(appInfoBean.getRemark());
            String html = appInfoBean.getGeneralViewApp();
            // The HTML is UTF-8 encoded and Base64 wrapped so that characters such as '#' or '%'
            // reach the page as content rather than URL syntax, and a null body renders an empty
            // page.
            mBinding.webviewContract.loadData(Base64.encodeToString((html == null ? "" : html).getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
        }
    }

    @Override
    public void openTenantApplicationSuccess() {
        UIUtil.showToastSafe(R.string.app_open_success);
        // Result code 1 tells the caller that activation succeeded.
        setResult(1);
        finish();
    }
}
