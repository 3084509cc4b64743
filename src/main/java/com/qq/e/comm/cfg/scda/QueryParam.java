/*
 * Parameter annotation that SportApiClient reads at runtime; a null argument adds nothing, and the
 * name itself is always URL-encoded.
 */
package com.qq.e.comm.cfg.scda;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Sends the parameter as the query parameter of this name (URL-encoded unless also
 * @Encoded(encoded = true)).
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {
    String value();
}
