/*
 * Shows alarm records grouped for one day or a date range, filtered by event codes, alarm status
 * and channels, and lets the user urge chosen users about a record. The filter lives in fields
 * (queryStartDate/queryEndDate, sourceCode, alarmSelectedStatus, selectedChannels and the selected
 * category and event codes). Three popups edit these fields, and most edits end in getAlarmGroup,
 * which builds a time window and asks the presenter for data. The presenter answers through the
 * View callbacks, which switch between the list and an empty view. Tapping the type button may
 * first fetch the alarm types found in the current window and then open the type popup with those
 * types preselected. An urge goes through SelectUserActivity and onActivityResult to the
 * presenter; on success the fragment reloads and posts an EventBus event, and onResume and
 * onHiddenChanged refresh the urge badge, throttled to one run per 500 ms.
 */
package com.dratelor.saas.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.AlarmDataMaskBean;
import com.dratelor.saas.data.bean.AlarmStatusBean;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.databinding.FragmentMessageAlarmNewBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessageAlarmComponent;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.presenter.MessageAlarmPresenter;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.AlarmMessageH5Activity;
import com.dratelor.saas.ui.activity.DatePatterns;
import com.dratelor.saas.ui.activity.SelectUserActivity;
import com.dratelor.saas.ui.activity.UrgeCategoryActivity;
import com.dratelor.saas.ui.adapter.MessageAlarmGroupAdapter;
import com.dratelor.saas.ui.widget.popup.AlarmStatusModel;
import com.dratelor.saas.ui.widget.popup.AlarmStatusPopup;
import com.dratelor.saas.ui.widget.popup.AlarmTypeSelectPopup;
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

import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息-告警Fragment
 */
@BindEventBus
public class MessageAlarmNewFragment extends BaseFragment<MessageAlarmPresenter> implements MessageAlarmContract.View, View.OnClickListener {

    /**
     * Inflated in attachContentView. Every method that touches a view reads it, so those methods
     * rely on attachContentView having run first.
     */
    private FragmentMessageAlarmNewBinding mBinding;

    /**
     * Created in init. setListener registers callbacks on it without a null check, so init must
     * run before setListener.
     */
    private MessageAlarmGroupAdapter messageAlarmAdapter;

    /**
     * Event codes sent as the source filter in group and mask requests. It is null until the first
     * request, which replaces it with an empty array, meaning no type filter. The type popup's
     * confirm callback sets it to the selected event codes.
     */
    private String[] sourceCode;

    /**
     * yyyy-MM-dd start day of the current selection. getAlarmGroup and getCategoryByDate fall back
     * to it when queryStartDate is empty; resetAndRefresh sets it to null.
     */
    private String mCurrentDate;

    /**
     * Short display form of the day chosen in the seven-day popup. That popup compares against it
     * to skip reselecting the same day.
     */
    private String mCurrentDay;

    /**
     * Type selection, shared by both type-popup builders and by getFilteredSourceCodeForCategory.
     * Confirm callbacks and getAlarmTypeListSuccess replace these lists whole, while onReset and
     * resetAndRefresh clear them in place.
     */
    private List<String> selectedCategoryCodes = new ArrayList<>();
    private List<String> selectedEventCodes = new ArrayList<>();

    /**
     * When true, the next tap on the type button fetches the types present in the current window
     * before showing the popup. Either fetch callback sets it false. It is set true again on
     * reset, or on a date change when the type popup exists and was not used by hand.
     */
    private boolean needGetCategoryByDate = true;
    /**
     * Last non-empty mask string returned for the calendar. An empty reply leaves it unchanged.
     */
    private String calendarMaskData = "";
    /**
     * First day of the 100-day window that the mask covers. It is handed over together with the
     * mask so the popup can line the mask up with its days.
     */
    private String calendarMaskStartDate = "";
    /**
     * The most recently opened calendar popup. A mask that arrives after the request was sent can
     * still be applied to it.
     */
    private RangeCalendarPopup currentCalendarPopup;
    /**
     * The record being urged, kept across the SelectUserActivity round trip so onActivityResult
     * knows which record id to send.
     */
    private MessageAlarmBean.RecordsBean currentUrgeBean;
    /**
     * Users picked for the pending urge. setUrgeSuccess reads their names for the toast and then
     * clears both fields.
     */
    private List<NormalUserBean> currentSelectedUsers;
    /**
     * Kept distinct from 1001, which onActivityResult uses for the detail screen.
     */
    private static final int REQUEST_CODE_SELECT_USER = 1002;

    /**
     * Selection state for the seven-day popup. It is seeded only before that popup's first
     * creation and is replaced by the model the popup returns.
     */
    private Msg7DayModel msg7Daymodel = new Msg7DayModel();
    private MsgAlarm7DayDateOptionPopup mDatePopup;

    /**
     * Both fields use yyyy-MM-dd. An empty end date means a single day. An empty start date means
     * the dates were never set, which initDefaultDate and onHiddenChanged check.
     */
    private String queryStartDate = "";
    private String queryEndDate = "";

    private String mDataMaskBean;

    /**
     * Read from the arguments. 0 or 1 means the default window is today alone, and N greater than
     * 1 means the last N days ending today.
     */
    private int dateCount = 0;
    private boolean hideTitle;
    private AlarmTypeSelectPopup alarmTypeSelectPopup;

    private ArrayList<DeviceTreeBean> allDs ;
    /**
     * Channel codes sent with every group and mask request. resetAndRefresh clears them.
     */
    private ArrayList<String> selectedChannels = new ArrayList<>();

    private AlarmStatusPopup alarmStatusPopup ;

    private AlarmStatusModel alarmStatusModel;

    /**
     * 100 is the "all" entry of the status popup; 0, 1 and 2 are its other entries. The value is
     * passed unchanged to the presenter and to the H5 screen.
     */
    private int alarmSelectedStatus = 100;

    /**
     * 刷新节流间隔（毫秒）
     */
    private static final long REFRESH_INTERVAL = 500;
    /**
     * Time of the last run of refreshUrgeAndSendLayout. onResume and onHiddenChanged firing close
     * together therefore send only one badge request.
     */
    private long lastRefreshTime = 0;

