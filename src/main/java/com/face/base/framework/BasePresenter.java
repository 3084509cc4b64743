/*
 * Generic presenter holding the context it was built with, a view that is null until attachView
 * and again after detachView, and a CompositeDisposable. detachView clears the disposables before
 * dropping the view. clear disposes the current ones but leaves the container usable, so the
 * presenter can be attached again and take new work.
 */
package com.face.base.framework;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter bound to a screen. The screen attaches itself as view when its view is created and
 * detaches on destroy; the Rx work added with addDisposable is disposed before the view is
 * dropped, so callbacks never see a null view.
 */
public class BasePresenter<V> {

    protected Context context;
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        disposables.clear();
        view = null;
    }

    public V getView() {
        return view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
