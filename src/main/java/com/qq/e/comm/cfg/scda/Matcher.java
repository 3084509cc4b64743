/*
 * Generic predicate testing a value of type R against caller-supplied Options.
 */
package com.qq.e.comm.cfg.scda;

public interface Matcher<R> {

    public interface Options {
    }

    boolean matches(R r, Options options);
}