    /**
     * Reads dateCount, defaulting to 0. hideTitle changes only when its key is present, so it
     * stays false otherwise.
     */
    @Override
    public void getExtras() {
        Bundle args = getArguments();
        if (args != null) {
            dateCount = args.getInt("dateCount", 0);
            if (args.containsKey("hideTitle")) {
                hideTitle = args.getBoolean("hideTitle");
            }
        }
    }



    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view inside MessageAlarmModule and
        // injects it.
        DaggerMessageAlarmComponent.builder()
                .appComponent(appComponent)
                .messageAlarmModule(new MessageAlarmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        // attachToRoot is true, so the layout is added straight into the given group.
        mBinding = FragmentMessageAlarmNewBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void init() {
        if (hideTitle) {
            // 如果需要隐藏标题栏
            mBinding.titleBar.setVisibility(View.GONE);
        } else {
            // 如果需要显示标题栏
            paddingTop(mBinding.titleBar);
        }
        // The adapter built below starts with no data. Its urge flag is read from the permission
        // once here; onHiddenChanged and resetAndRefresh read it again.
        Context context = UIUtil.getContext();

        // 初始化分组告警适配器
        messageAlarmAdapter = new MessageAlarmGroupAdapter(R.layout.item_message_alarm_group, null, AppPermissionsUtil.hasUrgePermission());
        mBinding.recycleAlarm.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mBinding.recycleAlarm.setAdapter(messageAlarmAdapter);

        // 默认今日日期
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 默认今日
        initDefaultDate();
        // 获取时间，告警等条件的分组信息
        getAlarmGroup();
    }

    /**
     * 初始化默认日期
     */
    private void initDefaultDate() {
        // 防止重复初始化日期
        if (!TextUtils.isEmpty(queryStartDate)) {
            // The guard keeps a user's chosen dates when initData runs again, for example from
            // onHiddenChanged. resetAndRefresh empties queryStartDate first so the defaults apply
            // again.
            return;
        }

        String todayStr;
        // Both branches give yyyy-MM-dd; java.time is used only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate today = LocalDate.now();
            todayStr = today.format(DateTimeFormatter.ISO_DATE);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            todayStr = sdf.format(new Date());
        }

        // Example: dateCount 7 gives a start six days before today and an end of today, seven days
        // counted inclusively. With 0 or 1 the end stays empty, so requests cover today only.
        if (dateCount <= 1) {
            // 当天日期
            queryStartDate = todayStr;
            queryEndDate = "";
            mCurrentDate = todayStr;
        } else {
            // dateCount 天范围，结束日期为今天
            String startDateStr;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate today = LocalDate.now();
                LocalDate startDate = today.minusDays(dateCount - 1);
                startDateStr = startDate.format(DateTimeFormatter.ISO_DATE);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                long todayMillis = new Date().getTime();
                // The fallback subtracts whole 24-hour days in milliseconds. The long factor keeps
                // the product out of int range: for dateCount 30, 29 × 86,400,000 = 2,505,600,000,
                // which is above Integer.MAX_VALUE.
                long daysMillis = 24 * 60 * 60 * 1000L * (dateCount - 1);
                Date startDate = new Date(todayMillis - daysMillis);
                startDateStr = sdf.format(startDate);
            }
            queryStartDate = startDateStr;
            queryEndDate = todayStr;
            mCurrentDate = todayStr;
        }

