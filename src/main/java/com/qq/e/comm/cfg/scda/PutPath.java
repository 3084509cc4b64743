/*
 * Method annotation that SportApiClient checks after PostPath and before GetPath, so PostPath wins
 * when both are present.
 */
package com.qq.e.comm.cfg.scda;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * PUT to this path, resolved against the base URL like RFC 3986: a leading slash replaces the
 * base path, no slash appends to it.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PutPath {
    String value();
}
