package com.belmedex.sport.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.belmedex.sport.mvp.presenter.LoginPresenter;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.OIc;
import com.qq.e.comm.cfg.scda.eHo;

import java.util.List;

/**
 * Asks whether to log out; confirm logs the current user out (LoginPresenter.logout) and closes.
 */
public class OutLoginDialogFragment extends BaseMvpDialogFragment implements eHo {
    public LoginPresenter loginPresenter;

    public static OutLoginDialogFragment newInstance() {
        return new OutLoginDialogFragment();
    }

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
    public void addPresenters(List<BasePresenter> presenters) {
        loginPresenter = new LoginPresenter(getActivity());
        presenters.add(loginPresenter);
    }

    /** The question shown. */
    public String getQuestion() {
        return "确定退出登录？";
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(getQuestion());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> loginPresenter.logout());
    }

    @Override
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        OIc.xs(message);
    }
}
