package com.qq.e.comm.cfg.scda;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method as a subscriber of jYyU; the argument type selects the events.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GLeQ {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
