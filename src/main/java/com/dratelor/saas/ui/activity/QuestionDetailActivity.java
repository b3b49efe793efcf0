/*
 * Shows the detail of one question and lets the current user either open the dealing screen or
 * review the question as passed or failed. The question id arrives as an intent extra. init wires
 * the record list and the image banner and asks the presenter for the detail, and onResume asks
 * again whenever the screen returns, so getQuestionDetailSuccess rebuilds the view on every load.
 * That callback stores the task id and up to two image URLs in fields that onClick later uses.
 * Review runs through a popup whose buttons route back into onClick, with isPass carrying the
 * chosen outcome.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.databinding.ActivityQuestionDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerQuestionDetailComponent;
import com.dratelor.saas.di.module.QuestionDetailModule;
import com.dratelor.saas.presenter.QuestionDetailPresenter;
import com.dratelor.saas.presenter.contract.QuestionDetailContract;
import com.dratelor.saas.ui.adapter.QuestionDetailRecordAdapter;
import com.dratelor.saas.ui.widget.MyPopupWindow;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

public class QuestionDetailActivity extends BaseActivity<QuestionDetailPresenter> implements QuestionDetailContract.View, View.OnClickListener {
    private ActivityQuestionDetailBinding mBinding;
    private BannerImageAdapter<String> bannerAdapter;
    /**
     * Full URLs of the correct item's pictures, one or two entries, rebuilt on each detail load;
     * index 0 is the first picture and index 1 the second, shared by the banner and both
     * thumbnails.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private QuestionDetailRecordAdapter questionDetailRecordAdapter;
    private String questionId;
    /**
     * Id taken from the detail bean and handed to QuestionDealActivity; it stays null until a
     * detail load succeeds.
     */
    private String correctTaskId;
    private MyPopupWindow myPopupWindow;
    /**
     * Assigned only in showReviewPopup, and read by the positive button, so a popup must have been
     * shown before that click arrives.
     */
    private EditText etContent;
    /**
     * Set by the pass or fail button before the popup opens; it picks the popup title and whether
     * the review is sent as SUCCESS or FAIL.
     */
    private boolean isPass;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityQuestionDetailBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        questionId = getIntent().getStringExtra("id");
        String messageId = getIntent().getStringExtra("message_id");
        // A message id is present only when opened from a message; it is reported through readApp,
        // whose success callback does nothing.
        if (!TextUtils.isEmpty(messageId)) {
            mPresenter.readApp(messageId);
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleRectifyList.setLayoutManager(linearLayoutManager);
        // Starts with no data; setList fills it on each detail load.
        questionDetailRecordAdapter = new QuestionDetailRecordAdapter(null);
        mBinding.recycleRectifyList.setAdapter(questionDetailRecordAdapter);
        // Banner items are URL strings, each loaded with Glide into the holder's image view.
        bannerAdapter = new BannerImageAdapter<String>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
            }
        };
        mBinding.bannerQuestion.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this);
        // First detail request; onResume requests again whenever the id is non-empty.
        mPresenter.getQuestionDetail(questionId);
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerQuestionDetailComponent
                .builder()
                .appComponent(appComponent)
                .questionDetailModule(new QuestionDetailModule(this))
                .build()
                .inject(QuestionDetailActivity.this);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.ivQtOne.setOnClickListener(this);
        mBinding.ivQtTwo.setOnClickListener(this);
        mBinding.tvQuestionDeal.setOnClickListener(this);
        mBinding.tvQuestionPassNo.setOnClickListener(this);
        mBinding.tvQuestionPass.setOnClickListener(this);
        // Record rows report taps on their two picture views to the listener below.
        questionDetailRecordAdapter.addChildClickViewIds(R.id.iv_item_qt_one, R.id.iv_item_qt_two);
        questionDetailRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionDetailBean.CorrectRecordListBean bean = (QuestionDetailBean.CorrectRecordListBean) questionDetailRecordAdapter.getData().get(position);
                ArrayList<String> urls = new ArrayList<>();
                // Each URL is IMAGE_URL plus the stored path plus the token as an X-AccessToken
                // query parameter, then every {tenant_id} placeholder is filled with the stored
                // tenant id; path a.jpg with token t becomes IMAGE_URL + "a.jpg?X-AccessToken=t"
                // with the tenant substituted.
                String fourIndexURL = Constant.IMAGE_URL + bean.getPic1Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken();
                fourIndexURL = fourIndexURL.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
                urls.add(fourIndexURL);
                String fiveIndexURL = Constant.IMAGE_URL + bean.getPic2Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken();
                fiveIndexURL = fiveIndexURL.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
                // The first URL is always added, the second only for a non-empty path, so the list
                // holds one or two entries.
                if (!TextUtils.isEmpty(bean.getPic2Original())) {
                    urls.add(fiveIndexURL);
                }
                int id = view.getId();
                if (id == R.id.iv_item_qt_one) {
                    if (urls.size() == 0) return;
                    ImageActivity.launcherActivity(0, urls);
                } else if (id == R.id.iv_item_qt_two) {
                    // The second picture opens the viewer at index 1 only when both pictures
                    // exist.
                    if (urls.size() != 2) return;
                    ImageActivity.launcherActivity(1, urls);
                }
            }
        });
    }

    @Override
    public void getQuestionDetailSuccess(QuestionDetailBean bean) {
        // This callback runs on every load, so clearing stops URLs from piling up across
        // refreshes.
        urls.clear();
        correctTaskId = bean.getId();
        // Without a correct item, urls stays empty, the thumbnails keep their old images, and
        // thumbnail taps do nothing.
        if (bean.getCorrectItem() != null) {
            String fourIndexURL = Constant.IMAGE_URL + bean.getCorrectItem().getPic1Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken();
            fourIndexURL = fourIndexURL.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
            String fiveIndexURL = Constant.IMAGE_URL + bean.getCorrectItem().getPic2Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken();
            fiveIndexURL = fiveIndexURL.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
            urls.add(fourIndexURL);
            Glide.with(QuestionDetailActivity.this).load(fourIndexURL).into(mBinding.ivQtOne);
            if (!TextUtils.isEmpty(bean.getCorrectItem().getPic2Original())) {
                urls.add(fiveIndexURL);
                Glide.with(QuestionDetailActivity.this).load(fiveIndexURL).into(mBinding.ivQtTwo);
            }
            bannerAdapter.setDatas(urls);
            bannerAdapter.notifyDataSetChanged();
        }
        mBinding.bannerQuestion.setIndicator(new CircleIndicator(this));
        mBinding.tvQtStore.setText(getString(R.string.str_store_name, bean.getStoreName()));
        // A missing username is shown as an empty string inside the label.
        mBinding.tvQtName.setText(getString(R.string.str_rectifier_name, TextUtils.isEmpty(bean.getRequireCorrectUsername()) ? "" : bean.getRequireCorrectUsername()));
        if (bean.getCorrectItem() != null) {
            mBinding.tvWarnTitle.setText(bean.getCorrectItem().getItemName());
        }
        // The date is wrapped in a red font tag and rendered with Html.fromHtml; when overdue
        // equals "OVERDUE" a red overdue label is appended after it.
        String time = getString(R.string.str_rectifion_time, "<font color=\"#FE7066\">" + bean.getRequireCorrectDate() + "</font>");
        if (bean.getOverdue().equals("OVERDUE")) {
            StringBuilder timeOut = new StringBuilder(time);
            timeOut.append("<font color=\"#FE7066\">").append(getString(R.string.str_has_overdue)).append("</font>");
            time = timeOut.toString();
        }
        mBinding.tvQtTime.setText(Html.fromHtml(time));
        questionDetailRecordAdapter.setList(bean.getCorrectRecordList());
        if (bean.getCorrectItem() != null) {
            // Deducted score followed by the score unit, then the total score label, value and
            // unit.
            mBinding.tvWarnFen.setText(bean.getCorrectItem().getMinusScore() + getString(R.string.str_score));
            mBinding.tvAllFen.setText(getString(R.string.title_total_score) + bean.getCorrectItem().getTotalScore() + getString(R.string.str_score));
        }
        mBinding.tvQtMode.setText(getString(R.string.title_patrol_template, bean.getTemplateName()));
        // Sets the action buttons per status; any other status leaves their visibility as it was.
        switch (bean.getStatus()) {
            case "UN_REVIEWED":
                // 未复核，判断当前用户等于当前处理人时显示复核按钮
                mBinding.tvQuestionDeal.setVisibility(View.GONE);
                // Review buttons appear only when the current dealing user id equals the stored
                // user id.
                if (bean.getCurrentDealUser().equals(SharePreferencesUtils.getUserId())) {
                    mBinding.tvQuestionPassNo.setVisibility(View.VISIBLE);
                    mBinding.tvQuestionPass.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvQuestionPassNo.setVisibility(View.GONE);
                    mBinding.tvQuestionPass.setVisibility(View.GONE);
                }
                break;
            // 未整改，判断当前用户等于需整改时整改按钮显示
            case "UN_CORRECT":
                // The deal button appears only for the user required to make the correction.
                if (bean.getRequireCorrectUserId().equals(SharePreferencesUtils.getUserId())) {
                    mBinding.tvQuestionDeal.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvQuestionDeal.setVisibility(View.GONE);
                }
                mBinding.tvQuestionPassNo.setVisibility(View.GONE);
                mBinding.tvQuestionPass.setVisibility(View.GONE);
                break;
            // 已整改
            case "CORRECTED":
                // 此时不显示
                mBinding.tvQuestionDeal.setVisibility(View.GONE);
                // 都不需要显示
                mBinding.tvQuestionPassNo.setVisibility(View.GONE);
                mBinding.tvQuestionPass.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the screen's views and the popup buttons, because showReviewPopup registers
        // this activity as their listener.
        int id = v.getId();
        if (id == R.id.iv_qt_one) {
            // The first thumbnail needs at least one URL.
            if (urls.size() == 0) {
                return;
            }
            ImageActivity.launcherActivity(0, urls);
        } else if (id == R.id.iv_qt_two) {
            if (urls.size() != 2) {
                return;
            }
            ImageActivity.launcherActivity(1, urls);
        } else if (id == R.id.tv_question_deal) {
            Intent intent = new Intent(this, QuestionDealActivity.class);
            intent.putExtra("id", correctTaskId);
            // Opened with request code 1; onActivityResult closes this screen when the dealing
            // screen returns result code 1.
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_question_pass_no) {
            isPass = false;
            showReviewPopup();
        } else if (id == R.id.tv_question_pass) {
            isPass = true;
            showReviewPopup();
        } else if (id == R.id.negativeButton) {
            myPopupWindow.dismiss();
        } else if (id == R.id.positiveButton) {
            String content = etContent.getText().toString();
            // Sends the question id from the intent, not correctTaskId, with the typed comment,
            // and dismisses the popup without waiting for the reply.
            mPresenter.reviewQuestion(questionId, isPass ? "SUCCESS" : "FAIL", content);
            myPopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code is ignored.
        if (1 == resultCode) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes when the screen returns, for example after the dealing screen closes with a
        // result other than 1; an empty id skips the request.
        if (!TextUtils.isEmpty(questionId)) {
            mPresenter.getQuestionDetail(questionId);
        }
    }

    @Override
    public void reviewQuestionSuccess() {
        // Success closes the screen.
        finish();
    }

    @Override
    public void reviewQuestionFail() {
        // Failure closes the screen as well.
        finish();
    }

    @Override
    public void readAppSuccess() {
    }


    /**
     * Builds a fresh popup on each call, replacing myPopupWindow and etContent. isPass must
     * already be set because the title is chosen from it.
     */
    private void showReviewPopup() {
        myPopupWindow = new PopuUtil().initAtLocationPopuWrap(mActivity, R.layout.item_popup_review_question);
        TextView tvTitle = myPopupWindow.getContentView().findViewById(R.id.title);
        etContent = myPopupWindow.getContentView().findViewById(R.id.edit_et);
        final TextView tvTipNum = myPopupWindow.getContentView().findViewById(R.id.tv_edit_et_tip);
        View tvNegativeButton = myPopupWindow.getContentView().findViewById(R.id.negativeButton);
        View tvPositiveButton = myPopupWindow.getContentView().findViewById(R.id.positiveButton);
        tvTitle.setText(isPass ? getString(R.string.str_result_passed) : getString(R.string.str_result_fail));
        tvNegativeButton.setOnClickListener(this);
        tvPositiveButton.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100, so 12 typed characters show "12/100";
                // until the first change the tip keeps its layout text.
                tvTipNum.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
