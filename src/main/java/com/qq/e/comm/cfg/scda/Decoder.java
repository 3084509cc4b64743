/*
 * A caller of decode always gets back the very string it passed, whatever key it supplies, null
 * included.
 */
package com.qq.e.comm.cfg.scda;

/**
 * STAND-IN: replaces the code's own string-hiding decoder used by StringHelper. It decodes
 * nothing: decode returns its input unchanged and ignores the key.
 */
public class Decoder {
    public String decode(String data, String key) {
        return data;
    }
}
