/*
 * Shows a paged, filterable list of alarm records and lets the user open a record's detail or send
 * an urge request to chosen users. The factory methods store the initial filters as arguments, and
 * getExtras copies them into the filter fields. initData then sets the date, type and status
 * labels and asks the presenter for page one. Each filter popup writes to the shared fields
 * queryStartDate, queryEndDate, mCurrentDate, alarmSelectedStatus and sourceCode, then calls
 * getNewAlarmList(true). Presenter callbacks either replace or append rows depending on pageNum,
 * and move pageNum forward only on success. The urge flow keeps currentUrgeBean across the
 * user-selection activity, and clears it on success, on error, or when no users are chosen.
 */
package com.dratelor.saas.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.AlarmDataMaskBean;
import com.dratelor.saas.data.bean.AlarmStatusBean;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.databinding.FragmentMessageAlarmH5Binding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessageAlarmComponent;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.presenter.MessageAlarmPresenter;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.DatePatterns;
import com.dratelor.saas.ui.activity.SelectUserActivity;
import com.dratelor.saas.ui.adapter.AlarmTypeAdapter;
import com.dratelor.saas.ui.adapter.MessageAlarmAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.dratelor.saas.ui.widget.MyPopupWindow;
import com.dratelor.saas.ui.widget.popup.AlarmEventSelectPopup;
import com.dratelor.saas.ui.widget.popup.AlarmStatusModel;
import com.dratelor.saas.ui.widget.popup.AlarmStatusPopup;
import com.dratelor.saas.ui.widget.popup.AlarmTypeModel;
import com.dratelor.saas.ui.widget.popup.Msg7DayModel;
import com.dratelor.saas.ui.widget.popup.MsgAlarm7DayDateOptionPopup;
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

/**
 * @desc: 报警消息fragment
 */
