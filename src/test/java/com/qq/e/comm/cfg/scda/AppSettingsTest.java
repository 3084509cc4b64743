/*
 * Tests AppSettings, a static store of app values that are persisted and partly cached in the
 * static fields configResponse and userInfo. Before each test both caches are cleared. restart()
 * also makes the stores reread their files, so any value read after it proves it was really
 * stored. The tests cover values outliving a restart, one-shot flags, per-day counters keyed by
 * the current date, and what comes back for missing keys, null arguments and malformed JSON.
 */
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
public class AppSettingsTest {

    /** No server: the app's sign-in at start must not store a user while the store is tested. */
    @BeforeClass
    public static void noServer() {
        // Nothing normally listens on loopback port 1, so any request made to this root fails.
        System.setProperty(SportApiClient.ROOT_PROPERTY, "http://127.0.0.1:1/");
    }

    /**
     * Without this, the static caches would carry values from one test into the next, or past
     * restart(), and hide what is actually stored.
     */
    @Before
    public void dropMemory() {
        AppSettings.configResponse = null;
        AppSettings.userInfo = null;
    }

    /**
     * Stands in for a new process: the stores are reread from their files and then the static
     * caches are emptied, so the next getter goes to storage.
     */
    private void restart() throws Exception {
        Restart.app();
        dropMemory();
    }

    /**
     * Only targetStepCfg is set, so a non-null getTargetStepCfg after a read shows that the stored
     * copy was used and not the empty default.
     */
    private static ConfigResponse config() {
        ConfigResponse config = new ConfigResponse();
        config.targetStepCfg = new ConfigResponse.TargetStepCfgBean();
        return config;
    }

    @Test
    public void valuesOutliveRestart() throws Exception {
        AppSettings.setSignRemindeTime("2024-05-01");
        AppSettings.incrementAppStartUpTime();
        AppSettings.incrementAppStartUpTime();
        AppSettings.setCookie(Collections.singleton("a=1"));
        AppSettings.setGoldCoinNum(12);
        AppSettings.setNotyClose(true);
        AppSettings.setNewUserDate(5L);
        AppSettings.setQuestionIdsList(Arrays.asList(1L, 2L));
        RetailStyleBean style = new RetailStyleBean();
        style.style = 3;
        AppSettings.setRetailStyle(style);
        UserInfo user = new UserInfo();
        user.userUuid = "u1";
        AppSettings.setUserInfo(user);
        AppSettings.setConfigResponse(config());
        // Every getter below has to read back the persisted value; a count of 2 shows that both
        // start-up increments were stored.
        restart();
        assertEquals("2024-05-01", AppSettings.getSignRemindeTime());
        assertEquals(2, AppSettings.getAppStartUpTime());
        assertEquals(Collections.singleton("a=1"), AppSettings.getCookie());
        assertEquals(12, AppSettings.getGoldCoinNum());
        assertTrue(AppSettings.isNotyClose());
        assertEquals(Long.valueOf(5L), AppSettings.getNewUserDate());
        assertEquals(Long.valueOf(2L), AppSettings.getQuestionIdsList().get(1));
        assertEquals(3, AppSettings.getRetailStyle().style);
        assertEquals("u1", AppSettings.getUserInfo().getUserUuid());
        assertNotNull(AppSettings.getConfigResponse().getTargetStepCfg());
    }

    @Test
    public void oneShotsAnswerTrueOnce() throws Exception {
        // Each key answers true once and false from then on, even after a restart; a key not used
        // before starts fresh.
        assertTrue(AppSettings.consumeFirstKey("home"));
        assertFalse(AppSettings.consumeFirstKey("home"));
        assertTrue(AppSettings.consumeSplashAdShowFirst());
        // This one answers with a string, not a boolean: "true" on the first call and "false"
        // afterwards.
        assertEquals("true", AppSettings.consumeVedioGoldCoinClickFirst());
        // the reversed one: false first, true afterwards
        assertFalse(AppSettings.consumeFirstMoneyPageShow());
        restart();
        assertFalse(AppSettings.consumeFirstKey("home"));
        assertFalse(AppSettings.consumeSplashAdShowFirst());
        assertEquals("false", AppSettings.consumeVedioGoldCoinClickFirst());
        assertTrue(AppSettings.consumeFirstMoneyPageShow());
        assertTrue(AppSettings.consumeFirstKey("other"));
    }

