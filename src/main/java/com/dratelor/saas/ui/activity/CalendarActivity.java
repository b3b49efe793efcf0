/*
 * Date-range picker that returns a start and end date to the caller. getExtras reads an optional
 * preselection, and init sets up the title bar's confirm button and calls initView. initView
 * limits the calendar to the last year and restores the preselection. On confirm, onRightClick
 * reads the selected pair, rejects spans over 30 days with a toast, and otherwise returns both
 * dates under result code 200.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityCalendarBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.widget.calendarpicker.core.CalendarAdapter;
import com.dratelor.saas.ui.widget.calendarpicker.core.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class CalendarActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCalendarBinding mBinding;

    /**
     * Both come from the intent and are null when the caller passes none.
     */
    private Date startSelect;
    private Date endSelect;

    private void initView() {
        Date currentDate = new Date();
        Calendar calendar = DateUtils.calendar(currentDate);
        // Moves back exactly one calendar year from now, so a picker opened at any moment spans
        // from that same moment a year earlier up to now.
        calendar.add(Calendar.YEAR, -1);
        Date startDate = calendar.getTime();
        mBinding.calendarPickerBodyVertical.getAdapter()
                .notify(false)
                .single(false)
                .valid(startDate, currentDate)
                .range(startDate, currentDate)
                .refresh();

        // Only startSelect is checked; endSelect goes to select as it is, even when null.
        if (startSelect != null) {
            mBinding.calendarPickerBodyVertical.getAdapter().select(startSelect, endSelect);
        }
    }

    private void onRightClick() {
        CalendarAdapter adapter = mBinding.calendarPickerBodyVertical.getAdapter();
        Date start = (Date) adapter.getSelect().left();
        Date end = (Date) adapter.getSelect().right();
        // The day count between the two selected dates decides acceptance. A count of 31 shows the
        // toast and keeps the screen open, while a count of 30 returns the dates.
        long days = DateUtil.differentDaysByMillisecond(end, start);
        if (days > 30) {
            UIUtil.showToastSafe(R.string.str_time_span_out_select_again);
            return;
        }
        Intent data = new Intent();
        data.putExtra("start", start);
        data.putExtra("end", end);
        // Result code 200 rather than RESULT_OK, so the caller has to check for 200. The dates
        // travel as Serializable extras under "start" and "end", the same keys getExtras reads.
        setResult(200, data);
        finish();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityCalendarBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
    }

    @Override
    public void getExtras() {
        // The cast assumes the extra is a Date; an absent key yields null.
        startSelect = (Date) getIntent().getSerializableExtra("start");
        endSelect = (Date) getIntent().getSerializableExtra("end");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.titleBar.setRightTextResource(getResources().getString(R.string.sure));
        // This activity handles the right button's clicks, and onClick tells it apart by the
        // right_layout id.
        mBinding.titleBar.setRightLayoutClickListener(this);
        mBinding.titleBar.setRightTextColor(getResources().getColor(R.color.colorAccent));
        initView();
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.right_layout) {
            onRightClick();
        }
    }
}
