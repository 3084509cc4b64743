package com.qq.e.comm.cfg.scda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.text.format.DateUtils;

import com.belmedex.sport.bean.RetailStyleBean;
import com.belmedex.sport.bean.response.ConfigResponse;
import com.belmedex.sport.bean.response.UserInfo;
import com.google.gson.JsonSyntaxException;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.Restart;

import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class aXsTest {

    /** No server: the app's sign-in at start must not store a user while the store is tested. */
    @BeforeClass
    public static void noServer() {
        System.setProperty(SportApiClient.ROOT_PROPERTY, "http://127.0.0.1:1/");
    }

    @Before
    public void dropMemory() {
        aXs.configResponse = null;
        aXs.userInfo = null;
    }

    private void restart() throws Exception {
        Restart.app();
        dropMemory();
    }

    private static ConfigResponse config() {
        ConfigResponse config = new ConfigResponse();
        config.targetStepCfg = new ConfigResponse.TargetStepCfgBean();
        return config;
    }

    @Test
    public void valuesOutliveRestart() throws Exception {
        aXs.setSignRemindeTime("2024-05-01");
        aXs.incrementAppStartUpTime();
        aXs.incrementAppStartUpTime();
        aXs.setCookie(Collections.singleton("a=1"));
        aXs.setGoldCoinNum(12);
        aXs.setNotyClose(true);
        aXs.setNewUserDate(5L);
        aXs.setQuestionIdsList(Arrays.asList(1L, 2L));
        RetailStyleBean style = new RetailStyleBean();
        style.style = 3;
        aXs.setRetailStyle(style);
        UserInfo user = new UserInfo();
        user.userUuid = "u1";
        aXs.setUserInfo(user);
        aXs.setConfigResponse(config());
        restart();
        assertEquals("2024-05-01", aXs.getSignRemindeTime());
        assertEquals(2, aXs.getAppStartUpTime());
        assertEquals(Collections.singleton("a=1"), aXs.getCookie());
        assertEquals(12, aXs.getGoldCoinNum());
        assertTrue(aXs.isNotyClose());
        assertEquals(Long.valueOf(5L), aXs.getNewUserDate());
        assertEquals(Long.valueOf(2L), aXs.getQuestionIdsList().get(1));
        assertEquals(3, aXs.getRetailStyle().style);
        assertEquals("u1", aXs.getUserInfo().getUserUuid());
        assertNotNull(aXs.getConfigResponse().getTargetStepCfg());
    }

    @Test
    public void oneShotsAnswerTrueOnce() throws Exception {
        assertTrue(aXs.consumeFirstKey("home"));
        assertFalse(aXs.consumeFirstKey("home"));
        assertTrue(aXs.consumeSplashAdShowFirst());
        assertEquals("true", aXs.consumeVedioGoldCoinClickFirst());
        // the reversed one: false first, true afterwards
        assertFalse(aXs.consumeFirstMoneyPageShow());
        restart();
        assertFalse(aXs.consumeFirstKey("home"));
        assertFalse(aXs.consumeSplashAdShowFirst());
        assertEquals("false", aXs.consumeVedioGoldCoinClickFirst());
        assertTrue(aXs.consumeFirstMoneyPageShow());
        assertTrue(aXs.consumeFirstKey("other"));
    }

    @Test
    public void dayCountersRestartOnNewDate() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
            aXs.incrementRandomVideoCount();
            aXs.incrementRandomVideoCount();
            assertEquals(2, aXs.getRandomVideoCount());
            // same moment, another date
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
            assertEquals(0, aXs.getRandomVideoCount());
        } finally {
            TimeZone.setDefault(zone);
        }
        // the framework's clock (DateUtils.isToday) starts in 1970 under Robolectric: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        aXs.incrementSpPlayCardCount();
        aXs.incrementSpPlayCardCount();
        assertEquals(2, aXs.getSpPlayCardCount());
        Dpz.pR().pR("sp_last_play_card", System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS);
        aXs.incrementSpPlayCardCount();
        assertEquals(1, aXs.getSpPlayCardCount());
    }

    @Test
    public void missingKeysNullArgumentsAndBadJson() {
        assertNull(aXs.getTurntableList());
        assertNull(aXs.getPreviousDate());
        assertNull(aXs.getQuestionIdsList());
        assertNull(aXs.getRetailStyle());
        assertEquals("0", aXs.getWithdrawalAmount());
        assertNull(aXs.getConfigResponse().getTargetStepCfg());
        assertNull(aXs.getUserInfo().getUserUuid());

        aXs.setConfigResponse(config());
        aXs.setConfigResponse(null);
        assertNotNull(aXs.getConfigResponse().getTargetStepCfg());
        assertTrue(aXs.putCachedObjectForUser(null));
        UserInfo user = new UserInfo();
        user.userUuid = "u1";
        aXs.setUserInfo(user);
        aXs.setUserInfo(null);
        assertNull(aXs.getUserInfo().getUserUuid());
        aXs.setTodayRecommendedPlay(null);
        assertEquals("", aXs.getTodayRecommendedPlay());
        try {
            aXs.setNewUserDate(null);
            fail();
        } catch (NullPointerException expected) {
        }

        MMKV.mmkvWithID("CACHE").encode(UserInfo.class.getName(), "[]");
        aXs.userInfo = null;
        try {
            aXs.getUserInfo();
            fail();
        } catch (JsonSyntaxException expected) {
        }
    }
}
