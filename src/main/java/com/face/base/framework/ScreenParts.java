package com.face.base.framework;

import android.view.View;

import com.qq.e.comm.cfg.scda.jYyU;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * What both base screens keep while their view lives: the ButterKnife bindings, the presenters
 * (with the screen attached as their view) and the screen's registration on the event bus.
 */
final class ScreenParts {

    private final List<BasePresenter> presenters = new ArrayList<>();
    private Unbinder unbinder;

    /** Binds the screen's views; the list returned is the one its presenter hooks fill. */
    List<BasePresenter> bind(Object screen, View view) {
        unbinder = ButterKnife.bind(screen, view);
        presenters.clear();
        return presenters;
    }

    @SuppressWarnings("unchecked")
    void attach(Object screen) {
        for (BasePresenter presenter : presenters) {
            presenter.attachView(screen);
        }
    }

    void register(Object screen) {
        if (!jYyU.iL().xs(screen)) {
            jYyU.iL().register(screen);
        }
    }

    void release(Object screen) {
        if (jYyU.iL().xs(screen)) {
            jYyU.iL().kE(screen);
        }
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        presenters.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
