/*
 * Shows urge records grouped by category in a list and lets the user filter them by date or date
 * range, by event type and by handling status. Filter state lives in fields (queryStartDate,
 * queryEndDate, mCurrentDate, sourceCode, alarmSelectedStatus, selectedChannels). Each popup
 * callback updates these fields and then calls getAlarmGroup, which turns them into a presenter
 * query; results come back through the UrgContract.View callbacks, which fill or empty the list.
 * Event-category definitions are parsed from a JSON string in SharePreferencesUtils each time they
 * are needed. Opening the type filter may first ask the presenter for the events present in the
 * current date window, and getUrgeEventsSuccess then shows the type popup with those events
 * ticked.
 */
package com.dratelor.saas.ui.activity;

import dates.DateFormatUtil;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmDataMaskBean;
import com.dratelor.saas.data.bean.AlarmStatusBean;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.databinding.ActivityUrgeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerUrgeComponent;
import com.dratelor.saas.di.module.UrgeModule;
import com.dratelor.saas.presenter.UrgPresenter;
import com.dratelor.saas.presenter.contract.UrgContract;
import com.dratelor.saas.ui.adapter.MessageAlarmGroupAdapter;
import com.dratelor.saas.ui.widget.popup.AlarmStatusModel;
import com.dratelor.saas.ui.widget.popup.AlarmStatusPopup;
import com.dratelor.saas.ui.widget.popup.AlarmTypeSelectPopup;
import com.dratelor.saas.ui.widget.popup.Msg7DayModel;
import com.dratelor.saas.ui.widget.popup.MsgAlarm7DayDateOptionPopup;
import com.dratelor.saas.ui.widget.popup.RangeCalendarPopup;
import com.lxj.xpopup.core.PopupInfo;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import format.DeviceInfoFormatter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the click handler for the filter bar, and eventBus() below
 * is its main-thread subscriber for EventBusEvent posts.
 */
@BindEventBus
public class UrgeCategoryActivity extends BaseActivity<UrgPresenter> implements UrgContract.View, View.OnClickListener {

    /**
     * Last date popup built; it is only tested for null, to decide whether msg7Daymodel is seeded
     * from mCurrentDate and mCurrentDay before the first show.
     */
    private MsgAlarm7DayDateOptionPopup mDatePopup;

    private String mDataMaskBean;
    /**
     * Event codes sent as the source filter, set from the type popup's confirmed event codes and
     * reset to an empty array on reset; getAlarmGroup and getCalendarMask replace null with an
     * empty array before use.
     */
    private String[] sourceCode;
    /**
     * Single day in yyyy-MM-dd form, used as the query day only when queryStartDate is empty;
     * resetAndRefresh sets it to null.
     */
    private String mCurrentDate;
    /**
     * Short display form of the selected day; showAlarmDatePopup compares a pick against it to
     * ignore choosing the same day again.
     */
    private String mCurrentDay;
    private MessageAlarmGroupAdapter messageAlarmAdapter;
    private ActivityUrgeBinding mBinding;

    /**
     * Start of the date filter in yyyy-MM-dd form; empty means no explicit date, and
     * initDefaultDate fills it in that case.
     */
    private String queryStartDate = "";
    /**
     * End of the date filter; empty means the filter covers only queryStartDate, because
     * getAlarmGroup then ends the window at queryStartDate 23:59:59.
     */
    private String queryEndDate = "";
    /**
     * Day count from the dateCount extra; values above 1 make initDefaultDate build a range ending
     * today, and any other value means today only.
     */
    private int dateCount = 0;
    /**
     * Query direction passed to every presenter call and to UrgeListActivity; the value "from"
     * also picks the send title in init, and any other value picks the receive title.
     */
    private String queryType = "from";
    private ArrayList<DeviceTreeBean> allDs;
    /**
     * Converted to the category array of both presenter queries; only cleared in the code here,
     * never added to, so it is sent as an empty array.
     */
    private ArrayList<String> selectedChannels = new ArrayList<>();
    /**
     * Category codes last confirmed in the type popup or derived in getUrgeEventsSuccess; used to
     * restore the popup and to label tvOptionType.
     */
    private List<String> selectedCategoryCodes = new ArrayList<>();
    /**
     * Event codes last confirmed or preset; getFilteredSourceCodeForCategory intersects them with
     * one category's events when opening UrgeListActivity.
     */
    private List<String> selectedEventCodes = new ArrayList<>();
    /**
     * Most recent type popup; once it exists, getUrgeEventsSuccess reuses it, and the date
     * callbacks ask it whether the user has changed it by hand.
     */
    private AlarmTypeSelectPopup alarmTypeSelectPopup;
    /**
     * When true, tapping the type filter first fetches the events present in the date window
     * instead of opening the popup directly. Date changes the user has not overridden and
     * resetAndRefresh set it back to true, and either answer to that fetch clears it.
     */
    private boolean needGetCategoryByDate = true;

    /**
     * Selection handed to the day popup; onDateSelect replaces it with the chosen model.
     */
    private Msg7DayModel msg7Daymodel = new Msg7DayModel();

    private AlarmStatusPopup alarmStatusPopup;
    private AlarmStatusModel alarmStatusModel;
    /**
     * Handling-status filter; 100 is the value paired with the all-types entry of the status
     * popup, and the other entries use 0, 1 and 2.
     */
    private int alarmSelectedStatus = 100;

