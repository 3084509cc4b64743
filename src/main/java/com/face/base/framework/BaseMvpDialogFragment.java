/*
 * Base dialog fragment that inflates getLayoutId() and then runs the same ScreenParts setup as
 * BaseMvpFragment. The setup binds ButterKnife views, lets subclasses fill and configure the
 * presenter list, attaches the dialog to each presenter as its view, runs the view, listener and
 * data hooks, and finally registers on the event bus. onDestroyView undoes all of this through
 * ScreenParts.release.
 */
package com.face.base.framework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.cfg.scda.ToastUtils;
import com.qq.e.comm.cfg.scda.LogUtils;

import java.util.List;

/**
 * Base of the app's dialogs. The hooks run after DialogFragment.onActivityCreated has put the view
 * into the dialog, so getDialog() exists in them and what they set on the dialog (cancelable,
 * touch outside) is not overwritten afterwards.
 */
public abstract class BaseMvpDialogFragment extends DialogFragment {

    private final ScreenParts parts = new ScreenParts();

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the view is returned to DialogFragment, which places it in the
        // dialog.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        // A subclass whose onCreateView yields no view gets none of this setup: nothing is bound,
        // attached or registered.
        if (view == null) {
            return;
        }
        // The list from bind belongs to ScreenParts and is the one attach and release walk later,
        // so presenters must be added to this list, not to a copy.
        List<BasePresenter> presenters = parts.bind(this, view);
        addPresenters(presenters);
        initPresenters(presenters);
        attachPresenters(presenters);
        // Attaching right after the presenter hooks gives every presenter its view before initView
        // and initData can use it.
        parts.attach(this);
        initView(view);
        initViews(view);
        onViewCreated(view);
        onViewInit(view);
        initListener(view);
        initData();
        // Registration comes last, so no event arrives before all setup hooks have run.
        parts.register(this);
    }

    @Override
    public void onDestroyView() {
        // Releasing before super detaches presenters and unregisters from EventBus while the views
        // are still bound.
        parts.release(this);
        super.onDestroyView();
    }

    public void addPresenters(List<BasePresenter> presenters) {
    }

    public void initPresenters(List<BasePresenter> presenters) {
    }

    public void attachPresenters(List<BasePresenter> presenters) {
    }

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void onViewInit(View view) {
    }

    public void initListener(View view) {
    }

    public void initData() {
    }

    /**
     * Only logs: subclasses that want a toast show it themselves.
     */
    public void showMessage(String message) {
        LogUtils.i(getClass().getSimpleName(), message);
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
