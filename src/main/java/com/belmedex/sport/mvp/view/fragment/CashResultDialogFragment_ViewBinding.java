/*
 * Binds the close view of a CashResultDialogFragment from its inflated layout, failing at once if
 * it is missing. unbind() nulls that field and may run only once.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmedex.sport.R;

public class CashResultDialogFragment_ViewBinding implements Unbinder {
  public CashResultDialogFragment target;

  @UiThread
  public CashResultDialogFragment_ViewBinding(CashResultDialogFragment target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashResultDialogFragment target = this.target;
    // A second unbind() throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
  }
}
