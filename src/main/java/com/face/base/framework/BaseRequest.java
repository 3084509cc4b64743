/*
 * Common supertype for request beans, with only a no-argument constructor.
 */
package com.face.base.framework;

/**
 * Parent of some request beans. No fields, so nothing extra goes into the JSON body.
 */
public class BaseRequest {

    public BaseRequest() {
    }
}
