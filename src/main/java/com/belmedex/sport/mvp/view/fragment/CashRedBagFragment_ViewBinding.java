/*
 * Connects a CashRedBagFragment to its inflated layout. Each required view is looked up by id,
 * cast to its field's type and stored in the fragment; a missing or mistyped view fails at once.
 * The open and close images also get a debouncing click listener that forwards to onViewClicked.
 * Both views are kept so unbind() can detach those listeners. unbind() may run only once, and it
 * nulls every field it set.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedex.sport.R;

public class CashRedBagFragment_ViewBinding implements Unbinder {
  public CashRedBagFragment target;

  /**
   * Both views are kept only so unbind() can remove their click listeners.
   */
  public View openView;
  public View closeView;

  @UiThread
  public CashRedBagFragment_ViewBinding(final CashRedBagFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message says what needed
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'onViewClicked'");
    target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", ImageView.class);
    openView = view;
    // The debouncing listener drops further clicks until the current one has been handled. A quick
    // double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'mFlAdContainer'", FrameLayout.class);
    target.ll_ad_container = Utils.findRequiredViewAsType(source, R.id.ll_ad_container, "field 'll_ad_container'", ViewGroup.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pb_splash = Utils.findRequiredViewAsType(source, R.id.pb_splash, "field 'pb_splash'", ProgressBar.class);
    target.tv_progress_tips = Utils.findRequiredViewAsType(source, R.id.tv_progress_tips, "field 'tv_progress_tips'", TextView.class);
    target.tv_look_video_number = Utils.findRequiredViewAsType(source, R.id.tv_look_video_number, "field 'tv_look_video_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRedBagFragment target = this.target;
    // A second unbind() throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_open = null;
    target.mFlAdContainer = null;
    target.ll_ad_container = null;
    target.tvTimer = null;
    target.ivClose = null;
    target.pb_splash = null;
    target.tv_progress_tips = null;
    target.tv_look_video_number = null;

    // Removing the listeners stops these views from holding the fragment, which the anonymous
    // listeners capture, after unbinding.
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
