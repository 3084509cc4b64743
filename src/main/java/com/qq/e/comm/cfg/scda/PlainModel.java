/*
 * Concrete BaseModel subclass that adds no fields or behavior of its own.
 */
package com.qq.e.comm.cfg.scda;

public class PlainModel extends BaseModel {
    public PlainModel() {
    }
}
