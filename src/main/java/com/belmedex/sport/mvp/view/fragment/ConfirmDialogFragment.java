/*
 * Inflates one layout in which tv_content shows getQuestion(), tv_cancel closes without action and
 * tv_confirm calls onConfirm(). Subclasses supply only the text and the action. The base never
 * dismisses on confirm, so onConfirm must close the dialog itself or leave it to whatever it
 * calls.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.face.base.framework.BaseMvpDialogFragment;

/**
 * A question with cancel and confirm, in the app's dialog style: the base of the settings' dialogs.
 */
public abstract class ConfirmDialogFragment extends BaseMvpDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CashDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_confirm;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(getQuestion());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirm());
    }

    /** The question shown. */
    public abstract String getQuestion();

    /**
     * Runs on the confirm tap while the dialog is still showing; each implementation decides when
     * to dismiss.
     */
    public abstract void onConfirm();
}
