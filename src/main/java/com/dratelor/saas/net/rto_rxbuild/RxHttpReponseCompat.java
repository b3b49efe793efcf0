package com.dratelor.saas.net.rto_rxbuild;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.Optional;
import com.dratelor.saas.net.rto_exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 统一处理接口返回：code 为成功时取出 data，否则转为 ApiException(code, msg)。
 * The request runs on the io scheduler and the result is delivered on the main thread.
 */
public class RxHttpReponseCompat {

    /** The code of a successful answer. */
    public static final String SUCCESS_CODE = "1000";

    private static boolean isSuccess(BaseBean<?> bean) {
        return bean != null && SUCCESS_CODE.equals(bean.getCode());
    }

    private static ApiException toApiException(BaseBean<?> bean) {
        if (bean == null) {
            return new ApiException(null, null);
        }
        return new ApiException(bean.getCode(), bean.getMsg());
    }

    /**
     * Unwraps data. A successful answer without data has nothing to hand on and ends as an
     * ApiException carrying the success code.
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> compatResult() {
        return new ObservableTransformer<BaseBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final BaseBean<T> bean) {
                        if (isSuccess(bean) && bean.getData() != null) {
                            return Observable.create(new ObservableOnSubscribe<T>() {
                                @Override
                                public void subscribe(ObservableEmitter<T> emitter) {
                                    try {
                                        emitter.onNext(bean.getData());
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            });
                        }
                        return Observable.error(toApiException(bean));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Like compatResult, but data is wrapped in an Optional, so a successful answer without data
     * still reaches onNext (as an empty Optional).
     */
    public static <T> ObservableTransformer<BaseBean<T>, Optional<T>> compatResult2() {
        return new ObservableTransformer<BaseBean<T>, Optional<T>>() {
            @Override
            public ObservableSource<Optional<T>> apply(Observable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, ObservableSource<Optional<T>>>() {
                    @Override
                    public ObservableSource<Optional<T>> apply(BaseBean<T> bean) {
                        if (isSuccess(bean)) {
                            return Observable.just(new Optional<T>(bean.getData()));
                        }
                        return Observable.error(toApiException(bean));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
