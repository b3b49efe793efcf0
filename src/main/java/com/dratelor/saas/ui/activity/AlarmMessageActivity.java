/*
 * Shows a paged list of alarm messages for one alarm category, filtered by device and channel.
 * Intent extras pick the category and channel, and the presenter's alarmMsgList is then called on
 * open, on pull-to-refresh, on load-more, after a device choice returns and after a pushed message
 * is read. Every call sends the same filters plus a cursor of alarm time and id.
 * alarmMsgListSuccess replaces the rows when the cursor is at its start and appends them
 * otherwise, then moves the cursor to the last row and ends load-more when a page comes back
 * short. EventBus events redraw single visible rows or reload the whole list.
 */
package com.dratelor.saas.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.DeviceMessageBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.databinding.ActivityAlarmMessageBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAlarmListComponent;
import com.dratelor.saas.di.module.AlarmListModule;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.event.DecryptEvent;
import com.dratelor.saas.event.MessageReadFromPushEvent;
import com.dratelor.saas.event.SdImageDownloadEvent;
import com.dratelor.saas.presenter.AlarmListPresenter;
import com.dratelor.saas.presenter.MessageAlarmPresenter;
import com.dratelor.saas.presenter.contract.AlarmListContract;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;
import com.dratelor.saas.ui.adapter.AlarmMessageAdapter;
import com.dratelor.saas.ui.bean.ChannelBeanTrans;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/android/alarm_message")
public class AlarmMessageActivity extends BaseActivity<AlarmListPresenter> implements View.OnClickListener, AlarmListContract.View, MessageAlarmContract.View {
    private String channelId;
    /**
     * Used both as the requested page size and as the threshold in alarmMsgListSuccess: a page
     * with fewer rows than this is treated as the last one.
     */
    private int pageSize = 10;
    private String alarmDate;
    private MyPopupWindow mMorePopupWindow;
    private ActivityAlarmMessageBinding mBinding;
    private AlarmMessageAdapter alarmMessageAdapter;

    private int selectNum = 0;
    private boolean selectAll = false;
    /**
     * Device and channel filter sent with every list request; it stays empty until a result comes
     * back in onActivityResult, which rebuilds or clears it.
     */
    private List<DeviceMessageBean> devices = new ArrayList<>();
    private int alarmCategory;
    private View emptyView;
    public static final int deviceSelectRequestCode = 1002;
    private ArrayList<ChannelBeanTrans> selectedChannels = new ArrayList<>();
    private int position;
    /**
     * Holds only the single category read from the intent, because the request takes a list of
     * categories.
     */
    private ArrayList<Integer> alarmCategorys;

    private boolean isLastPage = false;

    /**
     * Keyset cursor together with pageStartId: null and 0 mean the first page; otherwise they hold
     * the alarm time and id of the last row received.
     */
    private String pageStartAlarmTime;
    private int pageStartId;
    private String deviceSn;
    private String deviceName;
    private boolean isOnResume;

