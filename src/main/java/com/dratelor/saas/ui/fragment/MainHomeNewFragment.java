/*
 * Runs the home screen of a tenant-based app: an organization switcher, tabs of app shortcuts,
 * alarm and device statistics, alarm cards, an announcement tip and a short list of video
 * channels. init asks for user info. getUserInfoSuccess then refills mTenants, applies any pending
 * tenant switch and calls initData, which saves the current tenant's id and role types through
 * SharePreferencesUtils and sends the requests whose ...Success callbacks fill each section.
 * mTenantPosition indexes mTenants and is saved to UserCacheUtil when the user picks a tenant, so
 * onResume can notice a switch made elsewhere. Channel records gathered in mChannelList feed
 * showVideoList and setGrid, and alarm cards live in mAlarmCardList and reach their adapter as a
 * copy. EventBus events, registered in init and unregistered in onDestroy, trigger reloads and the
 * join-by-QR-code flow.
 */
package com.dratelor.saas.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.SmartAppType;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.ImageSyncManager;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.RemindSpUtils;
import com.dratelor.saas.common.util.RomUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.AppListBean;
import com.dratelor.saas.data.bean.ApplicationInfoBean;
import com.dratelor.saas.data.bean.BaseSelectionBean;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.ChannelListNewBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.bean.FAppStringInfo;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.data.bean.OnlineCountBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.RemindInfoBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.data.bean.response.AlarmDealDataBean;
import com.dratelor.saas.data.bean.response.AlarmStatistics;
import com.dratelor.saas.data.bean.response.EventCount;
import com.dratelor.saas.data.bean.response.EventSourceBean;
import com.dratelor.saas.data.bean.response.HomeEventDetailBean;
import com.dratelor.saas.databinding.FragmentMainHomeNewBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMainHomeComponent;
import com.dratelor.saas.di.module.ChannelListModule;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.EventCategoryModule;
import com.dratelor.saas.di.module.FrequentlyAppsModule;
import com.dratelor.saas.di.module.HomeModule;
import com.dratelor.saas.di.module.MainWorkModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.OpenAppInfoModule;
import com.dratelor.saas.di.module.RemindModule;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.di.module.UploadTokenModule;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.presenter.ChannelListPresenter;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.EventCategoryPresenter;
import com.dratelor.saas.presenter.FrequentlyAppsPresenter;
import com.dratelor.saas.presenter.HomePresenter;
import com.dratelor.saas.presenter.MainWorkPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.OpenAppInfoPresenter;
import com.dratelor.saas.presenter.RemindPresenter;
import com.dratelor.saas.presenter.TenantPresenter;
import com.dratelor.saas.presenter.UploadTokenPresenter;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.ChannelListContract;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.EventCategoryContract;
import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;
import com.dratelor.saas.presenter.contract.HomeContract;
import com.dratelor.saas.presenter.contract.MainWorkContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.presenter.contract.OpenAppInfoContract;
import com.dratelor.saas.presenter.contract.RemindContract;
import com.dratelor.saas.presenter.contract.TenantContract;
import com.dratelor.saas.presenter.contract.UploadTokenContract;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.receiver.PushTokenUtil;
import com.dratelor.saas.ui.activity.AlarmMessageH5Activity;
import com.dratelor.saas.ui.activity.CaptureActivity;
import com.dratelor.saas.ui.activity.DatePatterns;
import com.dratelor.saas.ui.activity.DeviceSearchActivity;
import com.dratelor.saas.ui.activity.JoinOrganizationActivity;
import com.dratelor.saas.ui.activity.MainMessageActivity;
import com.dratelor.saas.ui.activity.MyTenantActivity;
import com.dratelor.saas.ui.activity.VideoCenterActivity;
import com.dratelor.saas.ui.activity.VideoSortActivity;
import com.dratelor.saas.ui.adapter.AlarmCardAdapter;
import com.dratelor.saas.ui.adapter.HomeSmartAdapter;
import com.dratelor.saas.ui.adapter.VideoCenterAdapter;
import com.dratelor.saas.ui.bean.HomeSmartBean;
import com.dratelor.saas.ui.widget.BottomSingleSelectionHomeDialog;
import com.dratelor.saas.ui.widget.CustomDialog;
import com.dratelor.saas.ui.widget.JoinOrganizationDialogHelper;
import com.dratelor.saas.ui.widget.popup.ChangeOriPopup;
import com.dratelor.saas.ui.widget.popup.VideoCenterMenuPopup;
import com.dratelor.saas.x5.X5WebViewActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import parser.EventDetailParser;

/**
 * Acts as the view for twelve presenter contracts, so each presenter reports its results straight
 * to the callback methods below. It also handles clicks on the header views and taps on video-list
 * items. The base presenter mPresenter is the DeviceTreePresenter, used for the device-tree
 * request.
 */
public class MainHomeNewFragment extends BaseFragment<DeviceTreePresenter> implements View.OnClickListener, DeviceTreeContract.IView, MyContract.View, TenantContract.IView, MainWorkContract.View, HomeContract.View, UploadTokenContract.View, OpenAppInfoContract.View, ChannelListContract.View, FrequentlyAppsContract.View, EventCategoryContract.View, VideoChannelContract.View, RemindContract.View, com.chad.library.adapter.base.listener.OnItemClickListener {

    private static final String TAG = "MainHomeFragment";
    /**
     * Set in attachContentView. Several callbacks and the announcement code check it for null
     * before touching views, because results can arrive when no binding exists.
     */
    public FragmentMainHomeNewBinding mBinding;
    /**
     * This and the injected presenters below are filled by setupAcitivtyComponent. They stay null
     * until that injection has run, so no request can be sent before it.
     */
    @Inject
    HomePresenter mHomePresenter;
    @Inject
    MyPresenter mMyPresenter;
    @Inject
    TenantPresenter mTenantPresenter;
    @Inject
    MainWorkPresenter mMainWorkPresenter;
    @Inject
    UploadTokenPresenter mUploadTokenPresenter;
    @Inject
    OpenAppInfoPresenter mOpenAppInfoPresenter;
    @Inject
    ChannelListPresenter mChannelListPresenter;
    @Inject
    FrequentlyAppsPresenter mFrequentlyAppsPresenter;
    @Inject
    EventCategoryPresenter mEventCategoryPresenter;
    @Inject
    VideoChannelPresenter mVideoChannelPresenter;
    @Inject
    RemindPresenter mRemindPresenter;
    private AlarmStatistics alarmStatistics;
    /**
     * Tenants from the latest user info. getUserInfoSuccess clears and refills this same list
     * instance, and mTenantPosition indexes into it.
     */
    private List<TenantsBean> mTenants = new ArrayList<>();
    /**
     * Passed to showLoading in initData. Pull-to-refresh and refreshBackground set it to false,
     * and nothing here sets it back, so reloads after either one skip the loading indicator.
     */
    private boolean showLoading = true;
    /**
     * Rebuilt on every showBottomMenuDialog call, so the dialog always lists the current tenants
     * and selection.
     */
    private BottomSingleSelectionHomeDialog<BaseSelectionBean> mBottomMenuDialog;
    /**
     * Index of the current tenant in mTenants. It is read from UserCacheUtil in init and onResume,
     * and reset to 0 by getUserInfoSuccess when the cached index does not fit the refreshed list.
     */
    private int mTenantPosition = 0;
    /**
     * Recreated on every showOriChangePopup call, so the popup reflects the tenant list, position
     * and invite permission at that moment.
     */
    private ChangeOriPopup changeOriPopup;
    /**
     * Set by the public tenant-info callbacks. It is false only after a successful response whose
     * service status is NORMAL or PRE_STOP_SERVICE.
     */
    private boolean isExpire;

    /**
     * This layout manager and the adapter below are replaced together by showVideoList and
     * setGrid. adapterVideoListHeight reads both, so it has to run after they are assigned.
     */
    private GridLayoutManager gridLayoutManager;
    private VideoCenterAdapter adapter;
    /**
     * Channel records from the last video-center response. It is cleared before each refill and is
     * the only source for getDisplayChannelList and for the local collect-state update.
     */
    private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();
    /**
     * The invite-code input dialog and the join-confirmation dialog. Both are kept so that
     * joinTenantSuccess and joinTenantFailed can dismiss whichever was created.
     */
    private Dialog mGetTenantDialog;
    private Dialog mJoinTenantDialog;
    private View emptyView;
    /**
     * Holds a tenant id that could not be applied yet, either because no tenants were loaded or
     * because the id was not in the list. getUserInfoSuccess retries it and clears it only when
     * the switch succeeds.
     */
    private String mPendingSwitchTenantId = null; // 待切换的企业ID
    /**
     * Filled by the QR-code event, the text-input dialog or the invite-code handler. It is later
     * sent with joinTenant and shown in the join dialog.
     */
    private String inviteCode; // 组织口令
    private String inputUserName; // 用户输入的姓名
    /**
     * Chooses which dialog getTenantByCodeSuccess opens. It is reset to false after every
     * successful lookup, so only a lookup started by the QR event sees true.
     */
    private boolean isFromQrCode = false; // 标记是否来自二维码
    /**
     * true selects a two-column grid of item_video_grid cells; false selects a one-column list of
     * item_video_list rows.
     */
    private boolean isGrid = false;

    /**
     * These three lists back the common, intelligent and basic tabs. getFrequentlyAppsSuccess
     * rebuilds the first, and classifyApps rebuilds the other two.
     */
    private List<HomeSmartBean> mFrequentlyApps = new ArrayList<>(); // 常用应用列表
    private List<HomeSmartBean> mBaseApps = new ArrayList<>(); // 基础应用列表（按权限展示）
    private List<HomeSmartBean> mIntelligentApps = new ArrayList<>(); // 智能应用列表
    private List<HomeEventDetailBean> mAlarmCardList = new ArrayList<>(); // 报警卡片列表
    private AlarmCardAdapter mAlarmCardAdapter; // 报警卡片RecyclerView适配器
    private int selectedTimeType = 0; // 当前选中的时间类型
    /**
     * Written only by updateTabSelection. The tab click listeners and the dispatch methods compare
     * against it to avoid rebuilding the tab that is already shown.
     */
    private int selectedTabType = 0; // 当前选中的tab类型：0=常用，1=智能，2=基础
    private boolean needRefreshOnResume = false; // 标记是否需要刷新事件数量
    /**
     * Lets onResume skip the reload on the first resume, because init has already sent every
     * request.
     */
    private boolean isFirstResume = true; // 标记是否是第一次resume
    /**
     * true makes the next frequent-apps response choose the default tab. initData sets it again,
     * so each tenant load picks a default anew.
     */
    private boolean isFirstLoadFrequentlyApps = true; // 标记是否是首次加载常用应用列表
    /**
     * Set at start, on pull-to-refresh, on a tenant switch and when onResume sees another tenant.
     * showVideoList clears it the first time it displays channels and starts ImageSyncManager's
     * periodic sync at that moment.
     */
    private boolean shouldTriggerSyncOnStartup = true; // 首次获取设备列表时触发图片同步
    /**
     * Kept in memory only and -1 until the announcement dialog is confirmed. It hides an
     * announcement for the life of this fragment instance.
     */
    private int closedRemindId = -1; // 记录用户主动关闭的公告ID，默认为-1表示没有关闭的公告
    private List<String> openedAppCodes = new ArrayList<>(); // 已开通的应用编码列表
    /**
     * The latest announcement from the server, kept even when it is not shown. The tip's close
     * button saves this object.
     */
    private RemindInfoBean mCurrentRemindInfoBean; // 当前显示的公告信息

