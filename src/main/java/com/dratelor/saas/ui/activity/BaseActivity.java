/*
 * Builds the common frame of the app's screens: a subclass's content is inflated into a wrapper
 * layout that also holds a loading overlay, and the subclass's abstract steps run in a fixed order
 * during onCreate. The wrapper's views are looked up once in setLayoutView and then driven by
 * showLoading, dismissLoading and showError, which request subscribers reach through BaseView. On
 * destroy the event bus registration is undone and the presenter drops its view. Screens of
 * BasePlayActivity skip all of this and only get the lifecycle calls passed on.
 */
package com.dratelor.saas.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.presenter.BasePresenter;
import com.dratelor.saas.ui.widget.BaseView;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.TouchInterceptLayout;

import javax.inject.Inject;

/**
 * 活动/Activity基类
 * Subclass content goes into a wrapper layout that also holds a loading overlay and an empty-state
 * view. The steps run in onCreate: content view, injection, extras, init, listeners.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Filled by the injection that setupAcitivtyComponent performs; it stays null before that and
     * on screens that inject no presenter, hence the null check in onDestroy.
     */
    @Inject
    protected T mPresenter;
    protected BaseActivity mActivity;
    protected App mApplication;
    private FrameLayout mRootView;
    private FrameLayout mViewContent;
    //空页面
    private RelativeLayout mErrorRl;
    private TouchInterceptLayout mProgress;
    private LottieAnimationView loading;

    /**
     * Starts true and only showLoading(boolean) changes it, so a screen that passes false silences
     * every later no-arg showLoading until it passes true again.
     */
    private boolean showLoading = true;

    /**
     * 动态注入
     */
    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    public abstract void attachContentView(ViewGroup vContent);

    public abstract void getExtras();

    /**
     * @return true for a transparent status bar with dark text, false for the dark bar mode
     */
    public abstract boolean init();

    public abstract void setListener();

    /**
     * BasePlayActivity builds its own layout and runs the same steps in its own onCreate, so for
     * it this class only passes the lifecycle calls on.
     */
    private boolean runsOwnSetup() {
        return this instanceof BasePlayActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return also skips event bus registration, which is why onDestroy makes the
        // same check before unregistering.
        if (runsOwnSetup()) {
            return;
        }
        // attachContentView runs inside setLayoutView, before injection and getExtras.
        setContentView(setLayoutView());
        mActivity = this;
        mApplication = (App) getApplication();
        // Registration follows the BindEventBus annotation on the concrete class, and onDestroy
        // tests the same annotation, so registering and unregistering stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        setupAcitivtyComponent(mApplication.getAppComponent());
        // getExtras runs after injection, so it may already use the presenter, and init runs after
        // getExtras, so it can rely on what was read.
        getExtras();
        if (init()) {
            StatusBarUtil.transparencyBar2(this);
            StatusBarUtil.setStatusTextColor(true, this);
        } else {
            StatusBarUtil.setBarDarkMode(this, true);
        }
        setListener();
    }

    private View setLayoutView() {
        // 自定义布局与原来布局合并
        mRootView = (FrameLayout) View.inflate(this, R.layout.base_progress, null);
        mViewContent = (FrameLayout) mRootView.findViewById(R.id.view_content);
        mProgress = (TouchInterceptLayout) mRootView.findViewById(R.id.progress);
        mErrorRl = (RelativeLayout) mRootView.findViewById(R.id.rl_empty);
        loading = (LottieAnimationView) mRootView.findViewById(R.id.loading);
        loading.setImageAssetsFolder("images");
        loading.setAnimation("progress.json");
        // The animation loops without end, so each path that hides the overlay also cancels it.
        loading.setRepeatCount(LottieDrawable.INFINITE);

        attachContentView(mViewContent);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (runsOwnSetup()) {
            return;
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        if (mPresenter != null) {
            // Clearing the view makes hasView false, so results that arrive after the screen is
            // gone are not passed to it.
            mPresenter.detachView();
        }
    }

    public void paddingTop(View view) {
        if (view != null) {
            StatusBarUtil.setBarPaddingTop(this, view);
        }
    }

    public void backListener(MyTitleBar titleBar) {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void goMain() {
        MainActivity.openActivity(this);
        finish();
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView gives null while the window has no decor view yet; then there is no window
        // token and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public void showInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus comes first so the keyboard opens for this view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void showLoading() {
        // The no-arg form obeys the flag set by showLoading(boolean).
        if (showLoading) {
            mProgress.setVisibility(View.VISIBLE);
            mViewContent.setEnabled(false);
            loading.playAnimation();
        }
    }

    public void showLoading(boolean isShow) {
        this.showLoading = isShow;
        if (showLoading) {
            mProgress.setVisibility(View.VISIBLE);
            mViewContent.setEnabled(false);
            loading.playAnimation();
        } else {
            loading.cancelAnimation();
            mProgress.setVisibility(View.GONE);
            mViewContent.setEnabled(true);
        }
    }

    @Override
    public void dismissLoading() {
        // Hides the overlay whatever the showLoading flag says.
        loading.cancelAnimation();
        mProgress.setVisibility(View.GONE);
        mViewContent.setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        loading.cancelAnimation();
        mProgress.setVisibility(View.GONE);
        mViewContent.setEnabled(true);
        // The loading state is cleared before the message, so a failed request does not leave the
        // overlay up.
        UIUtil.showToastSafe(msg);
    }
}
