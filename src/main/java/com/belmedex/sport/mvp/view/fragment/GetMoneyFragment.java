/*
 * Binds its views in initView, then shows the stored coin count and asks the presenter for the
 * withdraw list. The presenter answers through the GetMoneyView callbacks below, which fill the
 * option rows, the applied amount and the messages. Each option row withdraws its amount in fen,
 * but only after CashDialogFragment reports onFinish; a cancel does nothing. A balance change
 * lands in updateCoins, which reloads the list so the enabled states follow the new balance.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.GetMoneyTimeBean;
import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.response.GetListBean;
import com.belmedex.sport.mvp.presenter.IGetMoneyPresenter;
import com.components.BaseMvpActivity;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.GetMoneyView;
import com.qq.e.comm.cfg.scda.CashCallback;

import java.util.List;
import java.util.Locale;

/**
 * Withdraw screen: the user's coins, the amount already applied for and the withdraw options.
 * Picking an option runs the cashing dialog, then sends the withdrawal; a small one that
 * succeeds ends with the result dialog.
 */
public class GetMoneyFragment extends BaseMvpFragment implements GetMoneyView {
    public IGetMoneyPresenter presenter;
    public TextView tvCoin;
    public TextView tvApplied;
    public LinearLayout llOptions;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_get_money;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        // Built from the host activity and registered here, so the presenter exists before
        // initData uses it.
        presenter = new IGetMoneyPresenter(getActivity());
        presenters.add(presenter);
    }

    @Override
    public void initView(View view) {
        tvCoin = view.findViewById(R.id.tv_coin);
        tvApplied = view.findViewById(R.id.tv_applied);
        llOptions = view.findViewById(R.id.ll_options);
        // The cast means the host must be a BaseMvpActivity; the records screen is started from
        // this fragment.
        view.findViewById(R.id.tv_records).setOnClickListener(v ->
                ((BaseMvpActivity) getActivity()).startFragment(this, new WithdrawRecordFragment()));
    }

    @Override
    public void initData() {
        // Shows the locally stored count at once; onWithdrawListLoaded reads it again after the
        // server answers.
        tvCoin.setText(String.valueOf(presenter.getCoins()));
        loadOptions();
    }

    /** Asks the server for the options and the amount already applied for. */
    public void loadOptions() {
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setAppname(AppGlobals.getAppName());
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        presenter.loadWithdrawList(request);
    }

    /** Amount in fen as yuan. */
    static String yuan(int fen) {
        // Float division keeps the cents: 150 fen gives "1.50元" and 5 fen gives "0.05元".
        return String.format(Locale.CHINA, "%.2f元", fen / 100f);
    }

    /**
     * amount is in fen, as the option carries it. The request is sent only if the fragment is
     * still added when the dialog ends, because getFragmentManager() is null once it is detached.
     */
    public void withdraw(final int amount) {
        CashDialogFragment cashDialog = CashDialogFragment.newInstance();
        cashDialog.callback = new CashCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                if (isAdded()) {
                    presenter.withdraw(getFragmentManager(), amount);
                }
            }
        };
        cashDialog.show(getFragmentManager(), "cashDialogFragment");
    }

    @Override
    public void showWithdrawList(List<GetListBean> list) {
        // Rows are rebuilt from scratch on each load, so reloading never duplicates options.
        llOptions.removeAllViews();
        for (final GetListBean bean : list) {
            TextView option = new TextView(getContext());
            option.setText(yuan(bean.getAmount()) + "（" + bean.getCoin() + "金币）");
            option.setTextSize(16);
            option.setGravity(Gravity.CENTER);
            // Padding and margin are raw pixels, not dp.
            option.setPadding(0, 28, 0, 28);
            option.setBackgroundColor(Color.WHITE);
            // options the coins do not cover are grey; the server still answers why if one is picked
            option.setTextColor(bean.isEnable() ? Color.rgb(0xFF, 0x7A, 0x2E) : Color.GRAY);
            // bean is captured per row, so each row withdraws its own amount.
            option.setOnClickListener(v -> withdraw(bean.getAmount()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 2;
            llOptions.addView(option, params);
        }
    }

    @Override
    public void onWithdrawListLoaded() {
        // Reads the presenter's count again after the list arrives.
        tvCoin.setText(String.valueOf(presenter.getCoins()));
    }

    @Override
    public void showAppliedAmount(int appliedAmount) {
        tvApplied.setText("已申请提现：" + yuan(appliedAmount));
    }

    @Override
    public void onSmallWithdrawSuccess() {
        // A new result dialog instance is shown each time a small withdrawal succeeds.
        new CashResultDialogFragment().show(getFragmentManager(), "cashResultDialogFragment");
    }

    @Override
    public void showWithdrawn(int amount) {
        showMessage("成功提现" + yuan(amount));
    }

    @Override
    public void showWithdrawApplied(GetMoneyTimeBean bean) {
        // bean.amount is in fen like the options, so it goes through yuan().
        showMessage(bean.time + " 申请提现" + yuan(bean.amount) + "，审核后到账");
    }

    @Override
    public void updateCoins(Integer coins) {
        tvCoin.setText(String.valueOf(coins));
        // Reloading after a balance change works out again which rows are enabled and what amount
        // has been applied for.
        loadOptions();
    }

    @Override
    public void showCoinsNotEnough() {
        showMessage("金币不足");
    }

    @Override
    public void showWithdrawError(String message) {
        showMessage(message);
    }

    @Override
    public void showFailure() {
        showMessage("提现失败，请稍后再试");
    }
}
