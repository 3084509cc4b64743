/*
 * Pairs a content group's name with its layer id; ShapeLayer builds one named __container.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Names a layer's content group: the group name and the id of the layer it belongs to.
 */
public class LayerId {
    public final String name;
    public final long id;

    public LayerId(String name, long id) {
        this.name = name;
        this.id = id;
    }
}
