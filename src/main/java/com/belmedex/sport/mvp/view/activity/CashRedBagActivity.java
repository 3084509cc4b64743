/*
 * Sets the cash red-bag flag while preparing and shows CashRedBagFragment as content.
 */
package com.belmedex.sport.mvp.view.activity;

import com.belmedex.sport.mvp.view.fragment.CashRedBagFragment;
import com.face.base.framework.BaseMvpFragment;
import com.qq.e.comm.cfg.scda.RedBagState;

/**
 * Hosts the cash red bag; its close button clears the flag set here and finishes the page.
 */
public class CashRedBagActivity extends BaseRedBagActivity {

    @Override
    public void onPrepareRedBag() {
        super.onPrepareRedBag();
        // Set in the prepare hook, so it runs on every creation, recreation included, before the
        // content fragment exists.
        RedBagState.getInstance().setCashRedBagOpen(true);
    }

    @Override
    public BaseMvpFragment createContentFragment() {
        return CashRedBagFragment.newInstance();
    }
}
