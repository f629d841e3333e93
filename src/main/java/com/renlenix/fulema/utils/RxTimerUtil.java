/*
 * Wraps RxJava timers whose emissions are delivered on the Android main thread. countdown returns
 * an Observable that starts only when the caller subscribes. timer and interval subscribe at once
 * and pass each tick, together with its Disposable, to an IRxNext callback so the callback itself
 * can cancel.
 */
package com.renlenix.fulema.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    public static Observable<Integer> countdown(int time) {
        // Negative input is clamped, so countdown(-5) emits a single 0.
        if (time < 0) time = 0;
        final int countTime = time;
        // The first tick fires immediately and then once per second; ticks 0, 1, 2, ... map to
        // countTime minus the tick.
        return Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                })
                .take(countTime + 1);
    }

    //延迟执行
    public static void timer(long milliseconds, final IRxNext next) {
        // Emits a single 0 after the delay and then completes.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored in onSubscribe, which runs before any onNext, so doNext receives
                        // the live Disposable.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.doNext(number, mDisposable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //循环延迟执行
    public static void interval(long milliseconds, final IRxNext next) {
        // The first tick comes after one period, and ticks repeat until the Disposable handed to
        // doNext is disposed; nothing else here stops them.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.doNext(number, mDisposable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface IRxNext {

        /**
         * number is the zero-based tick count, and dis is the subscription's Disposable for
         * cancelling.
         */
        void doNext(long number, Disposable dis);
    }
}