    @Inject
    MessageAlarmPresenter mMessageAlarmPresenter;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityAlarmMessageBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public boolean init() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        paddingTop(mBinding.titleBar);
        setEmptyView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleAlarmMessage.setLayoutManager(linearLayoutManager);
        alarmMessageAdapter = new AlarmMessageAdapter(R.layout.item_alarm_message, null);
        mBinding.recycleAlarmMessage.setAdapter(alarmMessageAdapter);
        alarmMessageAdapter.setEmptyView(emptyView);
        // Load-more fires as the user scrolls to the end, but not while the rows do not fill the
        // screen, so a short first page never asks for more.
        alarmMessageAdapter.getLoadMoreModule().setAutoLoadMore(true);
        alarmMessageAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        alarmMessageAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        alarmMessageAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the cursor left by the last successful page, so each load-more asks for the
                // rows after the last one shown.
                mPresenter.alarmMsgList(alarmCategorys, devices, channelId, alarmDate, pageStartAlarmTime, pageStartId, pageSize);
            }
        });

        return true;
    }
    
    private void setEmptyView() {
        // Inflated without a parent and kept hidden until the first page arrives, so the
        // no-message text does not show while the first request is still pending.
        emptyView = LayoutInflater.from(this).inflate(R.layout.record_videos_empty, null);
        TextView emptyTextView = emptyView.findViewById(R.id.empty_tv);
        emptyTextView.setText(getResources().getString(R.string.no_message));
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void getExtras() {
        alarmCategory = getIntent().getIntExtra("id", 0);
        deviceSn = getIntent().getStringExtra("deviceSn");
        channelId = String.valueOf(getIntent().getIntExtra("channelId", 0));
        deviceName = getIntent().getStringExtra("deviceName");
        alarmCategorys = new ArrayList<>();
        alarmCategorys.add(alarmCategory);

        setAlarmPageInfo();

        // pageStartId is still 0 and pageStartAlarmTime null at this point, so the result replaces
        // the list.
        mPresenter.alarmMsgList(alarmCategorys, devices, channelId, alarmDate, pageStartAlarmTime, pageStartId, pageSize);
    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftTextResource(getResources().getString(R.string.check_all));
        mBinding.titleBar.setRightTextResource(getResources().getString(R.string.cancel));

        // The select-all and cancel texts stay hidden outside edit mode; resetStatus hides them
        // again when edit mode ends.
        mBinding.titleBar.findViewById(R.id.left_text).setVisibility(View.GONE);
        mBinding.titleBar.findViewById(R.id.right_text).setVisibility(View.GONE);

        mBinding.titleBar.findViewById(R.id.left_image).setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.left_text).setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.right_text).setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.right_image).setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.right_image2).setOnClickListener(this);
        mBinding.tvAlarmDelete.setOnClickListener(this);

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the selection, then refreshes the edit-mode title so it shows zero
                // selected; the cursor reset that follows makes the response replace the rows.
                selectNum = 0;
                selectAll = false;
                switchToEditModeForTitle();

                pageStartId = 0;
                pageStartAlarmTime = null;
                mPresenter.alarmMsgList(alarmCategorys, devices, channelId, alarmDate, pageStartAlarmTime, pageStartId, pageSize);
            }
        });
    }

    private void setAlarmPageInfo() {
        // Picks a fixed title for each category 1 to 5 and shows the second right image only for
        // 2, 3 and 4. Any other category leaves alarmName null, so the title is set to null and
        // the image keeps its current visibility.
        String alarmName = null;
        switch (alarmCategory) {
            case 1:
                alarmName = "设备异常报警";
                mBinding.titleBar.getRightImage2().setVisibility(View.GONE);
                break;
            case 2:
                alarmName = "移动侦测报警";
                mBinding.titleBar.getRightImage2().setVisibility(View.VISIBLE);
                break;
            case 3:
                alarmName = "人形检测报警";
                mBinding.titleBar.getRightImage2().setVisibility(View.VISIBLE);
                break;
            case 4:
                alarmName = "周界入侵报警";
                mBinding.titleBar.getRightImage2().setVisibility(View.VISIBLE);
                break;
            case 5:
                alarmName = "镜头遮挡报警";
                mBinding.titleBar.getRightImage2().setVisibility(View.GONE);
                break;
        }
        mBinding.titleBar.setTitle(alarmName);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Resets the cursor and requests the first page again with the current filters, so the
     * response replaces the rows.
     */
    private void refreshData() {
        pageStartId = 0;
        pageStartAlarmTime = null;
        mPresenter.alarmMsgList(alarmCategorys, devices, channelId, alarmDate, pageStartAlarmTime, pageStartId, pageSize);
    }

    @Override
    public void setupAcitivtyComponent(@NonNull AppComponent appComponent) {
        // Builds the component with both the list and the message module bound to this activity,
        // then injects mPresenter and mMessageAlarmPresenter.
        DaggerAlarmListComponent.builder()
                .appComponent(appComponent)
                .alarmListModule(new AlarmListModule(this))
                .messageAlarmModule(new MessageAlarmModule(this))
                .build()
                .inject(this);
    }

    //退出编辑模式
    private void resetStatus() {
        // Leaves edit mode: clears the selection state, redraws every row without check mode,
        // restores the title bar images and hides the texts and the delete bar.
        selectNum = 0;
        selectAll = false;
        alarmMessageAdapter.setCheckMode(false);
        alarmMessageAdapter.notifyDataSetChanged();

        mBinding.titleBar.findViewById(R.id.right_image).setVisibility(View.VISIBLE);
        mBinding.titleBar.findViewById(R.id.right_image2).setVisibility(View.VISIBLE);
        mBinding.titleBar.findViewById(R.id.left_image).setVisibility(View.VISIBLE);
        mBinding.titleBar.findViewById(R.id.left_text).setVisibility(View.GONE);
        mBinding.titleBar.findViewById(R.id.right_text).setVisibility(View.GONE);

        mBinding.tvAlarmDelete.setVisibility(View.GONE);

        // Runs after the visibility resets so that categories 1 and 5 hide the second right image
        // again and the title returns to the category name.
        setAlarmPageInfo();
    }

    private void showMorePopup() {
        // Builds a new popup on each call and routes its four buttons to this activity's onClick.
        mMorePopupWindow = new PopuUtil().initAtBottomPopupWrapWith(this, R.layout.item_popup_message_more);
        mMorePopupWindow.getContentView().findViewById(R.id.button_message_read_all).setOnClickListener(this);
        mMorePopupWindow.getContentView().findViewById(R.id.button_message_clean_all).setOnClickListener(this);
        mMorePopupWindow.getContentView().findViewById(R.id.button_message_edit).setOnClickListener(this);
        mMorePopupWindow.getContentView().findViewById(R.id.button_message_cancel).setOnClickListener(this);
    }

    private void switchToEditModeForTitle() {
        // Only changes the title in edit mode. The title joins the selected-prefix string, the
        // count and the item string; a count of 3 puts "3" between the two strings.
        if (alarmMessageAdapter.isCheckMode()) {
            mBinding.titleBar.setLeftTextResource(getString(R.string.check_all));
            mBinding.titleBar.setTitle(getString(R.string.has_checked) + selectNum + getString(R.string.item));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DecryptEvent event) {
        // Ignores events not from "list" and events that arrive before init has created the
        // adapter; the cast relies on the LinearLayoutManager set in init.
        int position = event.getPosition();
        String from = event.getFrom();
        if (alarmMessageAdapter != null && TextUtils.equals(from, "list")) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recycleAlarmMessage.getLayoutManager();
            int lastPos = layoutManager.findLastVisibleItemPosition();
            // 当前项自然不用说，必须是可见的。所以显示区域的第一项和最后一项的下标其实在它们之间
            // 即：第一项的上面和最后一项的下面的都不用去管，因为看不见
            if (position >= layoutManager.findFirstVisibleItemPosition() && position <= lastPos) {
                alarmMessageAdapter.notifyItemChanged(position);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SdImageDownloadEvent event) {
        // Same visible-range check as for DecryptEvent, so a downloaded image only redraws its row
        // when that row is on screen.
        int position = event.getPosition();
        String from = event.getFrom();
        if (alarmMessageAdapter != null && TextUtils.equals(from, "list")) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recycleAlarmMessage.getLayoutManager();
            int lastPos = layoutManager.findLastVisibleItemPosition();
            // 当前项自然不用说，必须是可见的。所以显示区域的第一项和最后一项的下标其实在它们之间
            // 即：第一项的上面和最后一项的下面的都不用去管，因为看不见
            if (position >= layoutManager.findFirstVisibleItemPosition() && position <= lastPos) {
                alarmMessageAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Empties the rows at once so stale results are not shown while the filtered first
            // page loads.
            alarmMessageAdapter.getData().clear();
            alarmMessageAdapter.notifyDataSetChanged();
            if (data != null) {
                mBinding.titleBar.setRightImageResource2(R.drawable.icon_message_choose);
                devices.clear();
                // With data, the device filter is rebuilt from selectedChannels, one
                // DeviceMessageBean per channel, and the filter icon shows as chosen.
                for (ChannelBeanTrans channelSelect : selectedChannels) {
                    DeviceMessageBean deviceMessageBean = new DeviceMessageBean(channelSelect.getDeviceSn(), channelSelect.getChannelId());
                    devices.add(deviceMessageBean);
                }
            } else {
                // Without data every filter is dropped: position becomes -1, the date null, the
                // device and channel lists empty, and the filter icon shows as unchosen.
                position = -1;
                alarmDate = null;
                mBinding.titleBar.setRightImageResource2(R.drawable.icon_message_unchoose);
                devices.clear();
                selectedChannels.clear();
            }
            refreshData();

        }
    }

    //点击推送消息进入后，阅读结束刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReadFromPushEvent event) {
        // Reloads from the first page once a message opened from a push has been read.
        LogUtil.d("推送消息", "已读成功后刷新消息列表");
        refreshData();
    }

    @Override
    public void onPause() {

        super.onPause();
        // isOnResume records whether the activity is between onResume and onPause.
        isOnResume=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnResume=true;
    }

    @Override
    public void alarmMsgListSuccess(MessageAlarmBean messageAlarmBean) {
        mBinding.smartRefresh.finishRefresh();
        List<MessageAlarmBean.RecordsBean> records = messageAlarmBean.getRecords();
        // The cursor is still at its start for the first page, which replaces the rows; later
        // pages append.
        if (pageStartId == 0 && pageStartAlarmTime == null) {
            // Shown from the first response on, so an empty first page shows the no-message text.
            emptyView.setVisibility(View.VISIBLE);
            alarmMessageAdapter.setList(records);
        } else {
            alarmMessageAdapter.addData(records);
        }
        // The next page starts after the last row shown.
        if (records.size() > 0) {
            MessageAlarmBean.RecordsBean last = records.get(records.size() - 1);
            pageStartAlarmTime = last.getAlarmTime();
            // The id arrives as a string and must parse as a decimal int, otherwise parseInt
            // throws NumberFormatException and the load-more state below is not updated.
            pageStartId = Integer.parseInt(last.getId());
        }
        // A page shorter than pageSize ends load-more. With pageSize 10, a page of 10 rows keeps
        // it on; a later page of 4 rows is appended and ends it; an empty later page leaves the
        // cursor unchanged and also ends it.
        isLastPage = records.size() < pageSize;
        if (isLastPage) {
            alarmMessageAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            alarmMessageAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getAlarmListGroupHasAlarmSuccess(MessageHasAlarmBean messageAlarmBeans) {

    }

    @Override
    public void getAlarmListSuccess(MessageAlarmBean messageAlarmBean) {

    }

    @Override
    public void getAlarmListGroupSuccess(List<MessageAlarmBean.RecordsBean> alarmListGroupBeans) {
    }

    @Override
    public void getAlarmTypeListSuccess(List<AlarmTypeBean> alarmTypeBeans) {

    }

    @Override
    public void alarmError() {
        // On failure the refresh indicator closes as failed and load-more shows its failed state;
        // the cursor keeps its last value.
        mBinding.smartRefresh.finishRefresh(false);
        alarmMessageAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void hasUndealUrgeMessageSuccess(UndealUrgeMessageBean alarmUrgeBean) {

    }

    @Override
    public void hasUndealUrgeMessageError(Throwable throwable) {

    }

    @Override
    public void setUrgeSuccess(Boolean o) {

    }

    @Override
    public void setUrgeError(Throwable throwable) {
    }

    @Override
    public void getCategoryByDateSuccess(List<CategoryByDateBean> categoryByDateBeans) {
    }

    @Override
    public void getCategoryByDateError(Throwable throwable) {
    }

    @Override
    public void getNewAlarmListSuccess(MessageAlarmBean messageAlarmBean) {
    }

    @Override
    public void getNewAlarmListError(Throwable throwable) {
    }
    @Override
    public void getAlarmDateMskSuccess(String maskStr) {

    }
}
