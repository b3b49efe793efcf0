/*
 * Base fragment that wraps each screen's content in a shared frame with a loading overlay and an
 * empty-state view, injects its presenter and runs setup in a fixed order. onCreateView inflates
 * that frame and prepares a looping Lottie animation. onActivityCreated then runs injection and
 * lets the subclass inflate into the content frame. It registers with the event bus when the class
 * carries BindEventBus, then calls getExtras, init and setListener. onDestroy undoes the
 * registration and detaches the presenter.
 */
package com.dratelor.saas.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.presenter.BasePresenter;
import com.dratelor.saas.ui.widget.BaseView;
import com.dratelor.saas.ui.widget.TouchInterceptLayout;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView{

    @Inject
    protected T   mPresenter;
    protected FragmentActivity  mActivity;
    protected App               mApplication;
    private   FrameLayout       mRootView;
    private   FrameLayout       mViewContent;
    //空页面
    public RelativeLayout     mErrorRl;
    private TouchInterceptLayout mProgress;
    private LottieAnimationView loading;

    /**
     * When false, the no-argument showLoading does nothing; only showLoading(boolean) changes this
     * flag.
     */
    private boolean showLoading = true;

    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    public abstract void attachContentView(ViewGroup container);

    public abstract void init();

    public abstract void getExtras();

    public abstract void setListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        mApplication = (App) mActivity.getApplication();
        // Injection runs first, so mPresenter is set before init and setListener can use it.
        setupAcitivtyComponent(mApplication.getAppComponent());
        setRealContentView();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        // Arguments are read before init, so init can build its views from them.
        getExtras();
        init();
        setListener();
    }

    public void goLogin(){
    }

    private void setRealContentView() {
        attachContentView(mViewContent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every subclass view is placed inside view_content of this layout, so the progress
        // overlay and empty view can cover or replace it.
        mRootView = (FrameLayout) inflater.inflate(R.layout.base_progress, container, false);
        mViewContent = (FrameLayout) mRootView.findViewById(R.id.view_content);
        mProgress = (TouchInterceptLayout) mRootView.findViewById(R.id.progress);
        mErrorRl = (RelativeLayout) mRootView.findViewById(R.id.rl_empty);
        loading = (LottieAnimationView) mRootView.findViewById(R.id.loading);
        //设置动画
        loading.setImageAssetsFolder("images");
        loading.setAnimation("progress.json");
        loading.setRepeatCount(ValueAnimator.INFINITE);
        return mRootView;
    }

    public void paddingTop(View view) {
        if (view!=null&&getActivity() != null) {
            StatusBarUtil.setBarPaddingTop(getActivity(), view);
            StatusBarUtil.setLightStatusBar(getActivity(), true);
        }
    }

    public void showEmptyView(boolean isShow) {
        if (isShow) {
            // Swaps the content frame and the empty view, so exactly one of them is visible.
            mViewContent.setVisibility(View.GONE);
            mErrorRl.setVisibility(View.VISIBLE);
        } else {
            mViewContent.setVisibility(View.VISIBLE);
            mErrorRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same annotation check as registration, so only instances that registered
        // unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        // The null check covers fragments whose component injects no presenter.
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        if (showLoading) {
            mProgress.setVisibility(View.VISIBLE);
            loading.playAnimation();
        }
    }

    @Override
    public void dismissLoading() {
        loading.cancelAnimation();
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        loading.cancelAnimation();
        mProgress.setVisibility(View.GONE);
        UIUtil.showToastSafe(msg);
    }

    public void showLoading(boolean show) {
        // Passing false also stops later no-argument showLoading calls from showing the overlay
        // until true is passed again.
        showLoading = show;
        if (show) {
            mProgress.setVisibility(View.VISIBLE);
            mViewContent.setEnabled(false);
            loading.playAnimation();
        } else {
            mProgress.setVisibility(View.GONE);
            mViewContent.setEnabled(true);
            loading.cancelAnimation();
        }
    }

}
