/*
 * Runs a three-second fill of pb_splash and treats its end, or a tap on iv_close, as completion.
 * Both paths go through finish(), which detaches the animator's listener, cancels the animator,
 * dismisses the dialog and calls callback.onFinish(). callback is a public field that the caller
 * sets after newInstance(); when it is null, completion and cancel just close the dialog. Back or
 * cancel reaches callback.onCancel() through onCancel instead.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belmedex.sport.R;
import com.face.base.framework.BaseMvpDialogFragment;
import com.qq.e.comm.cfg.scda.CashCallback;

/**
 * Loading dialog with one line of text: the bar fills in 3 s, then the dialog closes and calls
 * callback.onFinish(). iv_close ends it early with the same call; the back key cancels it
 * (callback.onCancel()).
 */
public class Cash3LoadingDialogFragment extends BaseMvpDialogFragment {
    @BindView(R.id.pb_splash)
    public ProgressBar pb_splash;

    @BindView(R.id.iv_close)
    public View iv_close;

    @BindView(R.id.textView)
    public TextView textView;

    public ObjectAnimator progressAnimator;
    public CashCallback callback;

    public static Cash3LoadingDialogFragment newInstance() {
        Cash3LoadingDialogFragment fragment = new Cash3LoadingDialogFragment();
        // An empty Bundle is set so getArguments() is non-null from the start.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CashDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_cash3;
    }

    @Override
    public void initView(View view) {
        // Touching outside does not close it, so besides finish() only the back key can end the
        // dialog, and that goes through onCancel.
        getDialog().setCanceledOnTouchOutside(false);
        iv_close.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Animates progress from 0 to the bar's own max, whatever the layout sets that max to.
        progressAnimator = ObjectAnimator.ofInt(pb_splash, "progress", 0, pb_splash.getMax());
        progressAnimator.setDuration(3000);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        progressAnimator.start();
    }

    private void finish() {
        // the listener goes first, so that cancelling does not report the end a second time
        progressAnimator.removeAllListeners();
        progressAnimator.cancel();
        // Allowing state loss lets the three-second end arrive after onSaveInstanceState without
        // throwing.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the back key or cancel() reach here; the dismiss in finish() does not, so a
        // completion is never also reported as onCancel.
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners go before cancel, so tearing the view down does not run finish() and report
        // onFinish for a dialog the user left.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }
}
