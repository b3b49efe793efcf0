package com.dratelor.saas.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dratelor.saas.ui.widget.BaseView;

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
}
