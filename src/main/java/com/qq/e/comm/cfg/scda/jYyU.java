package com.qq.e.comm.cfg.scda;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's event bus. register finds the @GLeQ methods of an object (its superclasses' too);
 * pR delivers an event to every subscriber method whose parameter type accepts it. MAIN and
 * MAIN_ORDERED deliver on the main thread (MAIN at once when already there); the other modes
 * deliver on the posting thread.
 */
public class jYyU {

    private static final jYyU INSTANCE = new jYyU();

    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    private Handler mainHandler;

    public static jYyU iL() {
        return INSTANCE;
    }

    /**
     * Registers the object's @GLeQ methods. An object without any is not registered.
     */
    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(GLeQ.class) && method.getParameterTypes().length == 1
                        && seen.add(method.getName() + method.getParameterTypes()[0].getName())) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        if (!methods.isEmpty()) {
            subscribers.put(subscriber, methods);
        }
    }

    /**
     * Unregisters.
     */
    public synchronized void kE(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Is registered.
     */
    public synchronized boolean xs(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    /**
     * Posts an event.
     */
    public void pR(Object event) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(new Object[]{entry.getKey(), method});
                    }
                }
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Object[] target : targets) {
            final Object subscriber = target[0];
            final Method method = (Method) target[1];
            ThreadMode mode = method.getAnnotation(GLeQ.class).threadMode();
            if ((mode == ThreadMode.MAIN && !onMain) || mode == ThreadMode.MAIN_ORDERED) {
                mainHandler().post(() -> {
                    // A subscriber that unregistered in the meantime gets nothing.
                    if (xs(subscriber)) {
                        invoke(subscriber, method, event);
                    }
                });
            } else {
                invoke(subscriber, method, event);
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e("jYyU", "subscriber " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e("jYyU", "cannot call " + method, e);
        }
    }
}
