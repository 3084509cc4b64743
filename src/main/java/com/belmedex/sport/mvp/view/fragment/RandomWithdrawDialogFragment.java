/*
 * Shows the offer layout. A tap on tv_withdraw looks up the RandomTaskPresenter registered on the
 * host activity and calls randomWithdrawal; the fragment keeps no presenter of its own.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.view.View;

import com.belmedex.sport.R;
import com.belmedex.sport.mvp.presenter.RandomTaskPresenter;
import com.belmedex.sport.mvp.view.activity.BaseRedBagActivity;
import com.face.base.framework.BaseMvpFragment;

/**
 * Offer of a random withdrawal; its button asks the host's RandomTaskPresenter to withdraw.
 */
public class RandomWithdrawDialogFragment extends BaseMvpFragment {

    public static RandomWithdrawDialogFragment newInstance() {
        return new RandomWithdrawDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_random_withdraw;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdraw();
            }
        });
    }

    public void withdraw() {
        // If the fragment is hosted outside a BaseRedBagActivity, or no such presenter is
        // registered, the tap does nothing.
        if (getActivity() instanceof BaseRedBagActivity) {
            // The presenter is looked up on every tap rather than kept in a field.
            RandomTaskPresenter presenter = ((BaseRedBagActivity) getActivity()).findPresenter(RandomTaskPresenter.class);
            if (presenter != null) {
                presenter.randomWithdrawal();
            }
        }
    }
}