    @Test
    public void dayCountersRestartOnNewDate() {
        // Kept so that the finally block can restore the default zone for the tests that follow.
        TimeZone zone = TimeZone.getDefault();
        try {
            // GMT-12 and GMT+14 are 26 hours apart, so one instant always falls on different
            // calendar dates in them, and the counter sees a new day without the clock moving.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
            AppSettings.incrementRandomVideoCount();
            AppSettings.incrementRandomVideoCount();
            assertEquals(2, AppSettings.getRandomVideoCount());
            // same moment, another date
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
            // The stored date no longer matches today, so the counter reads 0 and not 2.
            assertEquals(0, AppSettings.getRandomVideoCount());
        } finally {
            TimeZone.setDefault(zone);
        }
        // the framework's clock (DateUtils.isToday) starts in 1970 under Robolectric: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Two increments on the same day add up to 2.
        AppSettings.incrementSpPlayCardCount();
        AppSettings.incrementSpPlayCardCount();
        assertEquals(2, AppSettings.getSpPlayCardCount());
        // Moving the stored timestamp two days back makes the next increment start over at 1
        // instead of reaching 3.
        PreferenceStore.getInstance().put("sp_last_play_card", System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS);
        AppSettings.incrementSpPlayCardCount();
        assertEquals(1, AppSettings.getSpPlayCardCount());
    }

    @Test
    public void missingKeysNullArgumentsAndBadJson() {
        // Missing keys give null for object values, while the withdrawal amount falls back to "0".
        assertNull(AppSettings.getTurntableList());
        assertNull(AppSettings.getPreviousDate());
        assertNull(AppSettings.getQuestionIdsList());
        assertNull(AppSettings.getRetailStyle());
        assertEquals("0", AppSettings.getWithdrawalAmount());
        // With nothing stored, getConfigResponse and getUserInfo still return objects, but with
        // empty fields.
        assertNull(AppSettings.getConfigResponse().getTargetStepCfg());
        assertNull(AppSettings.getUserInfo().getUserUuid());

        AppSettings.setConfigResponse(config());
        // A null config leaves the previous one in place, so the config set just before is still
        // read back.
        AppSettings.setConfigResponse(null);
        assertNotNull(AppSettings.getConfigResponse().getTargetStepCfg());
        // putCachedObjectForUser returns true even for null.
        assertTrue(AppSettings.putCachedObjectForUser(null));
        UserInfo user = new UserInfo();
        user.userUuid = "u1";
        AppSettings.setUserInfo(user);
        // Unlike the config, a null user clears the stored one, so the uuid read back is null
        // again.
        AppSettings.setUserInfo(null);
        assertNull(AppSettings.getUserInfo().getUserUuid());
        // A null recommended play is read back as an empty string.
        AppSettings.setTodayRecommendedPlay(null);
        assertEquals("", AppSettings.getTodayRecommendedPlay());
        try {
            // A null Long here must throw NullPointerException.
            AppSettings.setNewUserDate(null);
            fail();
        } catch (NullPointerException expected) {
        }

        // A JSON array stored under the key of the cached user cannot be parsed as a UserInfo
        // object; the static cache is cleared first so that the read goes to MMKV.
        MMKV.mmkvWithID("CACHE").encode(UserInfo.class.getName(), "[]");
        AppSettings.userInfo = null;
        try {
            AppSettings.getUserInfo();
            fail();
        } catch (JsonSyntaxException expected) {
        }
    }
}
