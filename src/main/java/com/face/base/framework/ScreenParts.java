/*
 * Holds per-view state for both base screens. The screens call it in a fixed order: bind, attach
 * and register while the view is set up, and release when it is destroyed. bind clears and hands
 * out its own presenter list, so exactly what the screen adds there is what attach and release
 * walk later.
 */
package com.face.base.framework;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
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
        // Clearing on bind drops presenters left from an earlier view, so a recreated view starts
        // with an empty list.
        presenters.clear();
        return presenters;
    }

    @SuppressWarnings("unchecked")
    void attach(Object screen) {
        for (BasePresenter presenter : presenters) {
            // Each presenter receives the screen object itself, which must therefore implement the
            // view type that presenter expects.
            presenter.attachView(screen);
        }
    }

    void register(Object screen) {
        // The isRegistered check prevents a second registration, which EventBus would reject with
        // an exception.
        if (!EventBus.getDefault().isRegistered(screen) && hasSubscriber(screen.getClass())) {
            EventBus.getDefault().register(screen);
        }
    }

    /** EventBus refuses to register an object that has no @Subscribe method. */
    private static boolean hasSubscriber(Class<?> type) {
        // Superclasses are searched too, so @Subscribe methods declared in a base screen count.
        // The walk stops at Object.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    void release(Object screen) {
        // The screen is unregistered before the presenters are detached, so no event handler runs
        // against detached presenters during release.
        if (EventBus.getDefault().isRegistered(screen)) {
            EventBus.getDefault().unregister(screen);
        }
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        presenters.clear();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder makes a second release skip unbind instead of unbinding twice.
            unbinder = null;
        }
    }
}
