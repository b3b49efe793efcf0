/*
 * Shows a paged, filterable list of alarm records in an Android activity, with a presenter that
 * answers through the contract's View callbacks. Intent extras seed the filter fields (date
 * bounds, selected event codes in sourceCode, status, queryType), init builds the RecyclerView and
 * adapter, and initData fills the three filter buttons before requesting the first page. Every
 * filter change, whether from the date, event-type or status popup or from pull-to-refresh, goes
 * through getNewAlarmList with a reset to page 1, while the adapter's load-more hook asks for the
 * next page with the same filters. Event names are resolved by code from an event tree kept as
 * JSON in shared preferences. pageNum only advances in getUrgeListSuccess, so each response
 * decides which page load-more asks for next.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.AlarmStatusBean;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.databinding.ActivityUrgeListBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerUrgeComponent;
import com.dratelor.saas.di.module.UrgeModule;
import com.dratelor.saas.presenter.UrgPresenter;
import com.dratelor.saas.presenter.contract.UrgContract;
import com.dratelor.saas.ui.adapter.MessageAlarmAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.dratelor.saas.ui.widget.popup.AlarmEventSelectPopup;
import com.dratelor.saas.ui.widget.popup.AlarmStatusModel;
import com.dratelor.saas.ui.widget.popup.AlarmStatusPopup;
import com.dratelor.saas.ui.widget.popup.RangeCalendarPopup;
import com.lxj.xpopup.core.PopupInfo;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View callbacks and handles the filter-bar clicks itself. The eventBus
 * subscriber below has an empty body, so bus events that reach it change nothing.
 */
@BindEventBus
public class UrgeListActivity extends BaseActivity<UrgPresenter> implements UrgContract.View, View.OnClickListener {
    /**
     * Set in attachContentView. Every UI method dereferences it, so all of them depend on
     * inflation having already run.
     */
    private ActivityUrgeListBinding mBinding;
    private MessageAlarmAdapter messageAlarmAdapter;
    /**
     * One-based page index sent to the presenter. A fresh load resets it to 1 and each non-null
     * list response adds one, so after the first page arrives it is 2, and load-more asks for page
     * 2.
     */
    private int pageNum = 1;
    /**
     * Fixed at 10 and reset to 10 on each fresh load. It is also the step used in the load-more
     * example further down.
     */
    private int pageSize = 10;
    //时间参数
    private String queryStartDate = "";
    /**
     * Empty means a single-day query: getNewAlarmList and getNewAlarmTypes then use the start day
     * for both the 00:00:00 and the 23:59:59 bound.
     */
    private String queryEndDate = "";
    /**
     * Mirrors the start date whenever one is set. It is only read as a fallback source for the
     * bounds when queryStartDate is empty.
     */
    private String mCurrentDate;
    /**
     * 100 means all statuses, and 0, 1 and 2 match the status popup entries. initData also reads
     * 100 together with hasPassedStatus to tell that no status came from the intent.
     */
    private int alarmSelectedStatus = 100;

    /**
     * Cleared and refilled on every successful event-type fetch.
     */
    private List<AlarmTypeBean> alarmTypeBeans = new ArrayList<>();

    //告警类型参数
    private String alarmType = "";
    /**
     * Currently selected event codes, where an empty array means all types. getNewAlarmList and
     * getCalendarMask replace null with an empty array before calling the presenter.
     */
    private String[] sourceCode;
    /**
     * Number of days, ending today, in the default range. A value of 0 or 1 gives a single-day
     * query.
     */
    private int dateCount;
    /**
     * Used as the title bar text when it is non-empty.
     */
    private String alarmTypeName = "";

    //事件类型参数
    private String eventType = "";
    /**
     * Label for eventType, shown directly without a tree lookup when the selection is exactly that
     * one code.
     */
    private String eventName = "";
    /**
     * Rebuilt on every show. getUrgeEventsSuccess uses a non-null value to choose between updating
     * this popup and opening a new one.
     */
    private AlarmEventSelectPopup alarmEventSelectPopup;
    /**
     * Built once on the first status click and reused after that. The model below holds its
     * selected status and is refreshed before each show.
     */
    private AlarmStatusPopup alarmStatusPopup;
    private AlarmStatusModel alarmStatusModel;
    /**
     * Stays true until the first successful event-type fetch. While it is true and no eventType
     * was passed, a type click fetches the types instead of opening the popup.
     */
    private boolean needGetAlarmTypes = true;
    /**
     * Set only when the intent carried a status, so an explicit 100 is not replaced by the default
     * 0 in initData.
     */
    private boolean hasPassedStatus = false;

    /**
     * The most recently built calendar popup. Mask data that arrives later is pushed to it.
     */
    private RangeCalendarPopup currentCalendarPopup;
    /**
     * Last non-empty mask response from the presenter.
     */
    private String calendarMaskData = "";
    /**
     * First day of the 99-days-back mask window. It is passed along with the mask so the popup can
     * line up the mask with the days.
     */
    private String calendarMaskStartDate = "";

    /**
     * Defaults to "from" unless the intent overrides it. It is forwarded on every presenter
     * request.
     */
    private String queryType = "from";

