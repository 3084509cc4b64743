/*
 * Shows a dialog whose progress bar is animated from zero to its maximum, then hands control back
 * through a CashCallback. The fill lasts 3000 ms, or 8888 ms when longDuration is set. Both the
 * duration and the callback are read only after initData runs, so they must be set before the
 * dialog is shown. The animation end and the close button both dismiss the dialog and call
 * onFinish. The close path removes the animator's listeners before cancelling, so the end listener
 * does not fire a second time.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belmedex.sport.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qq.e.comm.cfg.scda.CashCallback;

import java.util.List;

/**
 * Dialog that fills a progress bar and then calls callback.onFinish(). Closing early through iv_close
 * dismisses it and calls the same method.
 */
public class CashDialogFragment extends BaseMvpDialogFragment {
  @BindView(R.id.pb_splash)
  public ProgressBar pb_splash;


  @BindView(R.id.iv_close)
  public View iv_close;

  public Unbinder unbinder;
  public ObjectAnimator progressAnimator;
  /**
   * Read once in initData when the animator is built: false gives 3000 ms, true gives 8888 ms.
   */
  public boolean longDuration;

  /**
   * The argument bundle stays empty; duration and callback are passed through setLongDuration and
   * the public callback field instead.
   */
  public static CashDialogFragment newInstance() {
    Bundle args = new Bundle();
    CashDialogFragment fragment = new CashDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_fragment_cash;
  }

  @Override
  public void initListener(View view) {

  }

  @Override
  public void addPresenters(List<BasePresenter> presenters) {

  }

  @Override
  public void initData() {

    // The "progress" property is driven through ProgressBar.setProgress. With the default max of
    // 100, this runs 0, 1, … 100 over the chosen duration.
    progressAnimator = ObjectAnimator.ofInt(pb_splash, "progress", 0, pb_splash.getMax());
    if (!longDuration) {
      progressAnimator.setDuration(3000);
    } else {
      progressAnimator.setDuration(8888);
    }

    progressAnimator.start();
    // Adding the listener after start() still works, because the end is reported on a later frame
    // and not inside start().
    progressAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation, boolean isReverse) {
        super.onAnimationEnd(animation, isReverse);
        dismissAllowingStateLoss();
        if (callback != null) {
          callback.onFinish();
        }
      }
    });
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(progressAnimator != null){
          // cancel() reports the end to any listeners still attached, so removing them first keeps
          // onFinish to this single call.
          progressAnimator.removeAllListeners();
          progressAnimator.cancel();
        }
        dismissAllowingStateLoss();
        if (callback != null) {
          callback.onFinish();
        }
      }
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must be called before the dialog is created, which is why it goes in onCreate and
    // not in initView.
    setStyle(BaseMvpDialogFragment.STYLE_NORMAL, R.style.CashDialogStyle);
  }

  @Override
  public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroyView();
    // cancel() on a running animator still notifies any listener still attached, so a dialog torn
    // down mid-fill can reach the end listener from initData.
    if (progressAnimator != null) {
      progressAnimator.cancel();
    }
  }

  /**
   * May stay null; both finish paths check for null before calling onFinish.
   */
  public CashCallback callback;

  @Override
  public void initView(View view) {
    // An outside touch does not cancel this dialog.
    getDialog().setCanceledOnTouchOutside(false);
  }


  /**
   * Takes effect only if called before initData; an animator that has already started keeps its
   * duration.
   */
  public void setLongDuration(boolean longDuration) {
    this.longDuration = longDuration;
  }
}
