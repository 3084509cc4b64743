/*
 * Confirm clears the caches through CacheUtils, closes the dialog and then posts CacheClearedEvent
 * for subscribers; the cancel button comes from ConfirmDialogFragment.
 */
package com.belmedex.sport.mvp.view.fragment;

import com.qq.e.comm.cfg.scda.CacheUtils;
import com.qq.e.comm.cfg.scda.CacheClearedEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to clear the cache; confirm empties the app's cache folders and posts CacheClearedEvent.
 */
public class CacheDialogFragment extends ConfirmDialogFragment {

    /**
     * No arguments are needed, because the question and the action are fixed.
     */
    public static CacheDialogFragment newInstance() {
        return new CacheDialogFragment();
    }

    @Override
    public String getQuestion() {
        return "确定清除缓存？";
    }

    @Override
    public void onConfirm() {
        CacheUtils.clear(getContext());
        dismissAllowingStateLoss();
        EventBus.getDefault().post(new CacheClearedEvent());
    }
}
