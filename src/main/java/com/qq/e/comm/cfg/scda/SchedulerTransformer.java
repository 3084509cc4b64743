/*
 * create makes a new instance on each call; ioToMain is generic in its own R, so one instance can
 * compose streams of any element type.
 */
package com.qq.e.comm.cfg.scda;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading of a backend call: the work runs on the io scheduler, the answer arrives on the main
 * thread.
 */
public class SchedulerTransformer<T> {

    public static <T> SchedulerTransformer<T> create() {
        return new SchedulerTransformer<T>();
    }

    public <R> ObservableTransformer<R, R> ioToMain() {
        // subscribeOn puts the subscription, and so the request, on io; observeOn moves both
        // emissions and errors to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
