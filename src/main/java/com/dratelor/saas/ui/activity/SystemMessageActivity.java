/*
 * Shows the signed-in user's system messages as a paged list, with tabs that ask the server for
 * all, unread or read messages, pull-to-refresh, load-more, an optional single-date filter and two
 * delete paths: one row by swipe, or many rows in a batch mode. Each server call goes through a
 * presenter and finishes in one of this activity's success or error callbacks. The pending* fields
 * and needReturnToHome carry the context of a request from the method that starts it to the
 * callback that ends it. allMessageList holds the loaded pages. filteredList is the list the
 * adapter draws, and it is refilled from allMessageList after every load. Tapping a message marks
 * it read, may switch the current tenant, and then opens an alarm detail page, an invite review
 * web page or the home screen, depending on the message type.
 */
package com.dratelor.saas.ui.activity;

import androidx.core.content.ContextCompat;
import AppLogger.LogHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.ActivitySwitchUtils;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.InviteInfoBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.databinding.ActivitySystemMessageBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessageSystemComponent;
import com.dratelor.saas.di.module.InviteInfoModule;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.UserTenantModule;
import com.dratelor.saas.presenter.InviteInfoPresenter;
import com.dratelor.saas.presenter.MessageSystemPresenter;
import com.dratelor.saas.presenter.UserTenantPresenter;
import com.dratelor.saas.presenter.contract.InviteInfoContract;
import com.dratelor.saas.presenter.contract.MessageSystemContract;
import com.dratelor.saas.presenter.contract.UserTenantContract;
import com.dratelor.saas.ui.adapter.MessageSystemAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.dratelor.saas.ui.widget.popup.RangeCalendarPopup;
import com.dratelor.saas.ui.widget.popup.SystemMessageMenuPopup;
import com.dratelor.saas.x5.X5WebViewActivity;
import com.lxj.xpopup.core.PopupInfo;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * Serves as the view for three presenters at once: the base presenter for message list, read,
 * delete and mask calls, the user-tenant presenter for relation checks, and the invite-info
 * presenter for join requests. Each presenter answers through the matching interface methods
 * below.
 */
