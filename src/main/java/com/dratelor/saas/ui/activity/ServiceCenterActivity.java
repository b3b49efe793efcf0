/*
 * Service-center menu screen with three entries: online service, feedback and common problems. It
 * uses no presenter, so component setup and extras handling are empty. init fills the online entry
 * with the working-hours string and hides the common-problem entry's bottom divider. One click
 * handler dispatches by view id: feedback starts FeedBackActivity, and common problems opens
 * ServiceOrPrivacyContractActivity in its common-problem mode.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.NetUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityServiceCenterBinding;
import com.dratelor.saas.di.component.AppComponent;

public class ServiceCenterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityServiceCenterBinding mBinding;


    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivityServiceCenterBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.csivOnlineService.setContentText(getString(R.string.str_working_hours_of_manual_customer_service));

        //隐藏常见问题的底部分割线
        mBinding.csivCommonProblem.showBottomLine(View.GONE);

        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.csivOnlineService.setOnClickListener(this);
        mBinding.csivFeedback.setOnClickListener(this);
        mBinding.csivCommonProblem.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.csiv_online_service) {//在线客服
            // For the online-service entry, the only action taken is a toast when the device has
            // no network connection.
            if (!NetUtil.isNetConnected(this)) {
                UIUtil.showToastSafe(getString(R.string.no_internet));
            }
        } else if (id == R.id.csiv_feedback) {//使用反馈
            startActivity(new Intent(this, FeedBackActivity.class));
        } else if (id == R.id.csiv_common_problem) {//常见问题
            ServiceOrPrivacyContractActivity.openActivity(this, ServiceOrPrivacyContractActivity.PAGE_COMMON_PROBLEM);
        }
    }
}
