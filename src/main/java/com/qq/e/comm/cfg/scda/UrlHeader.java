/*
 * Method annotation kept at runtime, holding one header string that can be read by reflection when
 * an API method is turned into a request.
 */
package com.qq.e.comm.cfg.scda;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A header "name:value". SportApiClient reads "url_name:user|step" to pick the base URL and does
 * not send that header; any other header is sent as is.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UrlHeader {
    String value();
}
