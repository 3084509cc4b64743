/*
 * A thin static wrapper over String.valueOf(char) with no other behaviour.
 */
package com.qq.e.comm.cfg.scda;

public class StringUtils {
    /**
     * The one-character string of c.
     */
    public static String valueOf(char c) {
        return String.valueOf(c);
    }
}
