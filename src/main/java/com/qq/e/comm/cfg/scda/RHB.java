package com.qq.e.comm.cfg.scda;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading of a backend call: the work runs on the io scheduler, the answer arrives on the main
 * thread.
 */
public class RHB<T> {

    public static <T> RHB<T> iL() {
        return new RHB<T>();
    }

    public <R> ObservableTransformer<R, R> xs() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