public class SystemMessageActivity
    extends BaseActivity<MessageSystemPresenter>
    implements View.OnClickListener, MessageSystemContract.View, UserTenantContract.View, InviteInfoContract.View {
    private ActivitySystemMessageBinding mBinding;
    private MessageSystemAdapter mAdapter;
    /**
     * Holds one of the TAB_* constants. getStatusByTab turns it into the status filter that is
     * sent with every list request.
     */
    private int currentTab = TAB_ALL; // 0: 全部, 1: 未读, 2: 已读
    /**
     * Page numbers start at 1. Load-more adds one before it sends a request, a refresh resets the
     * value to 1, and getSystemListError takes one back after a failed load-more.
     */
    private int pageNum = 1;
    /**
     * Used in the request and nowhere else. The end of the data is found by comparing the number
     * of loaded rows with the server's total, not by checking for a short page.
     */
    private int pageSize = 10; // 每页10条，支持加载更多
    /**
     * A null value means no date filter. It is set only by the calendar's single-date callback, so
     * once a date is picked it applies to every later refresh, load-more and tab switch.
     */
    private String queryDate = null;
    /**
     * Grows across pages. A page-1 response replaces its contents and each later page is appended
     * to it.
     */
    private List<MessageSystemBean.RecordsBean> allMessageList = new ArrayList<>();
    /**
     * The adapter is built with this exact list instance. It must always be changed in place
     * (clear, addAll, remove) and never reassigned, or the adapter would keep drawing the old
     * list.
     */
    private List<MessageSystemBean.RecordsBean> filteredList = new ArrayList<>();
    /**
     * While true, refresh, load-more and the swipe menu are turned off, and a row tap toggles its
     * checkbox instead of opening the message.
     */
    private boolean isBatchDeleteMode = false;

    // 标签常量
    private static final int TAB_ALL = 0;
    /**
     * These values are only list positions inside this screen. The status codes sent to the server
     * come from getStatusByTab.
     */
    private static final int TAB_UNREAD = 1;
    private static final int TAB_READ = 2;

    // 保存当前打开的日历弹窗引用，用于更新掩码
    private RangeCalendarPopup currentCalendarPopup;
    // 保存当前日历掩码的开始日期（startDate），用于在成功回调中使用
    private String calendarMaskStartDate;

    // 保存需要置为已读的消息（用于在接口成功回调中使用）
    private MessageSystemBean.RecordsBean pendingReadItem;
    // 保存待删除的消息（用于在接口成功回调中使用）
    private MessageSystemBean.RecordsBean pendingDeleteItem;
    // 保存待删除消息在列表中的位置索引（用于精确删除）
    private int pendingDeletePosition = -1;
    // 保存需要置为已读的消息在列表中的位置索引（用于精确更新UI）
    private int pendingReadPosition = -1;

    /**
     * Filled in by inject() in setupAcitivtyComponent. It is used only for JOINED messages, to
     * check that the user still belongs to the message's tenant before switching.
     */
    @Inject
    UserTenantPresenter mUserTenantPresenter;

    /**
     * Filled in by inject(). It is used only for APPLY_JOIN messages, to fetch the latest state of
     * the invite before the review page opens.
     */
    @Inject
    InviteInfoPresenter mInviteInfoPresenter;

    // 标记是否需要返回到首页
    private boolean needReturnToHome = false;

    // 保存待切换的企业ID（在checkUserTenantRelSuccess后使用）
    private String pendingSwitchTenantId = null;

    // 保存待处理的APPLY_JOIN消息（用于在获取邀请信息后使用）
    private MessageSystemBean.RecordsBean pendingApplyJoinItem = null;

    /**
     * Reads no intent extras. The screen always opens on the All tab with no date filter.
     */
    @Override
    public void getExtras() {

    }

    @Override
    public void attachContentView(ViewGroup parent) {
        // attachToParent is true, so the inflated root is added to the parent here and the caller
        // does not add it again.
        mBinding = ActivitySystemMessageBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(UIUtil.getContext());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setHasFixedSize(true);
        // With no item animator, notifyItemChanged from a checkbox toggle or a read update redraws
        // the row in place, without a cross-fade.
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        // Keeps up to 20 rows that have scrolled off screen bound, so scrolling back over them
        // does not rebind them.
        mBinding.recyclerView.setItemViewCacheSize(20);
        layoutManager.setItemPrefetchEnabled(true);

        // 设置左滑删除功能
        setupSwipeMenu();

        // 初始化适配器
        mAdapter = new MessageSystemAdapter(R.layout.item_message_system, filteredList);
        // The adapter reports checkbox changes by position. The flag is written back onto the bean
        // so that getSelectedCount and getSelectedIds can read the selection from filteredList.
        mAdapter.setOnCheckBoxChangeListener(new MessageSystemAdapter.OnCheckBoxChangeListener() {
            @Override
            public void onCheckBoxChanged(int position, boolean isChecked) {
                // Drops positions that lie outside the current list, for example a callback that
                // arrives after the list has shrunk.
                if (position >= 0 && position < filteredList.size()) {
                    MessageSystemBean.RecordsBean bean = filteredList.get(position);
                    bean.setChecked(isChecked);
                    updateBatchDeleteButton();
                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

        // 设置加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load-more on, the next page is requested when the user scrolls near the
        // bottom, and the user does not have to tap the footer.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true); // 设置预加载
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        SaasLoadMoreView loadMoreView = new SaasLoadMoreView();
        // Replaces the library's default footer with the app's own view for the loading, failed
        // and end states.
        loadMoreModule.setLoadMoreView(loadMoreView);
        // If the first page does not fill the screen, no load-more is triggered on its own; the
        // user pulls to refresh instead.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false); // 不一次性加载全部

        // 初始化标签状态
        updateTabSelection(TAB_ALL);

        // 加载数据
        loadMessageData();
        // Returns true once the view is ready. The first list request has already been sent by
        // this point.
        return true;
    }

    @Override
    public void setListener() {
        // 返回按钮
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In batch mode the back arrow acts as a cancel button, and only a second tap
                // leaves the screen.
                if (isBatchDeleteMode) {
                    // 如果处于批量删除模式，先退出批量删除模式
                    exitBatchDeleteMode();
                } else {
                    onBackPressed();
                }
            }
        });

        // 一键已读/清空
        mBinding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the loaded rows for unread messages before it calls the server, so that
                // the user gets a toast instead of a call that does nothing.
                clearUnreadMessages();
            }
        });

        // 右侧菜单/关闭按钮
        mBinding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a popup that offers batch delete and the date search.
                showMenu();
            }
        });

        // 标签切换
        mBinding.llTabAll.setOnClickListener(this);
        // Both the tab containers and their text views send clicks here. onClick maps either view
        // id to the same tab.
        mBinding.llTabUnread.setOnClickListener(this);
        mBinding.llTabRead.setOnClickListener(this);
        mBinding.tvTabAll.setOnClickListener(this);
        mBinding.tvTabUnread.setOnClickListener(this);
        mBinding.tvTabRead.setOnClickListener(this);

        // 列表项点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isBatchDeleteMode) {
                    // 批量删除模式下，点击整个item切换选择状态
                    MessageSystemBean.RecordsBean item = filteredList.get(position);
                    // Toggles the tapped row and redraws only that row. Then the batch delete
                    // button is enabled or disabled to match the new count.
                    boolean newChecked = !item.isChecked();
                    item.setChecked(newChecked);
                    mAdapter.notifyItemChanged(position);
                    updateBatchDeleteButton();
                } else {
                    // 正常模式下，处理消息点击
                    MessageSystemBean.RecordsBean item = filteredList.get(position);
                    // In normal mode a tap starts the read, tenant-switch and navigation steps in
                    // handleMessageClick.
                    handleMessageClick(item);
                }
            }
        });

        // 下拉刷新
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isBatchDeleteMode) {
                    // Load-more is switched off during a refresh so that a scroll near the bottom
                    // cannot request page 2 while page 1 is being reloaded. getSystemListSuccess
                    // switches it back on.
                    mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    // true resets pageNum to 1, so the response replaces the list instead of being
                    // added to it.
                    loadMessageData(true);
                } else {
                    // 批量删除模式下，禁用下拉刷新
                    mBinding.swipeRefresh.setRefreshing(false);
                }
            }
        });

        // 加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!isBatchDeleteMode) {
                    // Moves to the next page before the request goes out. A failed load-more is
                    // undone in getSystemListError.
                    pageNum++;
                    loadMessageData(false);
                } else {
                    // 批量删除模式下，禁用加载更多
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        // 批量删除取消
        mBinding.tvBatchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears every checkbox and turns the swipe menu and load-more back on.
                exitBatchDeleteMode();
            }
        });

        // 批量删除确定
        mBinding.tvBatchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. Rows are removed only after the server reports
                // success.
                performBatchDelete();
            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Each module gets this activity as its view, which is how the three presenters reach the
        // callbacks below. inject(this) fills the @Inject fields.
        DaggerMessageSystemComponent.builder()
            .appComponent(appComponent)
            .messageSystemModule(new MessageSystemModule(this))
            .userTenantModule(new UserTenantModule(this))
            .inviteInfoModule(new InviteInfoModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either the container id or the text id of a tab counts as a tap on that tab.
        if (id == R.id.ll_tab_all || id == R.id.tv_tab_all) {
            switchTab(TAB_ALL);
        } else if (id == R.id.ll_tab_unread || id == R.id.tv_tab_unread) {
            switchTab(TAB_UNREAD);
        } else if (id == R.id.ll_tab_read || id == R.id.tv_tab_read) {
            switchTab(TAB_READ);
        }
    }

    private void switchTab(int tab) {
        // Tapping the tab that is already active neither reloads the list nor leaves batch mode.
        if (currentTab == tab) {
            return;
        }

        // 如果处于批量删除模式，先退出
        if (isBatchDeleteMode) {
            // Batch mode is left first, because the checked rows belong to the list that is about
            // to be replaced.
            exitBatchDeleteMode();
        }

        currentTab = tab;
        // The highlight changes before the data arrives, and the old tab's rows stay visible until
        // the response replaces them.
        updateTabSelection(tab);
        // 切换标签时禁用加载更多，重置状态
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // 切换标签时重新加载数据
        loadMessageData();
    }

    private void updateTabSelection(int tab) {
        // Exactly one tab is marked selected, because each call compares the same tab value with a
        // different constant.
        mBinding.tvTabAll.setTabSelected(tab == TAB_ALL);
        mBinding.tvTabUnread.setTabSelected(tab == TAB_UNREAD);
        mBinding.tvTabRead.setTabSelected(tab == TAB_READ);
    }

    private void clearUnreadMessages() {
        // 检查筛选后的数据中是否有未读消息
        boolean hasUnread = false;

        // The Read tab matches neither branch, so hasUnread stays false there and a toast is shown
        // instead of a call.
        if (currentTab == TAB_UNREAD) {
            // 未读tab：检查filteredList中是否有消息（因为未读tab的消息都是未读的）
            hasUnread = !filteredList.isEmpty();
        } else if (currentTab == TAB_ALL) {
            // 全部tab：检查allMessageList中是否有status不为1的消息
            for (MessageSystemBean.RecordsBean bean : allMessageList) {
                // A status of 1 means read. Only the pages loaded so far are checked; for example,
                // statuses 1, 1, 0 find an unread message at the third row and stop the scan.
                if (bean != null && bean.getStatus().intValue() != 1) {
                    hasUnread = true;
                    break;
                }
            }
        }
        // 已读tab：不应该有未读消息，所以hasUnread保持为false

        if (!hasUnread) {
            com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.msg_no_msg_tip));
            return;
        }

        // 调用一键已读接口（readSystem不需要参数）
        if (mPresenter != null) {
            // Marks everything read on the server. readSystemSuccess then reloads the current tab
            // from page 1.
            mPresenter.readSystem();
        }
    }

    private void showMenu() {
        // The callback runs in the popup's click handlers. Batch delete switches this screen's
        // mode and search opens the date picker.
        SystemMessageMenuPopup menuPopup = new SystemMessageMenuPopup(this,
            new SystemMessageMenuPopup.MenuCallback() {
                @Override
                public void onBatchDeleteClick() {
                    enterBatchDeleteMode();
                }

                @Override
                public void onSearchClick() {
                    showCalendarPopup();
                }
            });

        // 设置弹窗信息
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        // Anchors the popup to the top-right menu button. popupPosition is left null.
        popupInfo.atView = mBinding.rightImage;
        menuPopup.popupInfo = popupInfo;
        // show() is called after popupInfo is set, so that the anchor is in place when the popup
        // lays itself out.
        menuPopup.show();
    }

    /**
     * 进入批量删除模式
     */
    private void enterBatchDeleteMode() {
        // The flag is set before the UI changes, so that refresh and load-more callbacks that fire
        // during the switch already see batch mode.
        isBatchDeleteMode = true;
        // 显示批量操作按钮
        mBinding.llBatchOperation.setVisibility(View.VISIBLE);
        // 批量删除模式下显示清空按钮（禁用状态）
        mBinding.llClear.setVisibility(View.VISIBLE);
        // Mark-all-read stays visible but is disabled and dimmed to half opacity, so that it
        // cannot be used while rows are selected.
        mBinding.llClear.setEnabled(false);
        mBinding.llClear.setAlpha(0.5f);
        // 保留设置按钮显示，但禁用
        mBinding.rightImage.setVisibility(View.VISIBLE);
        // The menu button is disabled in the same way, so that batch mode cannot be entered a
        // second time from the popup.
        mBinding.rightImage.setEnabled(false);
        mBinding.rightImage.setAlpha(0.5f);
        // 禁用左滑删除功能
        mBinding.recyclerView.setSwipeMenuCreator(null);
        // 禁用加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // 设置批量删除模式
        mAdapter.setBatchDeleteMode(true);
        // 更新所有item的选中状态为false
        for (MessageSystemBean.RecordsBean item : filteredList) {
            item.setChecked(false);
        }
        // A full redraw is needed because every row changes: the adapter shows checkboxes in batch
        // mode and all of them start unchecked.
        mAdapter.notifyDataSetChanged();
        // No row is checked yet, so this disables the delete button until the first selection.
        updateBatchDeleteButton();
    }

    /**
     * 退出批量删除模式
     */
    private void exitBatchDeleteMode() {
        // The flag must be cleared before setupSwipeMenu below, because that method does nothing
        // while batch mode is on.
        isBatchDeleteMode = false;
        // 隐藏批量操作按钮，恢复主按钮
        mBinding.llBatchOperation.setVisibility(View.GONE);
        // The same buttons that enterBatchDeleteMode disabled and dimmed are turned back on at
        // full opacity.
        mBinding.llClear.setVisibility(View.VISIBLE);
        mBinding.llClear.setEnabled(true);
        mBinding.llClear.setAlpha(1.0f);
        mBinding.rightImage.setVisibility(View.VISIBLE);
        mBinding.rightImage.setEnabled(true);
        mBinding.rightImage.setAlpha(1.0f);

        // 恢复左滑删除功能
        // 先移除所有item的滑动菜单状态
        mBinding.recyclerView.setAdapter(null);
        // Installs the swipe creator again while the adapter is detached, so that the rows created
        // on reattach get the delete menu.
        setupSwipeMenu();
        // 重新设置适配器
        mBinding.recyclerView.setAdapter(mAdapter);
        // 恢复加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // 退出批量删除模式
        mAdapter.setBatchDeleteMode(false);
        // 清除所有item的选中状态
        for (MessageSystemBean.RecordsBean item : filteredList) {
            item.setChecked(false);
        }
        // 刷新列表
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 更新批量删除按钮状态
     */
    private void updateBatchDeleteButton() {
        // The delete button is enabled at full opacity when at least one row is checked. Otherwise
        // it is disabled and dimmed to half opacity.
        int selectedCount = getSelectedCount();
        if (selectedCount > 0) {
            mBinding.tvBatchDelete.setEnabled(true);
            mBinding.tvBatchDelete.setAlpha(1.0f);
        } else {
            mBinding.tvBatchDelete.setEnabled(false);
            mBinding.tvBatchDelete.setAlpha(0.5f);
        }
    }

    /**
     * 获取选中项数量
     */
    private int getSelectedCount() {
        // Counts checked rows by scanning all of filteredList, so the cost grows with the number
        // of loaded rows.
        int count = 0;
        for (MessageSystemBean.RecordsBean item : filteredList) {
            if (item.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 执行批量删除
     */
    private void performBatchDelete() {
        // Ids are collected before the dialog opens. Checked rows with an empty id are left out,
        // and if none remain a toast is shown instead of the dialog.
        String[] ids = getSelectedIds();
        if (ids.length == 0) {
            com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.msg_delete_tip));
            return;
        }

        // 显示确认对话框
        com.dratelor.saas.common.util.DialogUtils.showOKAndCancelNewDialog(mActivity,
            getString(R.string.msg_delete_title), getString(R.string.msg_sure_to_delete), false,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    List<MessageSystemBean.RecordsBean> itemsToDelete = new ArrayList<>();
                    for (MessageSystemBean.RecordsBean item : filteredList) {
                        if (item.isChecked()) {
                            itemsToDelete.add(item);
                        }
                    }
                    // 调用删除接口
                    if (mPresenter != null) {
                        // Sends every selected id in one request. Because isBatchDeleteMode is
                        // still true, deleteSystemMessageSuccess takes the batch branch and
                        // removes the checked rows.
                        mPresenter.deleteSystemMessage(ids);
                    } else {
                        // Without a presenter there is no request, so the checkboxes stay as they
                        // are and batch mode stays on.
                        com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.delete_failed));
                    }
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 取消操作，不执行任何操作
                }
            });
    }

    /**
     * 获取选中项的ID数组
     */
    private String[] getSelectedIds() {
        // Keeps the order of filteredList. Rows whose id is null or empty are skipped.
        List<String> idList = new ArrayList<>();
        for (MessageSystemBean.RecordsBean item : filteredList) {
            if (item.isChecked() && !TextUtils.isEmpty(item.getId())) {
                idList.add(item.getId());
            }
        }
        // Returns an empty array, not null, when nothing qualifies, which is what
        // performBatchDelete checks for.
        return idList.toArray(new String[0]);
    }

    /**
     * 执行批量删除（更新UI）
     */
    private void performBatchDeleteFromUI() {
        // 收集要删除的项
        List<MessageSystemBean.RecordsBean> itemsToDelete = new ArrayList<>();
        // Uses the checked flags as they are when the success callback arrives. Rows cannot change
        // in between, because the checkbox rules stay in force until exitBatchDeleteMode.
        for (MessageSystemBean.RecordsBean item : filteredList) {
            if (item.isChecked()) {
                itemsToDelete.add(item);
            }
        }

        // 从列表中删除
        allMessageList.removeAll(itemsToDelete);
        // Removing from both lists keeps allMessageList and the adapter's list the same. Otherwise
        // the next filterMessages would bring the deleted rows back.
        filteredList.removeAll(itemsToDelete);

        // 更新适配器
        mAdapter.notifyDataSetChanged();
        // Shows the empty view if the delete removed the last loaded row.
        updateEmptyView();
    }

    private void showCalendarPopup() {
        // The popup opens with the current queryDate preselected. The trailing arguments set no
        // end date and pass true for an option of the popup itself.
        RangeCalendarPopup calendarPopup =
            new RangeCalendarPopup(this, new RangeCalendarPopup.SelectCallback() {
                @Override
                public void onSingleDateSelected(String date) {
                    // The chosen date replaces any earlier one, and loadMessageData reloads the
                    // current tab from page 1 with it.
                    queryDate = date;
                    loadMessageData();
                }

                @Override
                public void onRangeDateSelected(String startDate, String endDate) {
                    // 日期范围查询
                    com.dratelor.saas.common.util.UIUtil
                        .showToastSafe("选择了日期范围: " + startDate + " 至 " + endDate);
                }
            }, queryDate, null, true);

        // 保存引用，用于在获取掩码成功后更新
        currentCalendarPopup = calendarPopup;

        // 在显示弹窗之前，调用接口获取日历掩码
        getCalendarMask();

        // 设置弹窗信息
        PopupInfo popupInfo = new PopupInfo();
        // With no anchor view and no position set, the popup uses its own default placement.
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        calendarPopup.popupInfo = popupInfo;
        // The mask is requested before show(), but it arrives later in getSystemMaskSuccess and is
        // applied to the popup that is already open.
        calendarPopup.show();
    }

    /**
     * 获取日历掩码数据
     */
    private void getCalendarMask() {
        // 计算日期范围：当前日期及之前共100天
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A new instance holds the current date and time in the default time zone. Only its date
        // part is formatted.
        Calendar calendar = Calendar.getInstance();

        // 结束日期：当前日期
        String endDate = dateFormat.format(calendar.getTime());

        // 开始日期：当前日期的前99天
        calendar.add(Calendar.DAY_OF_MONTH, -99); // -99是因为包含当前天，所以是前99天
        // Going back 99 days from today gives a range of 100 days with both ends included. For
        // example, if today is day 100 of a sequence, the start is day 1.
        String startDate = dateFormat.format(calendar.getTime());

        // 保存开始日期，用于在成功回调中使用
        calendarMaskStartDate = startDate;

        // The start date was saved above, because the success callback receives only the mask
        // string and needs this date to line it up with the calendar.
        if (mPresenter != null) {
            mPresenter.getSystemMask(startDate, endDate);
        }
    }

    private void loadMessageData() {
        // Any call without an argument is a refresh from page 1.
        loadMessageData(true);
    }

    /**
     * When isRefresh is false, the caller must already have increased pageNum, as the load-more
     * listener does.
     */
    private void loadMessageData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }

        if (mPresenter != null) {
            // The All tab sends a null status, so the server returns messages in any state.
            // queryDate is passed as it is, including null.
            String status = getStatusByTab(currentTab);
            // Nothing is sent if the presenter is missing, and then no success or error callback
            // will run either.
            mPresenter.getSystemList(pageNum, pageSize, status, queryDate);
        }
    }

    private String getStatusByTab(int tab) {
        // The string codes match the numeric status read elsewhere on this screen: 0 for unread
        // and 1 for read.
        switch (tab) {
            case TAB_ALL:
                return null; // 全部
            case TAB_UNREAD:
                return "0"; // 0=未读
            case TAB_READ:
                return "1"; // 1=已读
            default:
                return null;
        }
    }

    /**
     * The server already applies the tab and date filters, so this only copies allMessageList into
     * the adapter's list and refreshes the view.
     */
    private void filterMessages() {
        // 由于使用了服务端筛选，这里直接使用服务端返回的数据
        filteredList.clear();
        filteredList.addAll(allMessageList);
        mAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * The empty view depends only on filteredList, so it must be called after every change to that
     * list.
     */
    private void updateEmptyView() {
        if (filteredList.isEmpty()) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左滑删除功能
     */
    private void setupSwipeMenu() {
        // Does nothing in batch mode, so callers must clear isBatchDeleteMode before calling it to
        // bring the swipe menu back.
        if (isBatchDeleteMode) {
            return; // 批量删除模式下不设置
        }

        mBinding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftJoin, SwipeMenu rightJoin, int position) {
                // The menu item is 74dp wide and as tall as its row.
                int itemHeight = getResources().getDimensionPixelSize(R.dimen.DIMEN_74DP);

                // 右侧删除菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(SystemMessageActivity.this);
                deleteItem.setBackground(ContextCompat.getDrawable(SystemMessageActivity.this,
                    R.drawable.shape_red_round_8_rectangle_with_bottom_padding));
                deleteItem.setTextColor(getResources().getColor(R.color.colorWhite));
                deleteItem.setText(getString(R.string.delete));
                deleteItem.setTextSize(15);
                deleteItem.setWidth(itemHeight);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Only the right side gets an item, so rows open by swiping left and show a single
                // delete button.
                rightJoin.addMenuItem(deleteItem);
            }
        });

        // The menu closes before the dialog opens, so the row is no longer slid open if the user
        // cancels.
        mBinding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The swipe menu is closed before the confirmation dialog opens.
                                // 关闭菜单
                menuBridge.closeMenu();

                // 获取要删除的消息项
                if (adapterPosition >= 0 && adapterPosition < filteredList.size()) {
                    // The bean and its position are captured now. deleteMessage checks the
                    // position again when the user confirms, because the list may have changed in
                    // the meantime.
                    MessageSystemBean.RecordsBean messageBean = filteredList.get(adapterPosition);
                    // 显示确认对话框，确认后删除
                    DialogUtils.showOKAndCancelNewDialog(mActivity,
                        getString(R.string.msg_delete_title),
                        getString(R.string.msg_sure_to_delete), false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 执行删除操作
                                deleteMessage(messageBean, adapterPosition);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 取消操作，不执行任何操作
                            }
                        });
                }
            }
        });
    }

    /**
     * 删除消息项
     */
    private void deleteMessage(MessageSystemBean.RecordsBean message, int position) {
        // Drops a stale or out-of-range request without showing a message.
        if (message == null || position < 0 || position >= filteredList.size()) {
            return;
        }

        // 检查ID是否有效
        if (TextUtils.isEmpty(message.getId())) {
            // A row without an id cannot be deleted on the server, so the user sees the failure
            // toast and no request is sent.
            com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.delete_failed));
            return;
        }

        // 保存待删除的项和位置
        pendingDeleteItem = message;
        // These pending values are used by performDeleteFromUI on success and cleared by both
        // error paths.
        pendingDeletePosition = position;
        
        // 调用删除接口，成功回调在deleteSystemMessageSuccess中
        if (mPresenter != null) {
            String[] ids = new String[1];
            ids[0] = message.getId();
            // Uses the same array-based call as batch delete, here with one id. The batch flag is
            // false, so the success callback takes the single-row branch.
            mPresenter.deleteSystemMessage(ids);
        } else {
            // 如果mPresenter为null，清除待删除项并提示失败
            pendingDeleteItem = null;
            // Both pending values are reset, so that a later success callback cannot remove a row
            // by mistake.
            pendingDeletePosition = -1;
            com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.delete_failed));
        }
    }

    /**
     * 执行删除UI更新（接口成功后调用）
     */
    private void performDeleteFromUI() {
        // A success callback with no pending row, for example after a batch delete, changes
        // nothing here.
        if (pendingDeleteItem == null) {
            return;
        }

        // 从原始列表中删除
        allMessageList.remove(pendingDeleteItem);

        // 优先使用保存的索引位置进行删除
        if (pendingDeletePosition >= 0 && pendingDeletePosition < filteredList.size()) {
            // The int overload removes by index, which also works when two rows are equal to each
            // other.
            filteredList.remove(pendingDeletePosition);
            // Animates only the removed row instead of redrawing the whole list.
            mAdapter.notifyItemRemoved(pendingDeletePosition);
            // 如果删除的不是最后一项，需要通知范围变化
            if (pendingDeletePosition < filteredList.size()) {
                // Rebinds every row after the gap so that their positions are correct. For
                // example, removing index 2 from six rows leaves five, which rebinds rows 2
                // through 4 (a count of 3).
                mAdapter.notifyItemRangeChanged(pendingDeletePosition, filteredList.size() - pendingDeletePosition);
            }
        } else {
            // 如果索引无效，重新过滤列表
            filterMessages();
        }

        // Shows the empty view if this was the last row.
        updateEmptyView();
        // 清除保存的数据
        pendingDeleteItem = null;
        // Both values are reset after use, so that the next delete starts with no pending row.
        pendingDeletePosition = -1;
    }

    /**
     * 处理消息点击事件
     * 处理顺序：1.调用接口置为已读 2.检查并切换到对应园区 3.页面跳转
     */
    private void handleMessageClick(MessageSystemBean.RecordsBean item) {
        // A null item does nothing, before any request is started.
        if (item == null) {
            return;
        }

        // ========== 第一步：调用置为已读接口 ==========
        // 保存待置为已读的消息（用于在接口成功回调中更新UI）
        pendingReadItem = item;
        // 保存消息在列表中的位置，用于精确更新UI
        pendingReadPosition = filteredList.indexOf(item);
        
        // Only messages that have an id and are not yet marked read (status 1) cause a read
        // request. For all other messages the pending values are cleared, so
        // readSystemMessageSuccess will not act on them.
        if (mPresenter != null && !TextUtils.isEmpty(item.getId()) && item.getStatus().intValue() != 1) {
            // 如果mPresenter存在且消息未读，调用置为已读接口
            mPresenter.readMessage(item.getId());
        } else {
            // 如果mPresenter为null或消息已读，清除待置为已读标记
            pendingReadItem = null;
            pendingReadPosition = -1;
        }

        // ========== 第二步：根据type切换园区并跳转到对应页面 ==========
        if ("URGE_MESSAGE".equalsIgnoreCase(item.getType())) {
            // Must run before the detail request, because it sets needReturnToHome, which
            // getAlarmDetailSuccess passes to the detail page.
            checkSwitchTenant(item);
            // URGE打开催办处理页面
            mPresenter.getAlarmDetail(item.getBusId());
        } else if ("APPLY_JOIN".equalsIgnoreCase(item.getType())) {
            // Sets needReturnToHome for the invite page, which is opened later by one of the
            // invite callbacks or by handleApplyJoinWithUrl.
            checkSwitchTenant(item);
            // 先调用getInviteInfoById接口，然后处理后续逻辑
            if (mInviteInfoPresenter != null && !TextUtils.isEmpty(item.getBusId())) {
                // 保存当前处理的APPLY_JOIN消息
                pendingApplyJoinItem = item;
                // 调用getInviteInfoById接口
                mInviteInfoPresenter.getInviteInfoById(new String[]{item.getBusId()});
            } else {
                // 如果mInviteInfoPresenter为null或busId为空，直接使用URL跳转
                handleApplyJoinWithUrl(item);
            }
        } else if ("JOINED".equalsIgnoreCase(item.getType())) {
            // 有API用checkRel,没有直接切换企业
            if (mUserTenantPresenter != null) {
                // 保存待切换的企业ID，在checkUserTenantRelSuccess后使用
                pendingSwitchTenantId = item.getTenantId();
                // 调用checkRel接口检查用户与租户的关系
                mUserTenantPresenter.checkUserTenantRel(item.getTenantId());
            } else {
                // With no user-tenant presenter, the relation check is skipped and the tenant is
                // switched directly. Message types other than the three handled here are only
                // marked read.
                switchToTenantAndGoHome(item.getTenantId());
            }
        }
    }

    /**
     * 检查并切换园区（普通切换逻辑）
     */
    private void checkSwitchTenant(MessageSystemBean.RecordsBean item) {
        // Compares the saved tenant id with the message's tenant id. A switch happens only when
        // the message has a tenant id that differs from the saved one or when no tenant is saved.
        String currentTenantId = SharePreferencesUtils.getTenantId();
        String itemTenantId = item.getTenantId();

        // 重置返回标志
        needReturnToHome = false;

        // 如果项里含有园区的tenantId值，需要手动切换园区
        if (!TextUtils.isEmpty(itemTenantId) && (TextUtils.isEmpty(currentTenantId) || !currentTenantId.equals(itemTenantId))) {
            // 切换至对应园区
            switchToTenant(itemTenantId);
            // 标记需要返回首页
            needReturnToHome = true;
        }
    }

    /**
     * 将SharedPreference中的当前企业切换为指定tenantId对应的企业
     */
    private void switchToTenant(String tenantId) {
        // Every failure, including an exception from the preference helpers, is logged and leaves
        // the saved tenant unchanged.
        try {
            // An empty id is only logged; no switch happens and nothing is shown to the user.
            if (TextUtils.isEmpty(tenantId)) {
                android.util.Log.w("SystemMessageActivity", "switchToTenant: tenantId is empty");
                return;
            }

            // 获取企业列表
            ArrayList<TenantsBean> tenants = SharePreferencesUtils.getTenants();
            // The tenant must be found in the locally saved tenant list; no tenant list is fetched
            // here.
            if (tenants == null || tenants.isEmpty()) {
                android.util.Log.w("SystemMessageActivity", "switchToTenant: tenants list is null or empty");
                return;
            }

            // 查找对应的企业（通过id匹配）
            int targetPosition = -1;
            TenantsBean targetTenant = null;
            // The first tenant whose id matches wins. Its index is saved as the selected position
            // next to its id.
            for (int i = 0; i < tenants.size(); i++) {
                TenantsBean tenant = tenants.get(i);
                if (tenant != null && tenantId.equals(tenant.getId())) {
                    targetTenant = tenant;
                    targetPosition = i;
                    break;
                }
            }

            // If no tenant matches, the switch is skipped, while checkSwitchTenant still sets
            // needReturnToHome to true.
            if (targetTenant == null || targetPosition < 0) {
                android.util.Log.w("SystemMessageActivity", "switchToTenant: tenant not found in list, tenantId: " + tenantId);
                return;
            }

            // 切换企业
            com.dratelor.saas.common.util.UserCacheUtil.saveTenantPosition(targetPosition);
            // The position, id and role types are saved together so that all three describe the
            // same tenant.
            SharePreferencesUtils.saveTenantId(targetTenant.getId());
            SharePreferencesUtils.saveRoleType(targetTenant.getRoleTypes());

            // Debug-level log that records the tenant id that was switched to.
            android.util.Log.d("SystemMessageActivity", "switchToTenant: switched to tenant " + tenantId);

            // 标记为跳转到首页
            com.dratelor.saas.common.util.ActivitySwitchUtils.saveSwitchToHome(true);

            // 发出切换企业事件
            EventBusUtils.sendEvent(
                new EventBusEvent<>(33554435));
        } catch (Exception e) {
            // The exception is only logged. The caller goes on with the navigation as if the
            // switch had happened.
            android.util.Log.e("SystemMessageActivity", "switchToTenant: exception occurred", e);
        }
    }

    /**
     * 将企业切换至当前项的企业,并返回首页
     *
     * @param tenantId 园区tenantId
     */
    private void switchToTenantAndGoHome(String tenantId) {
        // There are three outcomes: same tenant, home with nothing extra; a tenant found in the
        // saved list, switch and go home; no match, go home carrying the tenant id.
        if (TextUtils.isEmpty(tenantId)) {
            com.dratelor.saas.common.util.UIUtil.showToastSafe("企业ID为空");
            return;
        }

        // Compares with the tenant that is saved now, before any change is made.
        String currentTenantId = SharePreferencesUtils.getTenantId();

        // 只有当前租户与消息不一致时才切换
        if (currentTenantId != null && currentTenantId.equals(tenantId)) {
            // 当前租户即为该租户，直接返回首页
            goToHomePage(null);
            return;
        } else {
            // Unlike switchToTenant, this path saves the tenant without setting the home flag or
            // posting the event itself; goToHomePage then sets the home flag.
            ArrayList<TenantsBean> tenants = SharePreferencesUtils.getTenants();
            if (tenants != null && !tenants.isEmpty()) {
                int targetIndex = -1;
                TenantsBean targetTenant = null;
                // 遍历所有租户列表，记录匹配的租户索引
                for (int i = 0; i < tenants.size(); i++) {
                    TenantsBean tenant = tenants.get(i);
                    if (tenant != null && tenantId.equals(tenant.getId())) {
                        targetIndex = i;
                        targetTenant = tenant;
                        break;
                    }
                }
                // A match returns early. Only when nothing matches does the code fall through to
                // the call that passes the tenant id.
                if (targetTenant != null) {
                    // 保存租户位置并切换
                    com.dratelor.saas.common.util.UserCacheUtil.saveTenantPosition(targetIndex);
                    SharePreferencesUtils.saveTenantId(targetTenant.getId());
                    // 保存企业的权限
                    SharePreferencesUtils.saveRoleType(targetTenant.getRoleTypes());
                    // The tenant was already saved above, so no tenant id needs to go with the
                    // home request.
                    goToHomePage(null);
                    return;
                }
            }
        }
        
        // 找不到匹配的租户时，带上tenantId返回首页
        goToHomePage(tenantId);
    }

    /**
     * 处理APPLY_JOIN类型消息的跳转（使用URL跳转）
     */
    private void handleApplyJoinWithUrl(MessageSystemBean.RecordsBean item) {
        // 直接使用item的busId、name、phone等信息跳转
        String url = Constant.INVITE_CHECK_WEB_SERVICE_URL;
        // The access token, the refresh token and the user id are read from preferences and added
        // to the page URL as query parameters.
        String accessToken = SharePreferencesUtils.getToken();
        String refreshToken = SharePreferencesUtils.getTiken();
        String userId = SharePreferencesUtils.getUserId();

        // Uses the message's own busId, name and phone. The invite callback builds the same URL
        // from fresher server data when it has it.
        String format_url = url + "id=" + item.getBusId() + "&name=" + item.getName() + "&phone=" + item.getPhone()
                + "&accessToken=" + accessToken + "&refreshToken=" + refreshToken + "&tenantId="
                + item.getTenantId() + "&userId=" + userId + "&from=app";
        Intent intent = new Intent(com.dratelor.saas.common.util.UIUtil.getContext(),
                X5WebViewActivity.class);
        // The context comes from UIUtil.getContext() and may not be an activity, so the new-task
        // flag is set for starting from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("URL", format_url);
        // Passes the flag set by checkSwitchTenant, then resets it so that a later navigation does
        // not inherit it.
        intent.putExtra("needReturnToHome", needReturnToHome);
        com.dratelor.saas.common.util.UIUtil.startActivity(intent);
        // 重置标志
        needReturnToHome = false;
    }

    @Override
    public void getSystemListSuccess(MessageSystemBean systemBean) {
        // Stops the pull-to-refresh spinner whether the response came from a refresh or from
        // load-more.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }

        // Turns back on the load-more that a refresh or tab switch turned off before sending the
        // request.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // A null body or null records list ends paging with nothing shown, and the current rows
        // stay on screen.
        if (systemBean == null || systemBean.getRecords() == null) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        List<MessageSystemBean.RecordsBean> records = systemBean.getRecords();
        // pageNum tells the two cases apart: page 1 replaces the rows, any later page is added to
        // them.
        if (pageNum == 1) {
            // 刷新数据
            allMessageList.clear();
            allMessageList.addAll(records);
            filterMessages();
        } else {
            // 加载更多
            allMessageList.addAll(records);
            filterMessages();
        }

        // 判断是否还有更多数据
        int total = systemBean.getTotal() != null ? systemBean.getTotal() : 0;
        // A null total counts as 0, which ends paging at once. With a total of 23 and pages of 10,
        // pages 1 and 2 bring 20 rows and paging goes on; page 3 brings 23 rows and paging ends.
        if (allMessageList.size() >= total) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getSystemListError() {
        // Stops the spinner on failure as well, so that the user can pull again.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }

        // 如果是加载更多失败，恢复页码
        if (pageNum > 1) {
            // Undoes the page increment from the load-more listener, so that a retry asks for the
            // same page again.
            pageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            // On a failed first page the current rows stay, and the empty view shows if there were
            // none.
            updateEmptyView();
            // 恢复加载更多状态，允许用户重试下拉刷新
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    /**
     * Needs the popup that is still held, a non-empty mask and the start date of the window. The
     * mask is applied from that start date.
     */
    @Override
    public void getSystemMaskSuccess(String maskData) {
        // 获取掩码成功后，更新日历弹窗的掩码
        if (currentCalendarPopup != null && !TextUtils.isEmpty(maskData) && !TextUtils.isEmpty(calendarMaskStartDate)) {
            // 更新日历掩码
            currentCalendarPopup.setCalendarMask(maskData, calendarMaskStartDate);
        }
    }

    /**
     * The calendar stays usable without a mask.
     */
    @Override
    public void getSystemMaskError(Throwable e) {
        // 获取掩码失败，不影响日历弹窗的显示
    }

    @Override
    public void readSystemMessageSuccess() {
        // The pending item is the object taken from filteredList, so changing its status also
        // changes the same object in allMessageList.
        MessageSystemBean.RecordsBean item = pendingReadItem;
        
        // 更新本地数据和UI
        if (item != null) {
            // 更新本地数据状态为已读
            item.setStatus(1);
            
            // 更新UI：优先使用保存的位置，如果位置无效则刷新整个列表
            int position = pendingReadPosition;
            // The saved position is used only while it is still inside the list. Otherwise the
            // whole list is redrawn.
            if (position >= 0 && position < filteredList.size()) {
                // On the Unread tab a message that is now read no longer matches the filter, so
                // its row is removed instead of redrawn.
                if (currentTab == TAB_UNREAD) {
                    // 未读tab：从列表中移除已读的item
                    filteredList.remove(position);
                    // The row is removed with an animation, and the rows after it are rebound from
                    // the old position onward.
                    mAdapter.notifyItemRemoved(position);
                    // 如果移除的不是最后一项，需要通知范围变化
                    if (position < filteredList.size()) {
                        // Rebinds the rows after the removed one so that their positions stay
                        // correct, in the same way as after a single delete.
                        mAdapter.notifyItemRangeChanged(position, filteredList.size() - position);
                    }
                    updateEmptyView();
                } else {
                    // 全部tab或已读tab：刷新该item
                    mAdapter.notifyItemChanged(position);
                }
            } else {
                // A stale or missing position falls back to a full redraw.
                mAdapter.notifyDataSetChanged();
            }
            // 清除保存的数据
            pendingReadItem = null;
            // Both pending values are cleared only when there was a pending item, so that a later
            // success callback cannot act on this one.
            pendingReadPosition = -1;
        }
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean alarmMessageBean) {
        // 转 PushMessageJumpBean，用于详情页
        PushMessageJumpBean msgBean = UserCacheUtil.convertRecordsBeanToPushBean(alarmMessageBean);

        // Opens the alarm detail page and marks the message as coming from a push, using a push
        // bean built from the alarm record.
        Intent jumpIntent =
                new Intent(com.dratelor.saas.common.util.UIUtil.getContext(),
                        AlarmMessageDetailNewActivity.class);
        // Set for the same reason as in handleApplyJoinWithUrl: the start goes through UIUtil's
        // context, which may not be an activity.
        jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        jumpIntent.putExtra("from", "push");
        jumpIntent.putExtra("msg", msgBean);
        // 传递需要返回首页的标志
        jumpIntent.putExtra("needReturnToHome", needReturnToHome);
        com.dratelor.saas.common.util.UIUtil.startActivity(jumpIntent);
        // 重置标志
        needReturnToHome = false;
    }

    /**
     * On failure nothing is shown, and needReturnToHome stays as checkSwitchTenant set it.
     */
    @Override
    public void getAlarmDetailError(Throwable e) {

    }

    /**
     * Required by the contract; this screen takes no action when it is called.
     */
    @Override
    public void readAppSuccess() {

    }

    /**
     * The reload keeps the current tab and queryDate and starts again from page 1.
     */
    @Override
    public void readSystemSuccess() {
        // 一键已读成功后显示Toast
        com.dratelor.saas.common.util.UIUtil
            .showToastSafe(getString(R.string.alarm_read_success));
        // 刷新当前标签页数据：一键已读后本页所有消息都是已读状态
        // 未读tab：重新加载后数据会为空（显示空页面），符合业务逻辑
        // 已读tab：重新加载后可以看到所有已读消息（包括本页的）
        // 全部tab：重新加载后显示所有消息，本页的消息状态已变为已读
        loadMessageData();
    }

    /**
     * 检查用户与租户的关系成功回调
     */
    @Override
    public void checkUserTenantRelSuccess(Boolean hasRelation) {
        // 有关联则切换企业并返回首页，否则提示踢出组织
        if (hasRelation != null && hasRelation && !TextUtils.isEmpty(pendingSwitchTenantId)) {
            // The id is taken and cleared before switching, so that a repeated callback cannot
            // switch a second time.
            String tenantId = pendingSwitchTenantId;
            pendingSwitchTenantId = null;
            // 切换到对应企业，并返回首页
            switchToTenantAndGoHome(tenantId);
        } else {
            // 没有关联关系,提示踢出组织
            pendingSwitchTenantId = null;
            // A false, null or missing result all lead to the same toast, and no tenant change is
            // made.
            com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.tips_kickout));
        }
    }

    /**
     * 检查用户与租户的关系失败回调
     */
    @Override
    public void checkUserTenantRelError(Throwable e) {
        // 检查失败，提示查询失败
        pendingSwitchTenantId = null;
        // Clears the pending id so that a later success callback for another request cannot switch
        // to this tenant.
        com.dratelor.saas.common.util.UIUtil.showToastSafe("查询组织绑定关系失败");
    }

    /**
     * 删除消息成功回调
     */
    @Override
    public void deleteSystemMessageSuccess(Boolean result) {
        // 接口成功后，执行UI更新
        if (result != null && result) {
            // 更新UI：区分单个删除和批量删除
            if (isBatchDeleteMode) {
                // The current mode decides the path: in batch mode the checked rows are removed,
                // otherwise the single pending row is removed.
                performBatchDeleteFromUI();
                com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.delete_success));
                // 删除成功后退出批量删除模式
                exitBatchDeleteMode();
            } else {
                performDeleteFromUI();
                com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.delete_success));
            }
        } else {
            // A false or null result counts as a failure, and the pending row stays in the list.
            pendingDeleteItem = null;
            pendingDeletePosition = -1;
            com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.delete_failed));
        }
    }

    /**
     * 删除消息失败回调
     */
    @Override
    public void deleteSystemMessageError(Throwable e) {
        // 清除待删除项并提示失败
        pendingDeleteItem = null;
        // The pending single-row values are cleared, while any checked rows in batch mode stay
        // checked for a retry.
        pendingDeletePosition = -1;
        com.dratelor.saas.common.util.UIUtil.showToastSafe(getString(R.string.delete_failed));
    }
    
    /**
     * 跳转到首页
     */
    private void goToHomePage(String tenantId) {
        // 标记为跳转到首页
        ActivitySwitchUtils.saveSwitchToHome(true);
        
        // 如果传入了tenantId，保存到SharePreferences
        if (!TextUtils.isEmpty(tenantId)) {
            // An empty string replaces any tenant id left from an earlier switch, so that the home
            // screen does not act on a stale value.
            ActivitySwitchUtils.saveSwitchToTenantId(tenantId);
        } else {
            // 清除之前可能保存的tenantId
            ActivitySwitchUtils.saveSwitchToTenantId("");
        }
        
        // 结束当前Activity
        finish();
    }

    /**
     * 获取邀请信息成功回调
     */
    @Override
    public void getInviteInfoByIdSuccess(List<InviteInfoBean> list) {
        // 如果有pendingApplyJoinItem，使用接口返回的数据处理跳转
        if (pendingApplyJoinItem != null && list != null && !list.isEmpty()) {
            // Only the first entry is read, because the request was sent with one id.
            InviteInfoBean inviteInfo = list.get(0);
            
            // 检查status是否不等于NO_DEAL，如果是则show Toast“人员已审核”
            if (!inviteInfo.getStatus().equals("NO_DEAL")) {
                // Any status other than NO_DEAL means the request was already handled, so the
                // review page is not opened.
                com.dratelor.saas.common.util.UIUtil.showToastSafe("人员已审核");
                // Cleared before the early return, because the common reset at the end of the
                // method is skipped on this path.
                pendingApplyJoinItem = null;
                return;
            }
            
            // 使用接口返回的详细信息跳转
            String url = com.dratelor.saas.common.Constant.INVITE_CHECK_WEB_SERVICE_URL;
            String accessToken = com.dratelor.saas.common.util.SharePreferencesUtils.getToken();
            String refreshToken = com.dratelor.saas.common.util.SharePreferencesUtils.getTiken();
            String userId = com.dratelor.saas.common.util.SharePreferencesUtils.getUserId();
            
            // 使用接口返回的信息构建URL
            String name = inviteInfo.getName() != null ? inviteInfo.getName() : "";
            String phone = inviteInfo.getPhone() != null ? inviteInfo.getPhone() : "";
            String tenantId = inviteInfo.getTenantId() != null ? inviteInfo.getTenantId() : pendingApplyJoinItem.getTenantId();
            
            // Uses the invite record's id, where handleApplyJoinWithUrl uses the message's busId.
            String format_url = url + "id=" + inviteInfo.getId() + "&name=" + name + "&phone=" + phone
                    + "&accessToken=" + accessToken + "&refreshToken=" + refreshToken + "&tenantId="
                    + tenantId + "&userId=" + userId + "&from=app";
            Intent intent = new Intent(com.dratelor.saas.common.util.UIUtil.getContext(),
                    X5WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("URL", format_url);
            intent.putExtra("needReturnToHome", needReturnToHome);
            com.dratelor.saas.common.util.UIUtil.startActivity(intent);
            // 重置标志
            needReturnToHome = false;
        } else {
            // 如果没有pendingApplyJoinItem或list为空，直接使用URL跳转
            if (pendingApplyJoinItem != null) {
                // An empty or null list falls back to the page built from the message's own
                // fields.
                handleApplyJoinWithUrl(pendingApplyJoinItem);
            }
        }
        // Cleared on every path, so that the next APPLY_JOIN tap starts with no pending item.
        pendingApplyJoinItem = null;
    }

    /**
     * 获取邀请信息失败回调
     */
    @Override
    public void getInviteInfoByIdError(Throwable e) {
        // 如果接口失败，直接使用URL跳转
        if (pendingApplyJoinItem != null) {
            // A failed lookup still opens the review page, built from the message's own fields.
            handleApplyJoinWithUrl(pendingApplyJoinItem);
        }
        // Cleared so that a late success callback for the same request does nothing.
        pendingApplyJoinItem = null;
        // Logs the error message, or a fixed placeholder when the exception or its message is
        // missing.
        LogHelper.log(new StringBuilder("getInviteInfoByIdError: "), e != null ? e.getMessage() : "unknown error",
                "SystemMessageActivity");
    }
}
