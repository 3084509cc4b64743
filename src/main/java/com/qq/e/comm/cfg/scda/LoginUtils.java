package com.qq.e.comm.cfg.scda;

/**
 * Whether a user is signed in.
 */
public class LoginUtils {

    public static boolean isLoggedIn() {
        return CurrentUser.getInstance().isLoggedIn();
    }
}