    /**
     * Linear search of the parsed category list for an exact code match. Null input, an empty
     * code, a missing list or no match all return null, and null entries are skipped.
     */
    private EventCategoryBean.Category findCategoryByCode(EventCategoryBean eventCategoryBean, String categoryCode) {
        if (eventCategoryBean == null || TextUtils.isEmpty(categoryCode)) return null;
        List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
        if (categoryList == null) return null;
        for (EventCategoryBean.Category category : categoryList) {
            if (category != null && TextUtils.equals(category.getCategoryCode(), categoryCode)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Maps event codes to the codes of the categories that link at least one of them, in
     * category-list order and without duplicates. Example: if category A links e1 and e2 and B
     * links e3, input [e2, e3] yields [A, B], and input [e1, e2] yields [A] once because the inner
     * loop breaks at the first hit.
     */
    private List<String> findCategoryCodesByEventCodes(List<String> eventCodes) {
        List<String> categoryCodes = new ArrayList<>();
        EventCategoryBean eventCategoryBean = null;
        // The stored JSON is read and parsed again on each call; a parse failure is logged and
        // leaves eventCategoryBean null, which returns an empty list.
        String categorys = SharePreferencesUtils.getEventCategorys();
        if (!TextUtils.isEmpty(categorys)) {
            try {
                eventCategoryBean = new Gson().fromJson(categorys, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (eventCategoryBean == null || eventCodes == null || eventCodes.isEmpty()) {
            return categoryCodes;
        }
        List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
        if (categoryList == null) {
            return categoryCodes;
        }
        for (EventCategoryBean.Category category : categoryList) {
            if (category == null) continue;
            List<EventCategoryBean.Event> linkEventSource = category.getLinkEventSource();
            if (linkEventSource == null) continue;
            for (EventCategoryBean.Event event : linkEventSource) {
                if (event != null && eventCodes.contains(event.getCode())) {
                    if (!categoryCodes.contains(category.getCategoryCode())) {
                        categoryCodes.add(category.getCategoryCode());
                    }
                    break;
                }
            }
        }
        return categoryCodes;
    }

    /**
     * Returns the name of the first event in the flat event-source list whose code equals code, or
     * null when the bean, code or list is missing or nothing matches.
     */
    private String findEventNameByCode(EventCategoryBean eventCategoryBean, String code) {
        if (eventCategoryBean == null || TextUtils.isEmpty(code)) return null;
        List<EventCategoryBean.Event> eventSourceList = eventCategoryBean.getEventSourceList();
        if (eventSourceList == null) return null;
        for (EventCategoryBean.Event event : eventSourceList) {
            if (TextUtils.equals(event.getCode(), code)) {
                return event.getName();
            }
        }
        return null;
    }

    /**
     * Walks the categories in list order, not selection order, so the name returned belongs to the
     * earliest listed category whose code is selected. Example: list [A, B, C] with selection [C,
     * B] returns B's name.
     */
    private String findFirstSelectedCategoryName(EventCategoryBean eventCategoryBean, List<String> selectedCodes) {
        if (eventCategoryBean == null || selectedCodes == null || selectedCodes.isEmpty()) {
            return null;
        }
        List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
        if (categoryList == null) return null;
        for (EventCategoryBean.Category category : categoryList) {
            if (category != null && category.getCategoryCode() != null && selectedCodes.contains(category.getCategoryCode())) {
                return category.getCategoryName();
            }
        }
        return null;
    }

    /**
     * Builds the grouped-list query from the shared filter fields. queryStartDate wins and the
     * window ends at queryEndDate 23:59:59, or at the same day's 23:59:59 when there is no end.
     * Without it, mCurrentDate gives a one-day window. With neither, both times are sent as empty
     * strings.
     */
    private void getAlarmGroup() {
        String[] categoryList = selectedChannels.toArray(new String[0]);
        String startCreateTime = "";
        String endCreateTime = "";

        // sourceCode is still null before any type selection, so an empty array is substituted for
        // the presenter.
        if (sourceCode == null) {
            sourceCode = new String[0];
        }

        if (!TextUtils.isEmpty(queryStartDate)) {
            startCreateTime = queryStartDate + " 00:00:00";
            if (!TextUtils.isEmpty(queryEndDate)) {
                endCreateTime = queryEndDate + " 23:59:59";
            } else {
                endCreateTime = queryStartDate + " 23:59:59";
            }
        } else if (!TextUtils.isEmpty(mCurrentDate)) {
            startCreateTime = mCurrentDate + " 00:00:00";
            endCreateTime = mCurrentDate + " 23:59:59";
        }

        // The result arrives asynchronously in getUrgListGroupSuccess or getUrgListGroupError.
        mPresenter.getUrgListGroup(categoryList, sourceCode, alarmSelectedStatus, startCreateTime, endCreateTime, queryType);
    }

    /**
     * Requests the calendar mask for a window ending today; the answer comes back in
     * getUrgeDateMskSuccess, which pushes it into currentCalendarPopup.
     */
    private void getCalendarMask() {
        String date_end = "";
        String date_start = "";
        String queryMaskStart = "";

        // From API 26 on, DateFormatUtil chooses the window start. Older releases step back 99
        // days with Calendar, so the window spans 100 calendar days including today.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate dataEndStr = LocalDate.now();
            LocalDate dataStartStr = DateFormatUtil.getMaskStartDate(dataEndStr);

            date_start = DateFormatUtil.formatIsoDate(dataStartStr);
            date_end = DateFormatUtil.formatIsoDate(dataEndStr);
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            date_end = formatter.format(calendar.getTime());
            calendar.add(Calendar.DATE, -99);
            date_start = formatter.format(calendar.getTime());
        }

        // The start is also kept in calendarMaskStartDate because the popup needs it to line up
        // the mask that arrives later.
        queryMaskStart = calendarMaskStartDate = date_start;

        String[] categoryList = selectedChannels.toArray(new String[0]);

        if (sourceCode == null) {
            sourceCode = new String[0];
        }

        // Only the event and category filters narrow the mask; the handling status is not part of
        // this request.
        mPresenter.getUrgeDateMask("", sourceCode, categoryList, queryMaskStart, date_end, queryType);
    }

    /**
     * Asks the presenter for the events that have records in the current date window, so the type
     * popup can be preset with them. The window is chosen as in getAlarmGroup, except that with no
     * date at all it falls back to today instead of sending empty times.
     */
    private void getCategoryByDate() {
        // 根据查询条件中的时间获取有告警的事件
        String startCreateTime = "";
        String endCreateTime = "";

        if (!TextUtils.isEmpty(queryStartDate)) {
            startCreateTime = queryStartDate + " 00:00:00";
            if (!TextUtils.isEmpty(queryEndDate)) {
                endCreateTime = queryEndDate + " 23:59:59";
            } else {
                endCreateTime = queryStartDate + " 23:59:59";
            }
        } else if (!TextUtils.isEmpty(mCurrentDate)) {
            startCreateTime = mCurrentDate + " 00:00:00";
            endCreateTime = mCurrentDate + " 23:59:59";
        } else {
            // 默认使用今天
            String today = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate localDate = LocalDate.now();
                today = DateFormatUtil.formatIsoDate(localDate);
            } else {
                SimpleDateFormat defaultFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                today = defaultFormatter.format(new Date());
            }
            startCreateTime = DeviceInfoFormatter.combineDateTimeString(today, " 00:00:00");
            endCreateTime = DeviceInfoFormatter.combineDateTimeString(today, " 23:59:59");
        }

        // The answer goes to getUrgeEventsSuccess, or to getUrgeEventsError, which still opens the
        // popup without presets.
        mPresenter.getUrgeEvents(startCreateTime, endCreateTime, "", "");
    }

    /**
     * Reads launch extras: dateCount defaults to 0 (today only) and queryType defaults to "from".
     * init reads queryType for the title, so these values must be set before init runs.
     */
    @Override
    public void getExtras() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            dateCount = extras.getInt("dateCount", 0);
            queryType = extras.getString("queryType", "from");
        }
    }

    /**
     * 最低位的 1 所在位置（从低位开始数，index=0）
     *
     * @param binStr 二进制字符串，如 "101010100101"
     * @return N，找不到返回 -1
     */
    public int findFirstOneIndexFromEnd(String binStr) {
        if (TextUtils.isEmpty(binStr)) {
            return -1;
        }
        // Scans from the right end and converts the position to a count from the right. Example:
        // for "101000" the first '1' met is at index 2, giving 6 - 1 - 2 = 3; "0000" and empty
        // input give -1.
        for (int i = binStr.length() - 1; i >= 0; i--) {
            if (binStr.charAt(i) == '1') {
                return binStr.length() - 1 - i; // 从右数第 N 个
            }
        }
        return -1; // 没有 1
    }

    /**
     * Stores the picked day and its label, then refreshes the date caption; the caller triggers
     * the query.
     */
    private void onDateSelect(Msg7DayModel date) {
        msg7Daymodel = date;
        mCurrentDate = date.getDate();
        mCurrentDay = date.getDateStr();
        setDateOption(date.getDate());
    }

    /**
     * Reformats a yyyy-MM-dd day into the short pattern and shows it, or shows the today string
     * when the day is today; below API 26 neither the caption nor mCurrentDay is changed.
     */
    private void setDateOption(String startDate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate localDate = LocalDate.parse(startDate, DatePatterns.getDateFormatter());
            mCurrentDay = localDate.format(DatePatterns.getShortDateFormatter());
            if (isToday(startDate)) {
                mBinding.tvOptionDate.setText(R.string.str_today);
            } else {
                mBinding.tvOptionDate.setText(mCurrentDay);
            }
        }
    }

    /**
     * Creates a new day popup on every call, fed with a mask object built from mDataMaskBean and
     * the shared msg7Daymodel. The model is seeded from the current day only on the first call;
     * later calls reuse the last picked model.
     */
    private void showAlarmDatePopup() {
        Log.d(getClass().getSimpleName(), "mDataMaskBean :" + mDataMaskBean);
        AlarmDataMaskBean b = new AlarmDataMaskBean(mDataMaskBean);
        if (mDatePopup == null) {
            msg7Daymodel.setDate(mCurrentDate);
            msg7Daymodel.setDateStr(mCurrentDay);
            msg7Daymodel.setCheck(true);
        }
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        MsgAlarm7DayDateOptionPopup msgAlarm7DayDateOptionPopup = new MsgAlarm7DayDateOptionPopup(this.mActivity, b, msg7Daymodel, new MsgAlarm7DayDateOptionPopup.SelectCallback() {
            @Override
            public void onSelect(Msg7DayModel model) {
                // Picking the day that is already shown does nothing, which avoids a redundant
                // query and scroll.
                if (TextUtils.equals(model.getDateStr(), mCurrentDay)) {
                    return;
                }
                onDateSelect(model);
                getAlarmGroup();
                // Scrolls back to the top because the new query replaces the list contents.
                mBinding.recycleAlarm.smoothScrollToPosition(0);
            }
        });
        mDatePopup = msgAlarm7DayDateOptionPopup;
        msgAlarm7DayDateOptionPopup.popupInfo = popupInfo;
        msgAlarm7DayDateOptionPopup.show();
    }

    /**
     * The status popup and its model are built once and reused, so the model keeps the last
     * selection between openings. It has four entries: 100 labelled with the all-types string,
     * then 0, 1 and 2 labelled with the no_deal, deal and error-alarm strings. Choosing one stores
     * its status, shows its name in tvOptionDev and queries again.
     */
    private void showAlarmStatusPopup() {
        if (alarmStatusPopup == null) {
            alarmStatusModel = new AlarmStatusModel();
            alarmStatusModel.setSelectStatus(100);
            ArrayList<AlarmStatusBean> alarmStatusBeans = new ArrayList<>();
            AlarmStatusBean alarmStatusBean = new AlarmStatusBean(100, getString(R.string.msg_all_alarm_type));
            AlarmStatusBean alarmStatusBean1 = new AlarmStatusBean(0, getString(R.string.no_deal));
            AlarmStatusBean alarmStatusBean2 = new AlarmStatusBean(1, getString(R.string.deal));
            AlarmStatusBean alarmStatusBean3 = new AlarmStatusBean(2, getString(R.string.str_alarm_detail_error_alarm));
            alarmStatusBeans.add(alarmStatusBean);
            alarmStatusBeans.add(alarmStatusBean1);
            alarmStatusBeans.add(alarmStatusBean2);
            alarmStatusBeans.add(alarmStatusBean3);
            alarmStatusPopup = new AlarmStatusPopup(this.mActivity, alarmStatusModel, alarmStatusBeans, new AlarmStatusPopup.SelectCallback() {
                @Override
                public void onSelect(AlarmStatusBean model) {
                    Log.d(getClass().getSimpleName(), "onSelect :" + model.getName());
                    alarmStatusModel.setSelectStatus(model.getStatus());
                    alarmSelectedStatus = model.getStatus();
                    mBinding.tvOptionDev.setText(model.getName());
                    getAlarmGroup();
                }
            });
        }

        // A fresh PopupInfo with no anchor view and no position is attached before each show.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmStatusPopup.popupInfo = popupInfo;
        alarmStatusPopup.show();
    }

    /**
     * Opens a new type popup preset with the stored selections. Without parseable category data it
     * shows a toast and returns, leaving all filters unchanged.
     */
    private void showAlarmTypeSelectPopup() {
        EventCategoryBean eventCategoryBean = null;
        // 从SharePreferences获取事件分类数据
        String categorys = SharePreferencesUtils.getEventCategorys();
        if (!TextUtils.isEmpty(categorys)) {
            try {
                eventCategoryBean = new Gson().fromJson(categorys, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (eventCategoryBean == null) {
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }
        // Effectively final copy so the anonymous callback can use it to label the selection.
        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;
        alarmTypeSelectPopup = new AlarmTypeSelectPopup(this.mActivity, eventCategoryBean, new AlarmTypeSelectPopup.SelectCallback() {
            @Override
            public void onConfirm(List<String> selectedCategoryCodes, List<String> selectedEventCodes) {
                // 保存选中的值
                UrgeCategoryActivity.this.selectedCategoryCodes = selectedCategoryCodes;
                UrgeCategoryActivity.this.selectedEventCodes = selectedEventCodes;

                // 更新查询时使用的sourceCode
                if (selectedEventCodes != null && !selectedEventCodes.isEmpty()) {
                    // Only event codes reach the query; category codes are used for the caption
                    // and for restoring the popup. When no events are selected, sourceCode becomes
                    // an empty array.
                    sourceCode = selectedEventCodes.toArray(new String[0]);
                } else {
                    sourceCode = new String[0];
                }

                updateTypeOptionText(selectedCategoryCodes, finalEventCategoryBean);

                getAlarmGroup();
            }

            @Override
            public void onReset() {
                // 恢复默认值：清空所有选择
                selectedCategoryCodes.clear();
                // Reset clears the selection lists in place and empties the source filter, but it
                // does not query the list again. Instead it refetches the events for the date
                // window, and that answer reopens the popup with those events ticked.
                selectedEventCodes.clear();
                sourceCode = new String[0];

                // 重新获取有数据的事件和分类
                getCategoryByDate();
            }

            @Override
            public void onCancel() {
                // 取消不做任何修改
            }
        });

        // 设置之前选中的值
        alarmTypeSelectPopup.setSelectedItems(selectedCategoryCodes, selectedEventCodes);

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmTypeSelectPopup.popupInfo = popupInfo;
        alarmTypeSelectPopup.show();
    }

    /**
     * Same popup as showAlarmTypeSelectPopup, but it ticks the given codes instead of the stored
     * selection; getUrgeEventsSuccess calls it with null categories and the fetched event codes.
     */
    private void showAlarmTypeSelectPopupWithDefaultSelected(List<String> defaultCategoryCodes, List<String> defaultEventCodes) {
        EventCategoryBean eventCategoryBean = null;
        // 从SharePreferences获取事件分类数据
        String categorys = SharePreferencesUtils.getEventCategorys();
        if (!TextUtils.isEmpty(categorys)) {
            try {
                eventCategoryBean = new Gson().fromJson(categorys, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (eventCategoryBean == null) {
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }
        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;
        alarmTypeSelectPopup = new AlarmTypeSelectPopup(this.mActivity, eventCategoryBean, new AlarmTypeSelectPopup.SelectCallback() {
            @Override
            public void onConfirm(List<String> selectedCategoryCodes, List<String> selectedEventCodes) {
                // 保存选中的值
                UrgeCategoryActivity.this.selectedCategoryCodes = selectedCategoryCodes;
                UrgeCategoryActivity.this.selectedEventCodes = selectedEventCodes;

                // 更新查询时使用的sourceCode
                if (selectedEventCodes != null && !selectedEventCodes.isEmpty()) {
                    sourceCode = selectedEventCodes.toArray(new String[0]);
                } else {
                    sourceCode = new String[0];
                }

                updateTypeOptionText(selectedCategoryCodes, finalEventCategoryBean);

                getAlarmGroup();
            }

            @Override
            public void onReset() {
                // 恢复默认值：清空所有选择
                selectedCategoryCodes.clear();
                selectedEventCodes.clear();
                sourceCode = new String[0];

                // 重新获取有数据的事件和分类
                getCategoryByDate();
            }

            @Override
            public void onCancel() {
                // 取消不做任何修改
            }
        });
        
        // 设置默认选中的值
        alarmTypeSelectPopup.setSelectedItems(defaultCategoryCodes, defaultEventCodes);

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmTypeSelectPopup.popupInfo = popupInfo;
        alarmTypeSelectPopup.show();
    }

    /**
     * Calendar popup that is waiting for its mask; it is set before getCalendarMask so the
     * asynchronous answer can reach it.
     */
    private RangeCalendarPopup currentCalendarPopup;
    /**
     * Last non-empty mask string received from the presenter.
     */
    private String calendarMaskData = "";
    /**
     * First day covered by the mask. getCalendarMask sets it, and it is passed along with the mask
     * so the popup can align it.
     */
    private String calendarMaskStartDate = "";

    /**
     * Builds a range calendar starting from the current query dates, requests its mask and shows
     * it. Both callbacks write queryStartDate, queryEndDate and mCurrentDate, update the caption
     * and query again. A single day clears queryEndDate, so getAlarmGroup uses a one-day window.
     */
    private void showDateSelectPopup() {
        RangeCalendarPopup rangeCalendarPopup = new RangeCalendarPopup(this, new RangeCalendarPopup.SelectCallback() {
            @Override
            public void onRangeDateSelected(String startDate, String endDate) {
                queryStartDate = startDate;
                queryEndDate = endDate;
                mCurrentDate = startDate;
                updateDateOptionText(startDate, endDate);
                // A date change re-arms the event prefetch only while the user has not changed the
                // type popup by hand, so a manual type choice survives date changes.
                if (alarmTypeSelectPopup != null) {
                    if (!alarmTypeSelectPopup.hasManualOperation()) {
                        needGetCategoryByDate = true;
                    }
                }
                getAlarmGroup();
            }

            @Override
            public void onSingleDateSelected(String date) {
                queryStartDate = date;
                queryEndDate = ""; // 单选时清空结束日期
                mCurrentDate = date;
                updateDateOptionText(date, null);
                if (alarmTypeSelectPopup != null) {
                    if (!alarmTypeSelectPopup.hasManualOperation()) {
                        needGetCategoryByDate = true;
                    }
                }
                getAlarmGroup();
            }
        }, queryStartDate, queryEndDate);

        // Stored before the request so that getUrgeDateMskSuccess has a popup to deliver the mask
        // to.
        currentCalendarPopup = rangeCalendarPopup;
        getCalendarMask();

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        rangeCalendarPopup.popupInfo = popupInfo;
        rangeCalendarPopup.show();
    }

    /**
     * Sets the date caption. An empty start, or a start equal to today, shows the today string
     * even for a range; a single day shows MM.dd and a range shows MM.dd-MM.dd. Any parse failure
     * falls back to the today string.
     */
    private void updateDateOptionText(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate)) {
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
            return;
        }

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
            Date start = inputFormat.parse(startDate);
            Date now = new Date();

            // 判断开始时间是否为当天
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String todayStr = dateFormat.format(now);

            // Compares formatted strings, so startDate must be exactly yyyy-MM-dd with zero
            // padding to match today.
            if (todayStr.equals(startDate)) {
                // 当天显示"今天"
                mBinding.tvOptionDate.setText(getString(R.string.str_today));
            } else {
                if (TextUtils.isEmpty(endDate)) {
                    // 单选日期显示为 "11.11" 格式
                    mBinding.tvOptionDate.setText(outputFormat.format(start));
                } else {
                    // 区间选择显示为 "11.11-11.12" 格式
                    Date end = inputFormat.parse(endDate);
                    String startFormatted = outputFormat.format(start);
                    String endFormatted = outputFormat.format(end);
                    mBinding.tvOptionDate.setText(startFormatted + "-" + endFormatted);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
        }
    }

    /**
     * Sets the type caption to the first selected category's name in category-list order, with
     * "..." appended when more than one code is selected. Example: two codes whose earliest listed
     * name is X show "X...". With nothing selected, or no name found, it shows the all-types
     * string.
     */
    private void updateTypeOptionText(List<String> selectedCodes, EventCategoryBean eventCategoryBean) {
        if (selectedCodes != null && !selectedCodes.isEmpty()) {
            // 找到第一个选中项的名称
            String firstSelectedName = findFirstSelectedCategoryName(eventCategoryBean, selectedCodes);
            if (firstSelectedName != null) {
                if (selectedCodes.size() == 1) {
                    mBinding.tvOptionType.setText(firstSelectedName);
                } else {
                    mBinding.tvOptionType.setText(firstSelectedName + "...");
                }
            } else {
                mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            }
        } else {
            mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
        }
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        // Inflates the layout and attaches it to viewGroup; mBinding is null until this runs, and
        // init and setListener both use it.
        mBinding = ActivityUrgeBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    /**
     * Main-thread subscriber: the code 1118561 runs the grouped query again, and setUrgeSuccess
     * passes that same code to CodeMappings.postEvent. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventBusEvent) {
        switch (eventBusEvent.getCode()) {
            case 1118561:
                Log.d("UrgeActivity", "收到update");
                getAlarmGroup();
                break;
        }

    }

    /**
     * Sets the title from queryType, installs a vertical list whose adapter gets the
     * urge-permission flag, and loads the data for the default date.
     */
    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        if (TextUtils.equals(queryType, "from")) {
            mBinding.titleBar.setTitle(getString(R.string.msg_send_urge));
        } else {
            mBinding.titleBar.setTitle(getString(R.string.msg_receive_urge));
        }

        Context context = UIUtil.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleAlarm.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; onResume and resetAndRefresh read the permission flag
        // again.
        messageAlarmAdapter = new MessageAlarmGroupAdapter(R.layout.item_message_alarm_group, null, AppPermissionsUtil.hasUrgePermission());
        mBinding.recycleAlarm.setAdapter(messageAlarmAdapter);
        // 初始化数据
        initData();
        return true;
    }

    /**
     * The default date must be set before the query so that getAlarmGroup sends a real window.
     */
    private void initData() {
        // 初始化默认日期
        initDefaultDate();
        getAlarmGroup();
    }

    /**
     * Only acts while queryStartDate is empty, so a date the user chose is kept. Example:
     * dateCount 7 gives queryStartDate = today minus 6 days and queryEndDate = today, a seven-day
     * inclusive range; dateCount 0 or 1 gives today alone with an empty end.
     */
    private void initDefaultDate() {
        // 如果没有指定日期，按 dateCount 设置默认查询日期
        if (TextUtils.isEmpty(queryStartDate)) {
            String todayStr = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate today = LocalDate.now();
                todayStr = DateFormatUtil.formatIsoDate(today);
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                todayStr = formatter.format(new Date());
            }
            
            // 如果dateCount > 1，说明是多日范围，设置开始和结束日期
            if (dateCount > 1) {
                // 开始日期：今天 - (dateCount - 1) 天，结束日期是今天
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDate today = LocalDate.now();
                    LocalDate startLocalDate = today.minusDays(dateCount - 1);
                    queryStartDate = DateFormatUtil.formatIsoDate(startLocalDate);
                } else {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date today = new Date();
                    long todayTime = today.getTime();
                    // Millisecond arithmetic: for dateCount 7 the int product 6 * 86,400 = 518,400
                    // is multiplied by 1000L, so 518,400,000 ms are subtracted as a long.
                    long startTime = todayTime - (dateCount - 1) * 24 * 60 * 60 * 1000L;
                    queryStartDate = formatter.format(new Date(startTime));
                }
                queryEndDate = todayStr;
                mCurrentDate = todayStr;
            } else {
                queryStartDate = todayStr;
                queryEndDate = "";
                mCurrentDate = todayStr;
            }
            
            // 更新UI显示
            if (dateCount > 1) {
                updateDateOptionText(queryStartDate, queryEndDate);
            } else {
                updateDateOptionText(todayStr, null);
            }
        }
    }

    @Override
    public void getUrgeListSuccess(MessageAlarmBean messageAlarmBean) {

    }

    @Override
    public void getUrgeListError(Throwable e) {

    }

    /**
     * Stops the refresh spinner and shows the empty view for an empty result or the list
     * otherwise; a null list leaves the current data and visibility unchanged.
     */
    @Override
    public void getUrgListGroupSuccess(List<MessageAlarmBean.RecordsBean> listBeans) {
        mBinding.swipeAlarm.setRefreshing(false);
        if (listBeans != null) {
            if (listBeans.size() == 0) {
                mBinding.emptyView.setVisibility(View.VISIBLE);
                mBinding.recycleAlarm.setVisibility(View.GONE);
            } else {
                mBinding.emptyView.setVisibility(View.GONE);
                mBinding.recycleAlarm.setVisibility(View.VISIBLE);
            }

            messageAlarmAdapter.setList(listBeans);
        }
    }

    /**
     * Any failure shows the empty view and hides the list without clearing the adapter data.
     */
    @Override
    public void getUrgListGroupError(Throwable e) {
        mBinding.swipeAlarm.setRefreshing(false);
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.recycleAlarm.setVisibility(View.GONE);
    }

    @Override
    public void getUrgDateMaskError(Throwable e) {

    }

    /**
     * An empty mask is ignored, keeping any earlier mask; a non-empty one is stored and handed to
     * the calendar popup together with its start date.
     */
    @Override
    public void getUrgeDateMskSuccess(String dataMask) {
        if (!TextUtils.isEmpty(dataMask)) {
            calendarMaskData = dataMask;
            if (currentCalendarPopup != null) {
                currentCalendarPopup.setCalendarMask(calendarMaskData, calendarMaskStartDate);
            }
        }
    }

    /**
     * Clearing the flag stops the next tap from retrying the fetch; the popup opens with the
     * stored selection.
     */
    @Override
    public void getUrgeEventsError(Throwable e) {
        // 根据日期获取事件失败时，直接显示类型选择弹窗
        needGetCategoryByDate = false;
        showAlarmTypeSelectPopup();
    }

    /**
     * Turns the events returned for the date window into the default selection: their non-empty
     * codes become selectedEventCodes, and the categories linking them become
     * selectedCategoryCodes. Nothing here calls getAlarmGroup, so the list is queried again only
     * when the user confirms.
     */
    @Override
    public void getUrgeEventsSuccess(List<AlarmTypeBean> alarmTypeBeans) {
        needGetCategoryByDate = false;

        List<String> eventCodes = new ArrayList<>();
        if (alarmTypeBeans != null && !alarmTypeBeans.isEmpty()) {
            // 提取所有事件的code
            for (AlarmTypeBean alarmTypeBean : alarmTypeBeans) {
                if (alarmTypeBean != null && !TextUtils.isEmpty(alarmTypeBean.getCode())) {
                    eventCodes.add(alarmTypeBean.getCode());
                }
            }
        }

        // 获取分类code
        List<String> categoryCodes = findCategoryCodesByEventCodes(eventCodes);

        // Stored before the popup is shown so that a later reopen restores them; sourceCode
        // changes only on confirm.
        selectedCategoryCodes = categoryCodes;
        selectedEventCodes = eventCodes;

        // 展示弹窗并默认勾选事件
        if (alarmTypeSelectPopup != null) {
            // 如果弹窗已存在，直接设置选中项
            alarmTypeSelectPopup.setSelectedItems(null, eventCodes);
            alarmTypeSelectPopup.show();
        } else {
            // 如果弹窗不存在，创建新窗口并默认勾选
            List<String> categoryCodesForDisplay = null;
            List<String> eventCodesForDisplay = eventCodes;
            showAlarmTypeSelectPopupWithDefaultSelected(categoryCodesForDisplay, eventCodesForDisplay);
        }
    }

    /**
     * Builds the Dagger component for this screen from the app component and a module given this
     * view, then injects into this activity.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerUrgeComponent.builder().appComponent(appComponent)
                .urgeModule(new UrgeModule(this))
                .build()
                .inject(this);
    }

    /**
     * True when the yyyy-MM-dd string names the current day; empty input gives false, and below
     * API 26 a parse failure also gives false.
     */
    public boolean isToday(String queryEndDate) {
        if (TextUtils.isEmpty(queryEndDate))
            return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return DateFormatUtil.parseIsoDate(queryEndDate).isEqual(LocalDate.now());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date date = sdf.parse(queryEndDate);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String todayStartStr = sdf2.format(new Date());
                String endStr = sdf2.format(date);
                return todayStartStr.equals(endStr);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 1001 is the request code used when a record's detail is opened. The returned id, content,
     * status (default 1) and urge flag (default 0) are copied onto the matching list item, and
     * then the whole list is redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                List<MessageAlarmBean.RecordsBean> data1 = messageAlarmAdapter.getData();
                for (MessageAlarmBean.RecordsBean recordsBean : data1) {
                    if (data == null) {
                        return;
                    }
                    String id = data.getStringExtra("deal_alarm_id");
                    if (TextUtils.equals(recordsBean.getId(), id)) {
                        recordsBean.setDealContent(data.getStringExtra("deal_alarm_content"));
                        recordsBean.setStatus(data.getIntExtra("deal_alarm_status", 1));
                        recordsBean.setUrgeFlag(data.getIntExtra("deal_alarm_urge_status", 0));
                    }
                }
                messageAlarmAdapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    /**
     * Routes filter-bar taps: date opens the range calendar, type either prefetches events or
     * opens the popup, status opens the status popup, and the title bar's left area finishes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.tv_option_date || id == R.id.ll_option_date) {
            showDateSelectPopup();
        } else if (id == R.id.tv_option_type || id == R.id.layout_option_type) {
            // 如果需要根据日期获取事件信息且还未获取，则先获取
            if (needGetCategoryByDate) {
                getCategoryByDate();
            } else {
                // 直接显示弹窗
                showAlarmTypeSelectPopup();
            }
        } else if (id == R.id.ll_option_dev || id == R.id.tv_option_dev) {
            showAlarmStatusPopup();
        }
    }

    /**
     * Reads the urge permission again on every resume so the list's urge buttons follow changes,
     * then queries with the current filters, setting the default date first if none exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (messageAlarmAdapter != null) {
            messageAlarmAdapter.setShowUrge(AppPermissionsUtil.hasUrgePermission());
            messageAlarmAdapter.notifyDataSetChanged();
        }
        if (TextUtils.isEmpty(queryStartDate)) {
            initData();
        } else {
            getAlarmGroup();
        }
    }

    /**
     * Puts every filter back to its default (all statuses, no types, default dates from
     * dateCount), resets both captions and queries again. queryStartDate must be emptied before
     * initDefaultDate, which only acts on an empty start.
     */
    public void resetAndRefresh() {
        sourceCode = new String[0];
        alarmSelectedStatus = 100;
        selectedCategoryCodes.clear();
        selectedEventCodes.clear();
        selectedChannels.clear();
        needGetCategoryByDate = true;
        queryStartDate = "";
        queryEndDate = "";
        mCurrentDate = null;
        initDefaultDate();
        mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
        mBinding.tvOptionDev.setText(getString(R.string.msg_all_status));
        if (messageAlarmAdapter != null) {
            messageAlarmAdapter.setShowUrge(AppPermissionsUtil.hasUrgePermission());
            messageAlarmAdapter.notifyDataSetChanged();
        }
        getAlarmGroup();
    }

    /**
     * Both the text and its container for each filter are wired to onClick, so either tap target
     * works.
     */
    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.tvOptionType.setOnClickListener(this);
        mBinding.layoutOptionType.setOnClickListener(this);
        mBinding.tvOptionDate.setOnClickListener(this);
        mBinding.llOptionDate.setOnClickListener(this);
        mBinding.tvOptionDev.setOnClickListener(this);
        mBinding.llOptionDev.setOnClickListener(this);

        messageAlarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record goes out as a Serializable extra under request code 1001, so
                // edits made in the detail come back through onActivityResult.
                Intent moreIntent = new Intent();
                moreIntent.putExtra("from", "message");
                moreIntent.putExtra("bean", (Serializable) messageAlarmAdapter.getData().get(position));
                moreIntent.setClass(UIUtil.getContext(), AlarmMessageDetailNewActivity.class);
                startActivityForResult(moreIntent, 1001);
            }
        });

        messageAlarmAdapter.setOnItemChildClickListener(new MessageAlarmGroupAdapter.OnItemChildClickListener() {
            @Override
            public void onMoreClick(int position, MessageAlarmBean.RecordsBean recordsBean) {
                // Opens UrgeListActivity for the record's category with the current filters. Dates
                // are added only when set, and sourceCode only when some selected events belong to
                // this category.
                if (recordsBean != null) {
                    Intent moreIntent = new Intent(UIUtil.getContext(), UrgeListActivity.class);
                    moreIntent.putExtra("alarmType", recordsBean.getCategaryCode());
                    moreIntent.putExtra("alarmTypeName", recordsBean.getCategaryName());
                    moreIntent.putExtra("queryType", queryType);
                    
                    // 传递日期查询条件
                    if (!TextUtils.isEmpty(queryStartDate)) {
                        moreIntent.putExtra("queryStartDate", queryStartDate);
                    }
                    if (!TextUtils.isEmpty(queryEndDate)) {
                        moreIntent.putExtra("queryEndDate", queryEndDate);
                    }
                    
                    // 传递该分类下被选中的事件（sourceCode），没有则不传
                    String[] sourceCodes = getFilteredSourceCodeForCategory(recordsBean.getCategaryCode());
                    if (sourceCodes != null && sourceCodes.length > 0) {
                        moreIntent.putExtra("sourceCode", sourceCodes);
                    }
                    
                    moreIntent.putExtra("alarmSelectedStatus", alarmSelectedStatus);
                    startActivity(moreIntent);
                }
            }

            @Override
            public void onUrgeClick(int position, MessageAlarmBean.RecordsBean recordsBean) {
                if (recordsBean != null) {
                    // The result lands in setUrgeSuccess, which queries the list again.
                    mPresenter.setUrge(recordsBean.getId());
                }
            }
        });

        mBinding.swipeAlarm.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull runs the query with unchanged filters; both result callbacks stop the
                // spinner.
                mBinding.swipeAlarm.setRefreshing(true);
                getAlarmGroup();
            }
        });
        // Load-more is turned off, and getUrgListGroupSuccess replaces the whole list on each
        // query.
        messageAlarmAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * 根据已选择的事件code过滤出该分类下的sourceCode
     * 返回该分类下被选中的事件code数组
     * 没有事件被选中或该分类下没有被选中的事件时，返回null（表示全部事件）
     *
     * @param categoryCode 分类code
     * @return 过滤后的sourceCode数组，null表示全部事件
     */
    private String[] getFilteredSourceCodeForCategory(String categoryCode) {
        // Result order follows selectedEventCodes. Example: if the category links e1 and e2 and
        // the selection is [e2, e5], the result is [e2]; with the selection [e5], the result is
        // null.
        if (TextUtils.isEmpty(categoryCode) || selectedEventCodes == null || selectedEventCodes.isEmpty()) {
            // 没有选中任何事件，返回null表示全部事件
            return null;
        }

        // 获取事件分类数据
        String categorys = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;
        if (!TextUtils.isEmpty(categorys)) {
            try {
                eventCategoryBean = new Gson().fromJson(categorys, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (eventCategoryBean == null) {
            return null;
        }

        // 找到当前分类
        EventCategoryBean.Category category = findCategoryByCode(eventCategoryBean, categoryCode);
        if (category == null) {
            return null;
        }

        // 获取该分类下所有事件的code
        List<String> categoryEventCodes = new ArrayList<>();
        List<EventCategoryBean.Event> linkEventSource = category.getLinkEventSource();
        if (linkEventSource != null && !linkEventSource.isEmpty()) {
            for (EventCategoryBean.Event event : linkEventSource) {
                if (event != null && !TextUtils.isEmpty(event.getCode())) {
                    categoryEventCodes.add(event.getCode());
                }
            }
        }

        // 找出该分类下被选中的事件
        List<String> filteredEventCodes = new ArrayList<>();
        for (String eventCode : selectedEventCodes) {
            if (categoryEventCodes.contains(eventCode)) {
                filteredEventCodes.add(eventCode);
            }
        }
        
        // 如果该分类下没有选中的事件，返回null
        if (filteredEventCodes.isEmpty()) {
            return null;
        }
        
        // 返回该分类下被选中的事件code数组
        return filteredEventCodes.toArray(new String[0]);
    }

    /**
     * Queries this list again directly, and also passes 1118561 to CodeMappings.postEvent, the
     * code that eventBus() reacts to by querying again.
     */
    @Override
    public void setUrgeSuccess(Boolean success) {
        getAlarmGroup();
        // 发送更新事件（与update逻辑一致）
        CodeMappings.postEvent(1118561);
    }

    @Override
    public void setUrgeError(Throwable e) {
    }

}
