/*
 * Reuses the logout dialog unchanged except for the question, so confirming runs the same
 * LoginPresenter.logout call; show() adds it under a fixed tag.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.support.v4.app.FragmentManager;

/**
 * Asks whether to delete the account. The server has no delete call: confirm logs the user out
 * and forgets it on the device, as the logout does.
 */
public class DelAccountFragment extends OutLoginDialogFragment {

    public static void show(FragmentManager fm) {
        new DelAccountFragment().show(fm, "delAccountFragment");
    }

    @Override
    public String getQuestion() {
        return "注销后帐号与金币记录将被清除，确定注销帐号？";
    }
}
