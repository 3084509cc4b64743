/*
 * Decodes strings through one shared static Decoder, always passing the same fixed key.
 */
package com.qq.e.comm.cfg.scda;

public final class StringHelper {
    public static final Decoder decoder = new Decoder();

    public static String decode(String str) {
        return decoder.decode(str, "OIudCGkd");
    }
}
