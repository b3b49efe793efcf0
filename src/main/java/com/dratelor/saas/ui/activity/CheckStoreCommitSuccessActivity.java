/*
 * Shows the summary after a store check is submitted. It covers the total and deducted score,
 * counts of items needing and not needing rectification, the evaluator, time taken, comments, and
 * the rectifier and rectification time. All of these come from launch extras except the
 * evaluator's nickname. From here the user can open the record's detail screen or go back to
 * continue checking.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.databinding.ActivityCheckStoreCommitSuccessBinding;
import com.dratelor.saas.di.component.AppComponent;

public class CheckStoreCommitSuccessActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCheckStoreCommitSuccessBinding mBinding;
    private String taskId;
    private String totalScore;
    private double allFn;
    /**
     * Also decides whether the rectification views are shown; it defaults to 0 when the extra is
     * absent.
     */
    private int countNeed;
    private int countUnNeed;
    private String time;
    private String date;
    private String content;
    private String people;
    /**
     * Passed unchanged to the detail screen under "RecordsBean".
     */
    private CheckRecordsBean.RecordsBean recordsBean;

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        totalScore = intent.getStringExtra("totalScore");
        allFn = intent.getDoubleExtra("allFn", 0);
        countNeed = intent.getIntExtra("countNeed", 0);
        countUnNeed = intent.getIntExtra("countUnNeed", 0);
        time = intent.getStringExtra("time");
        people = intent.getStringExtra("people");
        date = intent.getStringExtra("date");
        content = intent.getStringExtra("content");
        recordsBean = (CheckRecordsBean.RecordsBean) intent.getSerializableExtra("data");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.tvCheckStoreCommitZongfen.setText(totalScore + getString(R.string.str_score));
        if (!TextUtils.isEmpty(totalScore)) {
            // totalScore must be numeric text here; the deduction is total minus allFn, so "100"
            // and 92.5 give 7.5 before getOneDecimal formats it. When totalScore is empty, the
            // deduction view keeps its layout text.
            double zongfen = Double.valueOf(totalScore);
            mBinding.tvCheckStoreCommitKoufen.setText(UIUtil.getOneDecimal(zongfen - allFn) + getString(R.string.str_score));
        }
        mBinding.tvCheckStoreCommitNeed.setText(countNeed + "");
        mBinding.tvCheckStoreCommitUnneed.setText(countUnNeed + "");
        // The evaluator is the locally stored nickname, not a value from the intent.
        mBinding.tvCheckStoreCommitViewPeople.setText(getString(R.string.str_evaluator) + SharePreferencesUtils.getNickName());
        mBinding.tvCheckStoreCommitUseTime.setText(getString(R.string.str_take_time) + time + "");
        mBinding.tvCheckStoreCommitAdvice.setText(getString(R.string.str_comments) + (TextUtils.isEmpty(content) ? getString(R.string.str_none) : content));
        mBinding.tvCheckStoreCommitPeople.setText(getString(R.string.str_rectifier_name, people));
        mBinding.tvCheckStoreCommitTime.setText(getString(R.string.str_rectification_time_is) + date);
        // With nothing to rectify, the divider, rectifier name and rectification time are hidden.
        if (countNeed == 0) {
            mBinding.vCheckStoreCommit.setVisibility(View.GONE);
            mBinding.tvCheckStoreCommitPeople.setVisibility(View.GONE);
            mBinding.tvCheckStoreCommitTime.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is posted after the default back handling, for both the back key and the
        // continue button.
        CodeMappings.postEvent(1118562);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvCheckStoreGoView.setOnClickListener(this);
        mBinding.tvCheckStoreGoOnCheck.setOnClickListener(this);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityCheckStoreCommitSuccessBinding.inflate(getLayoutInflater(), container, true);
    }

    /**
     * Left empty, as this screen makes no presenter calls.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_check_store_go_view) {
            //验收的结果
            Intent intent = new Intent(UIUtil.getContext(), CheckRecordDetailActivity.class);
            // The detail screen gets the task id under "ID" plus the submitted record bean.
            intent.putExtra("ID", taskId);
            intent.putExtra("RecordsBean", recordsBean);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_check_store_go_on_check) {
            // Goes through onBackPressed, so this button closes the screen and posts the same
            // event as the back key.
            onBackPressed();
        }
    }
}
