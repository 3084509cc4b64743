/*
 * Runs once per process, before any screen. The stores and globals come up first, then the network
 * flag is seeded and kept current by a receiver. Last, a sign-in starts if CurrentUser has no
 * user.
 */
package com.belmedex.sport;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.components.NetworkChangeReceiver;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppSettings;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.LogUtils;
import com.tencent.mmkv.MMKV;

/**
 * Sets up the stores, the app globals and the network flag, then signs the device in on the
 * server in the background when no user is stored yet (a failure is logged; the next start tries
 * again).
 */
public class SportApplication extends Application {

    private final NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any store is opened, so it comes ahead of the other
        // setup calls.
        MMKV.initialize(this);
        AppGlobals.init(this);
        AppSettings.markInstallTime();
        // The flag is set from a direct check so it has a value before the first broadcast
        // arrives.
        NetworkChangeReceiver.isNetworkAvailable = NetworkChangeReceiver.check(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The three-argument registerReceiver with an export flag exists from API level 33, and
        // older versions take the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(networkChangeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkChangeReceiver, filter);
        }
        if (!CurrentUser.getInstance().isLoggedIn()) {
            // Because an error consumer is given, a failed login is only logged and does not reach
            // RxJava's global error handler.
            CurrentUser.getInstance().login()
                    .subscribe(user -> LogUtils.i("SportApplication", "signed in " + user.getUserUuid()),
                            throwable -> LogUtils.i("SportApplication", "sign-in failed: " + throwable));
        }
    }
}
