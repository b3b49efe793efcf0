/*
 * Lets the user pick a question mode and a start and end date, then hands the choice back to the
 * screen that opened it. The earlier choice arrives as intent extras in getExtras, and the sure
 * button returns it under the same five keys. The mode comes from QuestionChooseModeActivity
 * through onActivityResult. Both dates use one shared TimePickerView built in init, and the
 * isStart flag set in onClick tells its listener which field the picked date belongs to. A date is
 * only stored when it is not before the other date and the two are less than Interval apart.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.QuestionModeListBean;
import com.dratelor.saas.databinding.ActivityQuestionChooseBinding;
import com.dratelor.saas.di.component.AppComponent;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

public class QuestionChooseActivity extends BaseActivity implements View.OnClickListener {
    private ActivityQuestionChooseBinding mBinding;

    /**
     * Start and end dates are kept as strings in DateUtil.DATE_TO_STRING_SHORT_PATTERN, the form
     * the range checks parse back; null or empty means that end of the range is not set.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Id of the chosen mode, or null after reset or when none was passed in.
     */
    private String mMode;

    /**
     * Index of the chosen row in QuestionChooseModeActivity's list, where index 0 is the "all"
     * entry that screen inserts.
     */
    private int modePosition;
    private TimePickerView pickTime;
    /**
     * Set by onClick just before the picker opens and read by the listener; true means the picked
     * date goes to the start field.
     */
    private boolean isStart;
    // Longest allowed range between start and end date: 30 days in milliseconds
    private final Long Interval = 1000L * 60 * 60 * 24 * 30;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void attachContentView(ViewGroup contentContainer) {
        mBinding = ActivityQuestionChooseBinding.inflate(getLayoutInflater(), contentContainer, true);
    }

    @Override
    public void getExtras() {
        // These are the same keys the sure branch of onClick writes, so a caller can pass back an
        // earlier result to reopen the screen with it filled in.
        mStartDate = getIntent().getStringExtra("start");
        mEndDate = getIntent().getStringExtra("end");
        mMode = getIntent().getStringExtra("mode");
        String name = getIntent().getStringExtra("name");
        modePosition = getIntent().getIntExtra("position", 0);

        // When an extra is empty, the label keeps its layout text and colour.
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvQuestionModeChoose.setText(name);
        }
        if (!TextUtils.isEmpty(mStartDate)) {
            mBinding.tvQuestionModeStart.setText(mStartDate);
            mBinding.tvQuestionModeStart.setTextColor(UIUtil.getColor(R.color.color191F25));
        }
        if (!TextUtils.isEmpty(mEndDate)) {
            mBinding.tvQuestionModeEnd.setText(mEndDate);
            mBinding.tvQuestionModeEnd.setTextColor(UIUtil.getColor(R.color.color191F25));
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        // The picker is built once here and reused for both date fields.
        initStartTime();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);

        mBinding.tvQuestionModeChoose.setOnClickListener(this);
        mBinding.tvQuestionModeStart.setOnClickListener(this);
        mBinding.tvQuestionModeEnd.setOnClickListener(this);
        mBinding.tvQuestionChooseReset.setOnClickListener(this);
        mBinding.tvQuestionChooseSure.setOnClickListener(this);
    }

    /**
     * Builds the shared date picker: day-level wheels limited to the last year, with the listener
     * below that validates each pick against the other end of the range.
     */
    private void initStartTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Lower bound is the same month and day one year back; Calendar.set(year, month, date)
        // leaves the time-of-day fields as they were, so both bounds keep the current time.
        startDate.set(startDate.get(Calendar.YEAR) - 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        OnTimeSelectListener startListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                // If the other end is not set yet, any date the picker allows is accepted without
                // a check.
                if (isStart) {
                    if (TextUtils.isEmpty(mEndDate)) {
                        mStartDate = time;
                        mBinding.tvQuestionModeStart.setText(time);
                        mBinding.tvQuestionModeStart.setTextColor(UIUtil.getColor(R.color.color191F25));
                    } else {
                        long start = DateUtil.string2Long(time, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                        long end = DateUtil.string2Long(mEndDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                        // The other end is parsed back from its string so both values are in the
                        // same units; picking an end one day before the start shows the order
                        // error and leaves the field unchanged.
                        if (end < start) {
                            UIUtil.showToastSafe(R.string.tips_select_time_error);
                        } else {
                            // The test is strict, so a gap of 29 days is accepted but a gap of
                            // exactly 30 days, equal to Interval, shows the length error.
                            if (end - start >= 0 && end - start < Interval) {
                                mStartDate = time;
                                mBinding.tvQuestionModeStart.setText(time);
                                mBinding.tvQuestionModeStart.setTextColor(UIUtil.getColor(R.color.color191F25));
                            } else {
                                UIUtil.showToastSafe(R.string.tips_select_time_length_error);
                            }
                        }
                    }
                } else {
                    // Mirror of the start branch, with the roles of the picked date and the stored
                    // date swapped.
                    if (TextUtils.isEmpty(mStartDate)) {
                        mEndDate = time;
                        mBinding.tvQuestionModeEnd.setText(time);
                        mBinding.tvQuestionModeEnd.setTextColor(UIUtil.getColor(R.color.color191F25));
                    } else {
                        long start = DateUtil.string2Long(mStartDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                        long end = DateUtil.string2Long(time, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                        if (end < start) {
                            UIUtil.showToastSafe(R.string.tips_select_time_error);
                        } else {
                            if (end - start >= 0 && end - start < Interval) {
                                mEndDate = time;
                                mBinding.tvQuestionModeEnd.setText(time);
                                mBinding.tvQuestionModeEnd.setTextColor(UIUtil.getColor(R.color.color191F25));
                            } else {
                                UIUtil.showToastSafe(R.string.tips_select_time_length_error);
                            }
                        }
                    }
                }
            }
        };
        // Picker defaults
        PickerOptions pickerOptions = new PickerOptions();
        // The six flags follow the library's year, month, day, hour, minute, second order, so only
        // the date wheels are shown.
        pickerOptions.type = new boolean[]{true, true, true, false, false, false};
        pickerOptions.textColorConfirm = -16417281;
        pickerOptions.textColorCancel = -16417281;
        pickerOptions.textColorTitle = -16777216;
        pickerOptions.bgColorWheel = -1;
        pickerOptions.bgColorTitle = -657931;
        pickerOptions.textSizeSubmitCancel = 17;
        pickerOptions.textSizeTitle = 18;
        pickerOptions.textSizeContent = 18;
        pickerOptions.textColorOut = -5723992;
        pickerOptions.dividerColor = -2763307;
        pickerOptions.textColorCenter = -1;
        pickerOptions.lineSpacingMultiplier = 1.6F;
        pickerOptions.cancelable = true;
        pickerOptions.isCenterLabel = false;
        Typeface typeface = Typeface.MONOSPACE;
        pickerOptions.dividerType = WheelView.DividerType.FILL;
        pickerOptions.itemsVisibleCount = 9;
        pickerOptions.isAlphaGradient = false;
        // Layout resource of the picker
        pickerOptions.layoutRes = 2131493358;
        pickerOptions.context = this;
        // Sends every confirmed pick to the shared listener above.
        pickerOptions.timeSelectListener = startListener;
        // Customised settings: year/month/day only, within the last year
        pickerOptions.type = new boolean[]{true, true, true, false, false, false};
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        pickerOptions.textContentCancel = getString(R.string.cancel);
        pickerOptions.textContentConfirm = getString(R.string.sure);
        pickerOptions.lineSpacingMultiplier = 2.0F;
        pickerOptions.itemsVisibleCount = 5;
        pickerOptions.textSizeSubmitCancel = 16;
        pickerOptions.textSizeContent = 24;
        pickerOptions.textSizeTitle = 17;
        pickerOptions.textContentTitle = getString(R.string.str_select_date);
        pickerOptions.cancelable = true;
        pickerOptions.textColorTitle = getResources().getColor(R.color.colorBlack);
        pickerOptions.textColorConfirm = getResources().getColor(R.color.colorAccent);
        pickerOptions.textColorCancel = getResources().getColor(R.color.color_333333);
        pickerOptions.bgColorTitle = getResources().getColor(R.color.colorWhite);
        pickerOptions.bgColorWheel = getResources().getColor(R.color.colorWhite);
        pickerOptions.textColorOut = getResources().getColor(R.color.color_999999);
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        // Empty unit labels make the wheels show bare numbers.
        pickerOptions.label_year = "";
        pickerOptions.label_month = "";
        pickerOptions.label_day = "";
        pickerOptions.label_hours = "";
        pickerOptions.label_minutes = "";
        pickerOptions.label_seconds = "";
        pickerOptions.isCenterLabel = false;
        pickTime = new TimePickerView(pickerOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is null when the mode screen is closed without a choice, for example with the back
        // button, so the earlier mode and label stay as they were.
        if (null != data) {
            modePosition = data.getIntExtra("position", 0);
            QuestionModeListBean questionModeList = (QuestionModeListBean) data.getSerializableExtra("object");
            mMode = questionModeList.getId();

            mBinding.tvQuestionModeChoose.setText(questionModeList.getName());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_question_mode_choose) {
            // Request code 1 is not checked in onActivityResult, which acts only on whether data
            // is non-null.
            Intent modelActivity = new Intent(UIUtil.getContext(), QuestionChooseModeActivity.class);
            modelActivity.putExtra("position", modePosition);
            startActivityForResult(modelActivity, 1);
        } else if (v.getId() == R.id.tv_question_mode_start) {
            isStart = true;
            // The picker opens on today's date each time, not on the date already shown in the
            // field.
            pickTime.setDate(Calendar.getInstance());
            pickTime.show();
        } else if (v.getId() == R.id.tv_question_mode_end) {
            isStart = false;
            pickTime.setDate(Calendar.getInstance());
            pickTime.show();
        } else if (v.getId() == R.id.tv_question_choose_reset) {
            // Puts the state back to what it is when the screen opens with no extras; position 0
            // matches the "all" entry of the mode list.
            mStartDate = null;
            mEndDate = null;
            mMode = null;
            modePosition = 0;
            mBinding.tvQuestionModeStart.setText(getString(R.string.start_time));
            mBinding.tvQuestionModeStart.setTextColor(UIUtil.getColor(R.color.color_999999));
            mBinding.tvQuestionModeEnd.setText(getString(R.string.end_time));
            mBinding.tvQuestionModeEnd.setTextColor(UIUtil.getColor(R.color.color_999999));
            mBinding.tvQuestionModeChoose.setText(getString(R.string.all_mode));
        } else if (v.getId() == R.id.tv_question_choose_sure) {
            // Returns result code 1 with all five keys, even when a value is null because it was
            // never chosen.
            Intent intent = new Intent();
            intent.putExtra("start", mStartDate);
            intent.putExtra("end", mEndDate);
            intent.putExtra("mode", mMode);
            // The name is read from the label, so after a reset it is the all_mode string.
            intent.putExtra("name", mBinding.tvQuestionModeChoose.getText().toString());
            intent.putExtra("position", modePosition);
            setResult(1, intent);
            finish();
        }
    }
}
