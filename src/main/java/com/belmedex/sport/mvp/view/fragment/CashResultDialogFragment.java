/*
 * Shows a full-screen result dialog with a transparent background and two buttons, OK and close.
 * Each one dismisses the dialog and reports success to the optional ResultCallback with a null
 * argument. All window setup and both listeners are installed in initView, which relies on
 * getDialog() already returning the created dialog. On teardown the bindings are released when an
 * unbinder was stored.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belmedex.sport.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qq.e.comm.cfg.scda.ResultCallback;

import java.util.List;

public class CashResultDialogFragment extends BaseMvpDialogFragment {
  @BindView(R.id.iv_close)
  public View iv_close;

  public Unbinder unbinder;


  @Override
  public int getLayoutId() {
    return R.layout.dialog_fragment_cash_result;
  }

  @Override
  public void initListener(View view) {

  }

  @Override
  public void addPresenters(List<BasePresenter> presenters) {

  }

  @Override
  public void initData() {

  }

  @Override
  public void onDestroyView() {
    // Skipped when no binder was stored.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroyView();
  }

  /**
   * Optional; if left null, the buttons only dismiss the dialog.
   */
  public ResultCallback callback;

  @Override
  public void initView(View view) {
    final Dialog dialog = getDialog();
    Window window = dialog.getWindow();

    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // The transparent background and zero decor padding let the layout reach the window's edges.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    window.getDecorView().setPadding(0, 0, 0, 0);
    // The changed attributes take effect only once they are written back through setAttributes
    // below.
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.gravity = Gravity.CENTER;
    window.setAttributes(layoutParams);

    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelable(false);
    view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismissAllowingStateLoss();
        if (callback != null) {
          // Both buttons report success with null, so a caller cannot tell OK from close.
          callback.onSuccess(null);
        }
      }
    });

    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismissAllowingStateLoss();
        if (callback != null) {
          callback.onSuccess(null);
        }
      }
    });

  }

}
