/*
 * Shows an error screen whose title, error heading and detail text come from intent extras read in
 * getExtras. init fills the views from those fields and turns the first occurrence of the
 * str_access_tel string in the detail into a tappable span. Tapping that span opens the
 * customer-service bottom sheet. setListener shows or hides the online service button from the
 * showService extra.
 */
package com.dratelor.saas.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.BottomSheetDialogUtil;
import com.dratelor.saas.databinding.ActivityPlayFailedReasonBinding;
import com.dratelor.saas.di.component.AppComponent;

public class AddHelperActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPlayFailedReasonBinding mBinding;
    private String mTitle;
    private boolean showService;
    private String errorTitle;
    private String errorDetail;

    private void handleCustomerServiceClick() {
        BottomSheetDialogUtil.showCustomerServiceDialog(this);
    }

    /**
     * Builds the span over [start, start + target length). For example, with the text "Call 400
     * now" and the target "400", the span covers 5 to 8. If the target is absent, the text is
     * shown without a span.
     */
    private void setClickableCustomerServiceText(String fullText) {
        // 如果 fullText 为 null 或为空，则不创建 SpannableString
        if (fullText == null || fullText.isEmpty()) {
            // Clearing avoids leaving earlier text visible when no detail was passed.
            mBinding.methodTextview.setText("");
            return;
        }

        SpannableString spannableString = new SpannableString(fullText);
        String targetText = getString(R.string.str_access_tel);

        int startIndex = fullText.indexOf(targetText);
        if (startIndex != -1) {
            int endIndex = startIndex + targetText.length();

            // 设置点击效果
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    handleCustomerServiceClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super keeps the default link paint; the color and underline are then
                    // overridden on top.
                    super.updateDrawState(ds);
                    ds.setColor(getColor(R.color.color_46B2FF));  // 设置颜色
                    ds.setUnderlineText(false);  // 去除下划线
                }
            };

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置到 TextView 并使其可点击
        mBinding.methodTextview.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        mBinding.methodTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void attachContentView(ViewGroup containerView) {
        mBinding = ActivityPlayFailedReasonBinding.inflate(getLayoutInflater(), containerView, true);
    }

    @Override
    public void getExtras() {
        mTitle = getIntent().getStringExtra("mTitle");
        // A missing extra yields false, so the service button stays hidden unless it is requested.
        showService = getIntent().getBooleanExtra("showService", false);
        errorTitle = getIntent().getStringExtra("errorTitle");
        errorDetail = getIntent().getStringExtra("errorDetail");
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.titleBar.setTitle(mTitle);
        // An empty error heading hides the reason view instead of showing a blank line.
        if(!errorTitle.isEmpty()){
            mBinding.reasonTextview.setText(errorTitle);
        }else{
            mBinding.reasonTextview.setVisibility(View.GONE);
        }
        setClickableCustomerServiceText(errorDetail);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        // Visibility follows showService, but the click listener below is registered either way.
        if(showService){
            mBinding.onlineServiceBtn.setVisibility(View.VISIBLE);
        }else{
            mBinding.onlineServiceBtn.setVisibility(View.GONE);
        }
        mBinding.onlineServiceBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

}
