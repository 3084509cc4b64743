/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package com.qq.e.comm.cfg.scda;

public interface Marker {
}
