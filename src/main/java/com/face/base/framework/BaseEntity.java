/*
 * Base type with only a no-argument constructor, shared as a common supertype.
 */
package com.face.base.framework;

/**
 * Common parent of events and request beans. It has no fields, so Gson adds nothing to a request
 * body that extends it.
 */
public class BaseEntity {

    public BaseEntity() {
    }
}
