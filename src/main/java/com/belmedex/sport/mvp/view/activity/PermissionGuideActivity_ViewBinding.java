/*
 * Fills PermissionGuideActivity's bound view fields from a source view and routes clicks on the
 * dismiss area to onViewClicked. unbind undoes both steps and may run only once per binding.
 */
package com.belmedex.sport.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedex.sport.R;

public class PermissionGuideActivity_ViewBinding implements Unbinder {
    public PermissionGuideActivity target;

    /**
     * Held apart from target.llDissmiss so that unbind can still remove the click listener after
     * it has nulled the target's fields.
     */
    public View llDissmissView;

    @UiThread
    public PermissionGuideActivity_ViewBinding(final PermissionGuideActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, this fails with a message built from the description, which names
        // both the field and the click method that need the view.
        view = Utils.findRequiredView(source, R.id.ll_dissmiss, "field 'llDissmiss' and method 'onViewClicked'");
        target.llDissmiss = Utils.castView(view, R.id.ll_dissmiss, "field 'llDissmiss'", LinearLayout.class);
        llDissmissView = view;
        // The debouncing listener filters rapid repeated clicks before it forwards one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvFloatWindow = Utils.findRequiredViewAsType(source, R.id.tv_float_window, "field 'tvFloatWindow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionGuideActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here and never touches the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDissmiss = null;
        target.tvTop = null;
        target.tvLock = null;
        target.tvBack = null;
        target.rlContent = null;
        target.tvFloatWindow = null;

        llDissmissView.setOnClickListener(null);
        llDissmissView = null;
    }
}
