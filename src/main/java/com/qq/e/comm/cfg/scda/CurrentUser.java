/*
 * Singleton wrapper around the stored UserInfo: each getter reads it fresh from AppSettings, and
 * each change writes the whole object back through setUser. login builds a device-login request
 * from a per-install device code, unwraps the server reply with ResponseTransformer, and stores
 * the user before emitting it. The device code is created once as a random UUID and saved under
 * "device_code", so later logins reuse it.
 */
package com.qq.e.comm.cfg.scda;

import android.text.TextUtils;

import com.belmedex.sport.bean.request.LoginDeviceRequest;
import com.belmedex.sport.bean.response.UserInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * The current user. It is kept by AppSettings.setUserInfo / getUserInfo (Gson JSON in the MMKV "CACHE"
 * store), so it survives a restart; the device code is kept in PreferenceStore.
 */
public class CurrentUser {
    private static final String KEY_DEVICE_CODE = "device_code";
    private static final CurrentUser INSTANCE = new CurrentUser();

    private CurrentUser() {
    }

    public static CurrentUser getInstance() {
        return INSTANCE;
    }

    /** The stored user; an empty UserInfo when nobody is signed in, never null. */
    public UserInfo getUserInfo() {
        return AppSettings.getUserInfo();
    }

    /** The coin balance. */
    public int getCoins() {
        return getUserInfo().getCoins();
    }

    /** Stores a new coin balance (e.g. the one a withdrawal returns). */
    public void setCoins(Integer coins) {
        UserInfo user = getUserInfo();
        // A null balance is stored as 0, and the whole user object is written back with the new
        // value.
        user.setCoins(coins == null ? 0 : coins);
        setUser(user);
    }

    /**
     * Device login on the server with this device's code; stores and emits the user. Runs on the
     * io scheduler; add SchedulerTransformer for main-thread delivery.
     */
    public Observable<UserInfo> login() {
        // defer builds the request only on subscription, so the device code is read or created on
        // the io thread each time someone subscribes, not when login() is called.
        return Observable.defer(() -> {
            LoginDeviceRequest request = new LoginDeviceRequest();
            request.setDeviceCode(deviceCode());
            request.setAppname(AppGlobals.getAppName());
            return new PlainModel().api().loginDevice(request);
        }).compose(ResponseTransformer.<UserInfo>unwrap()).doOnNext(this::setUser).subscribeOn(Schedulers.io());
    }

    public void setUser(UserInfo user) {
        AppSettings.setUserInfo(user);
    }

    public void clear() {
        AppSettings.setUserInfo(null);
    }

    public boolean isLoggedIn() {
        // Signed in means the stored user has a non-empty uuid.
        return !TextUtils.isEmpty(getUserInfo().getUserUuid());
    }

    /**
     * synchronized, so two first calls made at once cannot each create and store a different UUID.
     */
    private static synchronized String deviceCode() {
        String code = PreferenceStore.getInstance().getString(KEY_DEVICE_CODE, "");
        if (TextUtils.isEmpty(code)) {
            code = UUID.randomUUID().toString();
            PreferenceStore.getInstance().put(KEY_DEVICE_CODE, code);
        }
        return code;
    }
}
