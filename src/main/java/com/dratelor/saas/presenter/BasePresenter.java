package com.dratelor.saas.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.annotations.NonNull;

import java.util.function.Consumer;

/**
 * Base of the presenters: holds the model, the view and the view's context (the activity, or the
 * activity of a fragment view). The view is dropped by detachView() when the screen is destroyed;
 * callbacks check hasView() first.
 */
public class BasePresenter<M, V extends BaseView> {

    protected M mModel;

    protected V mView;

    protected Context mContext;

    public BasePresenter() {
    }

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
        initContext();
    }

    private void initContext() {
        if (mView instanceof Fragment) {
            mContext = ((Fragment) mView).getActivity();
        } else if (mView instanceof Activity) {
            mContext = (Activity) mView;
        } else if (mView instanceof Context) {
            mContext = (Context) mView;
        }
    }

    public boolean hasView() {
        return mView != null;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * Subscriber of a request whose answer goes to the view while it is attached: the result to
     * success; a failure, after ProgressSubcriber's own handling, to failure when one is given.
     * With showProgress the view shows its loading state meanwhile.
     */
    protected <T> ProgressSubcriber<T> viewSubscriber(boolean showProgress, Consumer<T> success,
                                                      Consumer<Throwable> failure) {
        return new ProgressSubcriber<T>(mContext, mView, showProgress) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (failure != null && hasView()) {
                    failure.accept(e);
                }
            }

            @Override
            public void onNext(@NonNull T result) {
                if (hasView()) {
                    success.accept(result);
                }
            }
        };
    }

    /** viewSubscriber showing the loading state. */
    protected <T> ProgressSubcriber<T> viewSubscriber(Consumer<T> success, Consumer<Throwable> failure) {
        return viewSubscriber(true, success, failure);
    }
}
