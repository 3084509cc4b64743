/*
 * Runs the random-withdraw flow as a red-bag screen. It opens either the withdraw dialog or, when
 * launched with isDirectResult, the result dialog at once, and onWithdrawn also opens the result
 * dialog. The result dialog's callback marks the task complete. On finish it also clears the
 * red-bag front flag, posts a RandomTaskConfirmEvent and closes the activity. onPrepareRedBag sets
 * shared RedBagState and RandomTaskState singletons.
 */
package com.belmedex.sport.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.belmedex.sport.mvp.presenter.RandomTaskPresenter;
import com.belmedex.sport.mvp.view.fragment.RandomWithdrawDialogFragment;
import com.belmedex.sport.mvp.view.fragment.RandomWithdrawResultDialogFragment;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qq.e.comm.cfg.scda.RandomTaskView;
import com.qq.e.comm.cfg.scda.RandomTaskConfirmEvent;
import com.qq.e.comm.cfg.scda.AppSettings;
import com.qq.e.comm.cfg.scda.CashCallback;
import org.greenrobot.eventbus.EventBus;
import com.qq.e.comm.cfg.scda.RandomTaskState;
import com.qq.e.comm.cfg.scda.RedBagState;

import java.util.List;

public class RandomTaskActivity extends BaseRedBagActivity implements RandomTaskView {

    /**
     * Null until showResultFragment first runs; each later call replaces it with a new instance.
     */
    public RandomWithdrawResultDialogFragment resultFragment;

    /**
     * createContentFragment reads this flag back from the intent extras.
     */
    public static void startActivity(Context context, boolean isDirectResult) {
        Bundle extras = new Bundle();
        extras.putBoolean("isDirectResult", isDirectResult);
        BaseRedBagActivity.launch(context, RandomTaskActivity.class, extras);
    }

    @Override
    public long getFlagMask() {
        return 131072L;
    }

    @Override
    public boolean supportsSwipeBack() {
        return true;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onPrepareRedBag() {
        super.onPrepareRedBag();
        RedBagState.getInstance().setRedBagInFront(true);
        RandomTaskState.getInstance().setShowing(true);
    }

    @Override
    public BaseMvpFragment createContentFragment() {
        // With the flag true, the result dialog is shown and null is returned, so no withdraw
        // dialog is made. Missing extras or a false flag fall through to the withdraw dialog.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isDirectResult")) {
            showResultFragment();
            return null;
        }
        return RandomWithdrawDialogFragment.newInstance();
    }

    @Override
    public void onWithdrawn(long amount, String orderCode, String toFill) {
        showResultFragment();
    }

    @Override
    public void onPageHidden() {

    }

    public void dismissResultFragment() {
        if (resultFragment != null) {
            resultFragment.dismissAllowingStateLoss();
        }
    }

    public void showResultFragment() {
        resultFragment = RandomWithdrawResultDialogFragment.newInstance();
        // onCancel only records completion. It leaves the activity open and the red-bag front flag
        // set.
        resultFragment.setCallback(new CashCallback() {
            @Override
            public void onCancel() {
                AppSettings.setCompleteRandomTask(true);
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed and the RandomTaskConfirmEvent is passed on before finish(), while the
                // activity is still alive.
                AppSettings.setCompleteRandomTask(true);
                RedBagState.getInstance().setRedBagInFront(false);
                RandomTaskActivity.this.dismissResultFragment();
                EventBus.getDefault().post(new RandomTaskConfirmEvent());
                RandomTaskActivity.this.finish();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new instance has not been added yet, so the add branch normally runs. Each transaction
        // call is passed to VdsAgent as well.
        if (resultFragment.isAdded()) {
            VdsAgent.onFragmentShow(transaction, resultFragment, transaction.show(resultFragment));
        } else {
            VdsAgent.onFragmentTransactionAdd(transaction, resultFragment, "RandomWithdrawResultDialogFragment", transaction.add(resultFragment, "RandomWithdrawResultDialogFragment"));
        }
        // Allows the commit even after the activity's state has been saved; the transaction may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        super.addPresenters(presenters);
        // Added after the base class's presenters, with this activity as its view.
        presenters.add(new RandomTaskPresenter(this));
    }

    @Override
    public void onDestroy() {
        // Makes the same setRedBagInFront(false) call as the result dialog's confirm path, so it also runs when
        // the activity closes another way.
        RedBagState.getInstance().setRedBagInFront(false);
        super.onDestroy();
    }

    @Override
    public void onTaskChanged(int bitmap) {

    }
}
