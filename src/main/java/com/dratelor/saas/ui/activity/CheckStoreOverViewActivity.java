/*
 * Summarises a finished store check and submits it. initData walks every item in the passed "data"
 * groups to total the deductions, count items that need and don't need rectification, and show the
 * score left after deductions. The user then picks a rectifier (request 2), a rectification date
 * in the picker, and a signature (request 3); each of these steps re-checks whether the commit
 * button can be enabled. Commit uploads the signature file first. uploadSuccess builds the full
 * commit bean from the uploaded URLs and the items and calls commitOfflineCruising.
 * commitOfflineCruisingSuccess deletes local images and opens the success screen.
 */
package com.dratelor.saas.ui.activity;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.OnClickUtil;
import com.dratelor.saas.common.util.SubscribeTimeManage;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.data.bean.CheckStoreCommitBean;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.CheckStoreDetailListBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.bean.ContentItemBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.databinding.ActivityCheckStoreOverViewBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckStoreCommitComponent;
import com.dratelor.saas.di.module.CheckStoreCommitModule;
import com.dratelor.saas.presenter.CheckStoreCommitPresenter;
import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 检查总览
 */
@BindEventBus
public class CheckStoreOverViewActivity extends BaseActivity<CheckStoreCommitPresenter>
        implements View.OnClickListener, CheckStoreCommitContract.IView {

    private ActivityCheckStoreOverViewBinding mBinding;

    /**
     * Built once in initTime and reused for every show(); the listener and the custom buttons
     * refer to it, so it must exist before the date row is clicked.
     */
    private TimePickerView pickTime;
    private String totalScore;
    private String storeName;
    private ArrayList<CheckStoreDetailListBean> data;
    /**
     * Stays -1 until the chooser returns a rectifier; it is sent back to the chooser each time the
     * rectifier row is opened.
     */
    private int position = -1;
    private String templateId;
    private String taskId;
    /**
     * Set only by the event bus handler; it is forwarded unchanged to the success screen as
     * "time".
     */
    private String timeStr;
    /**
     * Stays null until a rectifier is chosen; the commit bean carries it as is, including when no
     * rectification is needed.
     */
    private String peopleId;
    private String areaId;

    //扣分合计
    private double allFn = 0;
    //需要整改的项目数
    private int countNeed = 0;
    //不需要整改的项目数
    private int countUnNeed = 0;
    //签名图片地址
    private String signUrl;

    @Override
    public void attachContentView(ViewGroup parent) {
        // Attaching to parent (true) makes the binding root part of the base layout, so every
        // mBinding view is usable from init onward.
        mBinding = ActivityCheckStoreOverViewBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        templateId = intent.getStringExtra("id");
        taskId = intent.getStringExtra("taskId");
        totalScore = intent.getStringExtra("totalScore");
        storeName = intent.getStringExtra("name");
        areaId = intent.getStringExtra("areaId");
        // The list is read from the serializable extra; initData and uploadSuccess both iterate it
        // directly, so it must be present.
        data = (ArrayList<CheckStoreDetailListBean>) intent.getSerializableExtra("data");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // The picker is built before initData so pickTime exists however the date row is reached.
        initTime();
        initData();
        return true;
    }

    private void initData() {
        // Each group's item list is iterated without a null check, so every group must carry a
        // list; empty groups add nothing.
        for (CheckStoreDetailListBean bean : data) {
            List<CheckStoreDetailChildBean> list = bean.getItemList();
            for (CheckStoreDetailChildBean child : list) {
                // allFn grows on every call, so this must run once per screen, which init does.
                allFn = allFn + child.getKoufen();
                if (child.isNeed()) {
                    countNeed++;
                } else {
                    countUnNeed++;
                }
            }
        }
        mBinding.tvCheckStoreOverViewZongfen.setText(totalScore + getString(R.string.str_score));
        if (!TextUtils.isEmpty(totalScore)) {
            // Shows the remaining score, e.g. totalScore "100" and allFn 12.5 give
            // getOneDecimal(87.5) plus the score suffix; an empty totalScore leaves this text
            // unset.
            mBinding.tvCheckStoreOverViewKoufen.setText(UIUtil.getOneDecimal(Double.valueOf(totalScore) - allFn) + getString(R.string.str_score));
        }
        mBinding.tvCheckStoreOverViewNeed.setText(countNeed + "");
        mBinding.tvCheckStoreOverViewUnneed.setText(countUnNeed + "");
        //如果都不需要整改，则隐藏整改人和整改日期
        if (countNeed == 0) {
            mBinding.rlCheckStoreOverViewPeople.setVisibility(View.GONE);
            mBinding.rlCheckStoreOverViewDate.setVisibility(View.GONE);
        }
    }

    private void initTime() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Setting year, month and day to the calendar's own values keeps today's date; the end
        // date below is the same day one year later, e.g. today to the same date next year.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen day becomes the rectification date text, and that text is what the
                // commit bean and the success screen later send.
                String timestamp = DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                mBinding.tvCheckStoreOverViewDate.setText(timestamp);
                pickTime.dismiss();
                // Commit is enabled only once signature, rectifier and date are all present; this
                // handler covers the case where the date is chosen last.
                if (!TextUtils.isEmpty(signUrl) && !TextUtils.isEmpty(mBinding.tvCheckStoreOverViewPeople.getText().toString())) {
                    mBinding.tvCheckStoreOverViewCommit.setEnabled(true);
                }

            }
        };
        PickerOptions pvCustomTime = new PickerOptions();
        // Only the year, month and day wheels are shown; the hour, minute and second flags are
        // false.
        pvCustomTime.type = new boolean[]{true, true, true, false, false, false};
        pvCustomTime.textColorConfirm = 0xFF057DFF;
        pvCustomTime.textColorCancel = 0xFF057DFF;
        pvCustomTime.textColorTitle = Color.BLACK;
        pvCustomTime.bgColorWheel = Color.WHITE;
        pvCustomTime.bgColorTitle = 0xFFF5F5F5;
        pvCustomTime.textSizeSubmitCancel = 17;
        pvCustomTime.textSizeTitle = 18;
        pvCustomTime.textSizeContent = 18;
        pvCustomTime.textColorOut = 0xFFA8A8A8;
        pvCustomTime.dividerColor = 0xFFD5D5D5;
        pvCustomTime.textColorCenter = Color.WHITE;
        pvCustomTime.lineSpacingMultiplier = 1.6f;
        pvCustomTime.cancelable = true;
        pvCustomTime.isCenterLabel = false;
        Typeface typeface = Typeface.MONOSPACE;
        pvCustomTime.dividerType = WheelView.DividerType.FILL;
        pvCustomTime.itemsVisibleCount = 9;
        pvCustomTime.isAlphaGradient = false;
        pvCustomTime.layoutRes = 2131493358;
        pvCustomTime.context = this;
        pvCustomTime.timeSelectListener = listener;
        // The options are plain fields read only when TimePickerView is built at the end, so this
        // value and those assigned again below are the ones in effect.
        pvCustomTime.layoutRes = R.layout.pick_check_store_time_view;
        // The custom layout supplies its own confirm and cancel buttons, which call pickTime.returnData()
        // and pickTime.dismiss().
        pvCustomTime.customListener = new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView positive_picker = (TextView) v.findViewById(R.id.positive_picker);
                final TextView negtive_picker = (TextView) v.findViewById(R.id.negtive_picker);
                positive_picker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the wheel selection to timeSelectListener, which
                        // formats it and dismisses the picker.
                        pickTime.returnData();
                    }
                });
                negtive_picker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickTime.dismiss();
                    }
                });
            }
        };

        // Later assignments replace the earlier styling: empty unit labels, 3 visible rows, larger
        // text, and today preselected within startDate..endDate.
        pvCustomTime.type = new boolean[]{true, true, true, false, false, false};//显示年月日
        pvCustomTime.label_year = "";
        pvCustomTime.label_month = "";
        pvCustomTime.label_day = "";
        pvCustomTime.label_hours = "";
        pvCustomTime.label_minutes = "";
        pvCustomTime.label_seconds = "";
        pvCustomTime.dividerColor = 0;
        pvCustomTime.textSizeContent = 22;//显示字号
        pvCustomTime.itemsVisibleCount = 3;//中间页面可见条目
        pvCustomTime.date = Calendar.getInstance();//当前时间 被选中时间
        pvCustomTime.lineSpacingMultiplier = 2.2f;
        pvCustomTime.isCenterLabel = true;
        pvCustomTime.isAlphaGradient = true;
        pvCustomTime.bgColorWheel = 0;
        pvCustomTime.startDate = startDate;
        pvCustomTime.endDate = endDate;
        pvCustomTime.textColorCenter = UIUtil.getColor(R.color.colorBlack4D);
        pvCustomTime.cancelable = true;
        pickTime = new TimePickerView(pvCustomTime);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.etCheckStoreOverViewAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Only a counter is updated, e.g. 37 characters show "37/100"; nothing here limits
                // the length.
                mBinding.tvCheckStoreOverViewCount.setText(content.length() + "/100");

            }
        });

        mBinding.rlCheckStoreOverViewPeople.setOnClickListener(this);
        mBinding.rlCheckStoreOverViewDate.setOnClickListener(this);
        mBinding.ivCheckStoreOverViewSign.setOnClickListener(this);
        mBinding.tvCheckStoreOverViewCommit.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects mPresenter with a module bound to this view, so upload and commit results come
        // back to this activity's IView methods.
        DaggerCheckStoreCommitComponent.builder().appComponent(appComponent)
                .checkStoreCommitModule(new CheckStoreCommitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped, which keeps a double tap on commit from starting two
        // uploads.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.rl_check_store_over_view_people) {
            Intent intent = new Intent(UIUtil.getContext(), CheckStoreChoosePeopleActivity.class);
            intent.putExtra("areaId", areaId);
            intent.putExtra("position", position);
            // The result arrives in onActivityResult under request code 2 and supplies the
            // rectifier's name, id and position.
            startActivityForResult(intent, 2);//接收回调
        } else if (i == R.id.rl_check_store_over_view_date) {
            pickTime.show();
        } else if (i == R.id.iv_check_store_over_view_sign) {
            startActivityForResult(new Intent(UIUtil.getContext(), SignNameActivity.class), 3);
        } else if (i == R.id.tv_check_store_over_view_commit) {
            // The signature is required in every case, even when nothing needs rectification.
            if (TextUtils.isEmpty(signUrl)) {
                UIUtil.showToast(UIUtil.getString(R.string.tips_try_again_later));
                return;
            }
            String peopleName = mBinding.tvCheckStoreOverViewPeople.getText().toString();
            String date = mBinding.tvCheckStoreOverViewDate.getText().toString();
            // With no item needing rectification, rectifier and date are skipped and only the
            // signature is uploaded.
            if (countNeed == 0) {
                mPresenter.upload(new File(signUrl));
                return;
            }
            if (TextUtils.isEmpty(peopleName)) {
                UIUtil.showToast(UIUtil.getString(R.string.tips_select_the_rectifier));
                return;
            }
            if (TextUtils.isEmpty(date)) {
                UIUtil.showToast(UIUtil.getString(R.string.tips_select_the_rectification_time));
                return;
            }
            // Upload is the first step only; the commit itself is sent from uploadSuccess once the
            // signature URLs are known.
            mPresenter.upload(new File(signUrl));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, such as a cancelled chooser, leaves the current rectifier
        // unchanged.
        if (requestCode == 2 && data != null) {
            CheckStoreModeBean modeData = (CheckStoreModeBean) data.getSerializableExtra("data");
            // A missing "position" extra is read as 0, not -1.
            position = data.getIntExtra("position", 0);
            mBinding.tvCheckStoreOverViewPeople.setText(modeData.getName());
            peopleId = modeData.getId();
            // The rectifier is chosen only when rectification is needed, so no countNeed check is
            // made here; the date and signature must already be set.
            if (!TextUtils.isEmpty(signUrl)
                    && !TextUtils.isEmpty(mBinding.tvCheckStoreOverViewDate.getText().toString())) {
                mBinding.tvCheckStoreOverViewCommit.setEnabled(true);
            }
        }
        if (requestCode == 3 && data != null) {
            String url = data.getStringExtra("url");
            // signUrl takes the returned value even when it is empty, so commit then refuses until
            // a non-empty signature path arrives.
            signUrl = url;
            if (!TextUtils.isEmpty(url)) {
                // Glide skips the memory cache on every load of the signature file.
                com.bumptech.glide.Glide.with(UIUtil.getContext())
                        .load(Uri.fromFile(new File(url)))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(mBinding.ivCheckStoreOverViewSign);
                // A signature alone enables commit when nothing needs rectification; otherwise
                // rectifier and date must both be filled.
                if (countNeed != 0) {
                    if (!TextUtils.isEmpty(mBinding.tvCheckStoreOverViewPeople.getText().toString()) &&
                            !TextUtils.isEmpty(mBinding.tvCheckStoreOverViewDate.getText().toString())) {

                        mBinding.tvCheckStoreOverViewCommit.setEnabled(true);
                    }
                } else {
                    mBinding.tvCheckStoreOverViewCommit.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void uploadSuccess(UploadUrlBean bean) {
        ArrayList<ContentItemBean> itemList = new ArrayList<>();
        for (CheckStoreDetailListBean parent : data) {
            List<CheckStoreDetailChildBean> list = parent.getItemList();
            for (CheckStoreDetailChildBean child : list) {
                // Each item's earned score is its full score minus its deduction, e.g. score 10
                // and koufen 2.5 give "7.5" and "2.5"; the status is "NEED" or "UN_NEED".
                ContentItemBean itemBean = new ContentItemBean(child.getId(), child.getCategoryId(),
                        String.valueOf(child.getScore() - child.getKoufen()), String.valueOf(child.getKoufen()),
                        child.getPic1Original(),
                        child.getPic1Thumbnail(),
                        child.getPic2Original(),
                        child.getPic2Thumbnail(),
                        child.getPic3Original(),
                        child.getPic3Thumbnail(),
                        child.getNote(), child.isNeed() ? "NEED" : "UN_NEED");
                itemList.add(itemBean);
            }
        }
        // The actual score is totalScore minus allFn, e.g. "100" and 12.5 give "87.5"; an empty
        // totalScore is passed through as is. The item count is countNeed plus countUnNeed.
        CheckStoreCommitBean commitBean = new CheckStoreCommitBean(taskId, templateId, peopleId,
                totalScore, TextUtils.isEmpty(totalScore) ? totalScore : String.valueOf(Double.valueOf(totalScore) - allFn),
                String.valueOf(countNeed + countUnNeed), String.valueOf(countNeed),
                mBinding.etCheckStoreOverViewAdvice.getText().toString(),
                mBinding.tvCheckStoreOverViewDate.getText().toString(),
                bean.getOriginalUrl(), bean.getThumbnailUrl(),
                itemList);
        mPresenter.commitOfflineCruising(commitBean);
    }

    @Override
    public void uploadError(String responseThrowable) {
        // A failed upload only shows a toast; the user has to commit again.
        UIUtil.showToast(UIUtil.getString(R.string.tips_try_again_later));
    }

    @Override
    public void commitOfflineCruisingSuccess() {
        //删除图片
        String imgPath = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId;
        // The task's question images and their pre-compression copies are removed once the server
        // has accepted them.
        FileUtil.deleteDirOrFile(new File(imgPath));
        //删除经过压缩处理前的图片
        String preCompress = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId + "_preCompress";
        FileUtil.deleteDirOrFile(new File(preCompress));
        //删除签名图片
        String signPath = Constant.SELF_IMAGE_DCIM + "/Sign_store";
        // The whole signature folder is removed, not just the file referenced by signUrl.
        FileUtil.deleteDirOrFile(new File(signPath));
        SubscribeTimeManage subscribeTimeManage = SubscribeTimeManage.getInstance();
        // Unregisters the application's time listener, so the event-driven time updates stop after
        // this submission.
        subscribeTimeManage.unregister(App.getApplication().getOnTimeListener());
        Intent intent = new Intent(this, CheckStoreCommitSuccessActivity.class);
        // The record for the success screen fills only task, store, template and date; the
        // remaining text fields are empty, two counts are "0", and the status is "NEED" if any
        // item needs rectification.
        CheckRecordsBean.RecordsBean recordsBean = new CheckRecordsBean.RecordsBean("", taskId,
                "", storeName, templateId,
                "", "",
                mBinding.tvCheckStoreOverViewDate.getText().toString(),
                "", "", "0", "0", countNeed != 0 ? "NEED" : "UN_NEED");
        intent.putExtra("taskId", taskId);
        intent.putExtra("data", recordsBean);
        intent.putExtra("totalScore", totalScore);
        intent.putExtra("allFn", allFn);
        intent.putExtra("countNeed", countNeed);
        intent.putExtra("countUnNeed", countUnNeed);
        intent.putExtra("time", timeStr);
        intent.putExtra("people", mBinding.tvCheckStoreOverViewPeople.getText().toString());
        intent.putExtra("date", mBinding.tvCheckStoreOverViewDate.getText().toString());
        intent.putExtra("content", mBinding.etCheckStoreOverViewAdvice.getText().toString());
        startActivity(intent);
        // Finishing here keeps Back on the success screen from returning to an already-submitted
        // check.
        finish();
    }

    /**
     * Delivered on the main thread; only events with code 1118563 are used, and their data is cast
     * to String for timeStr.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventBusEvent) {
        switch (eventBusEvent.getCode()) {
            case 1118563:
                timeStr = (String) eventBusEvent.getData();
                break;
            default:
                break;
        }
    }
}
