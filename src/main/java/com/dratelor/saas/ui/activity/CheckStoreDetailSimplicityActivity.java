/*
 * Shows the same check items regrouped into two pages, one for items whose isNeed is true and one
 * for the rest, using the category list passed in by the detail screen. getExtras reads the
 * template, task, score and category list from the intent. init then adds every item's getKoufen
 * into allFn and counts both groups for the tab titles. upDatePoint shows the total minus allFn as
 * the earned score. The commit button applies the same missing-photo check as the detail screen
 * and otherwise forwards the same extras to CheckStoreOverViewActivity.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.CheckStoreDetailListBean;
import com.dratelor.saas.databinding.ActivityCheckStoreDetailSimplicityBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.PagerFragmentAdapter;
import com.dratelor.saas.ui.fragment.CheckStoreDetailSimplicityFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CheckStoreDetailSimplicityActivity extends BaseActivity {
    private ActivityCheckStoreDetailSimplicityBinding mBinding;
    private String templateId;
    private String taskId;
    public ArrayList<CheckStoreDetailListBean> data;
    /**
     * Sum of getKoufen over all items; built in init and subtracted from totalScore in
     * upDatePoint.
     */
    private double allFn = 0;

    private String totalScore;
    /**
     * Number of items with isNeed true and false, shown in the two tab titles.
     */
    private int countNeed = 0;
    private int countUnNeed = 0;
    private String storeName;
    private String areaId;

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.tablayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tablayout.setTabIndicatorFullWidth(false);


        // data must already be filled by getExtras. Each item adds its getKoufen to allFn and
        // increments exactly one counter; five items with three needed give titles ending in (3)
        // and (2).
        for (CheckStoreDetailListBean datum : data) {
            for (CheckStoreDetailChildBean checkStoreDetailChildBean : datum.getItemList()) {
                allFn = allFn + checkStoreDetailChildBean.getKoufen();
                if (checkStoreDetailChildBean.isNeed()) {
                    countNeed = countNeed + 1;
                } else {
                    countUnNeed = countUnNeed + 1;
                }
            }
        }

        final List<String> categoryTitle = new ArrayList<>();
        categoryTitle.add(mActivity.getResources().getString(R.string.check_records_need) + " (" + countNeed + ")");
        categoryTitle.add(mActivity.getResources().getString(R.string.check_records_unneed) + " (" + countUnNeed + ")");

        final ArrayList<Fragment> fragments = new ArrayList<>();
        // Pages 0 and 1 match the two titles above, and each fragment receives only its index
        // under "position".
        fragments.add(getFragment(0));
        fragments.add(getFragment(1));

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        adapter.setPageTitleListener(new PagerFragmentAdapter.IPageTitleListener() {
            @Override
            public String getTitle(int position) {
                return categoryTitle.get(position);
            }
        });
        mBinding.viewPager.setAdapter(adapter);

        // Runs last, because the displayed score needs the finished allFn sum.
        upDatePoint();
        return true;
    }

    /**
     * No dependency graph is built for this screen; it has no presenter.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        templateId = intent.getStringExtra("id");
        taskId = intent.getStringExtra("taskId");
        totalScore = intent.getStringExtra("totalScore");
        storeName = intent.getStringExtra("name");
        areaId = intent.getStringExtra("areaId");
        data = (ArrayList<CheckStoreDetailListBean>) intent.getSerializableExtra("data");
    }

    private CheckStoreDetailSimplicityFragment getFragment(int position) {
        CheckStoreDetailSimplicityFragment fragment = new CheckStoreDetailSimplicityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivityCheckStoreDetailSimplicityBinding.inflate(getLayoutInflater(), parentView, true);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        // count is the number of categories with a required item lacking a first-photo thumbnail;
        // the break ends only that category's scan, and any nonzero count stops navigation.
        mBinding.tvCheckStoreDetailSimplicityCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = 0;
                for (CheckStoreDetailListBean tab : data) {
                    for (CheckStoreDetailChildBean checkStoreDetailChildBean : tab.getItemList()) {
                        if (checkStoreDetailChildBean.isNeed()) {
                            if (TextUtils.isEmpty(checkStoreDetailChildBean.getPic1Thumbnail())) {
                                count += 1;
                                break;
                            }
                        }
                    }
                }
                if (count != 0) {
                    UIUtil.showToast(UIUtil.getString(R.string.tips_some_images_not_uploaded));
                    return;
                }
                Intent intent = new Intent(CheckStoreDetailSimplicityActivity.this, CheckStoreOverViewActivity.class);
                intent.putExtra("id", getTemplateId(CheckStoreDetailSimplicityActivity.this));
                intent.putExtra("taskId", getTaskId(CheckStoreDetailSimplicityActivity.this));
                intent.putExtra("data", data);
                intent.putExtra("totalScore", getTotalScore(CheckStoreDetailSimplicityActivity.this));
                intent.putExtra("areaId", getAreaId(CheckStoreDetailSimplicityActivity.this));
                intent.putExtra("name", getStoreName(CheckStoreDetailSimplicityActivity.this));
                startActivity(intent);
            }
        });
    }

    /**
     * These static accessors return fields of the given instance; the commit listener uses them to
     * fill the overview extras.
     */
    public static String getTemplateId(CheckStoreDetailSimplicityActivity activity) {
        return activity.templateId;
    }

    public static String getTaskId(CheckStoreDetailSimplicityActivity activity) {
        return activity.taskId;
    }

    public static String getAreaId(CheckStoreDetailSimplicityActivity activity) {
        return activity.areaId;
    }

    public static String getTotalScore(CheckStoreDetailSimplicityActivity activity) {
        return activity.totalScore;
    }

    public static String getStoreName(CheckStoreDetailSimplicityActivity activity) {
        return activity.storeName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventBusEvent) {
        // Code 1118563 shows a String time through str_time_length, 1118562 finishes the screen,
        // and any other code passes through the switch unhandled.
        switch (eventBusEvent.getCode()) {
            case 1118563:
                String time = (String) eventBusEvent.getData();
                mBinding.tvCheckStoreDetailSimplicityTime.setText(getString(R.string.str_time_length, time));
                break;
            case 1118562:
                finish();
                break;
        }
    }

    public void upDatePoint() {
        // totalScore "100.0" with deductions of 3.5 and 2 gives remainPoint 94.5. The parse
        // happens before totalScore is altered; a null or non-numeric totalScore makes parseDouble
        // throw.
        double remainPoint = Double.parseDouble(totalScore) - allFn;
        // The altered totalScore is also the value the commit listener later forwards as
        // "totalScore".
        if(totalScore.endsWith(".0")){
            totalScore = LogHelper.dropLast(2,0,totalScore);
        }
        String a = getString(R.string.str_get_score) + "<font color=\"#0095FF\">" + UIUtil.getOneDecimal(remainPoint) + "</font>/" + totalScore;
        mBinding.tvCheckStoreDetailSimplicityAllPoint.setText(Html.fromHtml(a));
    }
}
