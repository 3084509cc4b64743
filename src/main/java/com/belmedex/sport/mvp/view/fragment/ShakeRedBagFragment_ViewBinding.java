/*
 * Connects a ShakeRedBagFragment to its layout: the constructor finds the ad container and the
 * open button and stores them in the fragment's fields. It also sets click listeners on the open
 * and back views, so a tap on either calls the fragment's onViewClicked. The two views are kept
 * here so that unbind can remove their listeners and clear the fragment's fields. unbind may run
 * only once per binding; a second call throws.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedex.sport.R;

/**
 * Binds the views of ShakeRedBagFragment and routes clicks on iv_open and back_bt to
 * onViewClicked.
 */
public class ShakeRedBagFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public ShakeRedBagFragment target;

    /**
     * Kept only so unbind can reach these views after the fragment's fields are cleared.
     */
    public View openView;
    public View backView;

    @UiThread
    public ShakeRedBagFragment_ViewBinding(final ShakeRedBagFragment target, View source) {
        this.target = target;

        View view;
        target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'mFlAdContainer'", FrameLayout.class);
        // The description string names the field and the method; it appears in the error if the
        // layout lacks this id.
        view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'onViewClicked'");
        target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", ImageView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // back_bt is only wired to the click handler and is not stored on the fragment, so unbind
        // does not clear a fragment field for it.
        view = Utils.findRequiredView(source, R.id.back_bt, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShakeRedBagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlAdContainer = null;
        target.iv_open = null;

        // Removing the listeners drops the anonymous classes that still hold the fragment.
        openView.setOnClickListener(null);
        openView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