        // 更新UI显示
        if (dateCount <= 1) {
            updateDateOptionText(todayStr, null);
        } else {
            updateDateOptionText(queryStartDate, queryEndDate);
        }
    }

    @Override
    public void setListener() {
        //顶部选项栏点击事件
        mBinding.tvOptionType.setOnClickListener(this);  // 类型选择
        // Each option has both its text and its wrapping layout registered, and onClick treats the
        // two ids as the same action.
        mBinding.layoutOptionType.setOnClickListener(this); // 类型选择整体区域
        mBinding.tvOptionDate.setOnClickListener(this);  // 日期选择
        mBinding.llOptionDate.setOnClickListener(this);   // 日期点击热区
        mBinding.tvOptionDev.setOnClickListener(this);   // 状态选择
        mBinding.llOptionDev.setOnClickListener(this);   // 状态点击热区

        // 收到催留言
        mBinding.rlReceive.setOnClickListener(this);
        // 发出催留言
        mBinding.rlSend.setOnClickListener(this);


        // 列表项点击事件
        messageAlarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("from", "message");
                // Passes the tapped record as a Serializable. Request code 1001 makes
                // onActivityResult reload the list when the detail screen returns, whatever its
                // result.
                intent.putExtra("bean", (Serializable) messageAlarmAdapter.getData().get(position));
                intent.setClass(UIUtil.getContext(), AlarmMessageDetailNewActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        // 列表子项点击事件
        messageAlarmAdapter.setOnItemChildClickListener(new MessageAlarmGroupAdapter.OnItemChildClickListener() {
            @Override
            public void onUrgeClick(int position, MessageAlarmBean.RecordsBean bean) {
                // The bean is stored before launching, because the chosen users come back through
                // onActivityResult, which needs the record id. areaId is passed to the user
                // picker.
                if (bean != null) {
                    // 设置当前要催留言的告警信息
                    currentUrgeBean = bean;

                    Intent intent = new Intent(getActivity(), SelectUserActivity.class);

                    intent.putExtra("areaId", bean.getAreaId()); // 设置areaId
                    startActivityForResult(intent, REQUEST_CODE_SELECT_USER);
                }
            }

            @Override
            public void onMoreClick(int position, MessageAlarmBean.RecordsBean data) {
                // Opens the H5 list for this record's category with the current dates, the status,
                // and only those selected event codes that belong to this category. Date extras
                // are left out when empty.
                if (data != null) {
                    Intent intent = new Intent(UIUtil.getContext(), AlarmMessageH5Activity.class);
                    // 传递告警类型参数
                    intent.putExtra("alarmType", data.getCategaryCode());

                    //传递categoryName
                    intent.putExtra("alarmTypeName", data.getCategaryName());


                    // 传递当前选中的日期筛选条件
                    if (!TextUtils.isEmpty(queryStartDate)) {
                        intent.putExtra("queryStartDate", queryStartDate);
                    }
                    if (!TextUtils.isEmpty(queryEndDate)) {
                        intent.putExtra("queryEndDate", queryEndDate);
                    }

                    // 传递该分类下选中的事件编码
                    String[] filteredSourceCodes = getFilteredSourceCodeForCategory(data.getCategaryCode());
                    // A null or empty result leaves the extra out. Example: with e1 and e3
                    // selected and a category linking e1 and e2, only e1 is passed.
                    if (filteredSourceCodes != null && filteredSourceCodes.length > 0) {
                        intent.putExtra("sourceCode", filteredSourceCodes);
                    }

                    // 传递当前的状态筛选
                    intent.putExtra("alarmSelectedStatus", alarmSelectedStatus);

                    startActivity(intent);
                }
            }
        });

        // 下拉刷新监听器
        mBinding.swipeAlarm.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // The spinner is turned on here; the group callbacks and alarmError turn it off.
            @Override
            public void onRefresh() {
                // 设置刷新状态为 true
                mBinding.swipeAlarm.setRefreshing(true);

                // 执行根据时间、设备、状态类型获取告警信息的方法
                getAlarmGroup();
            }
        });

        // Load-more is off because each response replaces the whole grouped list.
        messageAlarmAdapter.getLoadMoreModule().setEnableLoadMore(false);

    }

    /**
     * Handles the two request codes this fragment starts; any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_USER) {
            // 从 SelectUserActivity 返回的结果
            if (resultCode == Activity.RESULT_OK && data != null && currentUrgeBean != null) {
                ArrayList<NormalUserBean> selectedUsers = (ArrayList<NormalUserBean>) data.getSerializableExtra("selectedUsers");
                if (selectedUsers != null && !selectedUsers.isEmpty() && !TextUtils.isEmpty(currentUrgeBean.getId())) {
                    // 保存当前选中的用户信息
                    currentSelectedUsers = new ArrayList<>(selectedUsers);

                    // 只取 id
                    List<String> receiverIds = new ArrayList<>();
                    // Users with a null object or an empty id are skipped. If none remain, no
                    // request is sent but the picked users stay stored.
                    for (NormalUserBean user : selectedUsers) {
                        if (user != null && !TextUtils.isEmpty(user.getId())) {
                            receiverIds.add(user.getId());
                        }
                    }

                    // Sends the record id and receiver ids. setUrgeSuccess then uses
                    // currentSelectedUsers for the toast, so that field must be set before this
                    // call.
                    if (mPresenter != null && !receiverIds.isEmpty()) {
                        // 调用接口
                        mPresenter.setUrge(
                                currentUrgeBean.getId(),  // recordId
                                receiverIds.toArray(new String[0])  // receiverId array
                        );


                    }
                } else {
                    // 未选择用户或告警记录无 id，清空当前催留言信息
                    currentUrgeBean = null;
                    // Reached when the pick is empty or the record has no id, so a later success
                    // cannot name stale users.
                    currentSelectedUsers = null;
                }
            }
        } else if (requestCode == 1001) {
            // 从 AlarmMessageDetailNewActivity 返回的结果
            // 刷新列表
            getAlarmGroup();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The status button and the date button open their popups directly. The type button either
        // fetches types first or shows the popup at once.
        if (id == R.id.tv_option_date || id == R.id.ll_option_date) {
            showDateSelectPopup();
        } else if (id == R.id.tv_option_dev || id == R.id.ll_option_dev) {
            showAlarmStatusPopup();
        } else if (id == R.id.tv_option_type || id == R.id.layout_option_type) {
            // 如果需要获取数据，先获取数据再设置默认选中
            if (needGetCategoryByDate) {
                getCategoryByDate();
            } else {
                // 直接显示弹窗
                showAlarmTypeSelectPopup();
            }
        } else if (id == R.id.rl_receive) {
            // 收到催留言
            Intent intent = new Intent(UIUtil.getContext(), UrgeCategoryActivity.class);
            // Both urge entries open the same screen and differ only in queryType ("to" or
            // "from"). Each uses a fixed 30-day window.
            intent.putExtra("queryType", "to");
            intent.putExtra("dateCount", 30);
            startActivity(intent);
        } else if (id == R.id.rl_send) {
            // 发出催留言
            Intent intent = new Intent(UIUtil.getContext(), UrgeCategoryActivity.class);
            intent.putExtra("queryType", "from");
            intent.putExtra("dateCount", 30);
            startActivity(intent);
        }
    }

    /**
     * The popup and its model are built once and reused. The callback writes the model,
     * alarmSelectedStatus and the label, then reloads. resetAndRefresh nulls them so they are
     * rebuilt with the "all" status.
     */
    private void showAlarmStatusPopup() {
        if (alarmStatusPopup == null) {

            alarmStatusModel = new AlarmStatusModel();
            alarmStatusModel.setSelectStatus(alarmSelectedStatus);
            ArrayList<AlarmStatusBean> statusBeans = new ArrayList<>();
            AlarmStatusBean allStatus =   new AlarmStatusBean(100,getString(R.string.msg_all_alarm_type));
            AlarmStatusBean todo =   new AlarmStatusBean(0,getString(R.string.no_deal));
            AlarmStatusBean done =  new AlarmStatusBean(1,getString(R.string.deal));
            AlarmStatusBean missFlow =  new AlarmStatusBean(2,getString(R.string.str_alarm_detail_error_alarm));
            statusBeans.add(allStatus);
            statusBeans.add(todo);
            statusBeans.add(done);
            statusBeans.add(missFlow);
            // 创建状态选择弹窗实例
            alarmStatusPopup = new AlarmStatusPopup(mActivity, alarmStatusModel, statusBeans,new AlarmStatusPopup.SelectCallback() {
                @Override
                public void onSelect(AlarmStatusBean status) {

                    Log.d(getTag(), "onSelect :" + status.getName());

                    //模型刷新
                    alarmStatusModel.setSelectStatus(status.getStatus());
                    alarmSelectedStatus =  status.getStatus();

                    //header tip刷新
                    mBinding.tvOptionDev.setText(status.getName());
                    //数据刷新
                    getAlarmGroup();

                }
            });
        }else{

            // 同步状态模型的选中项
            if (alarmStatusModel != null) {
                alarmStatusModel.setSelectStatus(alarmSelectedStatus);
            }
        }

        // Each popup gets a fresh PopupInfo with no anchor view and no position before every show;
        // the other popups follow the same pattern.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmStatusPopup.popupInfo = popupInfo;
        alarmStatusPopup.show();

    }

    /**
     * Builds a new calendar popup on every tap, seeded with the current start and end dates. Its
     * reference is stored before the mask request goes out, so a mask that arrives later reaches
     * this popup.
     */
    private void showDateSelectPopup() {
        // 创建日期选择弹窗实例
        RangeCalendarPopup popup = new RangeCalendarPopup(getContext(), new RangeCalendarPopup.SelectCallback() {
            @Override
            public void onRangeDateSelected(String startDate, String endDate) {
                // 选择了日期/日期范围
                queryStartDate = startDate;
                queryEndDate = endDate;
                mCurrentDate = startDate;

                // 更新UI显示
                updateDateOptionText(startDate, endDate);

                // 如果类型弹窗没有手动操作过，则需要重新获取分类
                if (alarmTypeSelectPopup != null && !alarmTypeSelectPopup.hasManualOperation()) {
                    needGetCategoryByDate = true;
                }

                // 刷新数据
                getAlarmGroup();
            }

            @Override
            public void onSingleDateSelected(String date) {
                // 选择了单个日期
                queryStartDate = date;
                queryEndDate = "";
                mCurrentDate = date;

                // 更新UI显示
                updateDateOptionText(date, null);

                // 如果类型弹窗没有手动操作过，则需要重新获取分类
                if (alarmTypeSelectPopup != null && !alarmTypeSelectPopup.hasManualOperation()) {
                    needGetCategoryByDate = true;
                }

                // 刷新数据
                getAlarmGroup();
            }
        }, queryStartDate, queryEndDate);

        currentCalendarPopup = popup;
        // 获取日历掩码数据
        getCalendarMask();


        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        popup.popupInfo = popupInfo;
        popup.show();

    }

    /**
     * Wraps the raw mask string in AlarmDataMaskBean and builds a new seven-day popup on each
     * call. The model is seeded only while mDatePopup is null, so later opens keep the last
     * choice.
     */
    private void showAlarmDatePopup() {
        Log.d(getTag(), "mDataMaskBean :" + mDataMaskBean);
        AlarmDataMaskBean dataMaskBean = new AlarmDataMaskBean(mDataMaskBean);
        if (mDatePopup == null) {
            msg7Daymodel.setDate(mCurrentDate);
            msg7Daymodel.setDateStr(mCurrentDay);
            msg7Daymodel.setCheck(true);
        }
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        MsgAlarm7DayDateOptionPopup popup = new MsgAlarm7DayDateOptionPopup(mActivity, dataMaskBean, msg7Daymodel,
                new MsgAlarm7DayDateOptionPopup.SelectCallback() {
                    @Override
                    public void onSelect(Msg7DayModel model) {
                        // 选中的日期未变化时不刷新
                        if (TextUtils.equals(model.getDateStr(), mCurrentDay)) {
                            return;
                        }
                        onDateSelect(model);
                        getAlarmGroup();
                        mBinding.recycleAlarm.smoothScrollToPosition(0);
                    }
                });
        mDatePopup = popup;
        popup.popupInfo = popupInfo;
        popup.show();
    }

    /**
     * Takes the returned model as the new state and copies its date and display string into the
     * fields before relabelling.
     */
    private void onDateSelect(Msg7DayModel model) {
        this.msg7Daymodel = model;
        mCurrentDate = model.getDate();
        mCurrentDay = model.getDateStr();
        setDateOption(model.getDate());
    }

    /**
     * Only on API 26 and above: it reformats the date with the DatePatterns formatters into
     * mCurrentDay and shows "today" or that short text. Below API 26 the label is left as it was.
     */
    private void setDateOption(String date) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mCurrentDay = LocalDate.parse(date, DatePatterns.getDateFormatter())
                    .format(DatePatterns.getShortDateFormatter());
            if (isToday(date)) {
                mBinding.tvOptionDate.setText(R.string.str_today);
                return;
            }
            mBinding.tvOptionDate.setText(mCurrentDay);
        }
    }

    /**
     * Empty input returns false. The API 26 and above path parses ISO dates; the older path
     * compares formatted strings and returns false when parsing fails.
     */
    public boolean isToday(String date) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return LocalDate.parse(date, DateTimeFormatter.ISO_DATE).isEqual(LocalDate.now());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date parsed = sdf.parse(date);
            return sdf.format(new Date()).equals(sdf.format(parsed));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 从末尾开始查找第一个 '1' 的位置（距末尾的偏移），找不到返回 -1
     */
    public int findFirstOneIndexFromEnd(String mask) {
        // Example: for "00100" the last '1' is at index 2 of 5 characters, so the result is 5 - 1
        // - 2 = 2. A mask with no '1' returns -1.
        if (TextUtils.isEmpty(mask)) {
            return -1;
        }
        for (int i = mask.length() - 1; i >= 0; i--) {
            if (mask.charAt(i) == '1') {
                return mask.length() - 1 - i;
            }
        }
        return -1;
    }


    /**
     * 获取日历掩码数据
     */
    private void getCalendarMask() {
        // 获取当前日期和99天前的日期
        String endDate;
        String startDate;

        // The window runs from 99 days before today through today, 100 days inclusive. The mask is
        // filtered by the current event codes and channels but not by status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate today = LocalDate.now();
            LocalDate start = today.minusDays(99);
            startDate = start.format(DateTimeFormatter.ISO_DATE);
            endDate = today.format(DateTimeFormatter.ISO_DATE);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            endDate = sdf.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, -99);
            startDate = sdf.format(calendar.getTime());
        }

        calendarMaskStartDate = startDate;
        String[] channels = selectedChannels.toArray(new String[0]);

        // 如果没有选中设备，使用空数组
        if (sourceCode == null) {
            // Normalises the null default so the presenter always gets an array.
            sourceCode = new String[0];
        }

        mPresenter.getAlarmDateMask(sourceCode, channels, startDate, endDate);
    }

    @Override
    public void getAlarmDateMskSuccess(String s) {
        // Empty replies are ignored, keeping the previous mask. A non-empty mask is passed to the
        // open popup together with the window start it was computed for.
        if(!TextUtils.isEmpty (s)){
            calendarMaskData = s;

            // 如果弹窗已经打开，立即设置掩码数据
            if (currentCalendarPopup != null) {
                currentCalendarPopup.setCalendarMask(s, calendarMaskStartDate);
            }
        }
    }

    /**
     * Builds the same window as getAlarmGroup: start day at 00:00:00 through the end day (or the
     * start day) at 23:59:59. With no date at all it falls back to today's window, whereas
     * getAlarmGroup sends empty strings in that case.
     */
    private void getCategoryByDate() {
        // 优先使用选中的日期范围
        String startTime;
        String endTime;

        if (!TextUtils.isEmpty(queryStartDate)) {
            // 单个日期
            startTime = queryStartDate + " 00:00:00";
            endTime = !TextUtils.isEmpty(queryEndDate) ? queryEndDate + " 23:59:59" :
                    queryStartDate + " 23:59:59";
        } else {
            // 如果没有选中日期，使用当前日期
            if (!TextUtils.isEmpty(mCurrentDate)) {
                startTime = mCurrentDate + " 00:00:00";
                endTime = mCurrentDate + " 23:59:59";
            } else {
                // 如果都没有，使用今天日期
                String today;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDate nowDate = LocalDate.now();
                    today = nowDate.format(DateTimeFormatter.ISO_DATE);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    today = sdf.format(new Date());
                }
                startTime = today + " 00:00:00";
                endTime = today + " 23:59:59";
            }
        }

        mPresenter.getNewAlarmTypeList(startTime, endTime, "", 0);
    }

    /**
     * The flag is cleared first, so later taps show the popup without fetching again. Non-empty
     * codes become the selected events and are mapped back to categories. sourceCode is not
     * changed, so the list filter stays the same until the user confirms.
     */
    @Override
    public void getAlarmTypeListSuccess(List<AlarmTypeBean> categoryByDateBeans) {
        needGetCategoryByDate = false;
        // 获取有告警的 eventCode 列表
        List<String> eventCodesWithAlarm = new ArrayList<>();
        if (categoryByDateBeans != null && !categoryByDateBeans.isEmpty()) {
            for (AlarmTypeBean bean : categoryByDateBeans) {

                if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
                    eventCodesWithAlarm.add(bean.getCode());
                }
            }
        }

        // 根据 eventCodes 反查 categoryCodes
        List<String> categoryCodes = findCategoryCodesByEventCodes(eventCodesWithAlarm);

        // 更新选中的 categoryCodes 和 eventCodes
        selectedCategoryCodes = categoryCodes;
        selectedEventCodes = eventCodesWithAlarm;

        // 刷新弹窗的选中状态
        if (alarmTypeSelectPopup != null) {
            // An existing popup has its selection updated here and is then shown again.
            alarmTypeSelectPopup.setSelectedItems(null, eventCodesWithAlarm);
            alarmTypeSelectPopup.show();
        } else {
            // 如果弹窗还没创建，需要创建时设置默认选中
            showAlarmTypeSelectPopupWithDefaultSelected(null, eventCodesWithAlarm);
        }
    }

    @Override
    public void getCategoryByDateSuccess(List<CategoryByDateBean> list) {

    }

    /**
     * Clears the flag so the type button is not stuck fetching, and shows the popup with the
     * stored selection.
     */
    @Override
    public void getCategoryByDateError(Throwable t) {
        needGetCategoryByDate = false;
        // 显示弹窗
        showAlarmTypeSelectPopup();
    }



    /**
     * Main-thread EventBus handler. Code 1118561 reloads the list, and setUrgeSuccess posts that
     * same code. Code 33554434 resets all filters. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        switch (event.getCode()) {
            case 1118561 -> {
                Log.d("MessageAlarmNewFragment", "收到update");
                getAlarmGroup();

            }
            case 33554434 -> {
                Log.d("MessageAlarmNewFragment", "收到企业切换事件");
                // 重置所有状态并触发新请求
                resetAndRefresh();
            }
        }
    }

    @Override
    public void getAlarmListGroupHasAlarmSuccess(MessageHasAlarmBean messageHasAlarmBean) {
        // The spinner stops whatever the result. A non-empty list shows the records. An empty one
        // shows the generic "no data" text when the reply has alarms or the saved home channel
        // list is empty, and the date-specific text otherwise.
        mBinding.swipeAlarm.setRefreshing(false);
        if (messageHasAlarmBean != null) {
            List<MessageAlarmBean.RecordsBean> data = messageHasAlarmBean.getRecords();
            if (data != null && data.size() != 0) {
                // 有数据
                mBinding.emptyView.setVisibility(View.GONE);
                mBinding.recycleAlarm.setVisibility(View.VISIBLE);
                messageAlarmAdapter.setList(data);
            } else {
                // 没有数据
                mBinding.emptyView.setVisibility(View.VISIBLE);
                mBinding.recycleAlarm.setVisibility(View.GONE);
                // 判断是否有告警数据 || 判断用户是否有已选中的通道
                boolean checkedChannelList = SharePreferencesUtils.getHomeChannelList().isEmpty();
                updateEmptyViewText(messageHasAlarmBean.isHaveAlarm() || checkedChannelList);
            }
        } else {
            // 返回空数据
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.recycleAlarm.setVisibility(View.GONE);
            // A null reply always gets the date-specific empty text.
            updateEmptyViewText(false);
        }
    }

    @Override
    public void getAlarmListGroupSuccess(List<MessageAlarmBean.RecordsBean> list) {
        // Stops the spinner. A null list is ignored and keeps the current list; an empty one shows
        // the date-specific empty text.
        mBinding.swipeAlarm.setRefreshing(false);
        if (list != null) {
            if (list.size() == 0) {
                mBinding.emptyView.setVisibility(View.VISIBLE);
                mBinding.recycleAlarm.setVisibility(View.GONE);
                updateEmptyViewText();
            } else {
                mBinding.emptyView.setVisibility(View.GONE);
                mBinding.recycleAlarm.setVisibility(View.VISIBLE);
            }
            messageAlarmAdapter.setList(list);
        }
    }

    @Override
    public void getAlarmListSuccess(MessageAlarmBean messageAlarmBean) {

    }

    @Override
    public void setUrgeSuccess(Boolean s) {
        // 构建名字列表字符串
        String name = "";
        // Names from users with a non-empty name are joined with "、". When none qualify, an empty
        // string fills the success message.
        if (currentSelectedUsers != null && !currentSelectedUsers.isEmpty()) {
            List<String> userNames = new ArrayList<>();
            for (NormalUserBean user : currentSelectedUsers) {
                if (user != null && !TextUtils.isEmpty(user.getName())) {
                    userNames.add(user.getName());
                }
            }
            if (!userNames.isEmpty()) {
                name = TextUtils.join("、", userNames);
            }
        }

        // 显示吐司
        if (!TextUtils.isEmpty(name)) {
            UIUtil.showToastSafe(getString(R.string.urge_message_success, name));
        } else {
            UIUtil.showToastSafe(getString(R.string.urge_message_success, ""));
        }

        // 清空当前催留言的告警信息
        currentUrgeBean = null;
        currentSelectedUsers = null;

        // 重新加载告警数据
        getAlarmGroup();
        CodeMappings.postEvent(1118561);
    }

    @Override
    public void getNewAlarmListSuccess(MessageAlarmBean messageAlarmBean) {

    }

    @Override
    public void getNewAlarmListError(Throwable t) {

    }

    @Override
    public void alarmError() {
        // Same empty state as an empty result, with the date-specific text.
        mBinding.swipeAlarm.setRefreshing(false);
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.recycleAlarm.setVisibility(View.GONE);
        updateEmptyViewText();
    }

    @Override
    public void setUrgeError(Throwable throwable) {

    }


    /**
     * Copies the channels into an array on each call and normalises sourceCode from null. Status
     * is sent as is, with 100 for all.
     */
    private void getAlarmGroup() {

        // 处理通道列表
        String[] channeCodes = selectedChannels.toArray(new String[0]);

        // 处理设备代码列表
        if(sourceCode == null){
            sourceCode = new String[0] ;
        }
        // 处理时间
        String startTime, endTime;

        // 优先使用选中的日期范围
        if (!TextUtils.isEmpty(queryStartDate)) {
            // 单个日期
            startTime = queryStartDate + " 00:00:00";
            endTime = !TextUtils.isEmpty(queryEndDate) ? queryEndDate + " 23:59:59" :
                    queryStartDate + " 23:59:59";
        } else if (!TextUtils.isEmpty(mCurrentDate)) {
            // 其次使用当前日期
            startTime = mCurrentDate + " 00:00:00";
            endTime = mCurrentDate + " 23:59:59";
        } else {
            // 如果都没有，显示空
            startTime = "";
            endTime = "";
        }


        mPresenter.getAlarmListGroupHasAlarm(channeCodes, sourceCode, alarmSelectedStatus, startTime, endTime);

    }


    /**
     * An empty start date, or one equal to today's yyyy-MM-dd, shows "today" even when an end date
     * is set. Other dates show as MM.dd, and ranges as MM.dd-MM.dd.
     */
    private void updateDateOptionText(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate)) {
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
            return;
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat displaySdf = new SimpleDateFormat("MM.dd", Locale.getDefault());

            // 解析开始日期
            Date start = sdf.parse(startDate);

            // 检查是否为今天
            Date today = new Date();

            // This branch returns before updateEmptyViewText. Only the non-today paths and the
            // parse-failure path refresh the empty text.
            if (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today).equals(startDate)) {
                mBinding.tvOptionDate.setText(getString(R.string.str_today));
                return;
            } else {
                String startDisplay = displaySdf.format(start);

                if (!TextUtils.isEmpty(endDate)) {
                    // 日期范围
                    Date end = sdf.parse(endDate);
                    String endDisplay = displaySdf.format(end);
                    mBinding.tvOptionDate.setText(startDisplay + "-" + endDisplay);
                } else {
                    // 单个日期
                    mBinding.tvOptionDate.setText(startDisplay);
                }
            }
        } catch (Exception e) {
            // Bad input falls back to the "today" label instead of leaving stale text.
            e.printStackTrace();
            mBinding.tvOptionDate.setText(getString(R.string.str_today));
        }

        updateEmptyViewText();
    }

    private void updateEmptyViewText() {
        updateEmptyViewText(false);
    }

    /**
     * true selects the generic "no data" text. false builds a date text: "today" when the start is
     * empty or today, otherwise the current date label. The label must therefore already be
     * updated, as updateDateOptionText does before calling this. The result fills the
     * no_message_tip format.
     */
    private void updateEmptyViewText(boolean status) {
        TextView mEmptyTv = mBinding.emptyView.findViewById(R.id.empty_tv);

        // The empty layout may lack this view, in which case nothing is updated.
        if (mEmptyTv == null) {
            return;
        }

        String displayText;

        if (status) {
            displayText= getString(R.string.str_none_data) ;
        }else{
            try {
                // 获取当前日期字符串
                Date today = new Date();
                String todayStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today);

                boolean isToday =TextUtils.isEmpty(queryStartDate) || todayStr.equals(queryStartDate) ;

                displayText = isToday ? getString(R.string.today) : mBinding.tvOptionDate.getText().toString();

            } catch (Exception e) {

                e.printStackTrace();
                displayText = getString(R.string.today);
            }
        }

        String tipText = String.format(getString(R.string.no_message_tip), displayText);
        mEmptyTv.setText(tipText);
    }

    /**
     * Reads the cached category catalogue from SharedPreferences on each call. When it is missing
     * or fails to parse, a toast is shown and no popup opens. Otherwise a new popup replaces the
     * previous reference.
     */
    private void showAlarmTypeSelectPopup() {
        // 从SharedPreferences获取事件分类数据
        String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(eventCategorysJson)) {
            try {
                Gson gson = new Gson();
                eventCategoryBean = gson.fromJson(eventCategorysJson, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (eventCategoryBean == null) {
            // 没有数据，可能需要重新获取
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }

        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;

        // 创建弹窗实例
        alarmTypeSelectPopup = new AlarmTypeSelectPopup(mActivity, eventCategoryBean,
                new AlarmTypeSelectPopup.SelectCallback() {


                    @Override
                    public void onConfirm(List<String> selectedCategories, List<String> selectedEvents) {

                        // 更新选中的事件类型
                        selectedCategoryCodes = selectedCategories;
                        selectedEventCodes = selectedEvents;

                        // No selected event means an empty sourceCode, which is the no-type-filter
                        // state.
                        if (selectedEvents != null && !selectedEvents.isEmpty()) {

                            // 直接将 eventCode 转换为字符串数组
                            String[] eventCodes = selectedEvents.toArray(new String[0]);

                            sourceCode = eventCodes;

                        } else {
                            // 没有选中事件，设置空数组
                            sourceCode = new String[0];
                        }

                        // The label is set from the catalogue captured when this popup was built.
                        updateTypeOptionText(selectedCategories, finalEventCategoryBean);

                        // 刷新告警列表
                        getAlarmGroup();
                    }

                    @Override
                    public void onCancel() {
                        // 取消时无需操作
                    }

                    @Override
                    public void onReset() {
                        // 重置选中状态
                        selectedCategoryCodes.clear() ;
                        selectedEventCodes.clear();
                        // 反选了，设置为空
                        sourceCode = new String[0];
                        getCategoryByDate();
                    }
                });

        // 设置当前已选中的事件
        alarmTypeSelectPopup.setSelectedItems(selectedCategoryCodes, selectedEventCodes);

        // 显示弹窗
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmTypeSelectPopup.popupInfo = popupInfo;
        alarmTypeSelectPopup.show();
    }

    /**
     * Same behaviour as showAlarmTypeSelectPopup, but the initial selection comes from the
     * arguments. getAlarmTypeListSuccess calls it with null categories and the fetched event
     * codes.
     */
    private void showAlarmTypeSelectPopupWithDefaultSelected(List<String> categoryCodes, List<String> eventCodes) {
        // 从SharedPreferences获取事件分类数据
        String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(eventCategorysJson)) {
            try {
                Gson gson = new Gson();
                eventCategoryBean = gson.fromJson(eventCategorysJson, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (eventCategoryBean == null) {
            // 没有数据，可能需要重新获取
            UIUtil.showToastSafe("数据加载中，请稍后再试");
            return;
        }

        final EventCategoryBean finalEventCategoryBean = eventCategoryBean;

        // 创建弹窗实例
        alarmTypeSelectPopup = new AlarmTypeSelectPopup(mActivity, eventCategoryBean,
                new AlarmTypeSelectPopup.SelectCallback() {


                    @Override
                    public void onConfirm(List<String> selectedCategories, List<String> selectedEvents) {

                        // 更新选中的事件类型
                        selectedCategoryCodes = selectedCategories;
                        selectedEventCodes = selectedEvents;

                        if (selectedEvents != null && !selectedEvents.isEmpty()) {

                            // 直接将 eventCode 转换为字符串数组
                            String[] eventCodesArray = selectedEvents.toArray(new String[0]);

                            sourceCode = eventCodesArray;

                        } else {
                            // 没有选中事件，设置空数组
                            sourceCode = new String[0];
                        }

                        updateTypeOptionText(selectedCategories, finalEventCategoryBean);

                        // 刷新告警分组信息列表
                        getAlarmGroup();
                    }

                    @Override
                    public void onCancel() {
                        // 取消时无需操作
                    }

                    @Override
                    public void onReset() {
                        // 重置选中状态
                        selectedCategoryCodes.clear() ;
                        selectedEventCodes.clear();
                        // 反选了，设置为空
                        sourceCode = new String[0];
                        getCategoryByDate();
                    }
                });

        // 设置当前已选中的事件
        alarmTypeSelectPopup.setSelectedItems(categoryCodes, eventCodes);

        // 显示弹窗
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        alarmTypeSelectPopup.popupInfo = popupInfo;
        alarmTypeSelectPopup.show();
    }

    /**
     * The name is taken from the first selected category in catalogue order, not in selection
     * order. Example: three selected with first name X shows "X..."; one selected shows "X". No
     * name found, or nothing selected, shows the "all" text.
     */
    private void updateTypeOptionText(List<String> selectedCategories, EventCategoryBean eventCategoryBean) {
        if (selectedCategories != null && !selectedCategories.isEmpty()) {
            String firstCategoryName = findFirstSelectedCategoryName(eventCategoryBean, selectedCategories);

            if (firstCategoryName != null) {
                if (selectedCategories.size() == 1) {
                    mBinding.tvOptionType.setText(firstCategoryName);
                } else {
                    // 有多个选中项，显示"第一个全称..."
                    mBinding.tvOptionType.setText(firstCategoryName + "...");
                }
            } else {
                // 找不到对应的分类名称，显示默认text
                mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
            }
        } else {
            // 没有选中项，显示默认text
            mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
        }
    }

    /**
     * 按分类编码查找分类
     */
    private EventCategoryBean.Category findCategoryByCode(EventCategoryBean eventCategoryBean, String categoryCode) {
        // Linear search returning the first category with an equal code. An empty code, a null
        // catalogue or no match returns null.
        if (eventCategoryBean != null && !TextUtils.isEmpty(categoryCode)) {
            List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
            if (categoryList != null) {
                for (EventCategoryBean.Category category : categoryList) {
                    if (category != null && TextUtils.equals(category.getCategoryCode(), categoryCode)) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据 eventCodes 反查包含这些事件的 categoryCodes
     */
    private List<String> findCategoryCodesByEventCodes(List<String> eventCodes) {
        // Each category is added at most once, in catalogue order, as soon as one of its linked
        // events is in the list. Example: categories A{e1,e2} and B{e3} with codes [e2] give [A].
        // A null or empty list gives an empty result.
        List<String> categoryCodes = new ArrayList<>();
        String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(eventCategorysJson)) {
            try {
                eventCategoryBean = new Gson().fromJson(eventCategorysJson, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (eventCategoryBean != null && eventCodes != null && !eventCodes.isEmpty()) {
            List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
            if (categoryList != null) {
                for (EventCategoryBean.Category category : categoryList) {
                    if (category != null && category.getLinkEventSource() != null) {
                        for (EventCategoryBean.Event event : category.getLinkEventSource()) {
                            if (event != null && eventCodes.contains(event.getCode())) {
                                if (!categoryCodes.contains(category.getCategoryCode())) {
                                    categoryCodes.add(category.getCategoryCode());
                                }
                                // One matching event is enough, so the rest of this category's
                                // events are skipped.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return categoryCodes;
    }

    /**
     * 按事件编码查找事件名称
     */
    private String findEventNameByCode(EventCategoryBean eventCategoryBean, String eventCode) {
        // Searches the flat event list and returns the name of the first matching code, or null.
        if (eventCategoryBean != null && !TextUtils.isEmpty(eventCode)) {
            List<EventCategoryBean.Event> eventSourceList = eventCategoryBean.getEventSourceList();
            if (eventSourceList != null) {
                for (EventCategoryBean.Event event : eventSourceList) {
                    if (TextUtils.equals(event.getCode(), eventCode)) {
                        return event.getName();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 查找第一个被选中的分类名称
     */
    private String findFirstSelectedCategoryName(EventCategoryBean eventCategoryBean, List<String> selectedCategories) {
        // Returns the first category in catalogue order whose code is selected, or null.
        if (eventCategoryBean != null && selectedCategories != null && !selectedCategories.isEmpty()) {
            List<EventCategoryBean.Category> categoryList = eventCategoryBean.getCategoryList();
            if (categoryList != null) {
                for (EventCategoryBean.Category category : categoryList) {
                    if (category != null && category.getCategoryCode() != null
                            && selectedCategories.contains(category.getCategoryCode())) {
                        return category.getCategoryName();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 取出属于指定分类、且当前已选中的事件编码；没有时返回 null
     */
    private String[] getFilteredSourceCodeForCategory(String categoryCode) {
        // Returns null when nothing is selected, when the catalogue or category is missing, or
        // when no selected code belongs to the category. In those cases the caller adds no
        // source-code filter.
        if (TextUtils.isEmpty(categoryCode) || selectedEventCodes == null || selectedEventCodes.isEmpty()) {
            return null;
        }

        String eventCategorysJson = SharePreferencesUtils.getEventCategorys();
        EventCategoryBean eventCategoryBean = null;

        if (!TextUtils.isEmpty(eventCategorysJson)) {
            try {
                eventCategoryBean = new Gson().fromJson(eventCategorysJson, EventCategoryBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (eventCategoryBean == null) {
            return null;
        }

        EventCategoryBean.Category category = findCategoryByCode(eventCategoryBean, categoryCode);
        if (category == null) {
            return null;
        }

        // 该分类下关联的事件编码
        List<String> categoryEventCodes = new ArrayList<>();
        List<EventCategoryBean.Event> linkEventSource = category.getLinkEventSource();
        if (linkEventSource != null && !linkEventSource.isEmpty()) {
            for (EventCategoryBean.Event event : linkEventSource) {
                if (event != null && !TextUtils.isEmpty(event.getCode())) {
                    categoryEventCodes.add(event.getCode());
                }
            }
        }

        List<String> filteredCodes = new ArrayList<>();
        // The result keeps the order of selectedEventCodes. Example: selected [e3, e1] with
        // category codes {e1, e2} gives [e1].
        for (String eventCode : selectedEventCodes) {
            if (categoryEventCodes.contains(eventCode)) {
                filteredCodes.add(eventCode);
            }
        }

        if (filteredCodes.isEmpty()) {
            return null;
        }
        return filteredCodes.toArray(new String[0]);
    }

    @Override
    public void hasUndealUrgeMessageSuccess(UndealUrgeMessageBean bean) {
        if (bean != null) {
            // The flag alone sets the receive badge; a null bean leaves it unchanged.
            updateUrgeReceiveBadge(bean.isFlag());
        }
    }

    @Override
    public void hasUndealUrgeMessageError(Throwable t) {
        Log.e("MessageAlarmNewFragment", "获取未处理催办消息失败", t);
    }

    private void checkUndealUrgeMessage() {
        // Guarded in case the presenter is not yet injected.
        if (mPresenter != null) {
            mPresenter.hasUndealUrgeMessage();
        }
    }

    private void updateUrgeReceiveBadge(boolean hasUndeal) {
        if (mBinding != null && mBinding.ivReceiveUnread != null) {
            mBinding.ivReceiveUnread.setVisibility(hasUndeal ? View.VISIBLE : View.GONE);
        }
    }

    private void updateSendLayout() {
        // 有催留言权限时显示"发出催留言"区域，否则 gone
        boolean hasPermission = AppPermissionsUtil.hasUrgePermission();
        // Shows the send area only with urge permission; the permission is read again on each
        // refresh.
        mBinding.rlSend.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
    }

    private void refreshUrgeAndSendLayout() {
        long now = System.currentTimeMillis();
        // Example: a run at t skips a call at t+200 ms but not one at t+600 ms, since 600 is not
        // below 500.
        if (now - lastRefreshTime < REFRESH_INTERVAL) {
            return;
        }
        lastRefreshTime = now;
        checkUndealUrgeMessage();
        updateSendLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge and the send area each time the fragment resumes, subject to the
        // throttle.
        refreshUrgeAndSendLayout();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible re-reads the urge permission for the list buttons. Without a start date
        // it runs the full date setup; otherwise it reloads with the current filters. The badge
        // refresh is throttled, so it does not repeat the one from onResume.
        if (!hidden) {
            // 从隐藏切回可见时，刷新适配器的 showUrge 并重绘列表
            if (messageAlarmAdapter != null) {
                boolean newShowUrge = AppPermissionsUtil.hasUrgePermission();
                messageAlarmAdapter.setShowUrge(newShowUrge);
                messageAlarmAdapter.notifyDataSetChanged();
            }
            // 重新进入页面时，根据当前筛选条件重新获取告警分组列表
            if (TextUtils.isEmpty(queryStartDate)) {
                initData();
            } else {
                getAlarmGroup();
            }
            refreshUrgeAndSendLayout();
        }
    }

    /**
     * 重置所有状态并触发新的网络请求
     */
    public void resetAndRefresh() {
        // 清空状态模型
        sourceCode = new String[0];
        // Every filter is cleared before initDefaultDate, because that method returns early while
        // queryStartDate is set. The popup references are nulled so they are rebuilt with fresh
        // state. dateCount is kept, so the default window matches first entry.
        alarmSelectedStatus = 100;

        // 清空选中的数据
        selectedCategoryCodes.clear();
        selectedEventCodes.clear();
        selectedChannels.clear();

        // 重置布尔值
        needGetCategoryByDate = true;

        // 清空日历掩码数据
        calendarMaskData = "";
        calendarMaskStartDate = "";
        currentCalendarPopup = null;

        // 清空当前催留言信息
        currentUrgeBean = null;
        currentSelectedUsers = null;

        // 清空弹窗引用，下次打开时会重新创建
        alarmTypeSelectPopup = null;
        alarmStatusPopup = null;
        alarmStatusModel = null;

        // 清空日期状态，保留 dateCount
        queryStartDate = "";
        queryEndDate = "";
        mCurrentDate = null;

        // 重新设置默认日期（类似第一次进入）
        initDefaultDate();

        // Labels are reset by hand because the nulled popups no longer update them.
        mBinding.tvOptionType.setText(getString(R.string.msg_all_alarm_type));
        mBinding.tvOptionDev.setText(getString(R.string.msg_all_status));

        // 重置催留言权限
        if (messageAlarmAdapter != null) {
            // The permission may have changed along with the reset, so the list buttons are
            // redrawn.
            messageAlarmAdapter.setShowUrge(AppPermissionsUtil.hasUrgePermission());
            messageAlarmAdapter.notifyDataSetChanged();
        }

        // 触发新的网络请求
        getAlarmGroup();
    }

}
