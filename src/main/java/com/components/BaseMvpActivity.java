/*
 * Builds its own content view in code: a FrameLayout with the id fragment_container, which
 * receives every screen. Presenters collected by addPresenters are attached to this activity in
 * onCreate and detached and dropped in onDestroy, so each presenter is attached for the activity's
 * lifetime. The first screen goes in through setRootFragment and later screens through
 * switchFragment or startFragment.
 */
package com.components;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.belmedex.sport.R;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that hosts the app's screens in one full-size container. Screens opened over another
 * screen go on the back stack, so Back (or a screen's popBack) returns to the one below.
 * Subclasses add their presenters in addPresenters; they get this activity as view.
 */
public class BaseMvpActivity extends FragmentActivity {

    /**
     * Holds the presenters between onCreate, which attaches them, and onDestroy, which detaches
     * them.
     */
    private final List<BasePresenter> presenters = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id is assigned in code because no layout file supplies the container; every fragment
        // transaction below targets it.
        container.setId(R.id.fragment_container);
        setContentView(container);
        // Runs after the content view exists; every presenter added here is attached in the loop
        // right after.
        addPresenters(presenters);
        for (BasePresenter presenter : presenters) {
            presenter.attachView(this);
        }
    }

    /**
     * The default adds nothing, so an activity that does not override this has no presenters.
     */
    public void addPresenters(List<BasePresenter> presenters) {
    }

    @Override
    protected void onDestroy() {
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        // Clearing the list leaves no reference to a detached presenter.
        presenters.clear();
        super.onDestroy();
    }

    /**
     * Shows the first screen, without a back stack entry.
     */
    public void setRootFragment(Fragment fragment) {
        // replace removes whatever screen is in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    public void startFragment(Fragment from, BaseMvpFragment to) {
        switchFragment(from, to);
    }

    /**
     * Opens to over from; from (or the top-level screen that holds it) is hidden until to is
     * popped.
     */
    public void switchFragment(Fragment from, Fragment to) {
        Fragment top = from;
        // The outermost parent is walked to, because a nested fragment cannot be hidden through
        // the activity's manager. For example, a tab inside a screen hides the whole screen.
        while (top != null && top.getParentFragment() != null) {
            top = top.getParentFragment();
        }
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The top fragment is hidden only when it belongs to this activity's manager. A null from,
        // or a fragment held by another manager, stays visible under the new screen.
        if (top != null && top.getFragmentManager() == getSupportFragmentManager()) {
            transaction.hide(top);
        }
        // Recording the add together with the hide on the back stack lets popping undo both at
        // once.
        transaction.add(R.id.fragment_container, to)
                .addToBackStack(null)
                .commit();
    }
}