    /**
     * 根据宫格/列表状态调整RecyclerView的高度
     */
    private void adapterVideoListHeight() {
        // Gives the list a fixed pixel height: one item's height times the number of rows, so
        // every row is laid out at full height rather than scrolled inside the list. The per-item
        // heights match the two item layouts chosen in showVideoList and setGrid.
        int singleHeight; // 单个item的高度
        if (isGrid) {
            // 宫格状态：item_video_grid的高度为110dp
            singleHeight = UIUtil.dip2px(110);
        } else {
            // 列表状态：item_video_list的高度为233dp
            singleHeight = UIUtil.dip2px(233);
        }

        // 计算所有item的总高度
        int itemCount = adapter.getItemCount();
        int totalHeight = 0;
        // With no items the height stays 0, so an empty adapter collapses the list instead of
        // keeping an old height.
        if (itemCount > 0) {
            int spanCount = gridLayoutManager.getSpanCount(); // 获取每行显示的列数
            // Rounds up so a partly filled last row still counts. Example: 5 channels in grid mode
            // with 2 spans give ceil(5 / 2) = 3 rows, so the height is 3 × dip2px(110).
            int rowCount = (int) Math.ceil((double) itemCount / spanCount); // 计算需要显示的行数
            totalHeight = singleHeight * rowCount; // 总高度 = 单个item高度 * 行数
        }

        // 设置RecyclerView的高度
        ViewGroup.LayoutParams params = mBinding.recyclerView.getLayoutParams();
        // Writing params.height and setting the params back is what makes the new height take
        // effect on the next layout pass.
        params.height = totalHeight;
        mBinding.recyclerView.setLayoutParams(params);
        // 禁用RecyclerView的嵌套滚动
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 检查并显示本地保存的公告
     * 如果本地有保存的公告且未被用户关闭，则立即显示
     */
    private void checkAndShowLocalRemind() {
        // init calls this before the announcement request, so a stored announcement can appear
        // before the network answer arrives.
        if (mBinding == null) {
            return;
        }

        // In this class the stored announcement is written only by the tip's close button, which
        // saves the announcement that was being shown.
        RemindInfoBean localRemind = RemindSpUtils.getRemind();
        if (localRemind != null) {
            // 检查该公告是否被用户关闭
            if (localRemind.getId() == closedRemindId) {
                Log.d(TAG, "本地公告已被用户关闭，不显示，公告ID: " + localRemind.getId());
                mBinding.layoutTip.setVisibility(View.GONE);
            } else {
                String content = localRemind.getSimpleContent();
                if (!TextUtils.isEmpty(content)) {
                    // Turns literal backslash sequences in the text into real line breaks. The
                    // backslash-r-backslash-n pair is replaced first, so it becomes one line break
                    // and does not leave a literal backslash-r behind.
                    content = content.replace("\\r\\n", "\n").replace("\\n", "\n");
                }
                // 只有当内容不为空时才显示tip
                if (!TextUtils.isEmpty(content)) {
                    // The second check covers null text as well as text that was empty to begin
                    // with.
                    mBinding.tvTip.setText(content);
                    mBinding.layoutTip.setVisibility(View.VISIBLE);
                    Log.d(TAG, "显示本地保存的公告: " + content);
                } else {
                    mBinding.layoutTip.setVisibility(View.GONE);
                }
            }
        } else {
            mBinding.layoutTip.setVisibility(View.GONE);
        }
    }

    /**
     * 对已开通的应用按智能应用和基础应用分类
     * 
     * @param applicationInfoList 应用信息列表
     */
    private void classifyApps(List<ApplicationInfoBean> applicationInfoList) {
        // Both lists are cleared first, so a null or empty input empties the intelligent and basic
        // tabs instead of leaving old items.
        mBaseApps.clear();
        mIntelligentApps.clear();

        if (applicationInfoList == null || applicationInfoList.isEmpty()) {
            return;
        }

        // Entries keep server order, which decides the order of items in each tab.
        for (ApplicationInfoBean appInfo : applicationInfoList) {
            if (appInfo == null) {
                continue;
            }

            String type = appInfo.getApplicationType();
            // The bean is built before the type check. Codes that are unknown or not enabled in
            // SmartAppType.TYPE_MAP return null and are dropped whatever their type.
            HomeSmartBean homeSmartBean = createHomeSmartBeanFromAppInfo(appInfo);

            if (homeSmartBean == null) {
                continue;
            }

            // 基础应用按权限展示：只要有一个权限的flag为1，就展示
            if ("BASIC".equals(type)) {
                // A BASIC app is listed only if hasPermission passes. Types other than BASIC and
                // INTELLIGENT are ignored.
                if (hasPermission(appInfo)) {
                    mBaseApps.add(homeSmartBean);
                }
            }
            // 智能应用在智能tab中展示
            else if ("INTELLIGENT".equals(type)) {
                // No limit is applied here; getFunctionListByTabTypeNew cuts the intelligent tab
                // to its first 8 items.
                mIntelligentApps.add(homeSmartBean);
            }
        }
    }

    /**
     * 检查应用信息是否有权限
     * 检查permission列表中是否有任何一个权限的flag为1
     * 
     * @param appInfo 应用信息
     * @return true表示有权限，false表示无权限
     */
    private boolean hasPermission(ApplicationInfoBean appInfo) {
        // Returns true as soon as one permission has flag 1, after skipping null entries. Example:
        // flags [0, 2, 1] give true, and [0, 0] give false.
        if (appInfo == null) {
            return false;
        }

        List<ApplicationInfoBean.PermissionBean> permissionList = appInfo.getPermission();
        if (permissionList == null || permissionList.isEmpty()) {
            // 如果没有权限列表，默认有权限
            return true;
        }

        // 检查是否有任何一个权限的flag为1
        for (ApplicationInfoBean.PermissionBean permission : permissionList) {
            if (permission != null && permission.getFlag() == 1) {
                return true;
            }
        }

        // 所有权限的flag都不为1，返回false
        return false;
    }

    /**
     * 根据应用信息创建HomeSmartBean
     *
     * @param appInfo 应用信息
     * @return HomeSmartBean对象，如果无法创建则返回null
     */
    private HomeSmartBean createHomeSmartBeanFromAppInfo(ApplicationInfoBean appInfo) {
        // Returns null for a null bean or an empty code, so callers simply skip such entries.
        if (appInfo == null || TextUtils.isEmpty(appInfo.getCode())) {
            return null;
        }

        String code = appInfo.getCode();
        // TYPE_MAP works as an allow-list: the code must map to Boolean.TRUE. A missing entry and
        // a false entry are treated the same way.
        Boolean typeValid = SmartAppType.TYPE_MAP.get(code);

        // 如果TYPE_MAP中不存在或返回false，直接返回null
        if (typeValid == null || !typeValid) {
            Log.d(TAG, "应用code不在TYPE_MAP中或权限为false，直接返回null: " + code);
            return null;
        }

        // 根据code设置默认值
        int iconRes = 0; // 图标资源ID
        String name = ""; // 应用名称
        String type = ""; // 应用类型（code值）

        // 优先使用接口返回的name值
        String interfaceName = appInfo.getName();
        // A null name is normalized to "" so the ternaries below can fall back to the built-in
        // Chinese label whenever the server sent no name.
        if (TextUtils.isEmpty(interfaceName)) {
            interfaceName = "";
        }

        // Each known code picks its icon and default label, and type is set to the code itself.
        // That type is what the tab click handler switches on to choose a web page.
        switch (code) {
            case "jsgl": // 角色管理
                iconRes = R.drawable.icon_juese;
                name = TextUtils.isEmpty(interfaceName) ? "角色管理" : interfaceName;
                type = "jsgl";
                break;
            case "rygl": // 人员管理
                iconRes = R.drawable.icon_renyuan;
                name = TextUtils.isEmpty(interfaceName) ? "人员管理" : interfaceName;
                type = "rygl";
                break;
            case "device": // 设备管理
                iconRes = R.drawable.icon_shebei;
                name = TextUtils.isEmpty(interfaceName) ? "设备管理" : interfaceName;
                type = "device";
                break;
            case "videocruising": // 视频巡店
                iconRes = R.drawable.icon_xundian;
                name = TextUtils.isEmpty(interfaceName) ? "视频巡店" : interfaceName;
                type = "videocruising";
                break;
            case "faceCapture": // 特征对比
                iconRes = R.drawable.icon_renlian;
                name = TextUtils.isEmpty(interfaceName) ? "特征对比" : interfaceName;
                type = "faceCapture";
                break;
            case "headcount": // 客流应用
                iconRes = R.drawable.icon_keliu;
                name = TextUtils.isEmpty(interfaceName) ? "客流应用" : interfaceName;
                type = "headcount";
                break;
            case "crowdAnalysis": // 客群分析
                iconRes = R.drawable.icon_kequn;
                name = TextUtils.isEmpty(interfaceName) ? "客群分析" : interfaceName;
                type = "crowdAnalysis";
                break;
            case "fireDete": // 烟火检测
                iconRes = R.drawable.icon_yanhuo;
                name = TextUtils.isEmpty(interfaceName) ? "烟火检测" : interfaceName;
                type = "fireDete";
                break;
            case "kitchenmonitor": // 明厨亮灶
                iconRes = R.drawable.icon_mingchu;
                name = TextUtils.isEmpty(interfaceName) ? "明厨亮灶" : interfaceName;
                type = "kitchenmonitor";
                break;
            case "yqcy": // 邀请成员
                iconRes = R.drawable.icon_yaoqing;
                name = TextUtils.isEmpty(interfaceName) ? "邀请成员" : interfaceName;
                type = "yqcy";
                break;
            case "zzgl": // 组织管理
                iconRes = R.drawable.icon_zuzhi;
                name = TextUtils.isEmpty(interfaceName) ? "组织管理" : interfaceName;
                type = "zzgl";
                break;
            case "fallDete": // 跌倒检测
                iconRes = R.drawable.icon_diedao;
                name = TextUtils.isEmpty(interfaceName) ? "跌倒检测" : interfaceName;
                type = "fallDete";
                break;
            case "electronicFence": // 电子围栏
                iconRes = R.drawable.icon_weilan;
                name = TextUtils.isEmpty(interfaceName) ? "电子围栏" : interfaceName;
                type = "electronicFence";
                break;
            case "licensePlate": // 车辆应用
                iconRes = R.drawable.icon_cheliang;
                name = TextUtils.isEmpty(interfaceName) ? "车辆应用" : interfaceName;
                type = "licensePlate";
                break;
            case "qygl": // 区域管理
                iconRes = R.drawable.icon_quyu;
                name = TextUtils.isEmpty(interfaceName) ? "区域管理" : interfaceName;
                type = "qygl";
                break;
            // Codes accepted by TYPE_MAP but not listed here still produce no item.
            default:
                // 未匹配到已知应用类型，返回null
                Log.d(TAG, "未匹配的应用code: " + code);
                return null;
        }

        // 如果type为空或iconRes为0，返回null
        if (type.isEmpty() || iconRes == 0) {
            // A case that leaves the type empty or the icon 0 produces no item.
            return null;
        }

        // The server's application id becomes the item id, which the click handler sends as menuId
        // for intelligent apps.
        return new HomeSmartBean(iconRes, name, type, appInfo.getId());
    }

    /**
     * Plain code and name pair with package-visible fields and no behavior of its own.
     */
    public static class CategoryInfo {
        String code;
        String name;

        public CategoryInfo(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    @Override
    public void init() {
        // Runs once the view is bound. mTenantPosition is read from the cache before getUserInfo
        // is requested, because getUserInfoSuccess and then initData index mTenants with it.
        paddingTop(mBinding.vTop);
        mTenantPosition = UserCacheUtil.getTenantPosition();
        // The user-info callback starts the full page load through initData, so every other
        // section waits on this request.
        mMyPresenter.getUserInfo();
        updateTabSelection(1); // 默认显示智能tab
        // 初始化tab状态，默认隐藏常用tab
        mBinding.tvTabCommon.setVisibility(View.GONE);
        // 先获取常用应用列表，在回调中显示
        mFrequentlyAppsPresenter.getFrequentlyApps();
        // Colours part of the empty-list hint once; the text does not change afterwards.
        setNoVideoHintText();
        // Has to run before any alarm callback, because notifyAdapterChanged returns early while
        // mAlarmCardAdapter is still null.
        initAlarmCardRecyclerView(); // 初始化报警卡片RecyclerView
        // The subscriber is sticky, so a matching event posted before this registration is
        // delivered now.
        EventBusUtils.register(this);
        // 检查并显示本地保存的公告
        checkAndShowLocalRemind();
        // 获取最新公告
        String platform = getPlatform();
        // The platform string comes from getPlatform and is the only argument of the announcement
        // request.
        mRemindPresenter.getRemind(platform);
    }

    /**
     * 获取平台类型
     *
     * @return 平台类型字符串
     */
    private String getPlatform() {
        // Checks run in a fixed order and the first match wins. A device not matched by any of the
        // five checks is tagged OTHER.
        String platform;
        if (RomUtils.isEmui()) {
            platform = "HUAWEI";
        } else if (RomUtils.isHonor()) {
            platform = "HONOR";
        } else if (RomUtils.isVivo()) {
            platform = "VIVO";
        } else if (RomUtils.isOppo()) {
            platform = "OPPO";
        } else if (RomUtils.isMiui()) {
            platform = "XIAOMI";
        } else {
            platform = "OTHER";
        }
        return platform;
    }

    /**
     * 初始化报警卡片RecyclerView
     * 3列显示，支持item间距和点击事件
     */
    private void initAlarmCardRecyclerView() {
        // 创建3列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Three columns with nested scrolling disabled, so the cards lay out at full height with
        // the page.
        mBinding.rvAlarmCards.setLayoutManager(layoutManager);
        mBinding.rvAlarmCards.setNestedScrollingEnabled(false);

        // 确保报警卡片列表已初始化
        if (mAlarmCardList == null) {
            mAlarmCardList = new ArrayList<>();
        }

        // 创建适配器
        mAlarmCardAdapter = new AlarmCardAdapter(mAlarmCardList);
        // The adapter starts on this list instance. notifyAdapterChanged later hands it a new copy
        // of the list instead.
        mBinding.rvAlarmCards.setAdapter(mAlarmCardAdapter);
        
        Log.d(TAG, "报警卡片RecyclerView初始化完成，初始数据大小: " + mAlarmCardList.size());

        // 设置item间距
        final int itemSpacing = UIUtil.dip2px(8); // 8dp间距
        // Adds only horizontal gaps; no top or bottom inset is set.
        mBinding.rvAlarmCards.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                    RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only columns 1 and 2 get a left inset, so gaps fall between cards but not at the
                // row's left edge. Example: position 4 is column 1 and gets 8dp.
                int column = position % 3; // 3列，0,1,2 -> 0,1,2

                // 除了第0列，其他列都有左边距
                if (column != 0) {
                    outRect.left = itemSpacing;
                }
            }
        });

        // 设置item点击事件
        mAlarmCardAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against mAlarmCardList. notifyAdapterChanged copies that
                // list into the adapter, so both hold the same items after each update.
                if (position >= 0 && position < mAlarmCardList.size()) {
                    HomeEventDetailBean eventDetail = mAlarmCardList.get(position);

                    // 跳转到AlarmMessageH5Activity
                    Intent intent = new Intent(UIUtil.getContext(), AlarmMessageH5Activity.class);
                    // The card's category code and name, and its event code and name, are passed
                    // through so the alarm page opens already filtered to this card.
                    intent.putExtra("alarmType", eventDetail.getCategaryCode());
                    intent.putExtra("alarmTypeName", eventDetail.getCategaryName());
                    intent.putExtra("eventType", eventDetail.getCode());
                    intent.putExtra("eventName", eventDetail.getName());
                    // A fixed 30-day span, the same value the alarm-statistics tile passes to
                    // MainMessageActivity, with 0 as the selected-status extra.
                    intent.putExtra("dateCount", 30);
                    intent.putExtra("alarmSelectedStatus", 0);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void attachContentView(ViewGroup containerView) {
        // Inflated with attachToParent set to true, so the binding's root is added to
        // containerView here.
        mBinding = FragmentMainHomeNewBinding.inflate(getLayoutInflater(), containerView, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Every module receives this fragment as its view, which is why all twelve presenters
        // report to the callbacks below. The injected presenters are null until
        // build().inject(this) has run.
        DaggerMainHomeComponent.builder()
                .appComponent(appComponent)
                .deviceTreeModule(new DeviceTreeModule(this))
                .myModule(new MyModule(this))
                .tenantModule(new TenantModule(this))
                .mainWorkModule(new MainWorkModule(this))
                .homeModule(new HomeModule(this))
                .uploadTokenModule(new UploadTokenModule(this))
                .openAppInfoModule(new OpenAppInfoModule(this))
                .channelListModule(new ChannelListModule(this))
                .frequentlyAppsModule(new FrequentlyAppsModule(this))
                .eventCategoryModule(new EventCategoryModule(this))
                .videoChannelModule(new VideoChannelModule(this))
                .remindModule(new RemindModule(this))
                .build().inject(this);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setListener() {
        // Every header and tile view is routed to onClick, which tells them apart by view id.
        mBinding.tvCompanyName.setOnClickListener(this);
        mBinding.ivSwitch.setOnClickListener(this);
        mBinding.ivRefresh.setOnClickListener(this);
        mBinding.rlVideoCenter.setOnClickListener(this);
        mBinding.llMainAddTeam.setOnClickListener(this);
        mBinding.ivCapture.setOnClickListener(this);
        mBinding.llNoVideoList.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.llMore.setOnClickListener(this);
        mBinding.layoutAlarm.setOnClickListener(this);
        mBinding.rlAlarmStat.setOnClickListener(this);
        mBinding.rlDeviceStat.setOnClickListener(this);
        // tvVideoCenter设置为可点击，点击不做处理
        mBinding.tvVideoCenter.setClickable(true);
        mBinding.tvVideoCenter.setOnClickListener(v -> {
            // 不处理点击事件
        });
        // 公告关闭按钮点击事件
        mBinding.ivTipClose.setOnClickListener(v -> {
            // 关闭公告后保存到本地
            if (mCurrentRemindInfoBean != null) {
                // Saved before the dialog opens, because showRemindDialog reads the stored copy,
                // not mCurrentRemindInfoBean.
                RemindSpUtils.saveRemind(mCurrentRemindInfoBean);
                Log.d(TAG, "点击关闭按钮，保存公告信息，公告ID: " + mCurrentRemindInfoBean.getId());

                // 公告关闭后显示对话框
                showRemindDialog();
            }
            // The tip is hidden even when no announcement was received, so the close button always
            // works.
            if (mBinding != null) {
                mBinding.layoutTip.setVisibility(View.GONE);
            }
        });
        // tab切换点击事件
        mBinding.tvTabCommon.setOnClickListener(v -> {
            // Asking for the frequent apps again refreshes the common list; the callback then
            // redraws whichever tab is selected at that moment.
            if (selectedTabType != 0) {
                mFrequentlyAppsPresenter.getFrequentlyApps();
                updateTabSelection(0);
                showSmartList(0);
            }
        });
        mBinding.tvTabSmart.setOnClickListener(v -> {
            // The guard stops a tap on the current tab from rebuilding its grid and rerunning the
            // height animation.
            if (selectedTabType != 1) {
                updateTabSelection(1);
                showSmartList(1);
            }
        });
        mBinding.tvTabBasic.setOnClickListener(v -> {
            if (selectedTabType != 2) {
                updateTabSelection(2);
                showSmartList(2);
            }
        });
        // 设置SwipeRefreshLayout的下拉刷新监听器
        mBinding.swipeTree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 开始刷新：启动动画
                mBinding.swipeTree.setRefreshing(true);
                // Turning showLoading off keeps the reload from adding a loading indicator on top
                // of the swipe spinner. The spinner is stopped by the device-tree and
                // video-channel callbacks, or by initData when there are no tenants.
                showLoading = false;
                // 重新获取用户信息，成功后在initData中获取设备树数据
                mMyPresenter.getUserInfo();
                // 下拉刷新时触发图片同步任务
                shouldTriggerSyncOnStartup = true;
            }
        });

        // The settings icon opens the video-center menu, which shows only after the icon has been
        // laid out.
        mBinding.ivVideoCenterSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoCenterMenuPopup();
            }
        });
    }

    private void initData() {
        // With tenants, the current tenant's name is shown and its id and role types are saved,
        // and later requests read them back through SharePreferencesUtils. Without tenants, both
        // are saved as "", the empty view replaces the content and the spinner is stopped here.
        if (mTenants.size() > 0) {
            Log.d("initData", "mTenantPosition:" + mTenantPosition);
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.swipeTree.setVisibility(View.VISIBLE);
            mBinding.tvCompanyName.setVisibility(View.VISIBLE);
            mBinding.tvCompanyName.setText(mTenants.get(mTenantPosition).getName());
            // 页面初始化或企业切换时刷新视频中心数据
            mVideoChannelPresenter.getVideoCenterChannelList(1, 100, "");
            // The tenant id has to be saved before the device-tree request near the end of this
            // method, which reads it back from preferences.
            SharePreferencesUtils.saveTenantId(mTenants.get(mTenantPosition).getId());
            SharePreferencesUtils.saveRoleType(mTenants.get(mTenantPosition).getRoleTypes());
            Log.e("MainHomeFragment", "initData: " + mTenants.get(mTenantPosition).getAppLogo());
            // The response goes to queryAppApplicationsSuccess, which rebuilds the intelligent and
            // basic tabs.
            mMainWorkPresenter.queryAppApplications();
            showLoading(showLoading);
            // Sent after the role types are saved, so the event carries the permission result for
            // the tenant just selected.
            sendTenantSwitchEvent();
        } else {
            // 隐藏刷新动画（企业为空时也需要结束刷新）
            mBinding.swipeTree.setRefreshing(false);
            // The list area is hidden and the empty view shown in its place.
            mBinding.swipeTree.setVisibility(View.GONE);
            mBinding.tvCompanyName.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            // Saving "" makes the device-tree request below go out with an empty tenant id.
            SharePreferencesUtils.saveTenantId("");
            SharePreferencesUtils.saveRoleType("");
            // 当没有企业时，隐藏基础tab
            mBinding.tvTabBasic.setVisibility(View.GONE);
            // 发送企业切换事件，让侧边菜单更新权限状态
            sendTenantSwitchEvent();
        }
        // 触发报警统计情况
        getAlarmDealData(false);
        // 初始化在线设备数
        getOnLineCount();
        // 初始化设备树数据：企业切换时需要获取设备树
        mPresenter.getAreaTreeChannel(SharePreferencesUtils.getTenantId());
        // 获取H5版本信息
        mMainWorkPresenter.queryH5Versions();
        // 企业切换时重新获取常用应用列表，并设置为首次加载，确保能够设置默认tab
        isFirstLoadFrequentlyApps = true;
        // 同时获取常用应用列表和报警事件数据
        mFrequentlyAppsPresenter.getFrequentlyApps();
        // The frequent-event response rebuilds the alarm cards and then asks for their counts.
        mHomePresenter.getFrequentlyEvent();
        // 初始化通道列表
        mVideoChannelPresenter.getVideoCenterChannelList(1, 100, "");
    }

    private void getAlarmDealData(boolean isToday) {
        // java.time is available only from API 26, so every date and formatter step sits behind
        // the same version check, and isoFormatter is never used while it is still null.
        LocalDate localDate = null;
        LocalDate localDate1 = null;
        DateTimeFormatter isoFormatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isoFormatter = DatePatterns.getDateFormatter();
        }
        // initData and refreshPageData both pass false, so the statistics on this page always
        // cover the thirty-day range.
        if (isToday) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localDate1 = LocalDate.now();
            }
            localDate = localDate1;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localDate = LocalDate.now();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localDate1 = DatePatterns.getDateThirtyDaysAgo(localDate);
            }
        }
        String endTimeIsTime = "";
        String startTimeIsTime = "";
        // Below API 26 both strings stay empty and are sent empty. With isToday the range is today
        // to today. Otherwise it runs from DatePatterns.getDateThirtyDaysAgo(today) to today, padded to
        // 00:00:00 and 23:59:59.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            endTimeIsTime = isoFormatter.format(localDate) + " 23:59:59";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startTimeIsTime = isoFormatter.format(localDate1) + " 00:00:00";
        }
        // The start bound is sent first and the end bound second.
        mHomePresenter.getAlarmDealData(startTimeIsTime, endTimeIsTime);
    }

    private void getOnLineCount() {
        mHomePresenter.getOnlineCount();
    }

    @Override
    public void onClick(View view) {
        // One handler for every registered view, chosen by view id; ids that match no branch do
        // nothing.
        int id = view.getId();
        if (id == R.id.iv_capture) {
            startActivity(new Intent(mActivity, CaptureActivity.class));
        } else if (id == R.id.rl_title_search) {
            DeviceSearchActivity.openActivity(mActivity, false);
        } else if (id == R.id.tv_tenant_tip) {
            DialogUtils.showOKDialog(getActivity(), getResources().getString(R.string.money_tip),
                    "",
                    getResources().getString(R.string.i_know),
                    true,
                    (dialog, which) -> dialog.dismiss());
        } else if (id == R.id.iv_title_add) {
            UIUtil.showToast(getString(R.string.tips_comint_soon));
        } else if (id == R.id.tv_company_name) {
            // With no tenants the picker would be empty, so the join page opens instead. Request
            // code 1001 is what onActivityResult checks for.
            Log.d(TAG, "mTenants size:" + mTenants.size());
            // 当企业个数为零时，直接跳转到加入页面
            if (mTenants.size() == 0) {
                android.content.Intent intent = new android.content.Intent(getActivity(), com.dratelor.saas.ui.activity.JoinOrganizationActivity.class);
                startActivityForResult(intent, 1001);
            } else {
                showOriChangePopup();
            }
        } else if (view.getId() == R.id.ll_main_add_team) {
            // 当企业个数为零时，直接跳转到加入页面
            if (mTenants.size() == 0) {
                android.content.Intent intent = new android.content.Intent(getActivity(), com.dratelor.saas.ui.activity.JoinOrganizationActivity.class);
                startActivityForResult(intent, 1001);
            }
        } else if (id == R.id.rl_video_center) {
            // 跳转到视频中心，默认显示视频列表（index=1）
            startVideoCenterActivity(1);
        } else if (id == R.id.ll_no_video_list) {
            startActivity(new Intent(mActivity, CaptureActivity.class));
        } else if (id == R.id.iv_switch) {
            // Toggling redraws the list at once through setGrid, even while the list is hidden.
            setGrid(!isGrid);
        } else if (id == R.id.iv_refresh) {
            // 页面刷新时重新获取视频列表
            mVideoChannelPresenter.getVideoCenterChannelList(1, 100, "");
        } else if (id == R.id.iv_more || id == R.id.ll_more) {
            // The web page receives the session as query parameters: access token, refresh token,
            // tenant id, user id and from=app. They are joined with &, so the base URL is expected
            // to carry its own query part already, and only that base URL is logged.
            String url = Constant.MY_APP_WEB_SERVICE_URL + "&accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + SharePreferencesUtils.getTenantId() + "&userId=" + SharePreferencesUtils.getUserId() + "&from=app";
            Log.d("url", Constant.MY_APP_WEB_SERVICE_URL);
            X5WebViewActivity.openActivity(mActivity, url);
        } else if (id == R.id.layout_alarm) {
            String url = Constant.ALARM_SETTING_WEB_SERVICE_URL + "&accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + SharePreferencesUtils.getTenantId() + "&userId=" + SharePreferencesUtils.getUserId() + "&from=app";
            Log.d("url", Constant.ALARM_SETTING_WEB_SERVICE_URL);
            X5WebViewActivity.openActivity(mActivity, url, true);
        } else if (id == R.id.rl_alarm_stat) {
            // Opens the message list with a 30-day span, the same span the alarm cards pass.
            MainMessageActivity.openActivity(mActivity, 30);
        } else if (id == R.id.rl_device_stat) {
            String url = Constant.DEVICE_WEB_SERVICE_URL + "&accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + SharePreferencesUtils.getTenantId() + "&userId=" + SharePreferencesUtils.getUserId() + "&from=app";
            Log.d("url", Constant.DEVICE_WEB_SERVICE_URL);
            X5WebViewActivity.openActivity(mActivity, url, true);
        }
    }

    /**
     * Static entry with the same steps as the common-tab listener, for callers that hold a
     * fragment reference; the view argument is not read.
     */
    static void dispatchCommonTabClick(MainHomeNewFragment fragment, View view) {
        if (fragment.selectedTabType != 0) {
            fragment.mFrequentlyAppsPresenter.getFrequentlyApps();
            fragment.updateTabSelection(0);
            fragment.showSmartList(0);
        }
    }

    /**
     * Same steps as the intelligent-tab listener.
     */
    static void dispatchSmartTabClick(MainHomeNewFragment fragment, View view) {
        if (fragment.selectedTabType != 1) {
            fragment.updateTabSelection(1);
            fragment.showSmartList(1);
        }
    }

    /**
     * Same steps as the basic-tab listener.
     */
    static void dispatchBasicTabClick(MainHomeNewFragment fragment, View view) {
        if (fragment.selectedTabType != 2) {
            fragment.updateTabSelection(2);
            fragment.showSmartList(2);
        }
    }

    /**
     * 更新tab选中状态
     */
    private void updateTabSelection(int tabType) {
        // Updates only the state and the three tab highlights; callers follow with showSmartList
        // to rebuild the grid.
        selectedTabType = tabType;

        // 设置三个tab的选中状态
        mBinding.tvTabCommon.setTabSelected(tabType == 0);
        mBinding.tvTabSmart.setTabSelected(tabType == 1);
        mBinding.tvTabBasic.setTabSelected(tabType == 2);
    }

    /**
     * 更新基础tab的显示状态
     * 根据是否有基础应用数据决定是否显示
     */
    private void updateBasicTabVisibility() {
        // Called after classifyApps, so mBaseApps already reflects the latest opened applications.
        // If the basic tab disappears while it is selected, selection falls back to the
        // intelligent tab.
        boolean hasBasicApps = !mBaseApps.isEmpty();
        mBinding.tvTabBasic.setVisibility(hasBasicApps ? View.VISIBLE : View.GONE);
        
        // 如果当前选中的是基础tab但基础tab被隐藏，切换到智能tab
        if (!hasBasicApps && selectedTabType == 2) {
            updateTabSelection(1);
            showSmartList(1);
        }
    }

    /**
     * 显示智能列表（根据当前选中的tab）
     */
    private void showSmartList() {
        // Redraws the tab that is currently selected.
        showSmartList(selectedTabType);
    }

    private void showSmartList(int tabType) {
        // 先获取当前高度
        int currentHeight = 0;
        // Before the first layout the height is 0, so nothing is pinned and the first display
        // appears without animation.
        if (mBinding.glFunctions.getHeight() > 0) {
            currentHeight = mBinding.glFunctions.getHeight();
        }

        // 根据tabType获取对应的功能列表（使用新的权限匹配逻辑）
        List<HomeSmartBean> list = getFunctionListByTabTypeNew(tabType);

        // 配置RecyclerView
        mBinding.glFunctions.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // 如果当前有高度，先固定为当前高度作为动画起始值
        if (currentHeight > 0) {
            // Pinning keeps the old height while new items are bound, so the view does not jump
            // before the animation starts.
            ViewGroup.LayoutParams params = mBinding.glFunctions.getLayoutParams();
            params.height = currentHeight;
            mBinding.glFunctions.setLayoutParams(params);
        }

        // 创建适配器
        HomeSmartAdapter adapter = new HomeSmartAdapter(list);
        // A new adapter and click listener are created on every call, and they capture this call's
        // list.
        mBinding.glFunctions.setAdapter(adapter);

        // 获取数据更新前的实际高度（用于动画起始值）
        final int startHeight = currentHeight;

        // 布局完成后测量新内容高度并做高度动画
        mBinding.glFunctions.post(new Runnable() {
            @Override
            public void run() {
                // 测量更新数据后内容的实际高度
                int viewHeight = mBinding.glFunctions.getHeight();
                // If the view still reports 0 or exactly the pinned height, the new content is not
                // measured yet. It is then measured at its current width with unbounded height to
                // get the natural content height.
                if (viewHeight == 0 || (startHeight > 0 && viewHeight == startHeight)) {
                    mBinding.glFunctions.measure(
                            View.MeasureSpec.makeMeasureSpec(mBinding.glFunctions.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    viewHeight = mBinding.glFunctions.getMeasuredHeight();
                }

                final int targetHeight = viewHeight;
                final int finalStartHeight = startHeight;

                // Animates only from a real start height that differs from the target; otherwise
                // the view is simply released to WRAP_CONTENT.
                if (finalStartHeight > 0 && finalStartHeight != targetHeight) {
                    // 确保起始值正确设置
                    ViewGroup.LayoutParams currentParams = mBinding.glFunctions.getLayoutParams();
                    if (currentParams.height != finalStartHeight) {
                        currentParams.height = finalStartHeight;
                        mBinding.glFunctions.setLayoutParams(currentParams);
                    }

                    // 创建高度变化动画
                    ValueAnimator animator = ValueAnimator.ofInt(finalStartHeight, targetHeight);
                    // Each frame writes the animated value into the layout params, so the view is
                    // laid out again at that height.
                    animator.setDuration(350); // 动画持续时间350ms
                    animator.setInterpolator(new DecelerateInterpolator()); // 减速插值器，动画由快到慢

                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int animatedHeight = (int) animation.getAnimatedValue();
                            ViewGroup.LayoutParams params = mBinding.glFunctions.getLayoutParams();
                            params.height = animatedHeight;
                            mBinding.glFunctions.setLayoutParams(params);
                        }
                    });

                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // 动画结束后设置为wrap_content
                            ViewGroup.LayoutParams finalParams = mBinding.glFunctions.getLayoutParams();
                            // Releasing to WRAP_CONTENT lets later content changes resize the grid
                            // normally instead of leaving it at the last animated height.
                            finalParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            mBinding.glFunctions.setLayoutParams(finalParams);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // The cancel path releases the height the same way, so an interrupted
                            // animation does not leave a fixed height behind.
                            ViewGroup.LayoutParams finalParams = mBinding.glFunctions.getLayoutParams();
                            finalParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            mBinding.glFunctions.setLayoutParams(finalParams);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });

                    animator.start();
                } else {
                    // 如果起始高度为0或与目标高度相同，直接设置为wrap_content
                    ViewGroup.LayoutParams finalParams = mBinding.glFunctions.getLayoutParams();
                    // Without animation the grid goes straight to its natural height.
                    finalParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mBinding.glFunctions.setLayoutParams(finalParams);
                }
            }
        });

        // 设置点击事件监听器
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opened and not-opened codes are read from the AppApplicationsBean that
                // queryAppApplicationsSuccess saved. Only the opened codes decide appState.
                List<String> myApps = new ArrayList<>();
                List<String> opens = new ArrayList<>();
                List<String> close = new ArrayList<>();
                for (ApplicationInfoBean appinfo : SharePreferencesUtils.getOpenApps().getOpenedApplicationInfo()) {
                    opens.add(appinfo.getCode());
                }
                for (ApplicationInfoBean appinfo : SharePreferencesUtils.getOpenApps().getNotOpenApplicationInfo()) {
                    close.add(appinfo.getCode());
                }
                myApps.addAll(opens);
                myApps.addAll(close);

                String appState;
                // appState is "open" when the tapped item's code is among the opened apps and
                // "none" otherwise. It is appended directly after the base URL.
                if (opens.contains(list.get(position).getType())) {
                    // 已开启
                    appState = "open";
                } else {
                    // 未开启
                    appState = "none";
                }

                String url = "";

                // Intelligent apps get appState and menuId (the server id). device, yqcy and rygl
                // open fixed pages without either. jsgl and qygl only show a toast, zzgl opens
                // MyTenantActivity, and any other code leaves the URL empty and returns.
                switch (list.get(position).getType()) {
                    default:
                        break;
                    case "headcount":
                        url = Constant.KELIU_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "faceCapture":
                        url = Constant.RENLIAN_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "electronicFence":
                        url = Constant.RENLIAN_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "fireDete":
                        url = Constant.RENLIAN_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "fallDete":
                        url = Constant.DIEDAO_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "videocruising":
                        url = Constant.XUNDIAN_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "kitchenmonitor":
                        url = Constant.XUNDIAN_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "crowdAnalysis":
                        url = Constant.KEQUN_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "licensePlate":
                        url = Constant.CHELIANG_WEB_SERVICE_URL + appState + "&menuId=" + list.get(position).getId();
                        break;
                    case "device":
                        url = Constant.DEVICE_WEB_SERVICE_URL;
                        break;
                    case "yqcy":
                        url = Constant.INVITE_WEB_SERVICE_URL;
                        break;
                    case "rygl":
                        url = Constant.RENYUAN_WEB_SERVICE_URL;
                        break;
                    case "jsgl":
                    case "qygl":
                        UIUtil.showToast(getString(R.string.tips_comint_soon));
                        return;
                    case "zzgl":
                        startActivity(new Intent(mActivity, MyTenantActivity.class));
                        return;
                }

                if (TextUtils.isEmpty(url)) {
                    return;
                }

                Log.d("url", url);
                // The session parameters are added after the log call, so the logged URL does not
                // contain the tokens.
                url += "&accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + SharePreferencesUtils.getTenantId() + "&userId=" + SharePreferencesUtils.getUserId() + "&from=app";
                X5WebViewActivity.openActivity(mActivity, url);
            }
        });
    }

    /**
     * 根据tab类型获取对应的功能列表
     * 
     * @param tabType 0=常用，1=智能，2=基础
     * @return 对应的功能列表
     */
    private List<HomeSmartBean> getFunctionListByTabType(int tabType) {
        // Builds fixed lists from built-in items that carry no server id. Common copies
        // mFrequentlyApps, intelligent lists eight apps, basic lists three, and any other value
        // lists the eight intelligent apps in a different order.
        List<HomeSmartBean> list = new ArrayList<>();
        HomeSmartBean smartBean1 = new HomeSmartBean(R.drawable.icon_xundian, "视频巡店", "videocruising");
        HomeSmartBean smartBean2 = new HomeSmartBean(R.drawable.icon_mingchu, "明厨亮灶", "kitchenmonitor");
        HomeSmartBean smartBean3 = new HomeSmartBean(R.drawable.icon_keliu, "客流统计", "headcount");
        HomeSmartBean smartBean4 = new HomeSmartBean(R.drawable.icon_kequn, "客群分析", "crowdAnalysis");
        HomeSmartBean smartBean5 = new HomeSmartBean(R.drawable.icon_cheliang, "车辆应用", "licensePlate");
        HomeSmartBean smartBean6 = new HomeSmartBean(R.drawable.icon_yanhuo, "烟火检测", "fireDete");
        HomeSmartBean smartBean7 = new HomeSmartBean(R.drawable.icon_weilan, "电子围栏", "electronicFence");
        HomeSmartBean smartBean8 = new HomeSmartBean(R.drawable.icon_diedao, "跌倒检测", "fallDete");
        HomeSmartBean smartBean9 = new HomeSmartBean(R.drawable.icon_zuzhi, "组织管理", "zzgl");
        HomeSmartBean smartBean10 = new HomeSmartBean(R.drawable.icon_yaoqing, "邀请成员", "yqcy");
        new HomeSmartBean(R.drawable.icon_juese, "角色管理", "jsgl");
        HomeSmartBean smartBean11 = new HomeSmartBean(R.drawable.icon_renyuan, "人员管理", "rygl");
        new HomeSmartBean(R.drawable.icon_quyu, "区域管理", "qygl");
        new HomeSmartBean(R.drawable.icon_shebei, "设备管理", "device");

        // The tab value selects which of the fixed items go into the returned list.
        switch (tabType) {
            case 0: // 常用：从接口获取
                // 如果mFrequentlyApps有数据，则添加到list中
                if (mFrequentlyApps != null && !mFrequentlyApps.isEmpty()) {
                    list.addAll(mFrequentlyApps);
                }
                break;
            case 1: // 智能
                list.add(smartBean1);
                list.add(smartBean2);
                list.add(smartBean3);
                list.add(smartBean4);
                list.add(smartBean5);
                list.add(smartBean6);
                list.add(smartBean7);
                list.add(smartBean8);
                break;
            case 2: // 基础
                list.add(smartBean9);
                list.add(smartBean10);
                list.add(smartBean11);
                break;
            default:
                list.add(smartBean1);
                list.add(smartBean3);
                list.add(smartBean4);
                list.add(smartBean5);
                list.add(smartBean2);
                list.add(smartBean6);
                list.add(smartBean7);
                list.add(smartBean8);
                break;
        }
        return list;
    }

    /**
     * 根据tab类型获取对应的功能列表
     * 根据以下规则：
     * 1. 常用：展示查询用户常用应用列表接口返回的应用列表
     * 2. 智能：展示已开通应用中applicationType为INTELLIGENT的智能应用，展示前8个
     * 3. 基础：展示已开通应用中applicationType为BASIC的基础应用，且只要有一个permission的flag等于1，就展示
     *
     * @param tabType 0=常用，1=智能，2=基础
     * @return 对应的功能列表
     */
    private List<HomeSmartBean> getFunctionListByTabTypeNew(int tabType) {
        // Returns a new list on each call, so the adapter never holds the field lists themselves.
        // Example: with 11 intelligent apps, only the first 8 in classifyApps order are shown.
        List<HomeSmartBean> list = new ArrayList<>();

        // Any value other than 0, 1 or 2 returns an empty list.
        switch (tabType) {
            case 0: // 常用：按照查询用户常用的应用列表接口返回的列表展示
                if (mFrequentlyApps != null && !mFrequentlyApps.isEmpty()) {
                    list.addAll(mFrequentlyApps);
                }
                break;
            case 1: // 智能：展示已开通应用中智能应用的列表，展示前8个
                if (mIntelligentApps != null && !mIntelligentApps.isEmpty()) {
                    // 取前8个
                    int maxCount = Math.min(mIntelligentApps.size(), 8);
                    list.addAll(mIntelligentApps.subList(0, maxCount));
                }
                break;
            case 2: // 基础：展示已开通的基础应用的列表
                if (mBaseApps != null && !mBaseApps.isEmpty()) {
                    list.addAll(mBaseApps);
                }
                break;
            default:
                break;
        }
        return list;
    }

    private void handleClick(ChannelListBean bean) {
        // Wraps the tapped channel in a one-item PlayBean list, turned into JSON with Gson and
        // sent as play_bean_list with select_no 0, so the player opens on that channel.
        ArrayList<PlayBean> mList = new ArrayList<>();

        mList.clear();
        // The name falls back to the device name when the channel name is empty, and the status is
        // 1 only for ON_LINE. The same supportAbilitys value fills both the device and the channel
        // ability slots.
        PlayBean playBean = new PlayBean(
                SharePreferencesUtils.getTenantId(),
                bean.getDeviceId(),
                bean.getId(),
                bean.getAreaId(),
                bean.getAreaName(),
                TextUtils.isEmpty(bean.getName()) ? bean.getDeviceName() : bean.getName(),
                bean.getAddingMethod(),
                bean.getDeviceSn().toString(),
                bean.getSupportAbilitys(), //设备能力
                bean.getSupportAbilitys(), //通道能力
                bean.getChannelStatus().equals("ON_LINE") ? 1 : 0,
                bean.getSerialNumber().intValue()
        );

        mList.add(playBean);

        android.content.Intent newIntent = null;
        // Passing the list as a JSON string lets the player rebuild the beans without them being
        // Parcelable.
        newIntent = new android.content.Intent(getContext(), JVMultiPlayActivity.class);
        newIntent.putExtra("play_bean_list", new Gson().toJson(mList));
        newIntent.putExtra("select_no", 0);
        startActivity(newIntent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Bounds are checked against the adapter's own data. This listener is attached by both
        // showVideoList and setGrid.
        if (adapter != null && position >= 0 && position < adapter.getData().size()) {
            handleClick((ChannelListBean) adapter.getData().get(position));
        }
    }

    /**
     * The tree is only stored in SharePreferencesUtils; the list shown here comes from
     * mChannelList, which this callback does not change, so showVideoList redraws the current
     * channels and stops the swipe spinner.
     */
    @Override
    public void getAreaTreeChannelSuccess(List<DeviceTreeBean> deviceTreeBeans) {
        // 隐藏刷新动画
        mBinding.swipeTree.setRefreshing(false);

        // 保存设备树数据
        SharePreferencesUtils.saveTreeList((ArrayList<DeviceTreeBean>) deviceTreeBeans);

        // 刷新视频列表显示
        showVideoList();
    }

    private int parseCount(String countStr) {
        // Empty, non-numeric, zero or negative text gives 1. Examples: "3" gives 3, "0" gives 1,
        // "abc" gives 1.
        if (TextUtils.isEmpty(countStr))
            return 1;
        try {
            int count = Integer.parseInt(countStr);
            return count > 0 ? count : 1;
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void parseTreeNodeData(DeviceTreeBean treeNodeBean, String parentId) {
        // Depth-first: children are handled before the node's own channels, so a parent's channels
        // are appended after all of its descendants' channels.
        final int childSize = treeNodeBean.getChildren() == null ? 0 : treeNodeBean.getChildren().size();
        if (childSize > 0) {
            for (int i = 0; i < childSize; i++) {
                DeviceTreeBean childNode = treeNodeBean.getChildren().get(i);
                parseTreeNodeData(childNode, treeNodeBean.getId());
            }
        }
        // Every channel found is appended to mChannelList without clearing it first, so the caller
        // has to clear the list before a fresh walk.
        final List<ChannelListBean> channelList = treeNodeBean.getChannelList();
        Log.d("parseTreeNodeData", "treeNodeBean:" + treeNodeBean.getName() + "  channelSize:" + channelList.size());
        final int channelSize = channelList.size();
        if (channelSize > 0) {
            for (int i = 0; i < channelSize; i++) {
                ChannelListBean channelBean = channelList.get(i);
                Log.d("parseTreeNodeData", "channelId:" + channelBean.getChannelId());
                mChannelList.add(channelBean);
            }
        }
    }

    private void showVideoList() {
        // When the display list is empty, the no-video hint replaces the list and the empty list
        // is still saved, so the cache matches what is on screen.
        ArrayList<ChannelListBean> displayed = getDisplayChannelList();
        if (displayed.isEmpty()) {
            mBinding.llNoVideoList.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
            SharePreferencesUtils.saveHomeChannelList(displayed);
            return;
        }
        mBinding.llNoVideoList.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        // Both branches replace the layout manager and the adapter: 2 spans for grid and 1 for
        // list. The switch icon shows the mode the next tap will change to.
        if (isGrid) {
            // 宫格
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
            adapter = new VideoCenterAdapter(R.layout.item_video_grid, displayed, isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_list);
        } else {
            // 列表
            gridLayoutManager = new GridLayoutManager(getContext(), 1);
            adapter = new VideoCenterAdapter(R.layout.item_video_list, displayed, isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_grid);
        }

        // Replacing the adapter rebinds every item, so collect-state changes from
        // setChannelMarkSuccess show up here.
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        // 设置空视图
        adapter.setEmptyView(R.layout.item_video_list_empty);
        // Tapping the adapter's empty layout opens the video center on tab 1, the same as tapping
        // the section header.
        adapter.getEmptyLayout().setOnClickListener(v -> {
            // 跳转到视频中心
            startVideoCenterActivity(1);
        });
        
        // 调整RecyclerView高度以适应内容
        adapterVideoListHeight();
        
        // The fragment handles taps on items, and handleMarkClick handles taps on each item's mark
        // button.
        adapter.setOnItemClickListener(this);
        adapter.setOnMarkClickListener(this::handleMarkClick);
        // Only the displayed subset is saved, not the full mChannelList.
        SharePreferencesUtils.saveHomeChannelList(displayed);
        
        // 需要时触发图片同步
        if (shouldTriggerSyncOnStartup) {
            // 触发一次后重置标记
            shouldTriggerSyncOnStartup = false;
            // The flag is cleared before sync starts, so each trigger starts the periodic sync
            // once, on the first successful display that follows it.
            Log.d(TAG, "应用启动后首次获取设备列表，已触发图片同步");
            
            // 启动周期性同步任务
            ImageSyncManager.getInstance().startPeriodicSync();
            LogUtil.d(TAG, "图片同步周期性任务已启动");
        }
    }

    /**
     * 处理标记按钮点击事件
     *
     * @param position    点击的item位置
     * @param channelBean 点击的通道数据
     */
    private void handleMarkClick(int position, ChannelListBean channelBean) {
        // Only sends the request. The local collectType and the list are updated in
        // setChannelMarkSuccess once the server accepts it.
        Log.d(TAG, "标记按钮点击，position: " + position + ", channelName: " + channelBean.getName());

        // 切换收藏状态：如果collectType为"0"则设置为"1"，否则设置为"0"
        String currentCollectType = channelBean.getCollectType();

        // "0" becomes "1", and any other value becomes "0". Example: "1" turns into "0".
        String newCollectType = currentCollectType.equals("0") ? "1" : "0";

        // 调用接口设置通道收藏
        mVideoChannelPresenter.setChannelMark(channelBean.getId(), newCollectType);
    }

    private ArrayList<ChannelListBean> getDisplayChannelList() {
        // The first record's sort value decides the mode. If it equals "99999", the first 8
        // records are kept as they are; otherwise every non-null record whose sort is not "99999"
        // is kept, in order.
        ArrayList<ChannelListBean> displayed = new ArrayList<>();
        if (!mChannelList.isEmpty()) {
            ChannelListBean firstChannel = mChannelList.get(0);
            String firstSort = firstChannel != null ? firstChannel.getSort() : null;
            // Example: 12 records with the first sorted "99999" show records 0 to 7. If the first
            // is sorted "3", every record not sorted "99999" is shown.
            if (TextUtils.equals(firstSort, "99999")) {
                if (mChannelList.size() > 8) {
                    displayed.addAll(mChannelList.subList(0, 8));
                } else {
                    displayed.addAll(mChannelList);
                }
            } else {
                for (ChannelListBean bean : mChannelList) {
                    if (bean != null && !TextUtils.equals(bean.getSort(), "99999")) {
                        displayed.add(bean);
                    }
                }
            }
        }
        return displayed;
    }

    public void setGrid(boolean grid) {
        // isGrid changes even with no channels, so the next showVideoList already uses the chosen
        // mode.
        isGrid = grid;
        // With no channels there is nothing to redraw; the hint view stays as it is.
        if (mChannelList.isEmpty()) {
            return;
        }
        ArrayList<ChannelListBean> displayed = getDisplayChannelList();

        if (isGrid) {
            // 宫格
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
            adapter = new VideoCenterAdapter(R.layout.item_video_grid, displayed, isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_list);
        } else {
            // 列表
            gridLayoutManager = new GridLayoutManager(getContext(), 1);
            adapter = new VideoCenterAdapter(R.layout.item_video_list, displayed, isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_grid);
        }

        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // As in showVideoList, the height is recomputed only after the new manager and adapter are
        // in place.
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnMarkClickListener(this::handleMarkClick);
        
        // 调整RecyclerView高度以适应内容
        adapterVideoListHeight();
    }

    public void switchToTenant(String tenantId) {
        // A public entry for switching by id. An empty id is ignored.
        if (TextUtils.isEmpty(tenantId)) {
            return;
        }
        // 如果mTenants为空，说明userinfo还没返回，先保存tenantId，等userinfo返回后再切换
        if (mTenants == null || mTenants.isEmpty()) {
            // The id is held until user info returns; getUserInfoSuccess then looks it up in the
            // refreshed list.
            mPendingSwitchTenantId = tenantId;
            mMyPresenter.getUserInfo();
        } else {
            // 如果mTenants不为空，直接从列表中查找并切换
            boolean switched = switchToTenantById(tenantId);
            // 没有找到对应的企业时，保存tenantId并重新获取用户信息
            if (!switched) {
                mPendingSwitchTenantId = tenantId;
                mMyPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void updateTenantFailed(Throwable e) {

    }

    @Override
    public void updateTenantSuccess() {

    }

    @Override
    public void updateUserNameSuccess() {

    }

    @Override
    public void updateUserImageSuccess() {

    }

    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean baen) {

    }

    @Override
    public void uploadTenantLogoFailed(Throwable e) {

    }

    @Override
    public void uploadTenantLogoSuccess(UserHeadImageBean bean) {

    }

    @Override
    public void getPublicTenantInfoBeanError(Throwable e) {
        // A failed request counts as expired.
        isExpire = true;
    }

    @Override
    public void getPublicTenantInfoBeanSuccess(PublicTenantInfoBean bean) {
        // A null bean, or any status other than NORMAL and PRE_STOP_SERVICE, marks the tenant
        // expired.
        if (bean != null) {
            String serviceStatus = bean.getServiceStatus();
            if ("NORMAL".equals(serviceStatus) || "PRE_STOP_SERVICE".equals(serviceStatus)) {
                isExpire = false;
            } else {
                isExpire = true;
            }
        } else {
            isExpire = true;
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // The user is cached and the push token uploaded before mTenants is rebuilt from
        // bean.getTenants().
        UserCacheUtil.saveInfo(bean);
        uploadToken();

        // The list is cleared and refilled in place, so code holding a reference to mTenants sees
        // the new tenants.
        mTenants.clear();
        mTenants.addAll(bean.getTenants());
        Log.d(TAG, "mTenants size2:" + mTenants.size());

        // 在设置mTenants完成后，处理待切换的企业
        boolean tenantSwitched = false;
        // A pending id is tried first. On a match, switchToTenantById has already set the
        // position, and the pending id is cleared.
        if (!TextUtils.isEmpty(mPendingSwitchTenantId)) {
            tenantSwitched = switchToTenantById(mPendingSwitchTenantId);
            if (tenantSwitched) {
                // 切换成功，清除待切换的企业ID
                mPendingSwitchTenantId = null;
            } else {
                // 如果没有找到对应的企业，position传0
                if (mTenants.size() <= UserCacheUtil.getTenantPosition()) {
                    // When the cached index is outside the new list, the position falls back to 0.
                    // Example: 3 tenants and a cached index of 3 give 0. Otherwise mTenantPosition
                    // keeps its current value.
                    mTenantPosition = 0;
                }
            }
        } else {
            if (mTenants.size() <= UserCacheUtil.getTenantPosition()) {
                mTenantPosition = 0;
            }
        }

        // initData has to follow the rebuild, because it indexes mTenants with mTenantPosition.
        initData();
        // Event categories are fetched on every user-info load and cached as JSON by
        // getEventCategorysSuccess.
        mEventCategoryPresenter.getEventCategorys();
    }

    /**
     * 根据企业ID切换到对应的企业
     * 
     * @param tenantId 企业ID
     * @return 是否切换成功
     */
    private boolean switchToTenantById(String tenantId) {
        // Linear scan by id, where the first match wins for duplicate ids. The index, id and role
        // types are stored, and shouldTriggerSyncOnStartup is set, so initData and onResume see
        // the same tenant.
        if (mTenants == null || mTenants.isEmpty()) {
            return false;
        }
        for (int i = 0; i < mTenants.size(); i++) {
            TenantsBean tenant = mTenants.get(i);
            if (tenant != null && tenantId.equals(tenant.getId())) {
                mTenantPosition = i;
                UserCacheUtil.saveTenantPosition(i);
                SharePreferencesUtils.saveTenantId(tenant.getId());
                SharePreferencesUtils.saveRoleType(tenant.getRoleTypes());
                Log.d(TAG, "切换到企业成功: " + tenant.getName() + ", position: " + mTenantPosition);
                // 切换企业后需要触发图片同步
                shouldTriggerSyncOnStartup = true;
                // Returns without calling initData; the caller decides whether the page is
                // reloaded.
                return true;
            }
        }
        Log.d(TAG, "未找到对应的企业: " + tenantId);
        return false;
    }

    @Override
    public void getEventCategorysSuccess(EventCategoryBean bean) {
        // 保存到SharePreferencesUtils
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The whole bean is saved as one JSON string.
        SharePreferencesUtils.saveEventCategorys(gson.toJson(bean));
    }

    @Override
    public void getAlarmDealDataError(Throwable e) {

    }

    @Override
    public void getAlarmDealDataSuccess(AlarmDealDataBean bean) {
        // The untreated share is the remainder, so the two percentages add up to 100 whenever
        // there are alarms. Example: 7 handled and 2 untreated give 700 / 9 = 77% and 23%; with no
        // alarms both show 0%.
        int deal = bean.getHandleCount();
        int ingDeal = bean.getUntreatedCount();
        int total = deal + ingDeal;

        int dealScale;
        int ingDealScale;

        if (total != 0) {
            // Integer division rounds the handled share down, and the untreated share absorbs the
            // difference.
            dealScale = bean.getHandleCount() * 100 / total;
            ingDealScale = 100 - dealScale;
        } else {
            dealScale = 0;
            ingDealScale = 0;
        }

        mBinding.tvStaffStatDeal.setText(dealScale + "%");// 已处理
        mBinding.tvStaffStatUnDeal.setText(ingDealScale + "%");// 未处理
    }

    @Override
    public void OnlineCountError(Throwable e) {

    }

    @Override
    public void getAlarmStatisticsError(Throwable e) {

    }

    @Override
    public void getAlarmStatisticsSuccess(AlarmStatistics bean) {
        // Stores the statistics only; no view is updated here.
        this.alarmStatistics = bean;
    }

    @Override
    public void getFrequentlyEventSuccess(com.dratelor.saas.data.bean.response.EventSourceBean response) {
        // Two steps. Cards are rebuilt from the parsed sources, then their codes go to
        // getFrequentlyEventCount with empty time bounds, and the counts are merged in
        // getFrequentlyEventCountSuccess. Each source string is parsed twice, once in
        // updateAlarmCardData and once here.
        Log.d(TAG, "getFrequentlyEventSuccess回调，bean: " + (response != null ? "not null" : "null"));

        if (response != null && response.getEventSourceList() != null) {
            Log.d(TAG, "eventSourceList大小: " + response.getEventSourceList().size());
        } else {
            Log.w(TAG, "bean或eventSourceList为空");
        }

        // If the response is empty, the existing cards stay as they were and no count request is
        // sent.
        if (response != null && response.getEventSourceList() != null && !response.getEventSourceList().isEmpty()) {
            // 先更新报警卡片数据
            updateAlarmCardData(response.getEventSourceList());

            // 收集所有事件的code（用于获取数量）
            List<String> eventCodeList = new ArrayList<>();
            for (com.dratelor.saas.data.bean.response.EventSourceBean.EventSource eventSource : response
                    .getEventSourceList()) {
                if (eventSource != null && !TextUtils.isEmpty(eventSource.getEventSource())) {
                    HomeEventDetailBean eventDetail = parseEventSource(eventSource.getEventSource());
                    if (eventDetail != null && !TextUtils.isEmpty(eventDetail.getCode())) {
                        eventCodeList.add(eventDetail.getCode());
                    }
                }
            }

            // 获取事件数量
            String[] eventCodes = eventCodeList.toArray(new String[0]);
            // Codes whose source failed to parse, or that have no code, are left out, which
            // matches the cards that updateAlarmCardData kept.
            mHomePresenter.getFrequentlyEventCount(eventCodes, "", "");
            return;
        }

        Log.w(TAG, "无法更新报警卡片数据，数据为空");
    }

    @Override
    public void getFrequentlyEventError(Throwable e) {
        Log.e(TAG, "获取待处理报警失败: " + e.getMessage());
    }

    @Override
    public void getFrequentlyEventCountSuccess(EventCount bean) {
        Log.d(TAG, "getFrequentlyEventCountSuccess回调，bean: " + (bean != null ? "not null" : "null"));

        // A null response or list leaves the current counts unchanged.
        if (bean == null || bean.getList() == null) {
            Log.w(TAG, "bean或eventCountList为空");
            return;
        }

        Log.d(TAG, "eventCountList大小: " + bean.getList().size());

        // Counts that arrive after the cards were cleared are dropped.
        if (mAlarmCardList == null || mAlarmCardList.isEmpty()) {
            Log.w(TAG, "mAlarmCardList为空，无法更新数量");
            return;
        }

        // Counts are keyed by sourceCode, and empty count text becomes "0". A repeated sourceCode
        // keeps its last value.
        Map<String, String> countMap = new HashMap<>();
        for (EventCount.EventCountBean countBean : bean.getList()) {
            if (countBean != null && !TextUtils.isEmpty(countBean.getSourceCode())) {
                String count = !TextUtils.isEmpty(countBean.getCount()) ? countBean.getCount() : "0";
                // sourceCode 对应事件的code，用于匹配
                countMap.put(countBean.getSourceCode(), count);
                Log.d(TAG, "数量映射: sourceCode=" + countBean.getSourceCode() + ", count=" + count);
            }
        }

        // 更新报警卡片数据的数量
        int updatedCount = 0;
        // Every card with a code is updated, and a card missing from the response is reset to "0".
        // Example: cards A and B with counts {A: 5} become A = 5 and B = 0.
        for (HomeEventDetailBean eventDetail : mAlarmCardList) {
            if (eventDetail != null && !TextUtils.isEmpty(eventDetail.getCode())) {
                String code = eventDetail.getCode();
                String oldCount = eventDetail.getCount();

                if (countMap.containsKey(code)) {
                    String newCount = countMap.get(code);
                    eventDetail.setCount(newCount);
                    updatedCount++;
                    Log.d(TAG, "更新卡片数量: name=" + eventDetail.getName() + ", code=" + code +
                            ", 旧数量=" + oldCount + ", 新数量=" + newCount);
                } else {
                    // 如果没有找到对应的数量，设置为0
                    eventDetail.setCount("0");
                    updatedCount++;
                    Log.w(TAG, "未找到对应的数量，设置为0: name=" + eventDetail.getName() + ", code=" + code);
                }
            }
        }

        // updatedCount is above 0 whenever any card has a code, so the adapter is refreshed in the
        // usual case.
        if (updatedCount > 0) {
            // 通知适配器数据已更新
            notifyAdapterChanged();
            Log.d(TAG, "卡片数量更新完成，更新了 " + updatedCount + " 个卡片，已通知适配器刷新");
        } else {
            Log.w(TAG, "没有找到需要更新的卡片");
        }
    }

    @Override
    public void getFrequentlyEventCountError(Throwable e) {
        Log.e(TAG, "获取待处理报警数量失败: " + e.getMessage());
    }

    /**
     * 解析EventSource JSON字符串
     *
     * @param eventSourceJson EventSource的JSON字符串
     * @return HomeEventDetailBean对象，如果解析失败返回null
     */
    private HomeEventDetailBean parseEventSource(String eventSourceJson) {
        // Any exception, including a ClassCastException from the cast, becomes null, so callers
        // just skip that entry.
        try {
            HomeEventDetailBean bean = (HomeEventDetailBean) EventDetailParser.parse(eventSourceJson);
            return bean;
        } catch (Exception e) {
            Log.e(TAG, "解析报警数据失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 更新报警卡片数据
     * 使用副本进行数据更新，最后一次性更新到Adapter
     *
     * @param eventSourceList 事件源列表
     */
    private void updateAlarmCardData(List<com.dratelor.saas.data.bean.response.EventSourceBean.EventSource> eventSourceList) {
        if (mAlarmCardList == null) {
            mAlarmCardList = new ArrayList<>();
        }

        // The list is cleared before parsing, so entries with no source, a failed parse or an
        // empty code are dropped instead of surviving from the previous response.
        mAlarmCardList.clear();
        if (eventSourceList != null && !eventSourceList.isEmpty()) {
            Log.d(TAG, "开始更新报警卡片数据，原始数据数量: " + eventSourceList.size());

            int successCount = 0;
            // Parsed cards keep the order of the server's list, which is the order shown in the
            // grid.
            for (com.dratelor.saas.data.bean.response.EventSourceBean.EventSource eventSource : eventSourceList) {
                if (eventSource == null || TextUtils.isEmpty(eventSource.getEventSource())) {
                    Log.w(TAG, "EventSourceBean为空或eventSource为空，跳过");
                    continue;
                }

                // 解析EventSource字符串，转换为HomeEventDetailBean
                HomeEventDetailBean eventDetail = parseEventSource(eventSource.getEventSource());
                if (eventDetail != null && !TextUtils.isEmpty(eventDetail.getCode())) {
                    // 直接添加到列表
                    mAlarmCardList.add(eventDetail);
                } else {
                    Log.w(TAG, "解析EventSource失败或code为空，eventSource: " + eventSource.getEventSource());
                }
            }

            Log.d(TAG, "报警卡片数据更新完成，成功添加数量: " + successCount + ", 列表总数: " + mAlarmCardList.size());
            
            // 通知适配器数据已更新
            notifyAdapterChanged();
        } else {
            Log.d(TAG, "待处理报警数据为空");
            
            // 通知适配器数据已清空
            notifyAdapterChanged();
        }
    }

    /**
     * 通知适配器数据已变化，确保UI更新
     * 确保在主线程执行，并确保RecyclerView的布局刷新
     */
    private void notifyAdapterChanged() {
        // Needs initAlarmCardRecyclerView to have run and the binding to exist; otherwise it only
        // logs.
        if (mAlarmCardAdapter == null) {
            Log.e(TAG, "适配器为空，无法更新");
            return;
        }

        if (mBinding == null || mBinding.rvAlarmCards == null) {
            Log.e(TAG, "RecyclerView为空，无法更新");
            return;
        }

        Log.d(TAG, "通知适配器更新，当前列表大小: " + mAlarmCardList.size());
        Log.d(TAG, "RecyclerView可见性: " + (mBinding.rvAlarmCards.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE/INVISIBLE"));
        Log.d(TAG, "RecyclerView宽度: " + mBinding.rvAlarmCards.getWidth() + ", 高度: " + mBinding.rvAlarmCards.getHeight());

        // 确保在主线程执行UI更新
        Activity activity = getActivity();
        // Without an activity the update is skipped; the data stays in mAlarmCardList until the
        // next call.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter gets a new copy of the list, so a later clear() in
                    // updateAlarmCardData does not empty the adapter's list before the next
                    // setNewData. The card objects are shared, so changes to their counts reach
                    // the same objects.
                    try {
                        // 使用setNewData确保适配器数据正确更新
                        mAlarmCardAdapter.setNewData(new ArrayList<>(mAlarmCardList));
                        Log.d(TAG, "适配器setNewData调用完成，适配器item数量: " + mAlarmCardAdapter.getItemCount());
                        
                        // 确保RecyclerView刷新
                        mBinding.rvAlarmCards.post(new Runnable() {
                            @Override
                            public void run() {
                                // The layout request is posted so it runs after the adapter change
                                // has been handled.
                                mBinding.rvAlarmCards.requestLayout();
                                Log.d(TAG, "RecyclerView requestLayout完成");
                            }
                        });
                    } catch (Exception e) {
                        Log.e(TAG, "更新适配器失败: " + e.getMessage(), e);
                    }
                }
            });
        } else {
            Log.w(TAG, "Activity为空，无法更新UI");
        }
    }

    @Override
    public void getChannelListError(Throwable e) {

    }

    @Override
    public void getChannelListSuccess(ChannelListNewBean channelListNewBean) {

    }

    @Override
    public void getFrequentlyAppsSuccess(com.dratelor.saas.data.bean.AppListBean bean) {
        // Each entry's applicationInfo is a JSON string read with Gson. Parse failures and unknown
        // codes are skipped one by one without stopping the rest.
        if (bean != null && bean.getApplicationList() != null && !bean.getApplicationList().isEmpty()) {
            Log.d(TAG, "获取常用应用列表成功，数量: " + bean.getApplicationList().size());
            // 清空常用应用列表
            mFrequentlyApps.clear();

            // 遍历常用应用列表中的每个应用
            for (FAppStringInfo appInfo : bean.getApplicationList()) {
                // A failure in one entry is caught here, so the remaining entries are still read.
                try {
                    // 将JSON字符串解析为ApplicationInfoBean对象
                    ApplicationInfoBean applicationInfoBean = new Gson().fromJson(appInfo.getApplicationInfo(),
                            ApplicationInfoBean.class);

                    if (applicationInfoBean != null) {
                        HomeSmartBean appItem = createHomeSmartBeanFromAppInfo(applicationInfoBean);
                        if (appItem != null) {
                            mFrequentlyApps.add(appItem);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析应用信息失败: " + e.getMessage());
                }
            }

            // 根据 mFrequentlyApps 的数量优先展示 tab
            if (!mFrequentlyApps.isEmpty()) {
                // mFrequentlyApps 有数据，显示常用功能tab
                mBinding.tvTabCommon.setVisibility(View.VISIBLE);
                // If items exist, the common tab is shown and selected on the first load after
                // initData; on later loads the current tab is redrawn. If none exist, the tab is
                // hidden and the intelligent tab takes over on the first load, or when common was
                // selected.
                if (isFirstLoadFrequentlyApps) {
                    // 首次加载常用应用列表时，默认选中常用tab并显示
                    updateTabSelection(0);
                    showSmartList(0);
                    isFirstLoadFrequentlyApps = false;
                } else {
                    // 非首次加载，只更新数据，保持当前选中状态
                    showSmartList(selectedTabType);
                }
            } else {
                // 匹配后的常用应用列表为空，隐藏常用tab
                Log.d(TAG, "匹配后常用应用列表为空，隐藏常用tab");
                mBinding.tvTabCommon.setVisibility(View.GONE);
                // Same fallback as the empty-response branch below: the intelligent tab replaces
                // common only on the first load or when common was selected.
                if (isFirstLoadFrequentlyApps) {
                    updateTabSelection(1); // 默认选中智能tab
                    showSmartList(1);
                    isFirstLoadFrequentlyApps = false;
                } else {
                    // 非首次加载，如果当前选中的是常用tab，切换到智能tab（保留其他tab）
                    if (selectedTabType == 0) {
                        updateTabSelection(1);
                        showSmartList(1);
                    } else {
                        // 其他tab保持选中状态
                        showSmartList(selectedTabType);
                    }
                }
            }
        } else {
            // 如果返回数据为空，隐藏常用tab
            Log.d(TAG, "常用应用列表为空，隐藏常用tab");
            mBinding.tvTabCommon.setVisibility(View.GONE);
            if (isFirstLoadFrequentlyApps) {
                updateTabSelection(1); // 默认选中智能tab
                showSmartList(1);
                isFirstLoadFrequentlyApps = false;
            } else {
                // 非首次加载，如果当前选中的是常用tab，切换到智能tab
                if (selectedTabType == 0) {
                    updateTabSelection(1);
                    showSmartList(1);
                } else {
                    // 其他tab保持选中状态
                    showSmartList(selectedTabType);
                }
            }
        }
    }

    @Override
    public void getOpenedAppCodesSuccess(java.util.List<String> codes) {
        // 保存已开通的应用编码列表
        openedAppCodes.addAll(codes);
    }

    @Override
    public void getOpenedAppCodesError(Throwable e) {

    }

    @Override
    public void queryAppApplicationsSuccess(AppApplicationsBean bean) {
        // The whole bean is stored for the shortcut click handler, which reads the opened and
        // not-opened codes from it.
        SharePreferencesUtils.saveOpenApps(bean);

        List<ApplicationInfoBean> openApps = bean.getOpenedApplicationInfo();
        // An empty opened list stores null in both permission caches.
        if (openApps.isEmpty()) {
            SharePreferencesUtils.saveNewAppPermissions(null);
        } else {
            SharePreferencesUtils.saveNewAppPermissions(openApps);
        }
        List<ApplicationInfoBean> openAppAndPermissions = bean.getOpenedApplicationAppInfo();
        if (openApps.isEmpty()) {
            SharePreferencesUtils.saveAppAndPermissions(null);
        } else {
            // classifyApps below reads this same app-and-permission list; hasPermission checks the
            // permission entries of each app.
            SharePreferencesUtils.saveAppAndPermissions(openAppAndPermissions);
        }

        // 对已开通的应用按智能应用和基础应用分别展示
        classifyApps(openAppAndPermissions);

        // 更新基础tab的显示状态
        updateBasicTabVisibility();

        // 刷新智能列表显示
        showSmartList();

        // 发送应用权限更新事件，通知侧边菜单更新权限状态
        sendAppPermissionsUpdatedEvent();
    }

    @Override
    public void queryH5VersionsSuccess(List<H5VersionBean> beans) {
        // Each new entry is compared with the stored entry of the same type. An equal version sets
        // needClearCache to false and a different version sets it to true; types stored for the
        // first time keep the value they came with. Example: stored type A at version 2 and new A
        // at version 3 give true. An empty response leaves the stored list untouched.
        if (beans.size() > 0) {
            List<H5VersionBean> oldBeans = SharePreferencesUtils.getH5Versions();
            if (oldBeans != null && oldBeans.size() > 0) {
                for (H5VersionBean nBean : beans) {
                    for (H5VersionBean oBean : oldBeans) {
                        // 当前版本与之前的类型相等，要对此类型进行缓存处理，具体如下
                        if (TextUtils.equals(nBean.getType(), oBean.getType())) {
                            // TextUtils.equals treats two null versions as equal, so such a pair
                            // needs no cache clearing.
                            if (TextUtils.equals(nBean.getVersion(), oBean.getVersion())) {
                                // 版本相等
                                nBean.setNeedClearCache(false);
                            } else {
                                // 版本不相等
                                nBean.setNeedClearCache(true);
                            }
                        }
                    }
                }
            }
            SharePreferencesUtils.saveH5Versions(beans);
        }
    }

    public void uploadToken() {
        // The ROM checks run in a different order from getPlatform. Nothing is uploaded on other
        // ROMs or when the token is empty, and the token is read a second time for the upload.
        if (RomUtils.isEmui()) {
            if (!TextUtils.isEmpty(PushTokenUtil.getPushToken("HUAWEI"))) {
                mUploadTokenPresenter.uploadToken(PushTokenUtil.getPushToken("HUAWEI"), "HUAWEI");
            }
        } else if (RomUtils.isMiui()) {
            if (!TextUtils.isEmpty(PushTokenUtil.getPushToken("XIAOMI"))) {
                mUploadTokenPresenter.uploadToken(PushTokenUtil.getPushToken("XIAOMI"), "XIAOMI");
            }
        } else if (RomUtils.isOppo()) {
            if (!TextUtils.isEmpty(PushTokenUtil.getPushToken("OPPO"))) {
                mUploadTokenPresenter.uploadToken(PushTokenUtil.getPushToken("OPPO"), "OPPO");
            }
        } else if (RomUtils.isVivo()) {
            if (!TextUtils.isEmpty(PushTokenUtil.getPushToken("VIVO"))) {
                mUploadTokenPresenter.uploadToken(PushTokenUtil.getPushToken("VIVO"), "VIVO");
            }
        } else if (RomUtils.isHonor()) {
            if (!TextUtils.isEmpty(PushTokenUtil.getPushToken("HONOR"))) {
                mUploadTokenPresenter.uploadToken(PushTokenUtil.getPushToken("HONOR"), "HONOR");
            }
        }
    }

    @Override
    public void uploadTokenError(Throwable e) {

    }

    @Override
    public void uploadTokenSuccess() {

    }

    /**
     * 刷新主页数据，重新获取用户信息
     */
    public void refreshBackground() {
        // A full reload through getUserInfoSuccess and initData, without the loading indicator.
        showLoading = false;
        mMyPresenter.getUserInfo();
    }

    /**
     * 统一刷新页面数据的方法
     * 用于页面刷新时统一获取所有需要的数据
     * 
     * @param isTenantChanged 是否是企业切换（true：重新获取用户信息；false：页面刷新，不请求用户信息）
     */
    private void refreshPageData(boolean isTenantChanged) {
        // The false path sends only the page's own requests. Unlike initData, it does not save the
        // tenant id, send the tenant event or request the device tree.
        Log.d(TAG, "开始统一刷新页面数据，includeUserInfo: " + isTenantChanged);
        if (isTenantChanged) {
            // 企业切换时，重新获取用户信息
            mMyPresenter.getUserInfo();
            // getUserInfo成功后会在getUserInfoSuccess中调用initData()刷新其他数据
            return;
        } else {
            // 页面刷新时，只刷新页面上有的接口
            // 获取视频列表（如果已有企业信息）
            if (mTenants.size() > 0 && mTenantPosition >= 0 && mTenantPosition < mTenants.size() && !TextUtils.isEmpty(mTenants.get(mTenantPosition).getId())) {
                // The video list is requested only when the current index points at a tenant with
                // an id; the other requests go out regardless.
                mVideoChannelPresenter.getVideoCenterChannelList(1, 100, "");
            }
            // Sent again so the app tabs and the permission event reflect any change since the
            // last load.
            mMainWorkPresenter.queryAppApplications();
            getAlarmDealData(false);
            getOnLineCount();
            mMainWorkPresenter.queryH5Versions();
            
            mFrequentlyAppsPresenter.getFrequentlyApps();
            mHomePresenter.getFrequentlyEvent();
        }

        Log.d(TAG, "页面数据刷新接口调用完成");
    }

    @Override
    public void onResume() {
        // Rebinds the current video items without fetching new data.
        super.onResume();

        // 刷新视频列表显示
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // 检查企业是否发生变化（已经在其它地方修改了企业）
        int currentTenantPosition = UserCacheUtil.getTenantPosition();
        // A position cached elsewhere that differs from mTenantPosition triggers a full reload
        // through getUserInfo, and image sync is scheduled for the next channel display.
        if (mTenantPosition != currentTenantPosition) {
            // 企业已变化，立即更新当前企业位置，然后刷新数据
            boolean tenantChanged = mTenantPosition != currentTenantPosition;
            mTenantPosition = currentTenantPosition;
            // 企业切换后，需要触发图片同步
            shouldTriggerSyncOnStartup = true;
            // refreshPageData(true) requests only user info; everything else follows from
            // initData.
            refreshPageData(tenantChanged);
            isFirstResume = false;
        } else {
            // 企业未变化，跳过第一次resume时的数据刷新
            if (isFirstResume) {
                // The first resume is skipped because init has already sent every request.
                isFirstResume = false;
            } else {
                // 非第一次resume时，刷新页面数据
                Log.d(TAG, "返回到页面，统一刷新页面数据，needRefreshOnResume: " + needRefreshOnResume);
                // Later resumes refresh the page without reloading user info.
                refreshPageData(false);
            }
        }
    }

    private void setNoVideoHintText() {
        String text = "暂无视频，请添加设备";
        SpannableString span = new SpannableString(text);
        // Colours characters 6 to 9 (10 is exclusive), the last four of the ten-character hint;
        // the rest keeps the view's colour.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#409CFF")), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvNoVideoHint.setText(span);
    }

    private void startVideoCenterActivity(int tab) {
        Intent intent = new Intent(mActivity, VideoCenterActivity.class);
        // Tab 0 is the area view, 1 all videos and 2 favorites, as the menu callbacks use them.
        intent.putExtra("videoCenterTab", tab);
        startActivity(intent);
    }

    private void sendTenantSwitchEvent() {
        // The payload is AppPermissionsUtil.hasUrgePermission(), read after initData saved the
        // tenant's role types; the result is logged after the send.
        EventBusUtils.sendEvent(new EventBusEvent<>(33554434, AppPermissionsUtil.hasUrgePermission()));
        Log.d(TAG, "发送组织切换事件，用户是否是管理员: " + AppPermissionsUtil.hasUrgePermission());
    }

    private void sendAppPermissionsUpdatedEvent() {
        // Same shape as the tenant event with its own code, sent after the app tabs have been
        // rebuilt.
        EventBusUtils.sendEvent(new EventBusEvent<>(33554436, AppPermissionsUtil.hasUrgePermission()));
        Log.d(TAG, "发送应用权限更新事件，用户是否是管理员: " + AppPermissionsUtil.hasUrgePermission());
    }

    private void showRemindDialog() {
        // The dialog is built on mActivity, so nothing is shown while it is null.
        if (mActivity == null) {
            Log.w(TAG, "Activity为空，无法显示公告对话框");
            return;
        }

        // 使用本地保存的公告信息
        RemindInfoBean remind = RemindSpUtils.getRemind();
        // Uses the stored announcement, so the caller has to save it first, as the close button
        // does.
        if (remind == null) {
            Log.w(TAG, "当前没有公告信息，无法显示对话框");
            return;
        }

        // The title falls back to a fixed label. The dialog shows the full content, while the tip
        // shows only simpleContent.
        String title = !TextUtils.isEmpty(remind.getTitle()) ? remind.getTitle() : "公告";
        String content = !TextUtils.isEmpty(remind.getContent()) ? remind.getContent() : "";

        // Only the confirm callback records closedRemindId; other ways of leaving the dialog leave
        // it unchanged.
        DialogUtils.showRemindDialog(mActivity, title, content, true, (dialog, which) -> {
            // 用户点击确定后，关闭公告展示
            if (mBinding != null) {
                mBinding.layoutTip.setVisibility(View.GONE);
            }
            // 记录用户主动关闭的公告ID
            MainHomeNewFragment.this.closedRemindId = remind.getId();
            Log.d(TAG, "用户关闭公告，公告ID: " + MainHomeNewFragment.this.closedRemindId);
            dialog.dismiss();
        });
    }

    private void showBottomMenuDialog() {
        // A new dialog is built on every call. Each item's code is the tenant's index in mTenants.
        if (mBottomMenuDialog != null) {
            mBottomMenuDialog = null;
        }
        ArrayList<BaseSelectionBean> list = new ArrayList<>();
        if (mTenants.size() > 0) {
            for (int i = 0; i < mTenants.size(); i++) {
                list.add(new BaseSelectionBean(mTenants.get(i).getName(), i, mTenants.get(i).getBelong().booleanValue()));
            }
        }
        mBottomMenuDialog = new BottomSingleSelectionHomeDialog<>(mActivity, list);
        if (list.size() != 0) {
            // Preselects the item at mTenantPosition, so the current tenant appears checked.
            mBottomMenuDialog.setSelectedItem(list.get(mTenantPosition));
        }
        mBottomMenuDialog.setOnSelectedItemChangeListener(new BottomSingleSelectionHomeDialog.OnSelectedItemChangeListener<BaseSelectionBean>() {
            @Override
            public void onSelectedItemChange(BaseSelectionBean bean) {
                // The chosen index is cached, and initData reloads the page for that tenant.
                mTenantPosition = bean.getCode();
                UserCacheUtil.saveTenantPosition(mTenantPosition);
                initData();
                UIUtil.showToast(UIUtil.getString(R.string.tips_organization_switch_successful));
            }
        });
        mBottomMenuDialog.setmOnJoinListener(new BottomSingleSelectionHomeDialog.OnJoinListener() {
            @Override
            public void onJoin() {
                showJoinView();
            }
        });
        mBottomMenuDialog.show();
    }

    private void showOriChangePopup() {
        // The popup is rebuilt on every call so it reflects the current tenants, position and the
        // invite permission checked by code "yqcy".
        if (changeOriPopup != null) {
            changeOriPopup = null;
        }
        if (changeOriPopup == null) {
            ArrayList<BaseSelectionBean> list = new ArrayList<>();
            if (mTenants.size() > 0) {
                for (int i = 0; i < mTenants.size(); i++) {
                    list.add(new BaseSelectionBean(mTenants.get(i).getName(), i, mTenants.get(i).getBelong().booleanValue()));
                }
            }
            // The result is passed into the popup together with the tenant list and position.
            boolean hasPermission = AppPermissionsUtil.hasPermission("yqcy");
            changeOriPopup = new ChangeOriPopup(mActivity, list, mTenants, mTenantPosition, hasPermission,
                    new ChangeOriPopup.SelectCallback() {
                        @Override
                        public void onCancel() {
                            changeOriPopup.dismiss();
                        }

                        @Override
                        public void onInvite() {
                            String url = Constant.INVITE_WEB_SERVICE_URL + "&accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + SharePreferencesUtils.getTenantId() + "&userId=" + SharePreferencesUtils.getUserId() + "&from=app";
                            Log.d("url", Constant.INVITE_WEB_SERVICE_URL);
                            X5WebViewActivity.openActivity(mActivity, url);
                            changeOriPopup.dismiss();
                        }

                        @Override
                        public void onJoin() {
                            Intent intent = new Intent(getActivity(), JoinOrganizationActivity.class);
                            startActivityForResult(intent, 1001);
                            changeOriPopup.dismiss();
                        }

                        @Override
                        public void onSelect(BaseSelectionBean bean) {
                            Log.d(getTag(), "onSelect :" + bean.getText());
                            // The bean's code is the tenant index set in the loop above, so it can
                            // be used as mTenantPosition directly.
                            mTenantPosition = bean.getCode();
                            UserCacheUtil.saveTenantPosition(mTenantPosition);
                            // Set before initData so the channel display that follows the switch
                            // starts image sync.
                            shouldTriggerSyncOnStartup = true;
                            initData();
                            UIUtil.showToast(UIUtil.getString(R.string.tips_organization_switch_successful));
                        }
                    });
        }
        // A new PopupInfo with no anchor and no position, replacing whatever the popup held before
        // show.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        BasePopupView popupView = changeOriPopup;
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    private void showVideoCenterMenuPopup() {
        // isGrid is passed to the popup. The small-card option toggles the mode through setGrid,
        // and the sort option opens VideoSortActivity.
        VideoCenterMenuPopup popup =
                new VideoCenterMenuPopup(mActivity, new VideoCenterMenuPopup.MenuCallback() {
                    @Override
                    public void onAreaClick() {
                        startVideoCenterActivity(0);
                    }

                    @Override
                    public void onAllVideosClick() {
                        startVideoCenterActivity(1);
                    }

                    @Override
                    public void onFavoritesClick() {
                        startVideoCenterActivity(2);
                    }

                    @Override
                    public void onSortClick() {
                        startActivity(new Intent(mActivity, VideoSortActivity.class));
                    }

                    @Override
                    public void onSwitchToSmallCardClick() {
                        setGrid(!isGrid);
                    }
                }, isGrid);

        // 使用post确保View已经完成布局，可以获取正确的高度
        final View anchorView = mBinding.ivVideoCenterSetting;
        // Posted so the anchor has been laid out and its size is known before the offsets are
        // computed.
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                // 获取按钮高度（用于垂直居中）
                int buttonHeight = anchorView.getHeight();

                // 测量弹窗内容高度
                View popupContentView = View.inflate(mActivity, R.layout.popup_video_center_menu, null);
                // A separate copy of the popup layout is inflated only to measure its height at
                // the fixed 155dp width; this copy is never shown.
                popupContentView.measure(
                        View.MeasureSpec.makeMeasureSpec(UIUtil.dip2px(155), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int popupHeight = popupContentView.getMeasuredHeight();

                // 计算垂直居中偏移：(按钮高度 + 弹窗高度) / 2，然后取负值
                // 如果高度为0，偏移为0
                int yOffset;
                if (buttonHeight > 0 && popupHeight > 0) {
                    // Example: a 96px button and a 400px popup give (-96 - 400) / 2 = -248px. If
                    // either height is 0, the offset stays 0.
                    yOffset = (-buttonHeight - popupHeight) / 2;
                } else {
                    yOffset = 0;
                }

                // 获取按钮宽度
                int buttonWidth = anchorView.getWidth();

                // 弹窗显示在按钮左侧
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.atView = null;
                popupInfo.popupPosition = null;
                popupInfo.atView = mBinding.ivVideoCenterSetting;
                popupInfo.popupPosition = PopupPosition.Left;
                // Shifts the popup by the button's own width, measured in the same posted pass.
                popupInfo.offsetX = buttonWidth;
                popupInfo.offsetY = yOffset;
                popup.popupInfo = popupInfo;
                popup.show();
            }
        });
    }

    /**
     * Sticky subscriber on the main thread. Events posted before init registered are delivered at
     * registration, and the codes are compared as raw integers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEvent event) {
        if (event == null) {
            return;
        }

        if (event.getCode() == 1118530) {
            // 接收到刷新视频列表事件，重新获取通道列表
            mVideoChannelPresenter.getVideoCenterChannelList(1, 100, "");
        } else if (event.getCode() == 1118534) {
            // 接收到刷新首页缩略图事件，清除Glide内存缓存
            refreshHomeListThumbnails();
        } else if (event.getCode() == 33554433) {
            // 接收到扫码结果事件
            String tenantId = (String) event.getData();
            // The payload is used as the invite code. Setting isFromQrCode makes
            // getTenantByCodeSuccess open the join-confirmation dialog instead of the team-info
            // dialog.
            if (!TextUtils.isEmpty(tenantId) && mTenantPresenter != null) {
                // 设置inviteCode和isFromQrCode，然后获取对应的组织信息
                this.inviteCode = tenantId;
                this.isFromQrCode = true;
                mTenantPresenter.getTenantByCode(tenantId);
                
                // 手动清除 sticky 事件，防止返回后再次触发
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                // The entry is removed only while it still equals this event, so a newer event of
                // the same class posted in the meantime is kept.
                eventBus.removeStickyEvent(event);
            }
        } else if (event.getCode() == 33554435) {
            // 接收到刷新设备树事件，重新获取设备树数据
            // 使用SharePreferences中已有的tenantId，避免使用可能还未更新的mTenantPosition
            String tenantId = SharePreferencesUtils.getTenantId();
            // Uses the saved tenant id; the request is skipped when that id is empty or the base
            // presenter is missing.
            if (!TextUtils.isEmpty(tenantId) && mPresenter != null) {
                Log.d(TAG, "收到刷新设备树事件，tenantId: " + tenantId);
                mPresenter.getAreaTreeChannel(tenantId);
            }

            // Applications are requested even when the tenant id is empty.
            mMainWorkPresenter.queryAppApplications();

        }
    }

    @Override
    public void setChannelSortSuccess() {

    }

    @Override
    public void setChannelSortError(Throwable e) {

    }

    @Override
    public void OnlineCountSuccess(OnlineCountBean bean) {
        showOnLineStatus(bean);
    }


    private void showOnLineStatus(OnlineCountBean bean) {
        // total and total1 hold the same sum; total fills the device-count text and total1 the
        // percentages. Example: 3 online and 1 offline give 300 / 4 = 75% and 25%, with a total of
        // 4.
        int total = bean.getOnlineCount() + bean.getOfflineCount();
        int total1 = bean.getOnlineCount() + bean.getOfflineCount();
        int onlineScale;
        int offlineScale;

        if (total1 != 0) {
            onlineScale = bean.getOnlineCount() * 100 / total1;
            offlineScale = 100 - onlineScale;
        } else {
            onlineScale = 0;
            offlineScale = 0;
        }
        mBinding.tvDeviceCount.setText(getString(R.string.str_total_devices, total));
        mBinding.tvDeviceStatOnline.setText(onlineScale + "%");// 在线占比
        mBinding.tvDeviceStatOffline.setText(offlineScale + "%");// 离线占比
    }


    /**
     * 获取通道列表成功
     */
    @Override
    public void getVideoCenterChannelListSuccess(VideoCenterChannelList channelList) {
        // 隐藏刷新动画
        mBinding.swipeTree.setRefreshing(false);

        // Stops the swipe spinner and then logs whether a response arrived.
        Log.d(TAG, "getVideoCenterChannelListSuccess: " + (channelList != null ? "not null" : "null"));

        // 更新视频列表
        mChannelList.clear();
        // The list was cleared just before, so a null response or null records leave it empty,
        // which hides the switch and settings buttons.
        if (channelList != null && channelList.getRecords() != null) {
            mChannelList.addAll(channelList.getRecords());
            Log.d(TAG, "视频中心通道列表数量: " + mChannelList.size());
        }
        // Both buttons follow the full list; getDisplayChannelList may still leave the display
        // empty.
        if (mChannelList.isEmpty()) {
            mBinding.ivSwitch.setVisibility(View.GONE);
            mBinding.ivVideoCenterSetting.setVisibility(View.GONE);
        } else {
            mBinding.ivSwitch.setVisibility(View.VISIBLE);
            mBinding.ivVideoCenterSetting.setVisibility(View.VISIBLE);
        }
        // 注意：不使用 getAreaTreeChannel 的数据来更新视频列表
        showVideoList();
    }

    /**
     * 获取通道列表失败
     */
    @Override
    public void getVideoCenterChannelListError(Throwable e) {
        // 隐藏刷新动画
        mBinding.swipeTree.setRefreshing(false);

        Log.e(TAG, "getVideoCenterChannelListError: " + (e != null ? e.getMessage() : "unknown error"));
    }

    /**
     * 设置通道标记（收藏）成功
     */
    @Override
    public void setChannelMarkSuccess(String channelId, String collectType) {
        // Updates the first channel with the id and stops there, then redraws. showVideoList
        // builds a new adapter from mChannelList, so the new collectType appears on the redrawn
        // items.
        Log.d(TAG, "通道收藏成功，channelId: " + channelId + ", collectType: " + collectType);

        // 本地更新 ChannelListBean 的 collectType
        for (ChannelListBean channelBean : mChannelList) {
            // The id from the callback is compared with each channel's id, skipping null entries.
            if (channelBean != null && channelId.equals(channelBean.getId())) {
                channelBean.setCollectType(collectType);
                break;
            }
        }

        // 更新UI显示
        showVideoList();
    }

    /**
     * 设置通道标记（收藏）失败
     */
    @Override
    public void setChannelMarkError(Throwable e) {
        Log.e(TAG, "通道收藏失败: " + (e != null ? e.getMessage() : "unknown error"));
    }

    @Override
    public void getEventCategorysError(Throwable e) {

    }

    @Override
    public void getRemindSuccess(RemindInfoBean remindInfoBean) {
        Log.d(TAG, "获取最新公告成功: " + (remindInfoBean != null ? remindInfoBean.getTitle() : "null"));
        // Kept even when it is not shown, so the close button saves the latest announcement.
        mCurrentRemindInfoBean = remindInfoBean;
        if (remindInfoBean != null && mBinding != null) {
            // 本地保存的公告与获取的公告相同时不展示
            RemindInfoBean localRemind = RemindSpUtils.getRemind();
            // In this class the stored copy is written when the tip is closed, so a matching id
            // means this announcement was already closed on this device.
            if (localRemind != null && localRemind.getId() == remindInfoBean.getId()) {
                Log.d(TAG, "本地公告ID与获取的公告ID相同，不展示tip，公告ID: " + remindInfoBean.getId());
                mBinding.layoutTip.setVisibility(View.GONE);
                return;
            }
            // 检查该公告是否被用户关闭
            if (remindInfoBean.getId() == closedRemindId) {
                // Dismissed earlier in this fragment instance, so it stays hidden.
                Log.d(TAG, "该公告已被用户关闭，不再显示，公告ID: " + remindInfoBean.getId());
                mBinding.layoutTip.setVisibility(View.GONE);
                return;
            }
            // Only simpleContent goes into the tip; showRemindDialog shows the full content.
            String content = remindInfoBean.getSimpleContent();
            if (!TextUtils.isEmpty(content)) {
                mBinding.tvTip.setText(content);
                mBinding.layoutTip.setVisibility(View.VISIBLE);
                Log.d(TAG, "显示公告提示: " + content);
                return;
            }
            Log.w(TAG, "公告文本为空，不显示");
            mBinding.layoutTip.setVisibility(View.GONE);
            return;
        }
        if (mBinding != null) {
            mBinding.layoutTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRemindFailed(Throwable e) {
        Log.e(TAG, "获取最新公告失败: " + (e != null ? e.getMessage() : "unknown error"));
    }

    /**
     * The input dialog and the confirmation dialog can both exist, so each one is dismissed if it
     * was created.
     */
    @Override
    public void joinTenantSuccess() {
        // 关闭输入填写对话框
        if (mGetTenantDialog != null) {
            mGetTenantDialog.dismiss();
        }
        // 关闭确认加入对话框
        if (mJoinTenantDialog != null) {
            mJoinTenantDialog.dismiss();
        }
        // 提示用户已申请加入组织
        UIUtil.showToast(UIUtil.getString(R.string.tips_applied_to_join));
    }

    /**
     * The dialogs close without a message to the user.
     */
    @Override
    public void joinTenantFailed() {
        // 关闭输入填写对话框
        if (mGetTenantDialog != null) {
            mGetTenantDialog.dismiss();
        }
        // 关闭确认加入对话框
        if (mJoinTenantDialog != null) {
            mJoinTenantDialog.dismiss();
        }
    }

    /**
     * 显示输入组织口令的对话框
     * 用于从JoinOrganizationActivity返回后显示
     */
    private void showInputInviteCodeDialog() {
        // Needs an attached activity and an injected tenant presenter; otherwise it only logs.
        Log.d(TAG, "showInputInviteCodeDialog: getActivity()=" + getActivity() + ", mTenantPresenter=" + mTenantPresenter);
        if (getActivity() != null && mTenantPresenter != null) {
            JoinOrganizationDialogHelper.showInputInviteCodeDialog(getActivity(),
                    new MainHomeJoinListener(this));
        } else {
            Log.e(TAG, "无法显示对话框：getActivity()=" + getActivity() + ", mTenantPresenter=" + mTenantPresenter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);

        // 1001 is the request code of every JoinOrganizationActivity launch here. Only RESULT_OK
        // with the input-dialog flag continues the join flow.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "收到加入组织页面的返回结果");
            
            // 判断是否需要显示输入对话框
            boolean shouldShowInputDialog = JoinOrganizationActivity.shouldShowInputDialog(data);
            if (shouldShowInputDialog) {
                Log.d(TAG, "需要显示输入对话框");
                // 显示输入组织口令的对话框
                showInputInviteCodeDialog();
            } else {
                Log.d(TAG, "不需要显示输入对话框，data=" + (data != null ? data.toString() : "null"));
            }
        }
    }

    /**
     * 处理用户输入邀请码确认
     * 直接调用getTenantByCode获取组织信息
     * 
     * @param inviteCode 用户输入的邀请码
     * @param inputUserName 用户输入的姓名
     */
    public static void dispatchInviteCodeInput(MainHomeNewFragment fragment, String inviteCode, String inputUserName) {
        // Static bridge so a listener holding the fragment can reach the private handler.
        fragment.handleInviteCodeInput(inviteCode, inputUserName);
    }

    private void handleInviteCodeInput(String inviteCode, String inputUserName) {
        // The code and name are stored and the QR flag cleared, so the team-info dialog follows
        // the lookup. The name is sent later, by joinTenant.
        Log.d(TAG, "用户输入组织口令: " + inviteCode + ", 姓名: " + inputUserName);
        // 保存邀请码
        this.inviteCode = inviteCode;
        // 保存用户输入的姓名
        this.inputUserName = inputUserName;
        // 标记为不来自二维码
        this.isFromQrCode = false;
        // 调用getTenantByCode获取组织信息
        if (mTenantPresenter != null) {
            // The lookup's answer arrives in getTenantByCodeSuccess.
            mTenantPresenter.getTenantByCode(inviteCode);
        }
    }

    /**
     * 处理确认加入组织
     * 直接调用joinTenant加入组织
     * 
     * @param inputUserName 用户输入的姓名
     */
    public static void dispatchJoinOrganizationConfirm(MainHomeNewFragment fragment, String inputUserName) {
        // Static bridge for the join confirmation.
        fragment.handleJoinOrganizationConfirm(inputUserName);
    }

    private void handleJoinOrganizationConfirm(String inputUserName) {
        // 保存用户输入的姓名
        this.inputUserName = inputUserName;
        // 直接调用joinTenant
        if (mTenantPresenter != null && !android.text.TextUtils.isEmpty(inviteCode)) {
            // Joins only when an earlier lookup left an invite code.
            mTenantPresenter.joinTenant(inviteCode, inputUserName);
        }
    }

    private void showJoinOrganizationDialog(com.dratelor.saas.data.bean.TenantsInfoBean bean) {
        // Kept in mJoinTenantDialog so the join callbacks can dismiss it.
        mJoinTenantDialog = JoinOrganizationDialogHelper.showJoinOrganizationDialog(getActivity(), inviteCode, bean,
                new MainHomeJoinListener(this));
    }

    @Override
    public void getTenantByCodeSuccess(com.dratelor.saas.data.bean.TenantsInfoBean bean) {
        // Chooses the dialog by how the lookup started, then clears the flag for the next lookup.
        if (isFromQrCode) {
            // 来自二维码
            showJoinOrganizationDialog(bean);
        } else {
            // 来自邀请码
            showTeamInfoView(bean);
        }
        isFromQrCode = false;
    }

    private void showJoinView() {
        // Text-input path: the invite code is taken from the input and looked up. Empty input
        // shows a toast and returns without a lookup.
        mGetTenantDialog = DialogUtils.showEditDialog(getActivity(),
                getString(R.string.str_add_new_team), getString(R.string.tips_edit_join_team), "",
                getString(R.string.next), getString(R.string.cancel),
                new CustomDialog.OnEditClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i, EditText editText) {
                        // 确定
                        inviteCode = editText.getText().toString();

                        if (TextUtils.isEmpty(inviteCode)) {
                            UIUtil.showToastSafe(getString(R.string.tips_organization_code_cant_empty));
                            return;
                        }
                        // The lookup leaves isFromQrCode as it is; after any earlier successful
                        // lookup it is already false.
                        mTenantPresenter.getTenantByCode(inviteCode);
                    }
                }, new CustomDialog.OnEditClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i, EditText editText) {
                        // 取消
                        mGetTenantDialog.dismiss();
                    }
                }, true, false, 10);
    }

    private void showTeamInfoView(TenantsInfoBean bean) {
        // The name line uses the name from the invite-code input, or nothing if none was given.
        String organizationName = "加入组织: " + bean.getName();
        String organizationAdmin = "组织管理员: " + (bean.getUsername() != null ? bean.getUsername() : "");
        // 使用用户输入的姓名，如果没有则使用空字符串
        String userName = "您的姓名: " + (!android.text.TextUtils.isEmpty(inputUserName) ? inputUserName : "");
        mJoinTenantDialog = JoinOrganizationDialogHelper.showSimpleCustomDialog(getActivity(),
                getString(R.string.str_add_new_team), organizationName, organizationAdmin, userName, null, getString(R.string.join_team),
                new JoinOrganizationDialogHelper.OnSimpleDialogListener() {
                    @Override
                    public void onConfirm() {
                        // 加入团队
                        if (mTenantPresenter != null) {
                            // The name is sent as "" when none was entered.
                            String responseName = android.text.TextUtils.isEmpty(inputUserName) ? "" : inputUserName;
                            mTenantPresenter.joinTenant(inviteCode, responseName);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters what init registered, so events stop reaching this fragment.
        EventBusUtils.unregister(this);
    }


    /**
     * 刷新主页RecyclerView的缩略图显示
     * 清除Glide内存缓存后刷新列表
     */
    private void refreshHomeListThumbnails() {
        // 清除Glide内存缓存，确保重新加载最新的缩略图
        if (adapter != null && mBinding != null && mBinding.recyclerView != null) {
            // Clearing Glide's memory cache and rebinding makes each thumbnail load again instead
            // of reusing an in-memory copy; nothing happens before the adapter exists.
            Context context = getContext();
            if (context != null) {
                Glide.get(context).clearMemory();
            }
            
            // 通知适配器数据已更改，刷新列表
            adapter.notifyDataSetChanged();
            Log.d(TAG, "Home list thumbnails refreshed, Glide memory cache cleared");
        }
    }
}
