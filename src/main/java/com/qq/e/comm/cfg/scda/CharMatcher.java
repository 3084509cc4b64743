package com.qq.e.comm.cfg.scda;

/**
 * Type tag for character rule classes such as CharUtils; it declares no methods.
 */
public interface CharMatcher {
}
