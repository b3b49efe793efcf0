package com.dratelor.saas.net.rto_subscriber;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.net.rto_exception.BaseException;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.widget.BaseView;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Subscriber of the presenters' requests. With showProgress the view shows its loading state
 * from subscription until the request ends. onError shows the error's message; an answer saying
 * the session was taken over (2205) or has ended (2206) clears the login and opens the login
 * screen. Subclasses override onNext, and onError when the view wants the error too.
 */
public abstract class ProgressSubcriber<T> implements Observer<T> {

    private static final String TAG = "ProgressSubcriber";

    /** Another login took over this account. */
    private static final String CODE_KNOCK_OUT = "2205";
    /** The login has ended (token no longer valid). */
    private static final String CODE_LOGIN_KNOCK_OUT = "2206";

    private Context context;

    private BaseView view;

    private boolean showProgress;

    public ProgressSubcriber(Context context, BaseView view) {
        this(context, view, false);
    }

    public ProgressSubcriber(Context context, BaseView view, boolean showProgress) {
        this.context = context;
        this.view = view;
        this.showProgress = showProgress;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowProgress() && view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onComplete() {
        if (isShowProgress() && view != null) {
            view.dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowProgress() && view != null) {
            view.dismissLoading();
        }
        BaseException exception = handleError(e);
        Log.e(TAG, "request failed, code=" + exception.getCode() + ", msg=" + exception.getDisplayMessage(), e);

        if (e instanceof ApiException
                && (CODE_KNOCK_OUT.equals(exception.getCode()) || CODE_LOGIN_KNOCK_OUT.equals(exception.getCode()))) {
            // The server has ended the session already: only the local login is cleared. (loginOut
            // would call the logout API, whose own 2206 answer would come back here without end.)
            UserCacheUtil.performCleanup();
            UIUtil.showToastSafe(CODE_KNOCK_OUT.equals(exception.getCode())
                    ? R.string.tips_knock_out : R.string.tips_login_knock_out);
            Intent intent = new Intent(UIUtil.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            UIUtil.startActivity(intent);
            return;
        }
        if (!TextUtils.isEmpty(exception.getDisplayMessage())) {
            UIUtil.showToastSafe(exception.getDisplayMessage());
        }
    }

    /**
     * Turns any failure of a request into a BaseException. Network failures get a message for the
     * user; failures inside the app (unreadable answer, other exceptions) are only logged.
     */
    protected BaseException handleError(Throwable e) {
        if (e instanceof BaseException) {
            return (BaseException) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new BaseException(BaseException.SOCKET_TIMEOUT_ERROR, networkErrorText());
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new BaseException(BaseException.NETWORK_ERROR, networkErrorText());
        }
        if (e instanceof HttpException) {
            return new BaseException(BaseException.HTTP_ERROR, networkErrorText());
        }
        if (e instanceof JsonParseException) {
            return new BaseException(BaseException.JSON_ERROR, null);
        }
        return new BaseException(BaseException.UNKNOWN_ERROR, null);
    }

    private String networkErrorText() {
        Context ctx = context != null ? context : UIUtil.getContext();
        return ctx == null ? null : ctx.getString(R.string.str_network_error);
    }
}
