/*
 * Hosts two child message lists, a MessageUrgingFragment and a MessageAlarmNewFragment, stacked in
 * the same container and toggled with show and hide rather than replaced, so each stays alive
 * while hidden. Settings arrive as constructor arguments and are read again in getExtras. init
 * then finds or adds the children by tag, picks the visible one, colours the tabs and places the
 * sliding indicator once layout is done. A tab click recolours the tabs, animates the indicator
 * and switches children, in that order. At start the fragment also asks the injected
 * EventCategoryPresenter for the event category list, caches it as JSON, and resets both children
 * when a matching EventBus event arrives.
 */
package com.dratelor.saas.ui.fragment;

import AppLogger.LogHelper;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.ContextUtils;

import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.databinding.FragmentMainMessageBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerEventCategoryComponent;
import com.dratelor.saas.di.module.EventCategoryModule;
import com.dratelor.saas.presenter.EventCategoryPresenter;
import com.dratelor.saas.presenter.contract.EventCategoryContract;

import org.greenrobot.eventbus.ThreadMode;

public class MainMessageFragment extends BaseFragment <EventCategoryPresenter>
        implements View.OnClickListener , EventCategoryContract.View{
    /**
     * Filled from the "position" argument in getExtras and left at 0 when that key is missing;
     * none of the constructors here puts that key.
     */
    int position ;
    private FragmentManager mFragmentManager;
    /**
     * Both child references are set in init, either from fragments the child manager already holds
     * under the tags "urging" and "alarm" or from new instances, and they stay null until then.
     */
    public MessageUrgingFragment mMessageUrgingFragment;
    public MessageAlarmNewFragment mMessageAlarmFragment;
    public FragmentMainMessageBinding mBinding;
    /**
     * When the fragment is built through this constructor, the three settings come only from the
     * arguments read in getExtras and stay false, 0 and false if a key is absent.
     */
    public MainMessageFragment() {

    }

    /**
     * Behaves like the three-argument form with defaultShowUrging set to false, so the alarm list
     * is shown first.
     */
    public MainMessageFragment(boolean hideTitle, int dateCount) {
        this(hideTitle, dateCount, false);
    }

    /**
     * These values are kept in the fields and also in the arguments. getExtras later overrides each
     * one whose key is present.
     */
    public MainMessageFragment(boolean hideTitle, int dateCount, boolean defaultShowUrging) {
        this.hideTitle = hideTitle;
        this.dateCount = dateCount;
        this.defaultShowUrging = defaultShowUrging;
        Bundle args = new Bundle();
        args.putBoolean("hideTitle", hideTitle);
        args.putInt("dateCount", dateCount);
        args.putBoolean("defaultShowUrging", defaultShowUrging);
        setArguments(args);
    }

    private boolean hideTitle;
    private int dateCount;
    private android.animation.ObjectAnimator indicatorAnimator;
    private boolean defaultShowUrging;

    /**
     * The containsKey guards keep a field's current value when its key is absent, since getBoolean
     * and getInt would otherwise return false and 0.
     */
    @Override
    public void getExtras() {
        Bundle extras = getArguments();
        if (extras != null) {
            position = extras.getInt("position");
            if (extras.containsKey("hideTitle")) {
                hideTitle = extras.getBoolean("hideTitle");
            }

            if (extras.containsKey("dateCount")) {
                dateCount = extras.getInt("dateCount" );
            }

            if (extras.containsKey("defaultShowUrging")) {
                defaultShowUrging = extras.getBoolean("defaultShowUrging");
            }
        }
    }

    /**
     * Needs mBinding from attachContentView and mPresenter from injection before it runs. Children
     * are looked up by tag first so that, after re-creation, the restored instances are reused
     * rather than a second copy being added to message_page.
     */
    @Override
    public void init() {
        // 根据 hideTitle 决定是否显示标题栏
        if (hideTitle) {
            mBinding.titleBar.setVisibility(View.GONE);
        } else {
            paddingTop(mBinding.titleBar);
        }

        this.mFragmentManager = getChildFragmentManager();
        mMessageUrgingFragment = (MessageUrgingFragment) mFragmentManager.findFragmentByTag("urging");
        mMessageAlarmFragment = (MessageAlarmNewFragment) mFragmentManager.findFragmentByTag("alarm");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mMessageUrgingFragment == null) {
            transaction.add(
                    R.id.message_page,
                    createMessageUrgingFragment(), "urging");
        }
        // Each add has its own transaction, and when nothing was added the commit changes nothing.
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // then the change is not kept if that state is restored.
        transaction.commitAllowingStateLoss();

        transaction = mFragmentManager.beginTransaction();
        if (mMessageAlarmFragment == null) {
            transaction.add(
                    R.id.message_page,
                    createMessageAlarmFragment(), "alarm");
        }
        transaction.commitAllowingStateLoss();

        // 根据 defaultShowUrging 参数判断默认显示哪个fragment
        if (defaultShowUrging) {
            // 默认显示催办消息
            transaction = mFragmentManager.beginTransaction();
            // Both references are non-null here because either the tag lookups or the create
            // methods above filled them.
            transaction.show(mMessageUrgingFragment);
            transaction.hide(mMessageAlarmFragment);
            transaction.commitAllowingStateLoss();
            updateTabSelection(R.id.tv_urge_message);
        } else {
            // 默认显示警报信息
            transaction = mFragmentManager.beginTransaction();
            transaction.show(mMessageAlarmFragment);
            transaction.hide(mMessageUrgingFragment);
            transaction.commitAllowingStateLoss();
            updateTabSelection(R.id.tv_alarm_message);
        }

        // 延迟初始化指示条位置，确保布局完成后再设置
        mBinding.llTabContainer.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the bar is placed once, after
                // the tab widths are known; before layout getWidth returns 0 and the bar would
                // land at the wrong x.
                mBinding.llTabContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initIndicatorPosition();
            }
        });

        // getData calls mPresenter, so injection must already have happened. This register call is
        // paired with the unregister call in onDestroy.
        getData();
        EventBusUtils.register(this);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = FragmentMainMessageBinding.inflate(getLayoutInflater(), container, true);
    }

    /**
     * Builds the child only once and passes dateCount to it as its "dateCount" argument; later
     * calls return the same instance.
     */
    private Fragment createMessageAlarmFragment() {
        if (mMessageAlarmFragment == null) {
            mMessageAlarmFragment = new MessageAlarmNewFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("dateCount", dateCount);
            mMessageAlarmFragment.setArguments(bundle);
        }
        return mMessageAlarmFragment;
    }

    private Fragment createMessageUrgingFragment() {
        if (mMessageUrgingFragment == null) {
            mMessageUrgingFragment = new MessageUrgingFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("dateCount", dateCount);
            mMessageUrgingFragment.setArguments(bundle);
        }
        return mMessageUrgingFragment;
    }

    @Override
    public void setListener() {
        // The tabs are recoloured and the indicator animated before the child switch, and
        // switchFragment does nothing until init has set mFragmentManager.
        mBinding.tvUrgeMessage.setOnClickListener(v -> {
            updateTabSelection(R.id.tv_urge_message);  // 先更新UI
            animateIndicator(R.id.tv_urge_message);

            switchFragment(R.id.tv_urge_message);  // 再执行切换
        });
        mBinding.tvAlarmMessage.setOnClickListener(v -> {
            updateTabSelection(R.id.tv_alarm_message);  // 先更新UI
            animateIndicator(R.id.tv_alarm_message);

            switchFragment(R.id.tv_alarm_message);  // 再执行切换
        });
    }

    /**
     * Static forms of the two click handlers that run the same three steps on the given fragment;
     * the View argument is not read.
     */
    static void onUrgeTabClicked(MainMessageFragment fragment, View v) {
        fragment.updateTabSelection(R.id.tv_urge_message);
        fragment.animateIndicator(R.id.tv_urge_message);
        fragment.switchFragment(R.id.tv_urge_message);
    }

    static void onAlarmTabClicked(MainMessageFragment fragment, View v) {
        fragment.updateTabSelection(R.id.tv_alarm_message);
        fragment.animateIndicator(R.id.tv_alarm_message);
        fragment.switchFragment(R.id.tv_alarm_message);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setupAcitivtyComponent( AppComponent component) {
        // Builds the event category component with a module that receives this fragment as the
        // contract view; inject then fills the mPresenter that getData calls.
        DaggerEventCategoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(component)
                .eventCategoryModule(new EventCategoryModule(this))
                .build()
                .inject(this);
    }

    private void getData(){
        //查询事件等级列表
        mPresenter.getEventCategorys();
    }

    /**
     * Serializes the whole bean with Gson and overwrites the cached list in shared preferences, so
     * the latest successful response wins.
     */
    @Override
    public void getEventCategorysSuccess(EventCategoryBean eventCategoryBean) {
        //保存事件等级列表
        String cacheEvent =  new Gson().toJson(eventCategoryBean);
        SharePreferencesUtils.saveEventCategorys(cacheEvent);
    }

    @Override
    public void getEventCategorysError(Throwable e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTenantSwitched(EventBusEvent eventBusEvent) {
        // Null events and events with any other code are ignored. ThreadMode.MAIN delivers the
        // event on the main thread, so the children can update their views directly.
        if (eventBusEvent != null
                && eventBusEvent.getCode() == 33554434) {
            // 切换租户后,重置并刷新子页面数据
            resetChildFragments();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void resetChildFragments() {
        // The null checks cover an event that arrives before init has created the children.
        if (mMessageUrgingFragment != null) {
            mMessageUrgingFragment.resetAndRefresh();
        }
        if (mMessageAlarmFragment != null) {
            mMessageAlarmFragment.resetAndRefresh();
        }
    }


    /**
     * An id other than the two tabs begins a transaction that is never committed, so nothing
     * changes.
     */
    private void switchFragment(int tabId) {
        if (mFragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if(tabId == R.id.tv_alarm_message){
            transaction.show(mMessageAlarmFragment);
            transaction.hide(mMessageUrgingFragment);
            transaction.commitAllowingStateLoss();
        }else if(tabId == R.id.tv_urge_message){
            transaction.show(mMessageUrgingFragment);
            transaction.hide(mMessageAlarmFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Both tabs are first set to color_333333, then only the chosen tab gets color_main_text, so
     * an unknown id leaves neither tab highlighted.
     */
    private void updateTabSelection(int tabId) {
        // 重置所有文字颜色为未选中状态
        mBinding.tvAlarmMessage.setTextColor(ContextUtils.getColorCompat(getContext(), R.color.color_333333));
        mBinding.tvUrgeMessage.setTextColor(ContextUtils.getColorCompat(getContext(), R.color.color_333333));

        // 设置选中tab的文字颜色
        if (tabId == R.id.tv_alarm_message) {
            mBinding.tvAlarmMessage.setTextColor(ContextUtils.getColorCompat(getContext(), R.color.color_main_text));
        } else if (tabId == R.id.tv_urge_message) {
            mBinding.tvUrgeMessage.setTextColor(ContextUtils.getColorCompat(getContext(), R.color.color_main_text));
        }
    }
    
    /**
     * 初始化指示条位置，使其定位到默认选中的tab
     */
    private void initIndicatorPosition() {
        android.view.View indicatorBar = mBinding.indicatorBar;
        android.view.View targetTab;
        
        // Follows the same choice init made, so the bar starts under the tab whose child is
        // visible.
        if (defaultShowUrging) {
            targetTab = mBinding.tvUrgeMessage;
        } else {
            targetTab = mBinding.tvAlarmMessage;
        }

        if (indicatorBar != null && targetTab != null) {
            // 计算目标位置：tab中心 - 指示条宽度的一半
            int tabLeftInRoot = ((android.view.ViewGroup) targetTab.getParent()).getLeft() + targetTab.getLeft();
            int tabCenterX = tabLeftInRoot + (targetTab.getWidth() / 2);
            int indicatorWidth = indicatorBar.getWidth();
            float targetX = tabCenterX - (indicatorWidth / 2);
            indicatorBar.setX(targetX);
        }
    }
    
    /**
     * 执行指示条动画
     */
    private void animateIndicator(int tabId) {
        android.view.View indicatorBar = mBinding.indicatorBar;
        android.view.View targetTab;
        
        if (tabId == R.id.tv_alarm_message) {
            targetTab = mBinding.tvAlarmMessage;
        } else if (tabId == R.id.tv_urge_message) {
            targetTab = mBinding.tvUrgeMessage;
        } else {
            return;
        }

        if (indicatorBar != null && targetTab != null) {
            // 如果动画正在运行，取消它
            if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
                indicatorAnimator.cancel();
            }

            // 计算目标位置
            int tabLeftInRoot = ((android.view.ViewGroup) targetTab.getParent()).getLeft() + targetTab.getLeft();
            int tabCenterX = tabLeftInRoot + (targetTab.getWidth() / 2);
            int indicatorWidth = indicatorBar.getWidth();
            // Uses the same centring formula as initIndicatorPosition, so the animated end point
            // matches where the bar was first placed.
            float targetX = tabCenterX - (indicatorWidth / 2);

            // 创建动画
            indicatorAnimator = android.animation.ObjectAnimator.ofFloat(
                    indicatorBar,
                    "x",
                    indicatorBar.getX(),
                    targetX
            );
            indicatorAnimator.setDuration(300); // 动画时长300ms
            indicatorAnimator.start();
        }
    }
}
