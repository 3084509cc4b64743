/*
 * Binds the progress bar and the close view of a CashDialogFragment from its inflated layout,
 * failing at once if either is missing. unbind() nulls both fields. It may run only once, because
 * target is cleared on the first call.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmedex.sport.R;

public class CashDialogFragment_ViewBinding implements Unbinder {
  public CashDialogFragment target;

  @UiThread
  public CashDialogFragment_ViewBinding(CashDialogFragment target, View source) {
    this.target = target;

    target.pb_splash = Utils.findRequiredViewAsType(source, R.id.pb_splash, "field 'pb_splash'", ProgressBar.class);
    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDialogFragment target = this.target;
    // Guards against a second unbind(), since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_splash = null;
    target.iv_close = null;
  }
}
