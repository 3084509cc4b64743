/*
 * launch starts a subclass. onCreate runs the onPrepareRedBag hook on every creation and then,
 * only on a fresh start, installs the content fragment as root. addPresenters keeps the list so
 * findPresenter can search it later. Back presses go through shouldInterceptBack, and onStop ends
 * in onPageHidden.
 */
package com.belmedex.sport.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.components.BaseMvpActivity;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;

import java.util.List;

/**
 * Host of the red-bag pages: shows the fragment from createContentFragment() over the screen
 * behind it. Subclasses tune it through the hooks below.
 */
public abstract class BaseRedBagActivity extends BaseMvpActivity {

    public List<BasePresenter> presenters;

    public static void launch(Context context, Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(context, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. An
        // Activity context keeps the new page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content fragment is created, and also on recreation, when no fragment is
        // installed.
        onPrepareRedBag();
        if (savedInstanceState == null) {
            BaseMvpFragment content = createContentFragment();
            if (content != null) {
                setRootFragment(content);
            }
        }
    }

    /**
     * The list is kept so content fragments can reach the presenters this host added.
     */
    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        super.addPresenters(presenters);
        this.presenters = presenters;
    }

    /**
     * Returns the first presenter that isInstance matches. A subclass also matches, so asking for
     * BasePresenter yields the first in the list. Returns null before addPresenters has run or
     * when nothing matches.
     */
    public <P> P findPresenter(Class<P> type) {
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                if (type.isInstance(presenter)) {
                    return type.cast(presenter);
                }
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // A subclass returning true swallows the press, and the page stays open.
        if (!shouldInterceptBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onPageHidden();
    }

    /**
     * Null means the page shows no content fragment.
     */
    public BaseMvpFragment createContentFragment() {
        return null;
    }

    public void onPrepareRedBag() {
    }

    public long getFlagMask() {
        return 0L;
    }

    public boolean supportsSwipeBack() {
        return false;
    }

    public boolean shouldInterceptBack() {
        return false;
    }

    public void onPageHidden() {
    }

    public void onTaskChanged(int bitmap) {
    }
}
