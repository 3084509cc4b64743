/*
 * Binds the three views of a Cash3LoadingDialogFragment from its inflated layout and clears them
 * again. The constructor finds each id in source and writes the view straight into the fragment's
 * fields, failing at once if one is missing or of the wrong type. unbind() nulls those same
 * fields.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmedex.sport.R;

public class Cash3LoadingDialogFragment_ViewBinding implements Unbinder {
  public Cash3LoadingDialogFragment target;

  @UiThread
  public Cash3LoadingDialogFragment_ViewBinding(Cash3LoadingDialogFragment target, View source) {
    this.target = target;

    target.pb_splash = Utils.findRequiredViewAsType(source, R.id.pb_splash, "field 'pb_splash'", ProgressBar.class);
    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Cash3LoadingDialogFragment target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_splash = null;
    target.iv_close = null;
    target.textView = null;
  }
}