@BindEventBus
public class MessageAlarmH5Fragment extends BaseFragment<MessageAlarmPresenter>
        implements MessageAlarmContract.View, View.OnClickListener {

    // binding
    private FragmentMessageAlarmH5Binding mBinding;

    // 报警列表
    private MessageAlarmAdapter messageAlarmAdapter;

    // 当前页码
    private int pageNum = 1;
    /**
     * Rows requested per page. A refresh resets pageNum to 1 and this to 10; each successful list
     * response moves pageNum up by one, so the next load-more asks for the following page.
     */
    private int pageSize = 10;

    // 日期
    private MsgAlarm7DayDateOptionPopup mDatePopup;
    /**
     * Model handed to the seven-day date popup. It is seeded from mCurrentDate only on the first
     * show, and after that it holds whatever onDateSelect stored.
     */
    private Msg7DayModel msg7Daymodel = new Msg7DayModel();
    /**
     * Single day in yyyy-MM-dd form. Queries fall back to it only when queryStartDate is empty.
     * The calendar callbacks also set it to the chosen start date.
     */
    private String mCurrentDate;
    /**
     * Short display form of the selected day. The seven-day popup callback compares against it to
     * ignore a second pick of the same day.
     */
    private String mCurrentDay;
    /**
     * Passed as the constructor argument of AlarmDataMaskBean each time the seven-day popup opens.
     */
    private String mDataMaskBean;

    // 报警时间范围
    private String queryStartDate = "";
    /**
     * An empty value means a single-day query: the start date is reused with 23:59:59 as the end
     * of the window.
     */
    private String queryEndDate = "";
    /**
     * Length in days of the default window ending today. A value of 0 or 1 gives a single-day
     * query on today.
     */
    private int dateCount;

    // 报警状态
    private AlarmStatusModel alarmStatusModel;
    /**
     * Built once on the first status click and then reused. Only the selected status in
     * alarmStatusModel is refreshed before each later show.
     */
    private AlarmStatusPopup alarmStatusPopup;

    // 报警状态
    private int alarmSelectedStatus = 100;


    // 报警类型
    private String alarmType = "";
    /**
     * Display name that comes with alarmType from the factory methods; it is only stored here.
     */
    private String alarmTypeName = "";
    // 获取到的报警类型列表
    private List<AlarmTypeBean> alarmTypeBeans = new ArrayList<>();


    // 事件类型
    private String eventType = "";
    /**
     * Label shown for eventType when sourceCode holds just that code. onReset puts it back.
     */
    private String eventName = "";

    // 上层传入的来源编码
    private String[] sourceCode;


    // 事件选择弹窗
    private AlarmEventSelectPopup alarmEventSelectPopup;

    // 是否需要获取报警类型列表
    private boolean needGetAlarmTypes = true;

    // 是否传递了报警状态
    private boolean hasPassedStatus = false;


    private MyPopupWindow mChoosePopupWindow;
    private AlarmTypeAdapter popupAlarmTypeAdapter;
    private AlarmTypeModel alarmTypeModel;

    // 多选用户请求码
    private static final int REQUEST_CODE_SELECT_USER = 1002;
    // 当前正在处理的催办消息
    private MessageAlarmBean.RecordsBean currentUrgeBean;
    // 记录当前选中的用户列表，用于 Toast 提示
    private List<NormalUserBean> currentSelectedUsers;


    // 当前打开的日历弹窗，可能为 null
    private RangeCalendarPopup currentCalendarPopup;
    // 日历数据
    private String calendarMaskData = "";
    /**
     * First day (today minus 99) of the window the date mask was requested for. It is handed to
     * the calendar together with the mask.
     */
    private String calendarMaskStartDate = "";

    @Override
    public void attachContentView(ViewGroup container) {
        // attachToRoot is true, so the inflated layout is added straight into the supplied
        // container.
        mBinding = FragmentMessageAlarmH5Binding.inflate(getLayoutInflater(), container, true);
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Dagger injects mPresenter. The module receives this fragment as the contract view, so
        // presenter results come back to the callback methods below.
        DaggerMessageAlarmComponent.builder()
                .appComponent(appComponent)
                .messageAlarmModule(new MessageAlarmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getExtras() {
        // 从上层传递的参数中解析出报警类型和报警类型名称
        alarmType = getArguments().getString("alarmType");
        // These reads assume arguments exist, and all three newInstance overloads set a Bundle.
        // The shorter overloads leave eventType, eventName, the dates and sourceCode out, so those
        // reads return null.
        alarmTypeName = getArguments().getString("alarmTypeName");

        eventType = getArguments().getString("eventType");
        eventName = getArguments().getString("eventName");
        // Defaults to 0 when the two-argument factory was used, which initDefaultDate treats as a
        // single day (today).
        dateCount = getArguments().getInt("dateCount", 0);

        String startDate = getArguments().getString("queryStartDate");
        String endDate = getArguments().getString("queryEndDate");
        String[] sourceCodes = getArguments().getStringArray("sourceCode");
        // -1 is the marker for "no status given". Any other value, including 100, counts as
        // explicitly passed.
        int status = getArguments().getInt("alarmSelectedStatus", -1);


        // 如果从上层传递了时间范围，直接使用
        if (!TextUtils.isEmpty(startDate)) {
            // Only non-empty values overwrite the "" defaults, so a null or empty extra leaves the
            // date filter unset and initData builds a default window.
            queryStartDate = startDate;
        }
        if (!TextUtils.isEmpty(endDate)) {
            queryEndDate = endDate;
        }

        // 如果从上层传递了来源编码信息，直接使用
        if (sourceCodes != null && sourceCodes.length > 0) {
            // A null or empty array leaves sourceCode null; initData then fills it from eventType
            // or with an empty array.
            sourceCode = sourceCodes;
        }

        // 如果从上层传递了报警状态，使用传递的状态
        if (status != -1) {
            alarmSelectedStatus = status;
            // Lets initData tell an explicitly passed 100 apart from the field's default 100.
            hasPassedStatus = true;
        }

    }

    @Override
    public void init() {
        mBinding.recycleAlarm.setLayoutManager(new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no rows. The urge permission result is fixed when the adapter is
        // built and is not checked again later.
        messageAlarmAdapter = new MessageAlarmAdapter(R.layout.item_message_alarm_new, null, AppPermissionsUtil.hasUrgePermission());
        mBinding.recycleAlarm.setAdapter(messageAlarmAdapter);
        // Debug log of the active alarm type filter.
        LogUtil.e("智能应用", "筛选类型是：" + alarmType);
        // Resolves the filter labels and issues the first page request from the fields that
        // getExtras filled.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 如果从上层传递了日期范围参数，使用上层传递的数据
        if (!TextUtils.isEmpty(queryStartDate)) {
            // 使用上层传递的日期参数
            if (!TextUtils.isEmpty(queryEndDate)) {
                // 日期范围
                updateDateOptionText(queryStartDate, queryEndDate);
            } else {
                // 单日期
                updateDateOptionText(queryStartDate, null);
            }

            // 设置 mCurrentDate 用于后续查询
            mCurrentDate = queryStartDate;
        } else {
            // 没有传递日期参数，使用默认逻辑
            initDefaultDate();
        }

        // 来源编码信息已经在 getExtras() 中解析并存储在 sourceCode 字段中
        // 这里根据来源编码更新事件类型显示

        // 根据传递的事件类型等参数更新 UI 显示文本
        if (!TextUtils.isEmpty(eventType)) {

            // 先确保 sourceCode 已从 eventType 初始化（尽早设置，以便后续 updateTypeOptionTextFromSourceCode 能用到）
            if (sourceCode == null || sourceCode.length == 0) {
                // With no passed codes, eventType becomes the only code. For example, eventType
                // "X" gives sourceCode ["X"], which takes the fast label path just below.
                sourceCode = new String[]{eventType};
            }

            // 通过 sourceCode 查找事件名称（eventName 仅作为后备显示）
            // 如果 sourceCode 只有一个且与 eventType 一致，优先尝试使用传入的 eventName（最快），
            // 否则去缓存里查找映射名称
            if (sourceCode.length == 1 && sourceCode[0].equals(eventType) && !TextUtils.isEmpty(eventName)) {
                // The passed name is shown as-is, so the cached category JSON is not parsed on
                // this path.
                mBinding.tvOptionType.setText(eventName);
            } else {
                // 通过解析后的 sourceCode 查找实际事件名称
                updateTypeOptionTextFromSourceCode();
            }

            // 设置报警状态显示
            if (alarmSelectedStatus == 100 && !hasPassedStatus) {
                // When an eventType is given and no status was passed, the status filter becomes 0
                // (unprocessed) instead of 100 (all), and the label is set to match.
                alarmSelectedStatus = 0;
                mBinding.tvOptionDev.setText(getString(R.string.no_deal));
            } else {
                // A passed status (or a changed one) is mapped to its label; values other than 0,
                // 1 and 2 show the generic "all status" text.
                updateStatusOptionText(alarmSelectedStatus);
            }
        } else {
            // 没有传入 eventType

            // 如果 sourceCode 未初始化，初始化为空数组
            if (sourceCode == null) {
                // Later code reads sourceCode.length, so null is replaced with an empty array,
                // which means "no event filter".
                sourceCode = new String[0];
            }
            // 注意：不需要在这里设置 needGetAlarmTypes = false
            // 因为 needGetAlarmTypes 初始值就是 true，表示还没获取到报警类型列表
            // 用户点击筛选按钮时，如果 needGetAlarmTypes 为 true，会先获取报警类型列表

            // 更新报警状态显示
            updateStatusOptionText(alarmSelectedStatus);

            // 如果有来源编码信息，更新事件类型显示
            if (sourceCode != null && sourceCode.length > 0) {
                // Passed codes with no eventType take their label from the cached category data.
                updateTypeOptionTextFromSourceCode();
            }
        }
        // 根据最终确定的参数加载报警列表
        getNewAlarmList(true);
    }

    /**
     * 初始化默认日期
     */
    private void initDefaultDate() {
        // 如果已有日期范围信息，不进行初始化
        if (!TextUtils.isEmpty(queryStartDate)) {
            // Passed dates win over the default window. initData only calls this when the start
            // date is empty, so this is a second guard.
            return;
        }

        String currentDate;
        String startDate;

        // Both branches produce yyyy-MM-dd strings. java.time needs API 26, and older devices use
        // Calendar and SimpleDateFormat instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LocalDate today = LocalDate.now();
            currentDate = today.format(DateTimeFormatter.ISO_DATE);

            // 如果 dateCount 大于1，则包含开始和结束日期
            // 否则只设置开始日期
            if (dateCount > 1) {
                // For dateCount 7, this subtracts 6 days, so the window from start to today covers
                // 7 days including today.
                LocalDate startDefault = today.minusDays(dateCount - 1);
                startDate = startDefault.format(DateTimeFormatter.ISO_DATE);
            } else {
                startDate = currentDate;
            }
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            currentDate = sdf.format(calendar.getTime());

            // 如果 dateCount 大于1，则包含开始和结束日期
            // 否则只设置开始日期
            if (dateCount > 1) {
                // Same arithmetic as the java.time branch: move back dateCount - 1 days from
                // today.
                calendar.add(Calendar.DAY_OF_MONTH, -(dateCount - 1));
                startDate = sdf.format(calendar.getTime());
            } else {
                startDate = currentDate;
            }
        }

        // 设置默认日期：只有当 dateCount > 1 时才设置结束日期
        queryStartDate = startDate;
        // 日期范围为开始日期到结束日期（今天）
        if (dateCount > 1) {
            // The end date is set only for multi-day windows. An empty end date makes the query
            // use a single day.
            queryEndDate = currentDate;  // 结束日期为今天，形成完整范围
        } else {
            // A single-day window clears any end date so that getNewAlarmList closes the range on
            // the start date.
            queryEndDate = "";  // 只查询开始日期一天的数据
        }
        // Kept in step with the start date so that the seven-day popup opens on the same day.
        mCurrentDate = startDate;

        // 根据 dateCount 设置日期显示：dateCount <= 1 显示单日期，> 1 显示日期范围
        if (dateCount > 1) {
            // 使用默认时间间隔，显示开始和结束日期
            updateDateOptionText(startDate, currentDate);
        } else {
            // dateCount <= 1，只显示单日期
            updateDateOptionText(startDate, null);
        }
    }


    @Override
    public void setListener() {
        // The label and its container both route to onClick, so a tap anywhere on a filter chip
        // opens the same popup.
        mBinding.tvOptionType.setOnClickListener(this);
        mBinding.layoutOptionType.setOnClickListener(this);
        mBinding.tvOptionDate.setOnClickListener(this);
        mBinding.llOptionDate.setOnClickListener(this);
        mBinding.tvOptionDev.setOnClickListener(this);
        mBinding.llOptionDev.setOnClickListener(this);

        messageAlarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("from", "message");
                // The clicked record goes to the detail screen as a Serializable extra. Request
                // code 1001 is matched in onActivityResult to apply status changes back onto the
                // row.
                intent.putExtra("bean", (Serializable) messageAlarmAdapter.getData().get(position));
                intent.setClass(UIUtil.getContext(), AlarmMessageDetailNewActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        // 设置催办按钮点击事件
        messageAlarmAdapter.setOnItemChildClickListener(new MessageAlarmAdapter.OnItemChildClickListener() {
            @Override
            public void onUrgeClick(int position, MessageAlarmBean.RecordsBean bean) {
                // The record is kept in currentUrgeBean across the activity round-trip, because
                // the result intent only carries the selected users.
                if (bean != null) {
                    // 保存当前要催办的bean
                    currentUrgeBean = bean;
                    // 跳转到用户选择Activity
                    Intent intent = new Intent(getActivity(), SelectUserActivity.class);
                    // The record's area is passed so the selection screen can scope its user list.
                    intent.putExtra("areaId", bean.getAreaId());
                    startActivityForResult(intent, REQUEST_CODE_SELECT_USER);
                }
            }
        });


        mBinding.swipeAlarm.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Calls setRefreshing(true) to keep the spinner visible; every list success and
                // alarmError clears it.
                mBinding.swipeAlarm.setRefreshing(true);
                // 下拉刷新
                getNewAlarmList(true);
            }
        });

        // Auto load-more calls onLoadMore as the list nears its end. Each call requests the page
        // in pageNum, without a reset.
        messageAlarmAdapter.getLoadMoreModule().setEnableLoadMore(true);
        messageAlarmAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Sets the load-more footer layout.
        messageAlarmAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView()); // 设置布局样式
        messageAlarmAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载更多
                getNewAlarmList(false);
            }
        });
    }

    /**
     * 获取报警列表
     * 根据当前选中的日期和报警类型获取数据
     */
    private void getNewAlarmList(boolean isRefresh) {


        // 分页重置
        if (isRefresh) {
            // A refresh restarts at page one, and the success callbacks then replace the rows
            // instead of appending them.
            pageNum = 1;
            pageSize = 10;
        }
        // 报警类型
        String selectAlarmType = alarmType;
        // A null array is swapped for an empty one below, and the request then receives the same
        // array object as the sourceCode field.
        String[] selectedEventCodes = null;
        // sourceCode 为空时使用空数组
        if (sourceCode == null) {
            // An empty array means "no source filter" for the request.
            sourceCode = new String[0];
        }
        selectedEventCodes = sourceCode;

        String startTime = "";
        String endTime = "";

        // 计算查询时间范围，优先级：1、queryStartDate/queryEndDate > 2、mCurrentDate > 3、空
        // 方式 1：优先使用 queryStartDate 和 queryEndDate（用户选择的时间范围）
        if (!TextUtils.isEmpty(queryStartDate)) {
            // A start date D becomes "D 00:00:00". With no end date the window closes at "D
            // 23:59:59", so a single-day pick covers that whole day.
            startTime = new StringBuilder()
                    .append(queryStartDate)
                    .append(" 00:00:00")
                    .toString();

            if (!TextUtils.isEmpty(queryEndDate)) {
                endTime = new StringBuilder()
                        .append(queryEndDate)
                        .append(" 23:59:59")
                        .toString();
            } else {
                // With no end date the start date is reused, so the request always has a closed
                // window.
                endTime = new StringBuilder()
                        .append(queryStartDate)
                        .append(" 23:59:59")
                        .toString();
            }
        }
        // 方式 2：如果没有 queryStartDate，尝试从 mCurrentDate 获取（用于日期选择器）
        else if (!TextUtils.isEmpty(mCurrentDate)) {
            // mCurrentDate is used only when queryStartDate is empty. If both are empty, the list
            // request goes out with empty times, unlike getNewAlarmTypes, which falls back to
            // today.
            startTime = new StringBuilder()
                    .append(mCurrentDate)
                    .append(" 00:00:00")
                    .toString();
            // The request carries the alarm type, the source codes, the paging values, the status
            // (100 for all, or 0, 1, 2) and the time window built above.
            endTime = new StringBuilder()
                    .append(mCurrentDate)
                    .append(" 23:59:59")
                    .toString();
        }
        // 方式 3：以上都没有，startTime 和 endTime 保持为空字符串

        // 调用获取报警列表API
        mPresenter.getH5AlarmList(selectAlarmType, selectedEventCodes, pageNum, pageSize,
                alarmSelectedStatus,
                startTime, endTime);
    }

    /**
     * 获取新的报警类型列表, 根据时间范围和报警类型获取数据
     */
    private void getNewAlarmTypes() {
        // The type list request is built from the same date priority as the list request, plus a
        // today fallback when no date is set at all.
        String nowAlarmType = alarmType;
        String startTime;
        String endTime;

        // 计算查询时间范围，优先级：queryStartDate/queryEndDate > mCurrentDate > 默认今日

        // 方式 1：优先使用 queryStartDate 和 queryEndDate（用户选择的时间范围）
        if (!TextUtils.isEmpty(queryStartDate)) {
            // Same start-of-day and end-of-day widening as in getNewAlarmList.
            startTime = queryStartDate + " 00:00:00";
            if (!TextUtils.isEmpty(queryEndDate)) {
                endTime = queryEndDate + " 23:59:59";
            } else {
                endTime = queryStartDate + " 23:59:59";
            }
        }
        // 方式 2：如果没有 queryStartDate，尝试从 mCurrentDate 获取（用于日期选择器）
        else if (!TextUtils.isEmpty(mCurrentDate)) {
            startTime = mCurrentDate + " 00:00:00";
            endTime = mCurrentDate + " 23:59:59";
        }
        // 方式 3：以上都没有，使用今日默认范围
        else {
            String today;
            // Formats today as yyyy-MM-dd on either API level, so the fallback window is today
            // 00:00:00 to 23:59:59.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                LocalDate todayDate = LocalDate.now();
                today = todayDate.format(DateTimeFormatter.ISO_DATE);
            } else {
                // 低版本API使用SimpleDateFormat
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                today = sdf.format(new Date());
            }
            startTime = today + " 00:00:00";
            endTime = today + " 23:59:59";
        }
        // Logs the computed window. The presenter call that follows passes -1 as its last
        // argument, and its answer arrives in getAlarmTypeListSuccess.
        Log.d("getNewAlarmTypes", "startTime:" + startTime + ", endTime:" + endTime);

        // 调用获取报警类型列表API
        mPresenter.getNewAlarmTypeList(startTime, endTime, nowAlarmType, -1);
    }

    /**
     * 日期选中
     *
     * @param model 选中的日期模型
     */
    private void onDateSelect(Msg7DayModel model) {
        // The picked model is kept so that the next show of the seven-day popup opens on it.
        msg7Daymodel = model;
        mCurrentDate = msg7Daymodel.getDate();
        mCurrentDay = msg7Daymodel.getDateStr();

        // Rebuilds the short day text and updates the date label from the model's yyyy-MM-dd date.
        setDateOption(model.getDate());
    }

    private void setDateOption(String date) {
        // Only API 26 and above refresh the label here. On older devices, mCurrentDay keeps the
        // model's own date text and the label is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 直接格式化为目标格式
            mCurrentDay = LocalDate.parse(date, DatePatterns.getDateFormatter())
                    .format(DatePatterns.getShortDateFormatter());

            // 判断是否为今天
            if (isToday(date)) {
                // Today shows the "today" string instead of the short date.
                mBinding.tvOptionDate.setText(R.string.str_today);
            } else {
                mBinding.tvOptionDate.setText(mCurrentDay);
            }
        }
    }

    /**
     * 判断日期是否为今天
     */
    public boolean isToday(String targetDate) {
        // Null or empty input is never today.
        if (TextUtils.isEmpty(targetDate)) return false;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Parsing expects yyyy-MM-dd, the same format used for every date field in this class.
            LocalDate target = LocalDate.parse(targetDate, DateTimeFormatter.ISO_DATE);
            return target.isEqual(LocalDate.now());
        } else {
            // 低版本API使用SimpleDateFormat
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                // Both sides are reformatted as yyyy-MM-dd strings, so the time of day is dropped
                // before the comparison.
                Date target = sdf.parse(targetDate);
                String newTime = sdf.format(new Date());
                return newTime.equals(sdf.format(target));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 显示日期选择弹窗
     */
    private void showAlarmDatePopup() {
        // Logs the mask string before it is wrapped for the popup.
        Log.d(getTag(), "mDataMaskBean :" + mDataMaskBean);
        AlarmDataMaskBean lastRoleBean = new AlarmDataMaskBean(mDataMaskBean);
        // mDatePopup is null only before the first show, so the model is seeded from mCurrentDate
        // just once; later shows reuse the last pick.
        if (mDatePopup == null) {
            String today = mCurrentDate;
            msg7Daymodel.setDate(today);
            msg7Daymodel.setDateStr(mCurrentDay);
            msg7Daymodel.setCheck(true);
        }

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        // A new popup is built on every show, so it always gets the current mask bean and model.
        mDatePopup = new MsgAlarm7DayDateOptionPopup(mActivity, lastRoleBean, msg7Daymodel, new MsgAlarm7DayDateOptionPopup.SelectCallback() {
            @Override
            public void onSelect(Msg7DayModel model) {
                // Picking the day already shown does nothing, which avoids a needless reload.
                if (TextUtils.equals(model.getDateStr(), mCurrentDay)) {
                    return;
                }
                onDateSelect(model);
                // Reloads page one for the new day, then scrolls back to the top so the new first
                // row is visible.
                getNewAlarmList(true);
                mBinding.recycleAlarm.smoothScrollToPosition(0);
            }
        });
        mDatePopup.popupInfo = popupInfo;
        mDatePopup.show();
    }


    /**
     * 显示报警状态弹窗
     */
    private void showAlarmStatusPopup() {
        // The popup and its model are built together, and only on the first status click.
        if (alarmStatusPopup == null) {
            // 创建报警状态Model
            alarmStatusModel = new AlarmStatusModel();
            // The popup opens with the current filter marked, including a status passed in from
            // arguments.
            alarmStatusModel.setSelectStatus(alarmSelectedStatus);

            // 创建状态列表数据
            List<AlarmStatusBean> statusList = new ArrayList<>();
            // 报警状态：100-全部，0-未处理，1-已处理，2-误报
            statusList.add(new AlarmStatusBean(100, getString(R.string.msg_all_alarm_type))); // 全部
            // The codes here match those in updateStatusOptionText, but 100 is labelled with
            // msg_all_alarm_type here and with msg_all_status there.
            statusList.add(new AlarmStatusBean(0, getString(R.string.no_deal)));  // 未处理
            statusList.add(new AlarmStatusBean(1, getString(R.string.deal)));     // 已处理
            statusList.add(new AlarmStatusBean(2, getString(R.string.str_alarm_detail_error_alarm))); // 误报

            // Picking a status updates the model, the filter field and the label, then reloads
            // page one.
            alarmStatusPopup = new AlarmStatusPopup(mActivity, alarmStatusModel, statusList, new AlarmStatusPopup.SelectCallback() {
                @Override
                public void onSelect(AlarmStatusBean bean) {
                    // Debug log of the picked status name.
                    Log.d(getTag(), "onSelect :" + bean.getName());
                    // 更新选中状态
                    alarmStatusModel.setSelectStatus(bean.getStatus());
                    // 设置报警状态
                    alarmSelectedStatus = bean.getStatus();
                    // 设置报警状态文本
                    mBinding.tvOptionDev.setText(bean.getName());
                    getNewAlarmList(true);
                }
            });
        } else {
            // 更新当前选中状态
            alarmStatusModel.setSelectStatus(alarmSelectedStatus);
        }

        // Every show gets a fresh PopupInfo with no anchor view and no forced position.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmStatusPopup.popupInfo = popupInfo;
        alarmStatusPopup.show();
    }

    /**
     * 显示事件选择弹窗（支持多选）
     *
     * 如果事件分类数据还未加载完成，提示稍后再试
     */
    private void showAlarmEventSelectPopup() {
        // 使用 SharePreferencesUtils 获取事件类型列表
        String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
        // Event categories come from a JSON string cached in preferences. If it is missing or
        // fails to parse, the popup is not shown.
        EventCategoryBean eventCategoryBean = null;
        if (!TextUtils.isEmpty(eventCategorysJson)) {
            try {
                // Any Gson failure is logged and turned into null, which leads to the "loading"
                // toast below.
                eventCategoryBean = new Gson().fromJson(eventCategorysJson, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                CodeMappings.logError(e, new StringBuilder("解析EventCategoryBean失败: "), getTag());
                eventCategoryBean = null;
            }
        }

        if (eventCategoryBean == null) {
            // Shown when the cache is empty or could not be parsed.
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }

        // 检查alarmType是否存在
        if (TextUtils.isEmpty(alarmType)) {
            // The popup needs alarmType to pick which categories to show, so an empty type stops
            // here.
            UIUtil.showToastSafe("报警类型为空");
            return;
        }

        // 创建弹窗
        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;
        // The parsed bean is captured as a final local so the callbacks can look up names with it.
        alarmEventSelectPopup = new AlarmEventSelectPopup(mActivity, eventCategoryBean, alarmType, new AlarmEventSelectPopup.SelectCallback() {
            @Override
            public void onConfirm(List<String> selectedCodes) {
                // 处理确认选择
                // 优先使用选中的事件编码进行过滤，若无选择则显示全部
                // selectedCodes 使用的是事件编码，而不是名称
                if (selectedCodes != null && !selectedCodes.isEmpty()) {
                    // 有选中项，更新 sourceCode 用于过滤
                    sourceCode = selectedCodes.toArray(new String[0]);
                    // 更新标题显示：第一个事件名称 + "..."（如果有多个）
                    String firstName = null;
                    // With one code the label is that event's name. If the code is not in the
                    // cache, the label falls back to "all".
                    if (selectedCodes.size() == 1) {
                        // 只有一个，显示该事件名称
                        String code = selectedCodes.get(0);
                        // A null result means the code is not in any cached category.
                        firstName = findEventNameByCode(finalEventCategoryBean, code);
                        mBinding.tvOptionType.setText(firstName != null ? firstName : getString(R.string.msg_all_alarm_type));
                    } else {
                        // 有多个，显示第一个名称 + "..."
                        String code = selectedCodes.get(0);
                        firstName = findEventNameByCode(finalEventCategoryBean, code);
                        // For codes [A, B] where A is named N, the label reads "N...". If A is not
                        // found, the label shows "all" even though two codes still filter the
                        // list.
                        mBinding.tvOptionType.setText(firstName != null ? firstName + "..." : getString(R.string.msg_all_alarm_type));
                    }
                } else {
                    // 未选择任何项，清除 sourceCode 并重置标题为"全部"
                    sourceCode = new String[0];
                    // No selection clears the filter, so the next request has an empty code array.
                    String allText = getString(R.string.msg_all_alarm_type);
                    mBinding.tvOptionType.setText(allText);
                }
                // 重新加载报警列表（使用 sourceCode 过滤或不过滤）
                getNewAlarmList(true);
            }

            @Override
            public void onReset() {
                // 重置选择：恢复到传入的 eventType（如果有 eventType）或清空选择
                if (!TextUtils.isEmpty(eventType)) {
                    // 如果有 eventType，恢复为该 eventType
                    sourceCode = new String[]{eventType};
                    // With an empty eventName the label keeps its previous text, while sourceCode
                    // is still reset to the single eventType.
                    if (!TextUtils.isEmpty(eventName)) {
                        mBinding.tvOptionType.setText(eventName);
                    }
                    // 重新加载报警列表
                    getNewAlarmList(true);
                } else {
                    // 如果没有 eventType，清空选择并重新获取报警类型列表
                    sourceCode = new String[0];
                    // 重新获取报警类型列表（这会触发 getAlarmTypeListSuccess）
                    getNewAlarmTypes();
                }
            }

            // Cancel leaves sourceCode and the label as they were.
            @Override
            public void onCancel() {
                // 取消操作，不需要处理
            }
        });
        // 先设置已选项，再显示弹窗
        // 从 sourceCode 中获取已选项（过滤掉空字符串，转换为 List）
        if (sourceCode != null && sourceCode.length > 0) {
            // Empty codes are skipped so that only real codes are marked as selected.
            ArrayList<String> selectedItems = new ArrayList<>();
            for (String code : sourceCode) {
                if (!TextUtils.isEmpty(code)) {
                    selectedItems.add(code);
                }
            }
            // Preselection happens before show so the popup opens with the active filter checked.
            alarmEventSelectPopup.setSelectedItems(selectedItems);
        }

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmEventSelectPopup.popupInfo = popupInfo;
        // Like the other popups, it is shown with no anchor view.
        alarmEventSelectPopup.show();
    }

    /**
     * 根据事件编码查找事件名称
     *
     * @param eventBean 事件分类数据
     * @param eventCode 事件编码
     * @return 事件名称，未找到返回 null
     */
    private String findEventNameByCode(EventCategoryBean eventBean, String eventCode) {
        // A missing bean or an empty code gives null, which callers turn into the "all" label.
        if (eventBean == null || TextUtils.isEmpty(eventCode)) {
            return null;
        }

        // 遍历所有分类和事件，查找匹配的编码
        List<EventCategoryBean.Category> categoryList = eventBean.getCategoryList();
        // Categories or event lists that are null are skipped instead of failing.
        if (categoryList != null) {
            for (EventCategoryBean.Category category : categoryList) {
                List<EventCategoryBean.Event> eventList = category.getLinkEventSource();
                if (eventList != null) {
                    for (EventCategoryBean.Event event : eventList) {
                        // The first match in category order wins, so a code listed under two
                        // categories takes its name from the earlier one.
                        if (eventCode.equals(event.getCode())) {
                            return event.getName();
                        }
                    }
                }
            }
        }

        // Reached when no event in any category has this code.
        return null;
    }

    /**
     * 更新报警状态显示文本
     *
     * @param status 报警状态
     */
    private void updateStatusOptionText(int status) {
        String statusText;
        // Maps status codes 0, 1 and 2 to their labels.
        switch (status) {
            case 0:
                statusText = getString(R.string.no_deal);
                break;
            case 1:
                statusText = getString(R.string.deal);
                break;
            case 2:
                statusText = getString(R.string.str_alarm_detail_error_alarm);
                break;
            // Any other value, including 100, shows the generic "all status" text.
            default:
                statusText = getString(R.string.msg_all_status);
                break;
        }
        mBinding.tvOptionDev.setText(statusText);
    }

    /**
     * 根据 sourceCode 更新标题显示
     *
     * 如果只有一个编号，显示事件名称；
     * 如果有多个编号，显示第一个名称 + "..."
     */
    private void updateTypeOptionTextFromSourceCode() {
        // With no codes the label shows "all", and no cache lookup is done.
        if (sourceCode == null || sourceCode.length == 0) {
            // 没有 sourceCode，显示"全部"
            mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            return;
        }

        // 从缓存获取事件类型列表（如果存在）
        EventCategoryBean eventBean = null;
        // The category JSON is parsed again from preferences on each call; a missing cache leaves
        // eventBean null.
        String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
        if (!TextUtils.isEmpty(eventCategorysJson)) {
            try {
                eventBean = new Gson().fromJson(eventCategorysJson, EventCategoryBean.class);
            } catch (Exception e) {
                // A parse failure leaves eventBean null, so the label falls back to "all".
                e.printStackTrace();
            }
        }

        // One code shows its event name; more than one shows the first name followed by "...".
        if (sourceCode.length == 1) {
            // 只有一个编号，显示事件名称
            String eventName = null;
            if (eventBean != null) {
                eventName = findEventNameByCode(eventBean, sourceCode[0]);
            }
            // A code missing from the cache shows "all", although the filter still applies.
            mBinding.tvOptionType.setText(eventName != null ? eventName : getString(R.string.msg_all_alarm_type));
        } else {
            // 多个编号，显示第一个名称 + "..."
            String firstName = null;
            // The length check repeats the guard at the top of the method, so this branch always
            // has at least two codes.
            if (eventBean != null && sourceCode.length > 0) {
                firstName = findEventNameByCode(eventBean, sourceCode[0]);
            }
            // For ["A", "B"] where A is named N, the label reads "N...".
            mBinding.tvOptionType.setText(firstName != null ? firstName + "..." : getString(R.string.msg_all_alarm_type));
        }
    }

    /**
     * 显示日期选择弹窗（支持单日期和日期范围）
     */
    private void showDateSelectPopup() {

        // The calendar receives the current range, so an existing selection is shown when it
        // opens.
        RangeCalendarPopup popup = new RangeCalendarPopup(getContext(), new RangeCalendarPopup.SelectCallback() {
            @Override
            public void onSingleDateSelected(String date) {
                // 单日期选择
                queryStartDate = date;
                // A single-day pick clears the end date, so the request uses the picked day from
                // 00:00:00 to 23:59:59.
                queryEndDate = ""; // 清空结束日期
                mCurrentDate = date; // 同时更新当前日期
                // Updates the label first; that call also refreshes the empty-view text for the
                // new date.
                updateDateOptionText(date, null);
                getNewAlarmList(true); // 重新加载数据
            }

            @Override
            public void onRangeDateSelected(String startDate, String endDate) {
                // 日期范围选择
                queryStartDate = startDate;
                queryEndDate = endDate;
                // mCurrentDate follows the range start so the seven-day popup stays in step.
                mCurrentDate = startDate; // 同时更新当前日期
                updateDateOptionText(startDate, endDate);
                getNewAlarmList(true); // 重新加载数据
            }
        }, queryStartDate, queryEndDate);
        // The reference is kept so that getAlarmDateMskSuccess can push the mask into this popup.
        // It is not cleared when the popup closes.
        currentCalendarPopup = popup;
        // The mask request is sent before show, and its answer arrives separately through
        // getAlarmDateMskSuccess.
        getCalendarMask();

        // 显示弹窗
        getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        popup.popupInfo = popupInfo;
        // Shown with no anchor view, like the other filter popups.
        popup.show();
    }

    /**
     * 获取日历数据
     */
    private void getCalendarMask() {
        // Builds the mask window of 100 days that ends today.
        String startTimeDelayOne;
        String endTimeDelayOne;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LocalDate todayDate = LocalDate.now();
            // Today minus 99 through today is 100 days, counting both ends.
            startTimeDelayOne = todayDate.minusDays(99).format(DateTimeFormatter.ISO_DATE);
            endTimeDelayOne = todayDate.format(DateTimeFormatter.ISO_DATE);
        } else {
            // 低版本API使用SimpleDateFormat
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            endTimeDelayOne = sdf.format(calendar.getTime());
            // The end date is formatted before the calendar is moved back, because add changes the
            // same Calendar instance.
            calendar.add(Calendar.DAY_OF_MONTH, -99);
            startTimeDelayOne = sdf.format(calendar.getTime());
        }
        // The window start is kept so the mask can be aligned when it arrives.
        calendarMaskStartDate = startTimeDelayOne;

        // A separate empty array is sent as the second code list, while sourceCode carries the
        // current event filter.
        String[] emptyCodes = new String[0];
        if (sourceCode == null) {
            sourceCode = new String[0];
        }
        // The mask follows the current type and source filters but ignores the status filter and
        // the selected date range.
        mPresenter.getAlarmDateMask(alarmType, sourceCode, emptyCodes, startTimeDelayOne, endTimeDelayOne, -1);
    }

    @Override
    public void onResume() {
        // Only calls the superclass; resuming does not trigger a reload.
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, because one listener serves all six filter views.
        int id = v.getId();
        // The date chip opens the range calendar, not the seven-day popup.
        if (id == R.id.tv_option_date || id == R.id.ll_option_date) {
            // 日期筛选点击
            showDateSelectPopup();
        } else if (id == R.id.tv_option_type || id == R.id.layout_option_type) {
            // 报警类型筛选点击
            if (!TextUtils.isEmpty(eventType)) {
                // 传递了 eventType，直接显示事件选择弹窗
                showAlarmEventSelectPopup();
            } else {
                // 如果还没有获取事件类型列表，先获取
                // 注意：needGetAlarmTypes 在 getAlarmTypeListSuccess 中设置为 false
                if (needGetAlarmTypes) {
                    // The first tap without an eventType only fetches types.
                    // getAlarmTypeListSuccess then opens the popup, because alarmEventSelectPopup
                    // is still null at that point.
                    getNewAlarmTypes();
                    return;
                }
                // 显示事件选择弹窗
                showAlarmEventSelectPopup();
            }
        } else if (id == R.id.tv_option_dev || id == R.id.ll_option_dev) {
            // 报警状态筛选点击
            showAlarmStatusPopup();
        }
    }

    // 灌入日历
    @Override
    public void getAlarmDateMskSuccess(String dateMask) {
        // An empty mask is ignored, so the popup keeps any earlier mask.
        if (!TextUtils.isEmpty(dateMask)) {
            calendarMaskData = dateMask;
            // 如果日历弹窗已经打开，更新日历掩码
            if (currentCalendarPopup != null) {
                // The mask goes only to the most recent calendar popup, together with the start
                // date it was requested for.
                currentCalendarPopup.setCalendarMask(dateMask, calendarMaskStartDate);
            }
        }
    }

    @Override
    public void getNewAlarmListSuccess(MessageAlarmBean alarmListBean) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        mBinding.swipeAlarm.setRefreshing(false);
        // A null response adds no rows and leaves pageNum as it is; the check below then ends
        // load-more.
        if (alarmListBean != null) {
            List<MessageAlarmBean.RecordsBean> listBean = alarmListBean.getRecords();
            // pageNum is 1 only after a refresh reset, so this response replaces the list instead
            // of appending.
            if (pageNum == 1) {
                // 第一页，替换数据
                if (listBean.size() == 0) {
                    // An empty first page hides the list and shows the empty view.
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recycleAlarm.setVisibility(View.GONE);
                    // 更新空数据提示文本
                    // 根据是否有设备通道决定显示哪种提示文案
                    boolean noDevice = SharePreferencesUtils.getHomeChannelList().isEmpty();
                    // When the server reports that alarms exist, or no device channels are cached,
                    // the generic "no data" text is shown; otherwise the text names the date.
                    updateEmptyViewText(alarmListBean.isHaveAlarm() || noDevice);
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.recycleAlarm.setVisibility(View.VISIBLE);
                }
                // setList runs even for an empty page, which clears old rows left from the
                // previous filter.
                messageAlarmAdapter.setList(listBean);
            } else {
                // 加载更多，追加数据
                messageAlarmAdapter.addData(listBean);
            }
            // 递增页码
            pageNum = pageNum + 1;
        }

        // 检查是否加载完全部数据
        if (alarmListBean == null || messageAlarmAdapter.getData().size() >= alarmListBean.getTotal()
                || alarmListBean.getRecords().isEmpty()) {
            // Load-more ends when the response is null, is empty, or the adapter already holds the
            // total. For example, with a total of 23 and 10 per page, the third page brings the
            // count to 23 and ends it.
            messageAlarmAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // More rows remain, so load-more is re-armed for the next page.
            messageAlarmAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getAlarmListSuccess(MessageAlarmBean alarmListBean) {
        // Uses the same paging rules as getNewAlarmListSuccess, but an empty first page always
        // shows the date-based text.
        mBinding.swipeAlarm.setRefreshing(false);

        // A null response leaves pageNum unchanged and falls through to loadMoreEnd.
        if (alarmListBean != null) {
            List<MessageAlarmBean.RecordsBean> listBean = alarmListBean.getRecords();
            if (pageNum == 1) {
                // 第一页，替换数据
                if (listBean.size() == 0) {
                    // Hides the list so that only the empty view shows for an empty first page.
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recycleAlarm.setVisibility(View.GONE);
                    // 更新空数据提示文本
                    updateEmptyViewText();
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.recycleAlarm.setVisibility(View.VISIBLE);
                }
                // Replaces the rows, so an empty page also clears the previous results.
                messageAlarmAdapter.setList(listBean);
            } else {
                // 加载更多，追加数据
                messageAlarmAdapter.addData(listBean);
            }
            // 递增页码
            pageNum = pageNum + 1;
        }

        // 检查是否加载完全部数据
        if (alarmListBean == null || messageAlarmAdapter.getData().size() >= alarmListBean.getTotal()
                || alarmListBean.getRecords().isEmpty()) {
            // Stops load-more when nothing more can come: a null or empty response, or the adapter
            // already holds the reported total.
            messageAlarmAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Signals that this page finished, so load-more can fire again.
            messageAlarmAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getAlarmTypeListSuccess(List<AlarmTypeBean> alarmTypeList) {
        // 保存获取到的报警类型列表
        alarmTypeBeans.clear();
        // The cached list is replaced, not merged; a null result leaves it empty.
        if (alarmTypeList != null) {
            alarmTypeBeans.addAll(alarmTypeList);
        }

        // 标记已获取事件类型列表
        needGetAlarmTypes = false;

        // 将 alarmTypeList 中的所有 code 转换为字符串列表，用于设置为选中项
        ArrayList<String> selectedEventCodes = new ArrayList<>();
        // Every returned type code becomes a selected event code. Null beans and empty codes are
        // skipped.
        if (alarmTypeList != null && !alarmTypeList.isEmpty()) {
            for (AlarmTypeBean bean : alarmTypeList) {
                if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
                    selectedEventCodes.add(bean.getCode());
                }
            }
        }

        // 如果事件选择弹窗已经创建，更新其选中状态
        if (alarmEventSelectPopup != null) {
            // When the popup already exists, as after an onReset with no eventType, the selection,
            // filter and label are synced here without reopening the popup or reloading the list.
            alarmEventSelectPopup.setSelectedItems(selectedEventCodes);
            // 同步更新 sourceCode
            sourceCode = selectedEventCodes.toArray(new String[0]);
            // 更新标题显示
            if (selectedEventCodes.isEmpty()) {
                // No returned codes means no filter and the "all" label.
                String allText = getString(R.string.msg_all_alarm_type);
                mBinding.tvOptionType.setText(allText);
            } else if (selectedEventCodes.size() == 1) {
                // 只有一个，显示该事件名称
                EventCategoryBean eventBean = null;
                String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
                if (!TextUtils.isEmpty(eventCategorysJson)) {
                    try {
                        eventBean = new Gson().fromJson(eventCategorysJson, EventCategoryBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If the cache is missing or cannot be parsed, the label is left unchanged for the
                // single-code case.
                if (eventBean != null) {
                    String eventName = findEventNameByCode(eventBean, selectedEventCodes.get(0));
                    mBinding.tvOptionType.setText(eventName != null ? eventName : getString(R.string.msg_all_alarm_type));
                }
            } else {
                // 有多个，显示第一个名称 + "..."
                EventCategoryBean eventBean = null;
                String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
                if (!TextUtils.isEmpty(eventCategorysJson)) {
                    try {
                        eventBean = new Gson().fromJson(eventCategorysJson, EventCategoryBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (eventBean != null && !selectedEventCodes.isEmpty()) {
                    String firstName = findEventNameByCode(eventBean, selectedEventCodes.get(0));
                    mBinding.tvOptionType.setText(firstName != null ? firstName + "..." : getString(R.string.msg_all_alarm_type));
                } else {
                    // With no cached names, several codes show the "all" label.
                    mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
                }
            }
            // Returning here keeps the already-built popup from being rebuilt and shown again.
            return;
        }

        // 同步更新 sourceCode
        sourceCode = selectedEventCodes.toArray(new String[0]);
        // 显示事件选择弹窗
        showAlarmEventSelectPopup();
    }

    @Override
    public void setUrgeSuccess(Boolean data) {
        // 构建提示信息
        String userNames = "";
        // Collects the non-empty names of the users kept from the selection result.
        if (currentSelectedUsers != null && !currentSelectedUsers.isEmpty()) {
            List<String> nameList = new ArrayList<>();
            for (NormalUserBean user : currentSelectedUsers) {
                if (user != null && !TextUtils.isEmpty(user.getName())) {
                    nameList.add(user.getName());
                }
            }
            if (!nameList.isEmpty()) {
                // Names are joined with "、"; for example, users A and B give "A、B".
                userNames = TextUtils.join("、", nameList);
            }
        }

        // 显示催办成功提示
        if (!TextUtils.isEmpty(userNames)) {
            // The success string is filled with the joined names, or with an empty string when
            // none were kept.
            UIUtil.showToastSafe(getString(R.string.urge_message_success, userNames));
        } else {
            UIUtil.showToastSafe(getString(R.string.urge_message_success, ""));
        }

        // 清空当前催办bean
        currentUrgeBean = null;
        // Both urge fields are cleared, so a late result cannot reuse this record.
        currentSelectedUsers = null;
        // Reloads page one so the row shows its new urge state.
        getNewAlarmList(true);
        // Posts an event through CodeMappings with a fixed code after each successful urge.
        CodeMappings.postEvent(1118561);
    }

    @Override
    public void setUrgeError(Throwable e) {
        // 清空当前催办bean
        currentUrgeBean = null;
        // Error clears the same pair as success, so the next urge starts from a clean state.
        currentSelectedUsers = null;
        // 显示催办失败提示
        UIUtil.showToastSafe("催办失败，请稍后重试");
    }

    /**
     * A first-page failure swaps the list for the empty view with the date-based message; a
     * later-page failure marks load-more failed and keeps the loaded rows.
     */
    @Override
    public void alarmError() {
        mBinding.swipeAlarm.setRefreshing(false);
        // pageNum only moves forward on success, so it still identifies the page that failed; a
        // failed refresh has pageNum 1.
        if (pageNum > 1) {
            messageAlarmAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.recycleAlarm.setVisibility(View.GONE);
        // 更新空数据提示文本
        updateEmptyViewText();
    }

    /**
     * 更新日期显示文本
     *
     * 显示逻辑：
     * - 单日期：显示具体日期（如 "11.01"）
     * - 日期范围：显示开始和结束日期（如 "10.08-11.07"）
     *
     * @param startDate 开始日期，格式：yyyy-MM-dd
     * @param endDate 结束日期，格式：yyyy-MM-dd，可以为 null 或空
     */
    private void updateDateOptionText(String startDate, String endDate) {
        // With no start date the label reads "today".
        if (TextUtils.isEmpty(startDate)) {
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
            return;
        }

        try {
            // Parses input in yyyy-MM-dd and writes MM.dd, so "2020-11-01" would show "11.01".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());

            Date start = sdf.parse(startDate);
            Date today = new Date();
            // Today in the same format, used for a plain string comparison with the start date.
            String todayStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today);

            // 判断是否是今天
            if (todayStr.equals(startDate)) {
                // A start date of today shows "today" even when an end date exists. This return
                // also skips the empty-text refresh at the end of the method.
                mBinding.tvOptionDate.setText(getString(R.string.str_today));
                return;
            }

            if (TextUtils.isEmpty(endDate)) {
                // 单日期：显示具体日期
                mBinding.tvOptionDate.setText(outputFormat.format(start));
            } else {
                // 日期范围：显示 "MM.dd-MM.dd"
                Date end = sdf.parse(endDate);
                // Both ends are formatted as MM.dd; the year is not shown.
                String startStr = outputFormat.format(start);
                String endStr = outputFormat.format(end);
                mBinding.tvOptionDate.setText(startStr + "-" + endStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse error falls back to the "today" label and then still refreshes the
            // empty-view text.
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
        }

        // 更新无数据提示文本
        updateEmptyViewText();
    }

    /**
     * 更新空数据提示文本
     * 根据当前显示的日期更新无数据提示
     */
    private void updateEmptyViewText(boolean withDev) {
        // The empty view's text child may be missing, in which case nothing is changed.
        TextView tvEmptyData = mBinding.emptyView.findViewById(R.id.empty_tv);
        if (tvEmptyData == null) {
            return;
        }

        String emptyMsg;
        // withDev selects the generic "no data" text instead of the date-based one.
        if (withDev) {
            emptyMsg = getString(R.string.str_none_data);
        } else {
            String todayStr;
            try {
                // 检查是否是今天
                Date today = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String todayDateStr = sdf.format(today);
                // An empty start date or a start date of today shows the "today" word. Otherwise
                // the text from the date label is reused, for example "10.08-11.07".
                if (TextUtils.isEmpty(queryStartDate) || todayDateStr.equals(queryStartDate)) {
                    todayStr = getString(R.string.today);
                } else {
                    // 如果选择了日期范围，使用当前日期选择框内容
                    todayStr = mBinding.tvOptionDate.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                todayStr = getString(R.string.today);
            }
            // Inserts the date text into the no_message_tip format string.
            emptyMsg = String.format(getString(R.string.no_message_tip), todayStr);
        }
        tvEmptyData.setText(emptyMsg);
    }

    /**
     * 更新空数据提示文本（重载方法）
     */
    private void updateEmptyViewText() {
        // The no-argument form always shows the date-based text.
        updateEmptyViewText(false);
    }

    /**
     * 从字符串末尾查找第一个 '1'，返回它距末尾的偏移量，未找到返回 -1
     */
    public int findFirstOneIndexFromEnd(String mask) {
        // Null or empty input gives -1.
        if (TextUtils.isEmpty(mask)) {
            return -1;
        }
        for (int i = mask.length() - 1; i >= 0; i--) {
            if (mask.charAt(i) == '1') {
                // Scans from the end. For "0100" the last '1' is at index 1, so the result is 4 -
                // 1 - 1 = 2.
                return mask.length() - 1 - i;
            }
        }
        return -1;
    }

    // ======================== 静态工厂方法 ========================

    /**
     * 创建 MessageAlarmH5Fragment 实例（无sourceCode）
     */
    public static MessageAlarmH5Fragment newInstance(String alarmType, String alarmTypeName) {
        // Only the type arguments are set, so eventType is empty, the status defaults to 100 (all)
        // and the date window comes from dateCount 0, meaning today only.
        MessageAlarmH5Fragment fragment = new MessageAlarmH5Fragment();
        Bundle args = new Bundle();
        args.putString("alarmType", alarmType);
        args.putString("alarmTypeName", alarmTypeName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建 MessageAlarmH5Fragment 实例（带事件类型信息）
     */
    public static MessageAlarmH5Fragment newInstance(String alarmType, String alarmTypeName,
                                                     String eventType, String eventName,
                                                     int dateCount) {
        // Adds eventType, eventName and dateCount. With a non-empty eventType, initData defaults
        // the status to 0 (unprocessed).
        MessageAlarmH5Fragment fragment = new MessageAlarmH5Fragment();
        Bundle args = new Bundle();
        args.putString("alarmType", alarmType);
        args.putString("alarmTypeName", alarmTypeName);
        args.putString("eventType", eventType);
        args.putString("eventName", eventName);
        args.putInt("dateCount", dateCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建 MessageAlarmH5Fragment 实例（完整参数：包括日期范围、sourceCode 和报警状态）
     */
    public static MessageAlarmH5Fragment newInstance(String alarmType, String alarmTypeName,
                                                     String eventType, String eventName,
                                                     int dateCount, String startDate,
                                                     String endDate, String[] sourceCode,
                                                     int alarmSelectedStatus) {
        // Sets every argument that getExtras reads. Passing -1 as alarmSelectedStatus behaves as
        // if no status were given.
        MessageAlarmH5Fragment fragment = new MessageAlarmH5Fragment();
        Bundle args = new Bundle();
        args.putString("alarmType", alarmType);
        args.putString("alarmTypeName", alarmTypeName);
        args.putString("eventType", eventType);
        args.putString("eventName", eventName);
        args.putInt("dateCount", dateCount);
        args.putString("queryStartDate", startDate);
        args.putString("queryEndDate", endDate);
        // A null or empty array here is treated as "no codes passed".
        args.putStringArray("sourceCode", sourceCode);
        args.putInt("alarmSelectedStatus", alarmSelectedStatus);
        fragment.setArguments(args);
        return fragment;
    }

    // ======================== EventBus 和 Activity 结果处理 ========================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called first; the two request codes are then handled separately.
        super.onActivityResult(requestCode, resultCode, data);

        // Applies the detail screen's result to the matching row in place, without a reload.
        if (requestCode == 1001) {
            // 处理消息详情返回
            for (MessageAlarmBean.RecordsBean bean : messageAlarmAdapter.getData()) {
                // A null result intent ends handling before the refresh, but only when the adapter
                // has at least one row.
                if (data == null) {
                    return;
                }
                // Rows are matched by id against the returned alarm id.
                if (TextUtils.equals(bean.getId(), data.getStringExtra("deal_alarm_id"))) {
                    bean.setDealContent(data.getStringExtra("deal_alarm_content"));
                    // Missing extras default to status 1 and urge flag 0.
                    bean.setStatus(data.getIntExtra("deal_alarm_status", 1));
                    bean.setUrgeFlag(data.getIntExtra("deal_alarm_urge_status", 0));
                }
            }
            // Redraws every row, since the position of the updated row was not recorded.
            messageAlarmAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_CODE_SELECT_USER) {
            // 处理用户选择返回
            if (resultCode == Activity.RESULT_OK && data != null && currentUrgeBean != null) {
                // The selection screen returns its users as a serialized list; the cast is
                // unchecked.
                ArrayList<NormalUserBean> selectedUsers = (ArrayList<NormalUserBean>) data.getSerializableExtra("selectedUsers");
                // A non-empty selection and a record id are both needed before the request is
                // sent.
                if (selectedUsers != null && !selectedUsers.isEmpty() && !TextUtils.isEmpty(currentUrgeBean.getId())) {
                    // 保存选中的用户列表，用于Toast提示
                    currentSelectedUsers = new ArrayList<>(selectedUsers);

                    // 提取所有用户的id
                    List<String> openIdList = new ArrayList<>();
                    for (NormalUserBean user : selectedUsers) {
                        if (user != null && !TextUtils.isEmpty(user.getId())) {
                            openIdList.add(user.getId());
                        }
                    }

                    // Users without an id are skipped, and the request is sent only if at least
                    // one id is left.
                    if (mPresenter != null && !openIdList.isEmpty()) {
                        // 调用催办接口
                        String msgId = currentUrgeBean.getId();
                        String[] handleOpenIds = openIdList.toArray(new String[0]);
                        // The result comes back through setUrgeSuccess or setUrgeError, which
                        // clear the stored record.
                        mPresenter.setUrge(msgId, handleOpenIds);
                    }
                } else {
                    // 如果用户取消选择或没有选中用户，清空当前bean
                    currentUrgeBean = null;
                    // An empty selection drops the pending record, so no urge is sent.
                    currentSelectedUsers = null;
                }
            }
        }
    }

    /**
     * Left empty; these presenter callbacks cause no change in this view.
     */
    @Override
    public void getAlarmListGroupHasAlarmSuccess(MessageHasAlarmBean bean) {
    }

    @Override
    public void getAlarmListGroupSuccess(List<MessageAlarmBean.RecordsBean> list) {
    }

    @Override
    public void getCategoryByDateError(Throwable e) {
    }

    @Override
    public void getCategoryByDateSuccess(List<CategoryByDateBean> list) {
    }

    @Override
    public void getNewAlarmListError(Throwable e) {
    }

    @Override
    public void hasUndealUrgeMessageError(Throwable e) {
    }

    @Override
    public void hasUndealUrgeMessageSuccess(UndealUrgeMessageBean bean) {
    }

}