    /**
     * Walks every category's linked event list and returns the name of the first event whose code
     * equals the given code exactly. It returns null when the bean is null, the code is empty, a
     * list is missing or nothing matches, and callers then fall back to the all-types label.
     */
    private String findEventNameByCode(EventCategoryBean categoryBean, String code) {
        if (categoryBean == null || TextUtils.isEmpty(code)) return null;
        List<EventCategoryBean.Category> categoryList = categoryBean.getCategoryList();
        if (categoryList == null) return null;
        for (EventCategoryBean.Category category : categoryList) {
            List<EventCategoryBean.Event> linkEventSource = category.getLinkEventSource();
            if (linkEventSource == null) continue;
            for (EventCategoryBean.Event event : linkEventSource) {
                if (code.equals(event.getCode())) {
                    return event.getName();
                }
            }
        }
        return null;
    }

    @Override
    public void getUrgeEventsSuccess(List<AlarmTypeBean> datas) {
        // Replaces the cached list and clears needGetAlarmTypes, so later type clicks go straight
        // to the popup.
        alarmTypeBeans.clear();
        alarmTypeBeans.addAll(datas);
        needGetAlarmTypes = false;

        // 收集事件类型码
        ArrayList<String> tempSourceCodes = new ArrayList<>();
        // Keeps only non-null beans with non-empty codes. The result becomes the whole selection,
        // so every type returned for the range ends up selected.
        if (datas != null && !datas.isEmpty()) {
            for (AlarmTypeBean data : datas) {
                if (data != null && !TextUtils.isEmpty(data.getCode())) {
                    tempSourceCodes.add(data.getCode());
                }
            }
        }

        // 已弹出的弹窗设置数据
        if (alarmEventSelectPopup != null) {
            // An existing popup gets every fetched code preselected, and the field and the button
            // label are then synced to match.
            alarmEventSelectPopup.setSelectedItems(tempSourceCodes);
            // 同步全局 sourceCode
            this.sourceCode = tempSourceCodes.toArray(new String[0]);
            // 更新按钮 UI
            if (tempSourceCodes.isEmpty()) {
                // With no codes, the label falls back to all types.
                mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            } else if (tempSourceCodes.size() == 1) {
                // 单条码查找对应名称
                String eventCategorys = SharePreferencesUtils.getEventCategorys();
                // A single code is named from the tree. If the tree is missing or fails to parse,
                // the label is left unchanged, because this branch has no else.
                EventCategoryBean eventCategoryBean = null;
                if (!TextUtils.isEmpty(eventCategorys)) {
                    try {
                        eventCategoryBean = new Gson().fromJson(eventCategorys, EventCategoryBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (eventCategoryBean != null) {
                    String name = findEventNameByCode(eventCategoryBean, tempSourceCodes.get(0));
                    mBinding.tvOptionType.setText(name != null ? name : getString(R.string.msg_all_alarm_type));
                }
            } else {
                // With several codes, the label is the first code's name plus "...". For example,
                // codes A and B, with A named Smoke, give "Smoke...".
                String eventCategorys = SharePreferencesUtils.getEventCategorys();
                EventCategoryBean eventCategoryBean = null;
                if (!TextUtils.isEmpty(eventCategorys)) {
                    try {
                        eventCategoryBean = new Gson().fromJson(eventCategorys, EventCategoryBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (eventCategoryBean != null && !tempSourceCodes.isEmpty()) {
                    String firstName = findEventNameByCode(eventCategoryBean, tempSourceCodes.get(0));
                    mBinding.tvOptionType.setText(firstName != null ? firstName + "..." : getString(R.string.msg_all_alarm_type));
                } else {
                    mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
                }
            }
        } else {
            // 没有弹窗，直接弹出弹窗
            this.sourceCode = tempSourceCodes.toArray(new String[0]);
            // With no popup yet, the codes are stored first so that showAlarmEventSelectPopup
            // preselects them when it opens.
            showAlarmEventSelectPopup();
        }
    }

    /**
     * Nothing happens on failure; the calendar keeps whatever mask it already had.
     */
    @Override
    public void getUrgDateMaskError(Throwable e) {

    }

    @Override
    public void getUrgeDateMskSuccess(String data) {
        // Empty responses are ignored. If the calendar popup does not exist yet, the mask is only
        // stored.
        if (!TextUtils.isEmpty(data)) {
            calendarMaskData = data;
            if (currentCalendarPopup != null) {
                currentCalendarPopup.setCalendarMask(data, calendarMaskStartDate);
            }
        }
    }

    /**
     * The flag stays true on failure, so the next type click tries the fetch again.
     */
    @Override
    public void getUrgeEventsError(Throwable e) {

    }

    @Override
    public void getUrgeListError(Throwable e) {
        // Any failure, including one on a load-more page, stops the spinner and swaps the list for
        // the empty view.
        mBinding.swipeAlarm.setRefreshing(false);
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.recycleAlarm.setVisibility(View.GONE);
        //更新空界面文字
        updateEmptyViewText();
    }

    @Override
    public void getUrgeListSuccess(MessageAlarmBean data) {
        // The spinner stops before the response is examined.
        mBinding.swipeAlarm.setRefreshing(false);
        if (data != null) {
            List<MessageAlarmBean.RecordsBean> records = data.getRecords();
            // Page 1 replaces the whole list, even with an empty one, so old rows are cleared.
            // Later pages are appended.
            if (pageNum == 1) {
                if (records.size() == 0) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recycleAlarm.setVisibility(View.GONE);
                    //更新空界面文字
                    updateEmptyViewText();
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.recycleAlarm.setVisibility(View.VISIBLE);
                }
                messageAlarmAdapter.setList(records);
            } else {
                messageAlarmAdapter.addData(records);
            }
            // For example, a fresh load sets page 1, this success moves it to 2, load-more then
            // requests 2, and its success moves it to 3.
            pageNum++;
        }
        // Loaded rows reaching the server total, or an empty page, take the first load-more branch.
        if (messageAlarmAdapter.getData().size() >= data.getTotal().intValue()
                || data.getRecords().isEmpty()) {
            // No more pages are loaded. For example, with a total of 23 and pages of 10, the
            // adapter holds 23 rows after page 3 and stops here.
            messageAlarmAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // More rows exist, so auto load-more can fire again when the user scrolls to the end.
            messageAlarmAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    /**
     * Ignored: no grouped-list UI is driven from here.
     */
    @Override
    public void getUrgListGroupError(Throwable e) {

    }

    @Override
    public void getUrgListGroupSuccess(List<MessageAlarmBean.RecordsBean> datas) {

    }

    /**
     * On failure the list is left as it was.
     */
    @Override
    public void setUrgeError(Throwable e) {

    }

    @Override
    public void setUrgeSuccess(Boolean data) {
        // A successful call reloads from page 1 so the changed row is shown from the server, then
        // posts a numeric event through CodeMappings.
        getNewAlarmList(true);
        CodeMappings.postEvent(1118561);
    }

    /**
     * Subscribed on the main thread, but the body is empty.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {

    }

    @Override
    public void getExtras() {
        // These five are assigned directly, so absent extras become null, or 0 for dateCount. A
        // null alarmType later makes the type popup show a toast instead of opening.
        alarmType = getIntent().getStringExtra("alarmType");
        alarmTypeName = getIntent().getStringExtra("alarmTypeName");
        eventType = getIntent().getStringExtra("eventType");
        eventName = getIntent().getStringExtra("eventName");
        dateCount = getIntent().getIntExtra("dateCount", 0);

        // The remaining extras go into locals and are copied only when present, so the field
        // defaults ("", 100, "from", null codes) survive when they are absent.
        String queryStartDate = getIntent().getStringExtra("queryStartDate");
        String queryEndDate = getIntent().getStringExtra("queryEndDate");
        String[] sourceCode = getIntent().getStringArrayExtra("sourceCode");
        // -1 marks an absent status, because 0 is a real filter value.
        int alarmSelectedStatus = getIntent().getIntExtra("alarmSelectedStatus", -1);
        String queryType = getIntent().getStringExtra("queryType");

        // 设置到 Activity 成员变量
        if (!TextUtils.isEmpty(queryStartDate)) {
            this.queryStartDate = queryStartDate;
        }
        if (!TextUtils.isEmpty(queryEndDate)) {
            this.queryEndDate = queryEndDate;
        }
        if (sourceCode != null && sourceCode.length > 0) {
            this.sourceCode = sourceCode;
        }
        if (alarmSelectedStatus != -1) {
            this.alarmSelectedStatus = alarmSelectedStatus;
            hasPassedStatus = true;
        }
        if (!TextUtils.isEmpty(queryType)) {
            this.queryType = queryType;
        }
    }

    @Override
    public void attachContentView(ViewGroup container) {
        // Inflated straight into the container supplied by the base class.
        mBinding = ActivityUrgeListBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Falls back to a fixed title when no name was passed.
        if (!TextUtils.isEmpty(alarmTypeName)) {
            mBinding.titleBar.setTitle(alarmTypeName);
        } else {
            mBinding.titleBar.setTitle("催办列表");
        }
        mBinding.recycleAlarm.setLayoutManager(new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false));

        // Starts with no data; the first load in initData fills it.
        messageAlarmAdapter = new MessageAlarmAdapter(R.layout.item_message_alarm_new, null, AppPermissionsUtil.hasUrgePermission());
        mBinding.recycleAlarm.setAdapter(messageAlarmAdapter);

        LogUtil.e("智能应用", "筛选类型是：" + this.alarmType);

        // Runs after the adapter exists, because the list response writes into the adapter.
        initData();
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

        // Injects mPresenter and hands this view to the module. Any presenter call made before
        // this would have no presenter to use.
        DaggerUrgeComponent
                .builder()
                .appComponent(appComponent)
                .urgeModule(new UrgeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setListener() {

        mBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both the text and its surrounding layout for each of the three filters route to onClick.
        mBinding.tvOptionType.setOnClickListener(this);
        mBinding.layoutOptionType.setOnClickListener(this);
        mBinding.tvOptionDate.setOnClickListener(this);
        mBinding.llOptionDate.setOnClickListener(this);
        mBinding.tvOptionDev.setOnClickListener(this);
        mBinding.llOptionDev.setOnClickListener(this);
        // Opens the detail screen with the tapped record. Request code 1001 is matched in
        // onActivityResult to patch the row when the user returns.
        messageAlarmAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("from", "message");
                intent.putExtra("bean", (Serializable) messageAlarmAdapter.getData().get(position));
                intent.setClass(UIUtil.getContext(), AlarmMessageDetailNewActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        // Sends the record id to the presenter. setUrgeSuccess then reloads the list.
        messageAlarmAdapter.setOnItemChildClickListener(new MessageAlarmAdapter.OnItemChildClickListener() {
            @Override
            public void onUrgeClick(int pos, MessageAlarmBean.RecordsBean bean) {
                if (bean != null) {
                    mPresenter.setUrge(bean.getId());
                }
            }
        });

        // A pull-to-refresh resets to page 1 with the current filters.
        mBinding.swipeAlarm.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeAlarm.setRefreshing(true);
                getNewAlarmList(true);
            }
        });

        // Auto load-more passes false, so pageNum keeps the value the last success left and all
        // filters stay the same.
        messageAlarmAdapter.getLoadMoreModule().setEnableLoadMore(true);
        messageAlarmAdapter.getLoadMoreModule().setAutoLoadMore(true);
        messageAlarmAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        messageAlarmAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getNewAlarmList(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the detail screen are applied to the in-memory rows by id instead of
        // reloading the list.
        switch (requestCode) {
            case 1001:
                for (MessageAlarmBean.RecordsBean recordsBean : messageAlarmAdapter.getData()) {
                    // A null result returns before notifyDataSetChanged. With an empty list the
                    // loop body never runs and the list is just redrawn.
                    if (data == null) return;
                    if (TextUtils.equals(recordsBean.getId(), data.getStringExtra("deal_alarm_id"))) {
                        recordsBean.setDealContent(data.getStringExtra("deal_alarm_content"));
                        // Falls back to status 1 and flag 0 when the detail screen omits those
                        // extras.
                        recordsBean.setStatus(data.getIntExtra("deal_alarm_status", 1));
                        recordsBean.setUrgeFlag(data.getIntExtra("deal_alarm_urge_status", 0));
                    }
                }
                messageAlarmAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 处理类型选择
        if (id == R.id.tv_option_type || id == R.id.layout_option_type) {
            // With a passed eventType the popup opens at once, without a type fetch.
            if (!TextUtils.isEmpty(eventType)) {
                showAlarmEventSelectPopup();
                return;
            }
            // On the first click without eventType the types are fetched first, and
            // getUrgeEventsSuccess opens the popup when they arrive.
            if (needGetAlarmTypes) {
                getNewAlarmTypes();
                return;
            }
            showAlarmEventSelectPopup();
        }
        //处理日期选择
        else if (id == R.id.tv_option_date || id == R.id.ll_option_date) {
            showDateSelectPopup();
        }
        //处理状态选择
        else if (id == R.id.tv_option_dev || id == R.id.ll_option_dev) {
            showAlarmStatusPopup();
        }
    }

    private void initData() {
        // Passed dates take priority; only when there is no start date is the dateCount default
        // range used.
        if (TextUtils.isEmpty(this.queryStartDate)) {
            // 时间
            initDefaultDate();
        } else {
            if (!TextUtils.isEmpty(queryEndDate)) {
                updateDateOptionText(queryStartDate, queryEndDate);
            } else {
                updateDateOptionText(queryStartDate, null);
            }
            // Keeps mCurrentDate in step with the passed start date.
            mCurrentDate = queryStartDate;
        }

        // 类型
        if (!TextUtils.isEmpty(eventType)) {
            // 初始化时将指定的事件类型加入类型列表
            if (sourceCode == null || sourceCode.length == 0) {
                // Codes passed in the intent win over eventType; eventType is only the fallback
                // selection.
                sourceCode = new String[]{eventType};
            }

            // 如果有指定的事件名称，使用事件名称；否则需要从事件树查找
            if (sourceCode.length == 1 && sourceCode[0].equals(eventType)) {
                // The passed eventName is only trusted when the selection is exactly eventType;
                // any other selection is named from the tree.
                if (!TextUtils.isEmpty(eventName)) {
                    mBinding.tvOptionType.setText(eventName);
                } else {
                    updateTypeOptionTextFromSourceCode();
                }
            } else {
                updateTypeOptionTextFromSourceCode();
            }
            // 设置筛选状态
            if (alarmSelectedStatus == 100 && !hasPassedStatus) {
                // 未传入状态时默认为待处理
                alarmSelectedStatus = 0;
                // The default of pending applies only when an eventType came in without a status.
                // For example, an intent with only eventType gives status 0 and the no_deal label.
                mBinding.tvOptionDev.setText(getString(R.string.no_deal));
            } else {
                updateStatusOptionText(alarmSelectedStatus);
            }
        } else {
            // 如果没有 eventType，sourceCode 初始化为空数组
            if (sourceCode == null) {
                // Without eventType, the status button shows the passed status, or the all label
                // for the default 100.
                sourceCode = new String[0];
            }
            // 设置筛选状态
            updateStatusOptionText(alarmSelectedStatus);
            // 如果有 sourceCode，需要根据 sourceCode 查找事件名称（可能需要从事件树查找）
            if (sourceCode != null && sourceCode.length > 0) {
                updateTypeOptionTextFromSourceCode();
            }
        }
        // 刷新数据
        getNewAlarmList(true);
    }

    /**
     * 初始化默认日期
     * 如果没有 queryStartDate，根据 dateCount 设置默认日期（从当前天往前推最近 dateCount 天）
     */
    private void initDefaultDate() {
        // 如果已经有日期参数，不需要初始化默认日期
        if (!TextUtils.isEmpty(queryStartDate)) {
            // Also guards direct calls; initData only calls this when the start date is empty.
            return;
        }

        String endDate;
        String startDate;

        // Both branches give yyyy-MM-dd strings. LocalDate with ISO_DATE prints that form, and the
        // older path formats a Calendar with the same pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.format.DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ISO_DATE;
            endDate = today.format(formatter);
            // 计算开始日期：从今天往前推 dateCount 天（包含今天，所以是 dateCount-1 天前）
            if (dateCount > 1) {
                // The range counts today. For example, a dateCount of 7 starts six days before
                // today and ends today.
                java.time.LocalDate start = today.minusDays(dateCount - 1);
                startDate = start.format(formatter);
            } else {
                startDate = endDate; // 如果 dateCount 不大于 1，开始和结束日期相同
            }
        } else {
            java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            endDate = dateFormat.format(calendar.getTime());
            // 计算开始日期：从今天往前推 dateCount 天（包含今天，所以是 dateCount-1 天前）
            if (dateCount > 1) {
                calendar.add(java.util.Calendar.DAY_OF_MONTH, -(dateCount - 1));
                startDate = dateFormat.format(calendar.getTime());
            } else {
                startDate = endDate; // 如果 dateCount 不大于 1，开始和结束日期相同
            }
        }
        // 设置日期参数
        queryStartDate = startDate;
        if (dateCount > 1) {
            queryEndDate = endDate;
        } else {
            // For a single day the end date stays empty and the start day alone sets both bounds.
            queryEndDate = ""; // 如果 dateCount 不大于 1，结束日期为空，表示单日查询
        }
        // Keeps mCurrentDate in step with the computed start.
        mCurrentDate = startDate;
        // 更新 UI 显示
        if (dateCount > 1) {
            updateDateOptionText(startDate, endDate);
        } else {
            updateDateOptionText(startDate, null);
        }
    }

    private void showDateSelectPopup() {
        // A fresh popup is built on every open, seeded with the current range. Replacing the field
        // sends mask responses to the visible popup.
        currentCalendarPopup = new RangeCalendarPopup(this, new RangeCalendarPopup.SelectCallback() {
            @Override
            public void onRangeDateSelected(String startDate, String endDate) {
                // A range pick sets both bounds, updates the label and reloads from page 1.
                queryStartDate = startDate;
                queryEndDate = endDate;
                mCurrentDate = startDate;
                // 更新日期显示
                updateDateOptionText(startDate, endDate);
                // 刷新数据
                getNewAlarmList(true);
            }

            @Override
            public void onSingleDateSelected(String date) {
                // A single-day pick clears the end date, so the query covers only that day.
                queryStartDate = date;
                queryEndDate = "";
                mCurrentDate = date;
                // 更新日期显示
                updateDateOptionText(date, null);
                // 刷新数据
                getNewAlarmList(true);
            }
        }, queryStartDate, queryEndDate);
        
        // 请求日历掩码数据
        getCalendarMask();
        
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        // A new PopupInfo with no anchor view and no position is attached before showing.
        currentCalendarPopup.popupInfo = popupInfo;
        currentCalendarPopup.show();
    }

    private void updateDateOptionText(String startDate, String endDate) {
        // An empty start date shows the today label and returns early, so the empty-view text is
        // not refreshed on this path.
        if (TextUtils.isEmpty(startDate)) {
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
            return;
        }

        try {
            // 将 yyyy-MM-dd 格式转换为 MM.dd 格式
            java.text.DateFormat inputFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            java.text.DateFormat outputFormat = new java.text.SimpleDateFormat("MM.dd", Locale.getDefault());

            // Parsing is done before the today check, so a malformed start date goes to the catch.
            java.util.Date startDateObj = inputFormat.parse(startDate);
            // 获取今天的日期
            java.util.Date todayDateObj = new java.util.Date();
            
            // 判断开始日期是否是今天
            if (new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(todayDateObj).equals(startDate)) {
                // 如果是今天，显示"今天"
                mBinding.tvOptionDate.setText(getString(R.string.str_today));
                // Any selection that starts today shows only the today label, even a range, and
                // returns without refreshing the empty-view text.
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                // 如果没有结束日期且不是今天，显示开始日期（MM.DD格式）
                String displayText = outputFormat.format(startDateObj);
                // A single non-today day shows as MM.dd.
                mBinding.tvOptionDate.setText(displayText);
            } else {
                // 如果有结束日期，显示日期范围（MM.DD-MM.DD格式）
                java.util.Date endDateObj = inputFormat.parse(endDate);
                String startFormatted = outputFormat.format(startDateObj);
                String endFormatted = outputFormat.format(endDateObj);
                // A range shows as MM.dd-MM.dd, built from the start and end labels.
                mBinding.tvOptionDate.setText(startFormatted + "-" + endFormatted);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure also falls back to the today label, and the method then continues on
            // to refresh the empty-view text.
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
        }
        
        // 更新空界面文字（当日期改变时）
        updateEmptyViewText();
    }

    /**
     * 设置空界面的文字描述
     */
    private void updateEmptyViewText() {
        // The empty view may not contain this text view; if it does not, nothing is updated.
        TextView emptyTv = mBinding.emptyView.findViewById(R.id.empty_tv);
        if (emptyTv == null) {
            return;
        }
        
        // 获取日期描述文字
        String dateString;
        try {
            java.util.Date todayDateObj = new java.util.Date();
            String todayStr = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(todayDateObj);
            
            // For a start day other than today, the date button's text is reused, so the message
            // names the same range the filter shows. An empty start or today uses the today
            // string.
            if (!TextUtils.isEmpty(queryStartDate) && !todayStr.equals(queryStartDate)) {
                // 如果不是今天，显示选择的日期范围（使用时间控件上显示的文字）
                dateString = mBinding.tvOptionDate.getText().toString();
            } else {
                // 如果日期为空或者是今天，显示"今日"
                dateString = getString(R.string.today);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dateString = getString(R.string.today);
        }
        
        // 格式化空界面文字
        String emptyText = String.format(getString(R.string.no_message_tip), dateString);
        // The date description fills the placeholder in the no_message_tip template.
        emptyTv.setText(emptyText);
    }

    private void showAlarmEventSelectPopup() {
        // 获取事件树数据
        String eventCategorys = SharePreferencesUtils.getEventCategorys();
        // Parsed again on every open, so the tree most recently saved in preferences is used.
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(eventCategorys)) {
            try {
                eventCategoryBean = new Gson().fromJson(eventCategorys, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                CodeMappings.logError(e, new StringBuilder("解析EventCategoryBean失败: "), this.getClass().getSimpleName());
            }
        }

        // A missing or unparsable tree stops the popup with a toast.
        if (eventCategoryBean == null) {
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }

        // alarmType is required, because the popup is built for that type.
        if (TextUtils.isEmpty(alarmType)) {
            UIUtil.showToastSafe("报警类型为空");
            return;
        }
        // A final copy so the callbacks can look names up in the same tree.
        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;
        alarmEventSelectPopup = new AlarmEventSelectPopup(this, eventCategoryBean, alarmType, new AlarmEventSelectPopup.SelectCallback() {
            @Override
            public void onConfirm(List<String> selectedCodes) {
                // A non-empty selection replaces sourceCode and relabels the button the same way
                // getUrgeEventsSuccess does.
                if (selectedCodes != null && !selectedCodes.isEmpty()) {
                    sourceCode = selectedCodes.toArray(new String[0]);

                    // 同步更新类型按钮UI
                    if (selectedCodes.size() == 1) {
                        // 单条：查找事件名称
                        String firstCode = selectedCodes.get(0);
                        String eventName = findEventNameByCode(finalEventCategoryBean, firstCode);
                        mBinding.tvOptionType.setText(eventName != null ? eventName : getString(R.string.msg_all_alarm_type));
                    } else {
                        // 多条：显示第一条名称 + ...
                        String firstCode = selectedCodes.get(0);
                        String eventName = findEventNameByCode(finalEventCategoryBean, firstCode);
                        mBinding.tvOptionType.setText(eventName != null ? eventName + "..." : getString(R.string.msg_all_alarm_type));
                    }
                } else {
                    // 选择全部，清除事件类型列表
                    sourceCode = new String[0];
                    // An empty selection means all types: sourceCode becomes an empty array and
                    // the all label is shown.
                    mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
                }
                // 刷新列表
                getNewAlarmList(true);
            }

            @Override
            public void onReset() {
                // 恢复默认值（初始传入的事件类型）
                if (!TextUtils.isEmpty(eventType)) {
                    // With a passed eventType, a reset restores it as the only code. The label is
                    // only rewritten when eventName is also present.
                    sourceCode = new String[]{eventType};
                    // 如果有指定的事件名称，使用事件名称
                    if (!TextUtils.isEmpty(eventName)) {
                        mBinding.tvOptionType.setText(eventName);
                    }
                    // 刷新列表
                    getNewAlarmList(true);
                } else {
                    // 如果没有指定事件类型，重置为空，并重新获取全部告警类型
                    sourceCode = new String[0];
                    // Without eventType, the types are fetched again. getUrgeEventsSuccess then
                    // preselects every returned code on this popup and relabels the button, but
                    // the list itself is not reloaded in this branch.
                    getNewAlarmTypes(); // 重新获取全部告警类型
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // 如果有已保存的事件类型列表，设置到弹窗中
        if (sourceCode != null && sourceCode.length > 0) {
            // Preselects the saved codes, skipping empty entries.
            ArrayList<String> selectedList = new ArrayList<>();
            for (String code : sourceCode) {
                if (!TextUtils.isEmpty(code)) {
                    selectedList.add(code);
                }
            }
            alarmEventSelectPopup.setSelectedItems(selectedList);
        }
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmEventSelectPopup.popupInfo = popupInfo;
        alarmEventSelectPopup.show();
    }

    private void showAlarmStatusPopup() {
        // The popup and its model are built once, on the first click.
        if (alarmStatusPopup == null) {
            alarmStatusModel = new AlarmStatusModel();
            alarmStatusModel.setSelectStatus(alarmSelectedStatus);

            ArrayList<AlarmStatusBean> selectList = new ArrayList<>();
            // The status values are 100 for all, then 0, 1 and 2, matching alarmSelectedStatus and
            // updateStatusOptionText.
            AlarmStatusBean bean1 = new AlarmStatusBean(100, getString(R.string.msg_all_alarm_type));
            AlarmStatusBean bean2 = new AlarmStatusBean(0, getString(R.string.no_deal));
            AlarmStatusBean bean3 = new AlarmStatusBean(1, getString(R.string.deal));
            AlarmStatusBean bean4 = new AlarmStatusBean(2, getString(R.string.str_alarm_detail_error_alarm));
            selectList.add(bean1);
            selectList.add(bean2);
            selectList.add(bean3);
            selectList.add(bean4);

            alarmStatusPopup = new AlarmStatusPopup(this, alarmStatusModel, selectList, new AlarmStatusPopup.SelectCallback() {
                @Override
                public void onSelect(AlarmStatusBean data) {
                    Log.d(getClass().getSimpleName(), "onSelect :" + data.getName());
                    // The model, the field and the button label are synced, and the list reloads
                    // from page 1.
                    alarmStatusModel.setSelectStatus(data.getStatus());

                    //同步筛选状态和按钮UI
                    alarmSelectedStatus = data.getStatus();
                    mBinding.tvOptionDev.setText(data.getName());

                    getNewAlarmList(true);
                }
            });
        } else {
            // 更新当前选中状态
            alarmStatusModel.setSelectStatus(alarmSelectedStatus);
        }
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmStatusPopup.popupInfo = popupInfo;
        alarmStatusPopup.show();
    }

    /**
     * 从sourceCode数组更新类型选择按钮的显示文本
     * 如果有多个code，显示第一个告警名称+3个点
     * 如果只有一个code，显示第一个告警名称
     */
    private void updateTypeOptionTextFromSourceCode() {
        // An empty or null selection shows the all label.
        if (sourceCode == null || sourceCode.length == 0) {
            mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            return;
        }

        // Same labelling rules as in getUrgeEventsSuccess: one code gives its name, several give
        // the first name plus "...", and a missing tree or unknown code gives the all label. Here
        // a missing tree also resets the label.
        if (sourceCode.length == 1) {
            // 单个code，查找事件名称
            String eventCategorys = SharePreferencesUtils.getEventCategorys();
            EventCategoryBean eventCategoryBean = null;
            if (!TextUtils.isEmpty(eventCategorys)) {
                try {
                    eventCategoryBean = new Gson().fromJson(eventCategorys, EventCategoryBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (eventCategoryBean != null) {
                String name = findEventNameByCode(eventCategoryBean, sourceCode[0]);
                mBinding.tvOptionType.setText(name != null ? name : getString(R.string.msg_all_alarm_type));
            } else {
                mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            }
        } else {
            // 多个code，显示第一个告警名称+3个点
            String eventCategorys = SharePreferencesUtils.getEventCategorys();
            EventCategoryBean eventCategoryBean = null;
            if (!TextUtils.isEmpty(eventCategorys)) {
                try {
                    eventCategoryBean = new Gson().fromJson(eventCategorys, EventCategoryBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (eventCategoryBean != null && sourceCode.length > 0) {
                String firstName = findEventNameByCode(eventCategoryBean, sourceCode[0]);
                mBinding.tvOptionType.setText(firstName != null ? firstName + "..." : getString(R.string.msg_all_alarm_type));
            } else {
                mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            }
        }
    }

    /**
     * Any value other than 0, 1 or 2, including 100, shows the all-status label.
     */
    private void updateStatusOptionText(int status) {
        switch (status) {
            case 0:
                //待处理
                mBinding.tvOptionDev.setText(getString(R.string.no_deal));
                break;
            case 1:
                //已处理
                mBinding.tvOptionDev.setText(getString(R.string.deal));
                break;
            case 2:
                //误报
                mBinding.tvOptionDev.setText(getString(R.string.str_alarm_detail_error_alarm));
                break;
            default:
                //全部
                mBinding.tvOptionDev.setText(getString(R.string.msg_all_status));
                break;
        }
    }

    /**
     * Uses the same bound rules as getNewAlarmList, except that when there is no start date and no
     * mCurrentDate it falls back to today instead of sending empty bounds.
     */
    private void getNewAlarmTypes() {
        // 计算开始和结束时间
        String startTime = "";
        String endTime = "";

        // For a start day D, the start bound pairs D with 00:00:00, and the end bound pairs D, or
        // the end date when one is set, with 23:59:59.
        if (!TextUtils.isEmpty(this.queryStartDate)) {
            // 有开始日期，将 yyyy-MM-dd 转换为 yyyy-MM-dd 00:00:00
            startTime = CodeMappings.appendStringsTo(new StringBuilder(), queryStartDate, " 00:00:00");

            if (!TextUtils.isEmpty(this.queryEndDate)) {
                // 有结束日期，将 yyyy-MM-dd 转换为 yyyy-MM-dd 23:59:59
                endTime = CodeMappings.appendStringsTo(new StringBuilder(), queryEndDate, " 23:59:59");
            } else {
                // 没有结束日期，使用开始日期作为结束日期
                endTime = CodeMappings.appendStringsTo(new StringBuilder(), queryStartDate, " 23:59:59");
            }
        } else if (!TextUtils.isEmpty(this.mCurrentDate)) {
            // 使用当前选中的日期
            startTime = CodeMappings.appendStringsTo(new StringBuilder(), mCurrentDate, " 00:00:00");
            endTime = CodeMappings.appendStringsTo(new StringBuilder(), mCurrentDate, " 23:59:59");
        } else {
            // 默认使用今天的日期
            String todayDate;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                java.time.LocalDate today = java.time.LocalDate.now();
                todayDate = today.format(java.time.format.DateTimeFormatter.ISO_DATE);
            } else {
                java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                todayDate = dateFormat.format(new java.util.Date());
            }
            // Today's yyyy-MM-dd string is given the same start and end suffixes through this
            // formatter.
            startTime = format.DeviceInfoFormatter.combineDateTimeString(todayDate, " 00:00:00");
            endTime = format.DeviceInfoFormatter.combineDateTimeString(todayDate, " 23:59:59");
        }

        Log.d("getNewAlarmTypes", "startTime:" + startTime + ", endTime:" + endTime);

        // Results arrive in getUrgeEventsSuccess, or in getUrgeEventsError on failure.
        mPresenter.getUrgeEvents(startTime, endTime, this.alarmType, this.queryType);
    }

    /**
     * 获取日历掩码
     * 查询从今天往前推 99 天到今天的范围
     */
    private void getCalendarMask() {
        // The window is fixed at today and the 99 days before it, 100 days in all, and does not
        // depend on the current date filter.
        String endDayString;
        String startDayString;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate today = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE;

            // 开始日期：今天往前推 99 天
            startDayString = today.minusDays(99).format(formatter);
            // 结束日期：今天
            endDayString = today.format(formatter);
        } else {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();

            // 结束日期：今天
            endDayString = dateFormat.format(calendar.getTime());
            // 开始日期：今天往前推 99 天
            calendar.add(Calendar.DAY_OF_MONTH, -99);
            startDayString = dateFormat.format(calendar.getTime());
        }

        // Stored so that a late mask response can still be passed along with its window start.
        calendarMaskStartDate = startDayString;
        
        // 请求日历掩码数据
        String[] status = new String[0];
        // Normalized here because the presenter is given the array itself.
        if (this.sourceCode == null) {
            this.sourceCode = new String[0];
        }
        // An empty status array is sent, so the mask is filtered by alarm type, selected codes and
        // queryType only.
        mPresenter.getUrgeDateMask(this.alarmType, this.sourceCode, status, startDayString, endDayString, queryType);
    }

    private void getNewAlarmList(boolean needFresh) {
        // A fresh load restarts at page 1. Load-more keeps the page number the last success left.
        if (needFresh) {
            pageNum = 1;
            pageSize = 10;
        }
        // 如果 sourceCode 为空，初始化为空数组
        if (sourceCode == null) {
            // An empty array means no code filter.
            sourceCode = new String[0];
        }


        // Both bounds stay empty when neither a start date nor mCurrentDate is set.
        String startDate = "";
        String endDate = "";
        // 设置开始 结束时间
        if (!TextUtils.isEmpty(queryStartDate)) {
            // For example, a start of D with no end date gives D 00:00:00 to D 23:59:59, and with
            // an end E gives D 00:00:00 to E 23:59:59.
            startDate = CodeMappings.appendStringsTo(new StringBuilder(), queryStartDate, " 00:00:00");
            if (!TextUtils.isEmpty(queryEndDate)) {
                endDate = CodeMappings.appendStringsTo(new StringBuilder(), queryEndDate, " 23:59:59");
            } else {
                endDate = CodeMappings.appendStringsTo(new StringBuilder(), queryStartDate, " 23:59:59");
            }
        } else if (!TextUtils.isEmpty(mCurrentDate)) {
            // mCurrentDate gives a single-day query when no start date is set.
            startDate = CodeMappings.appendStringsTo(new StringBuilder(), mCurrentDate, " 00:00:00");
            endDate = CodeMappings.appendStringsTo(new StringBuilder(), mCurrentDate, " 23:59:59");
        }
        // An empty array always goes in the second array slot, and the selected codes go in the
        // third.
        mPresenter.getUrgeList(this.alarmType, new String[0], sourceCode, pageNum, pageSize, alarmSelectedStatus, startDate, endDate, this.queryType);
    }
}
