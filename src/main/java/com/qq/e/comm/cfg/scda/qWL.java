package com.qq.e.comm.cfg.scda;

/**
 * Whether a user is signed in.
 */
public class qWL {

    public static boolean GW() {
        return FmW.XR().isLoggedIn();
    }
}
