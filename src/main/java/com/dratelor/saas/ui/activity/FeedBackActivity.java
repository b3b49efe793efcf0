/*
 * Collects free-text feedback and sends it through the presenter's feedbackAdd. A text watcher
 * keeps a character counter and enables the commit button only while text is present, and the
 * click handler checks for text again before sending. On success a dialog thanks the user and
 * closes the screen when its button is pressed.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityFeedBackBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerFeedBackComponent;
import com.dratelor.saas.di.module.FeedBackModule;
import com.dratelor.saas.presenter.FeedBackPresenter;
import com.dratelor.saas.presenter.contract.FeedBackContract;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements View.OnClickListener, FeedBackContract.View {

    private ActivityFeedBackBinding mBinding;

    @Override
    public void getExtras() {

    }

    /**
     * Only adjusts the title bar padding; all listeners are attached in setListener.
     */
    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityFeedBackBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.edtFeedBackDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Computes the counter from the current length, for example 12 characters shows
                // "12/300"; the 300 is only displayed, not enforced here.
                mBinding.tvInputLengthCount.setText(editable.length() + "/300");
                // The button stays disabled while the text is empty, which also covers deleting
                // all input.
                mBinding.tvFeedBackCommit.setEnabled(editable.length() > 0);
            }
        });
        mBinding.tvFeedBackCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_feed_back_commit) {
            // Checks again on click, showing the required-input message instead of sending empty
            // feedback.
            if (!TextUtils.isEmpty(mBinding.edtFeedBackDescription.getText())) {
                mPresenter.feedbackAdd(mBinding.edtFeedBackDescription.getText().toString());
            }else {
                UIUtil.showToastSafe(getString(R.string.tips_must_input_can_not_be_empty));
            }
        }
    }

    @Override
    public void feedbackAddSuccess() {
        // The screen stays open until the dialog's button is pressed, which then finishes it.
        DialogUtils.showFeedbackDialog(this, "谢谢您反馈的建议\n我们将为您持续改进", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
    }
}
