/*
 * Reads versionName of the app's own package from PackageManager. Both a missing package and a
 * null name become an empty string.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version name, "" when it cannot be read.
 */
public class VersionUtils {

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
