/*
 * Plain holder of the user record. deviceCode has no getter and is read directly, as
 * LoginPresenter does.
 */
package com.belmedex.sport.bean.response;

/**
 * The signed-in user as the backend sends it (device login, user update). coins is the balance.
 */
public class UserInfo {
    public String userUuid;
    public String deviceCode;
    public String name;
    /**
     * These are boxed so that fields missing from the answer stay null, whereas targetStepNumber
     * and coins fall back to 0.
     */
    public Integer gender;
    public Integer age;
    public Integer height;
    public Integer weight;
    public int targetStepNumber;
    public int coins;

    public String getUserUuid() {
        return userUuid;
    }

    public String getName() {
        return name;
    }

    public int getTargetStepNumber() {
        return targetStepNumber;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
