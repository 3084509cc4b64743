/*
 * A plain DialogFragment that inflates its own layout and routes the outcome to an optional
 * CashCallback, set through setCallback or the public field. Confirm reports onFinish but leaves
 * the dialog open, so the callback owner must close it. The close button and the back key both
 * report onCancel.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmedex.sport.R;
import com.qq.e.comm.cfg.scda.CashCallback;

/**
 * Result of the random withdrawal: confirm calls CashCallback.onFinish(), close or back calls CashCallback.onCancel().
 */
public class RandomWithdrawResultDialogFragment extends DialogFragment {

    public CashCallback callback;

    public static RandomWithdrawResultDialogFragment newInstance() {
        return new RandomWithdrawResultDialogFragment();
    }

    public void setCallback(CashCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // There is no dialog when the fragment is embedded instead of shown as one, so both the
        // dialog and its window are checked.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The card has round corners of its own.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = inflater.inflate(R.layout.dialog_fragment_random_withdraw_result, container, false);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing does not trigger onCancel, so the close button reports the cancel
                // itself; without this call the callback would never hear of it.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The back key lands here and gives onCancel, the same as the close button.
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
