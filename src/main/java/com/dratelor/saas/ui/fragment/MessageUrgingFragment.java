/*
 * Shows a paged list of alarm records filtered by a date range and by selected event codes, with
 * one popup for choosing alarm types and one for choosing dates. Requests go through the injected
 * presenter, and its callbacks fill the adapter: page 1 replaces the rows and later pages append
 * them, with pageNum moving forward after each response. The type and date filters share state:
 * sourceCode, queryStartDate and queryEndDate feed every list request. needGetCategoryByDate
 * decides whether a tap on the type option first fetches the types for the current range to
 * preselect them. Both filter popups end by resetting to page 1 and reloading.
 */
package com.dratelor.saas.ui.fragment;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.databinding.FragmentMessageUrgingBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessageAlarmComponent;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.presenter.MessageAlarmPresenter;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.adapter.MessageUrgingAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.dratelor.saas.ui.widget.popup.AlarmTypeSelectPopup;
import com.dratelor.saas.ui.widget.popup.RangeCalendarPopup;
import com.lxj.xpopup.core.PopupInfo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MessageUrgingFragment
        extends BaseFragment<MessageAlarmPresenter>
        implements MessageAlarmContract.View, View.OnClickListener {

    private FragmentMessageUrgingBinding mBinding;

    /**
     * Next page to request, starting at 1. It goes up after every response that carries data and
     * is set back to 1 on each refresh, so page 1 always means "replace the list".
     */
    private int pageNum = 1;
    /**
     * Page size sent with each request; it is set back to 1000 on every refresh and in
     * resetAndRefresh.
     */
    private int pageSize = 1000;
    /**
     * Event codes sent as the type filter. It is replaced with an empty array before any request
     * that finds it null, and an empty array is also what "no type selected" becomes.
     */
    private String[] sourceCode;
    /**
     * Status value passed unchanged to every list request; resetAndRefresh sets it back to its
     * initial value.
     */
    private int alarmSelectedStatus = 100;

    private MessageUrgingAdapter messageUrgingAdapter;

    private AlarmTypeSelectPopup alarmTypeSelectPopup;
    /**
     * Current popup selection. It is kept so a reopened popup starts with the same ticks. The
     * popup's reset clears these lists in place, and a confirm replaces them with the lists the
     * popup hands back.
     */
    private List<String> selectedCategoryCodes = new ArrayList<>();
    private List<String> selectedEventCodes = new ArrayList<>();
    /**
     * While true, a tap on the type option first asks the presenter for the types in the current
     * date range instead of opening the popup directly. It is cleared when that answer or its
     * error arrives. It is set again after a date change, but only when the popup has seen no
     * manual operation, and again in resetAndRefresh.
     */
    private boolean needGetCategoryByDate = true;
    /**
     * Set by the popup's reset so that the next type-list result updates the already open popup
     * instead of showing a second one.
     */
    private boolean isResetting = false;
    /**
     * Held only while the calendar is open, so a mask that arrives after it is shown can still be
     * applied; both selection callbacks clear it.
     */
    private RangeCalendarPopup currentCalendarPopup;
    private String calendarMaskData = "";
    /**
     * First day, as yyyy-MM-dd, of the 100-day window the mask was requested for; it is passed
     * along with the mask so the calendar can align it.
     */
    private String calendarMaskStartDate = "";

    /**
     * Selected range as yyyy-MM-dd. An empty end date means a single day, and an empty start date
     * means no date bounds are sent at all.
     */
    private String queryStartDate = "";
    private String queryEndDate = "";

    /**
     * Number of days back, today included, for the default range; read from the arguments with 0
     * as the default.
     */
    private int dateCount = 0;

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        this.mBinding = FragmentMessageUrgingBinding.inflate(this.getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getAlarmListGroupHasAlarmSuccess(MessageHasAlarmBean model) {

    }

    @Override
    public void getAlarmListGroupSuccess(List<MessageAlarmBean.RecordsBean> dataList) {

    }

    /**
     * Page 1 decides between the empty view and the list. Paging stops once the adapter holds as
     * many rows as total. Example with pageSize 1000 and total 1200: after page 1 the adapter has
     * 1000 rows, 1000 < 1200, so load-more stays open. Page 2 adds 200 rows, 1200 is not below
     * 1200, so loadMoreEnd is called. A null total never ends paging this way.
     */
    @Override
    public void getNewAlarmListSuccess(MessageAlarmBean data) {
        this.mBinding.swipeAlarm.setRefreshing(false);
        if (data != null) {
            List<MessageAlarmBean.RecordsBean> records = data.getRecords();
            if (this.pageNum == 1) {
                if (records == null || records.size() == 0) {
                    this.mBinding.emptyView.setVisibility(View.VISIBLE);
                    this.mBinding.recycleAlarm.setVisibility(View.GONE);
                    updateEmptyViewText();
                } else {
                    this.mBinding.emptyView.setVisibility(View.GONE);
                    this.mBinding.recycleAlarm.setVisibility(View.VISIBLE);
                }
                // Called even for a null or empty page so that rows from the previous filter are
                // cleared.
                this.messageUrgingAdapter.setList(records);
            } else if (records != null && records.size() > 0) {
                this.messageUrgingAdapter.addData(records);
            }

            ++this.pageNum;

            // Compared against the adapter's full row count, not this page's size, so the check
            // holds across appended pages.
            Integer total = data.getTotal();
            int dataSize = this.messageUrgingAdapter.getData().size();
            if (total == null || dataSize < total) {
                this.messageUrgingAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                this.messageUrgingAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A null body on page 1 counts as an empty result; on any page it stops further
            // load-more calls.
            if (this.pageNum == 1) {
                this.mBinding.emptyView.setVisibility(View.VISIBLE);
                this.mBinding.recycleAlarm.setVisibility(View.GONE);
                updateEmptyViewText();
            }
            this.messageUrgingAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void setUrgeSuccess(Boolean isSuccess) {

    }

    @Override
    public void hasUndealUrgeMessageSuccess(UndealUrgeMessageBean data) {

    }

    /**
     * Takes every non-empty code in the returned types as the selected event codes. It derives
     * their categories from the cached category data, then preselects them, either in the existing
     * popup after a reset or in a newly shown one.
     */
    @Override
    public void getAlarmTypeListSuccess(List<AlarmTypeBean> data) {
        // Cleared first so the next tap on the type option opens the popup directly rather than
        // fetching again.
        this.needGetCategoryByDate = false;

        List<String> eventCodes = new ArrayList<>();

        if (data != null && !data.isEmpty()) {
            for (AlarmTypeBean bean : data) {
                if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
                    eventCodes.add(bean.getCode());
                }
            }
        }

        this.selectedCategoryCodes = findCategoryCodesByEventCodes(eventCodes);
        this.selectedEventCodes = eventCodes;

        // Only the event codes are passed in this case; category codes go in as null, and
        // isResetting is cleared on both branches so a later result shows a fresh popup.
        if (this.isResetting && this.alarmTypeSelectPopup != null) {
            this.alarmTypeSelectPopup.setSelectedItems(null, eventCodes);
            this.isResetting = false;
        } else {
            showAlarmTypeSelectPopupWithDefaultSelected(null, eventCodes);
            this.isResetting = false;
        }
    }

    @Override
    public void getCategoryByDateSuccess(List<CategoryByDateBean> data) {

    }

    @Override
    public void getCategoryByDateError(Throwable error) {
        // On failure the popup still opens, preselected with whatever selection is currently held.
        this.needGetCategoryByDate = false;
        showAlarmTypeSelectPopup();
    }

    @Override
    public void getAlarmDateMskSuccess(String maskData) {
        // An empty mask is ignored. A mask that arrives after the calendar closed is stored but
        // not applied to any popup.
        if (!TextUtils.isEmpty(maskData)) {
            this.calendarMaskData = maskData;
            if (this.currentCalendarPopup != null) {
                this.currentCalendarPopup.setCalendarMask(maskData, this.calendarMaskStartDate);
            }
        }
    }

    /**
     * Requests the calendar mask for a 100-day window ending today: the start is today minus 99
     * days, so both ends are included. The result arrives in getAlarmDateMskSuccess.
     */
    private void getCalendarMask() {
        String startDate;
        String endDate;

        // java.time needs API 26. Older devices use Calendar with the same yyyy-MM-dd pattern, so
        // both branches produce identical strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now = LocalDate.now();
            LocalDate start = now.minusDays(99);

            startDate = start.format(DateTimeFormatter.ISO_DATE);
            endDate = now.format(DateTimeFormatter.ISO_DATE);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            endDate = sdf.format(calendar.getTime());

            // The end date is formatted before the calendar is moved back, because this Calendar
            // instance is reused for the start.
            calendar.add(Calendar.DAY_OF_MONTH, -99);
            startDate = sdf.format(calendar.getTime());
        }

        this.calendarMaskStartDate = startDate;

        String[] immediateTypeArray = new String[0];
        if (this.sourceCode == null) {
            this.sourceCode = new String[0];
        }

        ((MessageAlarmPresenter) this.mPresenter).getAlarmDateMask(
                "", this.sourceCode, immediateTypeArray, startDate, endDate, 1);
    }

    @Override
    public void getAlarmListSuccess(MessageAlarmBean model) {
        this.mBinding.swipeAlarm.setRefreshing(false);
    }

    /**
     * On page 1 the empty view replaces the list; loadMoreFail leaves load-more in a retryable
     * state instead of ending it.
     */
    @Override
    public void getNewAlarmListError(Throwable error) {
        this.mBinding.swipeAlarm.setRefreshing(false);
        if (this.pageNum == 1) {
            this.mBinding.emptyView.setVisibility(View.VISIBLE);
            this.mBinding.recycleAlarm.setVisibility(View.GONE);
            updateEmptyViewText();
        }
        this.messageUrgingAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * This error callback is shared. While a type fetch is still pending, that is,
     * needGetCategoryByDate is still true, the error is taken as that fetch failing, and the popup
     * opens with the held selection. Otherwise it is handled like a failed list load.
     */
    @Override
    public void alarmError() {
        if (this.needGetCategoryByDate) {
            this.needGetCategoryByDate = false;
            showAlarmTypeSelectPopup();
            return;
        }

        this.mBinding.swipeAlarm.setRefreshing(false);
        if (this.pageNum == 1) {
            this.mBinding.emptyView.setVisibility(View.VISIBLE);
            this.mBinding.recycleAlarm.setVisibility(View.GONE);
            updateEmptyViewText();
        }
        this.messageUrgingAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void hasUndealUrgeMessageError(Throwable error) {

    }

    @Override
    public void setUrgeError(Throwable error) {

    }

    @Override
    public void getExtras() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            this.dateCount = bundle.getInt("dateCount", 0);
        }
    }

    @Override
    public void init() {
        initRecyclerView();
        initData();
    }

    @Override
    public void setListener() {
        this.mBinding.tvOptionType.setOnClickListener(this);
        this.mBinding.layoutOptionType.setOnClickListener(this);
        this.mBinding.tvOptionDate.setOnClickListener(this);
        this.mBinding.layoutOptionDate.setOnClickListener(this);

        // The clicked record is passed to the detail screen as a Serializable extra, with
        // "message" as its origin and request code 1001.
        this.messageUrgingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("from", "message");
                intent.putExtra("bean", (Serializable) messageUrgingAdapter.getData().get(position));
                intent.setClass(UIUtil.getContext(), AlarmMessageDetailNewActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        this.mBinding.swipeAlarm.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeAlarm.setRefreshing(true);
                pageNum = 1;
                getNewAlarmList(true);
            }
        });

        // Reaching the end of the list triggers getNewAlarmList(false), which keeps pageNum and so
        // asks for the next page.
        this.messageUrgingAdapter.getLoadMoreModule().setEnableLoadMore(true);
        this.messageUrgingAdapter.getLoadMoreModule().setAutoLoadMore(true);
        this.messageUrgingAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        this.messageUrgingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getNewAlarmList(false);
            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMessageAlarmComponent.builder()
                .appComponent(appComponent)
                .messageAlarmModule(new MessageAlarmModule(this))
                .build()
                .inject(this);
    }

    private void initData() {
        initDefaultDate();
        getNewAlarmList(true);
    }

    private void initRecyclerView() {
        this.mBinding.recycleAlarm.setLayoutManager(
                new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false));
        this.messageUrgingAdapter = new MessageUrgingAdapter(
                R.layout.item_message_urging, null);
        this.mBinding.recycleAlarm.setAdapter(this.messageUrgingAdapter);
    }

    /**
     * Derives the default range from dateCount. For 0 or 1, the start is today and the end is
     * empty, and the label shows today. For 7, the start is today minus 6 days and the end is
     * today, so the label reads MM.dd-MM.dd across seven days.
     */
    private void initDefaultDate() {
        String todayDate;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now = LocalDate.now();
            todayDate = now.format(DateTimeFormatter.ISO_DATE);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            todayDate = sdf.format(new Date());
        }

        if (this.dateCount <= 1) {
            this.queryStartDate = todayDate;
            this.queryEndDate = "";
        } else {
            String startDate;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate now = LocalDate.now();
                LocalDate start = now.minusDays(this.dateCount - 1);
                startDate = start.format(DateTimeFormatter.ISO_DATE);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                long todayMillis = new Date().getTime();
                // The day count is multiplied as int up to seconds and then by 1000L, so the final
                // product is computed in long.
                long startMillis = todayMillis - (this.dateCount - 1) * 24 * 60 * 60 * 1000L;
                startDate = sdf.format(new Date(startMillis));
            }
            this.queryStartDate = startDate;
            this.queryEndDate = todayDate;
        }

        if (this.dateCount <= 1) {
            updateDateOptionText(todayDate, null);
        } else {
            updateDateOptionText(this.queryStartDate, this.queryEndDate);
        }
    }

    /**
     * Sets the date label. An empty start, or a start equal to today, shows the today text even if
     * an end date is set. A lone start shows MM.dd, and a range shows MM.dd-MM.dd. A parse failure
     * also falls back to the today text. The empty-view text is refreshed only on the paths that
     * reach the end, not on the two early returns.
     */
    private void updateDateOptionText(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate)) {
            this.mBinding.tvOptionDate.setText(getString(R.string.str_today));
            return;
        }

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());

            Date startDateObj = inputFormat.parse(startDate);
            Date today = new Date();
            SimpleDateFormat todaySdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String todayStr = todaySdf.format(today);

            if (todayStr.equals(startDate)) {
                this.mBinding.tvOptionDate.setText(getString(R.string.str_today));
                return;
            }

            if (TextUtils.isEmpty(endDate)) {
                this.mBinding.tvOptionDate.setText(outputFormat.format(startDateObj));
            } else {
                Date endDateObj = inputFormat.parse(endDate);
                String startStr = outputFormat.format(startDateObj);
                String endStr = outputFormat.format(endDateObj);
                this.mBinding.tvOptionDate.setText(startStr + "-" + endStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.mBinding.tvOptionDate.setText(getString(R.string.str_today));
        }

        updateEmptyViewText();
    }

    /**
     * Fills the no-message tip with either the today text or the current date label. The label is
     * read back from the view, so it must be updated before this runs, which is why
     * updateDateOptionText calls it last.
     */
    private void updateEmptyViewText() {
        TextView emptyTv = this.mBinding.emptyView.findViewById(R.id.empty_tv);
        if (emptyTv == null) {
            return;
        }

        String dateText;
        try {
            Date today = new Date();
            SimpleDateFormat todaySdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String todayStr = todaySdf.format(today);

            // An empty start is treated as today, because no bounds are sent in that case.
            if (TextUtils.isEmpty(this.queryStartDate) || todayStr.equals(this.queryStartDate)) {
                dateText = getString(R.string.today);
            } else {
                dateText = this.mBinding.tvOptionDate.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dateText = getString(R.string.str_today);
        }

        emptyTv.setText(String.format(getString(R.string.no_message_tip), dateText));
    }

    /**
     * Turns the selected days into full-day time bounds. A start S with end E sends "S 00:00:00"
     * and "E 23:59:59", and a single day S sends "S 00:00:00" and "S 23:59:59". With no start
     * date, both bounds are empty strings. A refresh resets the page and page size; a load-more
     * call keeps them.
     */
    private void getNewAlarmList(boolean isRefresh) {
        if (isRefresh) {
            this.pageNum = 1;
            this.pageSize = 1000;
        }

        if (this.sourceCode == null) {
            this.sourceCode = new String[0];
        }

        // The equipment filter is always sent empty from this screen.
        String[] equipIds = new String[0];

        String startDate = "";
        String endDate = "";

        if (!TextUtils.isEmpty(this.queryStartDate)) {
            startDate = this.queryStartDate + " 00:00:00";
            if (!TextUtils.isEmpty(this.queryEndDate)) {
                endDate = this.queryEndDate + " 23:59:59";
            } else {
                endDate = this.queryStartDate + " 23:59:59";
            }
        }

        ((MessageAlarmPresenter) this.mPresenter).getNewAlarmList(
                equipIds, this.sourceCode, this.pageNum, this.pageSize,
                this.alarmSelectedStatus, startDate, endDate, 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_option_type || id == R.id.layout_option_type) {
            // The first tap after a date change, or the very first tap, fetches the types for the
            // range so that they come back preselected.
            if (this.needGetCategoryByDate) {
                getCategoryByDate();
            } else {
                showAlarmTypeSelectPopup();
            }
        } else if (id == R.id.tv_option_date || id == R.id.layout_option_date) {
            showDateSelectPopup();
        }
    }

    /**
     * Requests the alarm types for the same bounds the list uses. dateStr, which is today, only
     * matters when no start date is selected, and then the query covers all of today.
     */
    private void getCategoryByDate() {
        String dateStr = this.queryStartDate;

        if (TextUtils.isEmpty(dateStr)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate today = LocalDate.now();
                dateStr = today.format(DateTimeFormatter.ISO_DATE);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                dateStr = sdf.format(new Date());
            }
        }

        String startTime;
        String endTime;

        if (!TextUtils.isEmpty(this.queryStartDate)) {
            startTime = this.queryStartDate + " 00:00:00";
            if (!TextUtils.isEmpty(this.queryEndDate)) {
                endTime = this.queryEndDate + " 23:59:59";
            } else {
                endTime = this.queryStartDate + " 23:59:59";
            }
        } else {
            startTime = dateStr + " 00:00:00";
            endTime = dateStr + " 23:59:59";
        }

        ((MessageAlarmPresenter) this.mPresenter).getNewAlarmTypeList(startTime, endTime, "", 1);
    }

    /**
     * Parses the event-category data cached in preferences and shows a toast when it is missing or
     * fails to parse. It builds a new popup on each call, preselected with the held selection.
     */
    private void showAlarmTypeSelectPopup() {
        String jsonData = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(jsonData)) {
            try {
                Gson gson = new Gson();
                eventCategoryBean = gson.fromJson(jsonData, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (eventCategoryBean == null) {
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }

        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;
        this.alarmTypeSelectPopup = new AlarmTypeSelectPopup(getContext(), eventCategoryBean, new AlarmTypeSelectPopup.SelectCallback() {
            @Override
            public void onConfirm(List<String> selectedCategoryCodes, List<String> selectedEventCodes) {
                // A confirm stores the popup's lists, turns the event codes into the request
                // filter, relabels the type option and reloads page 1.
                MessageUrgingFragment.this.selectedCategoryCodes = selectedCategoryCodes;
                MessageUrgingFragment.this.selectedEventCodes = selectedEventCodes;

                if (selectedEventCodes != null && !selectedEventCodes.isEmpty()) {
                    sourceCode = selectedEventCodes.toArray(new String[0]);
                } else {
                    sourceCode = new String[0];
                }

                updateTypeOptionText(selectedCategoryCodes, finalEventCategoryBean);
                pageNum = 1;
                getNewAlarmList(true);
            }

            @Override
            public void onCancel() {
            }

            // A reset clears the selection and the filter, then fetches the types for the current
            // range. isResetting makes that result refill this same popup.
            @Override
            public void onReset() {
                isResetting = true;
                selectedCategoryCodes.clear();
                selectedEventCodes.clear();
                sourceCode = new String[0];
                getCategoryByDate();
            }
        });

        this.alarmTypeSelectPopup.setSelectedItems(this.selectedCategoryCodes, this.selectedEventCodes);
        // The returned context is not used; the popup is built with default placement because no
        // anchor view is set.
        getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        this.alarmTypeSelectPopup.popupInfo = popupInfo;
        this.alarmTypeSelectPopup.show();
    }

    /**
     * Same popup as showAlarmTypeSelectPopup, but the initial ticks come from the given codes
     * instead of the held selection; getAlarmTypeListSuccess uses it to preselect fetched types.
     */
    private void showAlarmTypeSelectPopupWithDefaultSelected(List<String> defaultCategoryCodes, List<String> defaultEventCodes) {
        String jsonData = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(jsonData)) {
            try {
                Gson gson = new Gson();
                eventCategoryBean = gson.fromJson(jsonData, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (eventCategoryBean == null) {
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }

        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;
        this.alarmTypeSelectPopup = new AlarmTypeSelectPopup(getContext(), eventCategoryBean, new AlarmTypeSelectPopup.SelectCallback() {
            @Override
            public void onConfirm(List<String> selectedCategoryCodes, List<String> selectedEventCodes) {
                MessageUrgingFragment.this.selectedCategoryCodes = selectedCategoryCodes;
                MessageUrgingFragment.this.selectedEventCodes = selectedEventCodes;

                if (selectedEventCodes != null && !selectedEventCodes.isEmpty()) {
                    sourceCode = selectedEventCodes.toArray(new String[0]);
                } else {
                    sourceCode = new String[0];
                }

                updateTypeOptionText(selectedCategoryCodes, finalEventCategoryBean);
                pageNum = 1;
                getNewAlarmList(true);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onReset() {
                isResetting = true;
                selectedCategoryCodes.clear();
                selectedEventCodes.clear();
                sourceCode = new String[0];
                getCategoryByDate();
            }
        });

        this.alarmTypeSelectPopup.setSelectedItems(defaultCategoryCodes, defaultEventCodes);
        getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        this.alarmTypeSelectPopup.popupInfo = popupInfo;
        this.alarmTypeSelectPopup.show();
    }

    /**
     * Opens the calendar on the current range and requests its mask. Either selection stores the
     * new range, relabels the date option and reloads page 1. It also re-arms the type prefetch,
     * but only if a type popup exists and has seen no manual operation.
     */
    private void showDateSelectPopup() {
        this.currentCalendarPopup = new RangeCalendarPopup(getContext(), new RangeCalendarPopup.SelectCallback() {
            @Override
            public void onRangeDateSelected(String startDate, String endDate) {
                queryStartDate = startDate;
                queryEndDate = endDate;

                updateDateOptionText(startDate, endDate);

                if (alarmTypeSelectPopup != null && !alarmTypeSelectPopup.hasManualOperation()) {
                    needGetCategoryByDate = true;
                }

                pageNum = 1;
                getNewAlarmList(true);
                currentCalendarPopup = null;
            }

            @Override
            public void onSingleDateSelected(String date) {
                queryStartDate = date;
                queryEndDate = "";

                updateDateOptionText(date, null);

                if (alarmTypeSelectPopup != null && !alarmTypeSelectPopup.hasManualOperation()) {
                    needGetCategoryByDate = true;
                }

                pageNum = 1;
                getNewAlarmList(true);
                currentCalendarPopup = null;
            }
        }, this.queryStartDate, this.queryEndDate);

        // The mask is requested after the popup object exists, so a response that arrives while it
        // is open can be applied to it.
        getCalendarMask();
        getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        this.currentCalendarPopup.popupInfo = popupInfo;
        this.currentCalendarPopup.show();
    }

    /**
     * Labels the type option with the first matching category name. With two selected categories,
     * the label is that name followed by "...". With none, or no match in the cached data, the
     * label shows the all-types text.
     */
    private void updateTypeOptionText(List<String> selectedCategoryCodes, EventCategoryBean eventCategoryBean) {
        if (selectedCategoryCodes == null || selectedCategoryCodes.isEmpty()) {
            this.mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            return;
        }

        String firstCategoryName = findFirstSelectedCategoryName(eventCategoryBean, selectedCategoryCodes);
        if (firstCategoryName == null) {
            this.mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            return;
        }

        if (selectedCategoryCodes.size() == 1) {
            this.mBinding.tvOptionType.setText(firstCategoryName);
        } else {
            this.mBinding.tvOptionType.setText(firstCategoryName + "...");
        }
    }

    /**
     * The match follows the order of the cached category list, not the order of the selection.
     */
    private String findFirstSelectedCategoryName(EventCategoryBean eventCategoryBean, List<String> selectedCategoryCodes) {
        if (eventCategoryBean == null || selectedCategoryCodes == null || selectedCategoryCodes.isEmpty()) {
            return null;
        }

        List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
        if (categoryList == null) {
            return null;
        }

        for (EventCategoryBean.Category category : categoryList) {
            if (category != null && category.getCategoryCode() != null) {
                if (selectedCategoryCodes.contains(category.getCategoryCode())) {
                    return category.getCategoryName();
                }
            }
        }

        return null;
    }

    /**
     * Returns the name of the first category whose code equals categoryCode, or null when the
     * data, the list or a match is absent.
     */
    private String findCategoryNameByCode(EventCategoryBean eventCategoryBean, String categoryCode) {
        if (eventCategoryBean == null || TextUtils.isEmpty(categoryCode)) {
            return null;
        }

        List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
        if (categoryList == null) {
            return null;
        }

        for (EventCategoryBean.Category category : categoryList) {
            if (TextUtils.equals(category.getCategoryCode(), categoryCode)) {
                return category.getCategoryName();
            }
        }

        return null;
    }

    /**
     * Maps event codes to the categories that contain them, reading the cached category data. For
     * example, with events A and B linked to category X and event C linked to category Y, the
     * codes [A, C] give [X, Y]. Each category appears once, in category-list order, and an empty
     * list comes back when the data or the codes are missing.
     */
    private List<String> findCategoryCodesByEventCodes(List<String> eventCodes) {
        List<String> categoryCodes = new ArrayList<>();

        String jsonData = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(jsonData)) {
            try {
                Gson gson = new Gson();
                eventCategoryBean = gson.fromJson(jsonData, EventCategoryBean.class);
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
            if (category == null || category.getLinkEventSource() == null) {
                continue;
            }

            for (EventCategoryBean.Event event : category.getLinkEventSource()) {
                if (event != null && eventCodes.contains(event.getCode())) {
                    if (!categoryCodes.contains(category.getCategoryCode())) {
                        categoryCodes.add(category.getCategoryCode());
                    }
                    // One matching event is enough to include a category, so its remaining events
                    // are skipped.
                    break;
                }
            }
        }

        return categoryCodes;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handled on the main thread; an event with this code reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventBusEvent) {
        switch (eventBusEvent.getCode()) {
            case 1118561:
                pageNum = 1;
                getNewAlarmList(true);
                break;
        }
    }

    /**
     * Restores every filter to its defaults: all types, the status value, and the date range from
     * dateCount. It re-arms the type prefetch and reloads page 1. Any existing type popup object
     * is kept and is not changed.
     */
    public void resetAndRefresh() {
        this.pageNum = 1;
        this.pageSize = 1000;
        this.sourceCode = new String[0];
        this.alarmSelectedStatus = 100;
        this.selectedCategoryCodes.clear();
        this.selectedEventCodes.clear();
        this.needGetCategoryByDate = true;

        initDefaultDate();

        this.mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));

        getNewAlarmList(true);
    }
}
