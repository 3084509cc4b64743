package com.qq.e.comm.cfg.scda;

import android.text.TextUtils;

import com.belmedex.sport.bean.request.LoginDeviceRequest;
import com.belmedex.sport.bean.response.UserInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * The current user. It is kept by aXs.setUserInfo / getUserInfo (Gson JSON in the MMKV "CACHE"
 * store), so it survives a restart; the device code is kept in Dpz.
 */
public class FmW {
    private static final String KEY_DEVICE_CODE = "device_code";
    private static final FmW INSTANCE = new FmW();

    private FmW() {
    }

    public static FmW XR() {
        return INSTANCE;
    }

    /** The stored user; an empty UserInfo when nobody is signed in, never null. */
    public UserInfo kE() {
        return aXs.getUserInfo();
    }

    /** The coin balance. */
    public int iL() {
        return kE().getCoins();
    }

    /** Stores a new coin balance (e.g. the one a withdrawal returns). */
    public void RA(Integer coins) {
        UserInfo user = kE();
        user.setCoins(coins == null ? 0 : coins);
        setUser(user);
    }

    /**
     * Device login on the server with this device's code; stores and emits the user. Runs on the
     * io scheduler; add RHB for main-thread delivery.
     */
    public Observable<UserInfo> login() {
        return Observable.defer(() -> {
            LoginDeviceRequest request = new LoginDeviceRequest();
            request.setDeviceCode(deviceCode());
            request.setAppname(HovE.xs());
            return new PlainModel().api().loginDevice(request);
        }).compose(oFP.<UserInfo>xs()).doOnNext(this::setUser).subscribeOn(Schedulers.io());
    }

    public void setUser(UserInfo user) {
        aXs.setUserInfo(user);
    }

    public void clear() {
        aXs.setUserInfo(null);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(kE().getUserUuid());
    }

    private static synchronized String deviceCode() {
        String code = Dpz.pR().xs(KEY_DEVICE_CODE, "");
        if (TextUtils.isEmpty(code)) {
            code = UUID.randomUUID().toString();
            Dpz.pR().pR(KEY_DEVICE_CODE, code);
        }
        return code;
    }
}
