/*
 * Supplies only the content fragment, built with null and false; every other hook keeps
 * BaseRedBagActivity's default.
 */
package com.belmedex.sport.mvp.view.activity;

import com.belmedex.sport.mvp.view.fragment.ShakeRedBagFragment;
import com.face.base.framework.BaseMvpFragment;

/**
 * Hosts the shake red bag; its back button finishes the page.
 */
public class ShakeRedBagActivity extends BaseRedBagActivity {

    @Override
    public BaseMvpFragment createContentFragment() {
        return ShakeRedBagFragment.newInstance(null, false);
    }
}
