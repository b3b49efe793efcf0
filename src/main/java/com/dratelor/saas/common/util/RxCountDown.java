/*
 * Runs one count down at a time. startCountDown disposes any running count, then keeps the new
 * subscription in mDisposable so that stop can end it. Ticks are timed on RxJava's computation
 * scheduler and handed to the callback on the main thread.
 */
package com.dratelor.saas.common.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A count down by seconds: startCountDown(60, show) shows 60 at once, then 59, ... down to 0,
 * one a second, on the main thread.
 */
public class RxCountDown {

    /**
     * Subscription of the running count, or null after stop.
     */
    private Disposable mDisposable;

    public interface ShowCountDown {
        void show(int time);
    }

    public void startCountDown(final int seconds, final ShowCountDown showCountDown) {
        // Ends an earlier count so that it no longer calls back alongside the new one.
        stop();
        // Ticks start at 0, hence seconds + 1 of them: 3 gives ticks 0 to 3, shown as 3, 2, 1, 0.
        // A negative value still emits one tick, showing that value, such as -2.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(Math.max(seconds, 0) + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return seconds - tick.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer time) {
                        // With a null callback the count still runs but shows nothing.
                        if (showCountDown != null) {
                            showCountDown.show(time);
                        }
                    }
                });
    }

    /**
     * Stops the count; nothing more is shown.
     */
    public void stop() {
        // Works when nothing is running; the field is cleared either way.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
}
