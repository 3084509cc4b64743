/*
 * Base fragment for the app's screens. It inflates getLayoutId(), then in onViewCreated runs the
 * ScreenParts setup and a longer hook chain. In onDestroyView it calls onViewDestroyed and then
 * releases the bindings, the presenters and the event bus registration. onFragmentResume is called
 * both from onResume and when the fragment is shown again while resumed, giving subclasses one
 * place for refresh work. It also offers navigation helpers that pop the back stack or finish the
 * activity, and goLogin, which signs in through CurrentUser and handles the result on the main
 * thread.
 */
package com.face.base.framework;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmedex.sport.bean.event.LoginEvent;
import com.qq.e.comm.cfg.scda.ToastUtils;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.LogUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's screens. When the view is created it binds the ButterKnife views, collects
 * the presenters and attaches this screen to them, then runs the view hooks, the data hooks and
 * the status bar hooks, and registers the screen on the event bus when it has @Subscribe methods.
 * Subclasses use different names for the same step; every name is called here.
 */
public abstract class BaseMvpFragment extends Fragment {

    private final ScreenParts parts = new ScreenParts();

    public abstract int getLayoutId();

    public int getExtraLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the framework adds the view to the container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind returns ScreenParts' own list. The presenters that the next three hooks add to it
        // are the ones attached and later released.
        List<BasePresenter> presenters = parts.bind(this, view);
        addPresenters(presenters);
        initPresenters(presenters);
        attachPresenters(presenters);
        // Attaching right after the presenter hooks means initView and both initData hooks can
        // already call presenters that use getView().
        parts.attach(this);
        initView(view);
        initViews(view);
        onViewCreated(view);
        onViewInit(view);
        initListener(view);
        initData();
        // Both initData overloads run, the no-argument one first, so a subclass may override
        // either.
        initData(view);
        initEvent();
        initStatusBar();
        initImmersionBar();
        // Registration is the last step, so no event reaches the screen before every setup hook
        // has run.
        parts.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    /** A screen shown again after the one opened over it is popped resumes for its subclass too. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The isResumed check skips a show that happens while the fragment is paused. That
        // fragment gets onFragmentResume from onResume alone and not twice.
        if (!hidden && isResumed()) {
            onFragmentResume();
        }
    }

    @Override
    public void onDestroyView() {
        // onViewDestroyed runs before release, so subclasses still have bound views and attached
        // presenters inside it.
        onViewDestroyed();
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

    public void initData(View view) {
    }

    public void initEvent() {
    }

    public void initStatusBar() {
    }

    public void initImmersionBar() {
    }

    public void onFragmentResume() {
    }

    public void onViewDestroyed() {
    }

    /**
     * Forwards to onViewClick, so subclasses can handle clicks by overriding either method.
     */
    public void onClick(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
    }

    /**
     * Here showMessage shows a toast, the same as showToast, while the dialog base only logs the
     * message.
     */
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * Signs the device in again on the server; LoginEvent is posted when the user is stored.
     */
    public void goLogin() {
        // observeOn puts both handlers on the main thread, so the LoginEvent post and the failure
        // toast run there. The Disposable that subscribe returns is not kept or added to a
        // presenter, so leaving the screen does not cancel the call.
        CurrentUser.getInstance().login()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> EventBus.getDefault().post(new LoginEvent()),
                        throwable -> {
                            LogUtils.i("login", String.valueOf(throwable));
                            ToastUtils.show("登录失败，请检查网络");
                        });
    }

    public int getBackStackCount() {
        FragmentManager manager = getFragmentManager();
        // A fragment with no FragmentManager reports 0. goBack then falls through to finishing the
        // activity, which is null-checked too.
        return manager == null ? 0 : manager.getBackStackEntryCount();
    }

    public void popBack() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
    }

    /**
     * Leaves this screen: pops the back stack when it has entries, else finishes the activity.
     */
    public void goBack() {
        // With at least one entry, only the top entry is popped. With none, the host activity is
        // finished unless it is already finishing.
        if (getBackStackCount() > 0) {
            popBack();
        } else {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void onBack() {
        goBack();
    }
}
