/*
 * Static accessors over three kinds of storage: the default MMKV instance, named MMKV instances
 * (some opened in MULTI_PROCESS_MODE) and PreferenceStore. configResponse and userInfo are also
 * cached in memory. A few patterns repeat: one-shot consume methods that return the first value
 * and then flip it; day-scoped keys that embed DateHelper.formatNow("yyyy-MM-dd"); read-then-write
 * increments; and an object cache keyed by class name, kept in either the shared "CACHE" instance
 * or a per-user one. The reader and the writer of one setting must use the same store, instance
 * id, mode and key text.
 */
package com.qq.e.comm.cfg.scda;

import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.belmedex.sport.bean.RetailStyleBean;
import com.belmedex.sport.bean.response.ConfigResponse;
import com.belmedex.sport.bean.response.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.ui.page.ResultPageState;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Static accessors for the app's persisted flags, counters and cached objects. Most entries live
 * in MMKV, either the default store or a store named by mmkvWithID, and the rest go through PreferenceStore.
 * Every key is a string literal here, so renaming a key or moving it to another store makes old
 * data unreachable, and the getter then returns its default.
 */
public class AppSettings {

    /**
     * Assigning these public fields directly skips persistence. Use the setters to keep memory and
     * MMKV in step.
     */
    public static ConfigResponse configResponse;
    /**
     * Null until getUserInfo first loads it, and null again after setUserInfo(null). While it is
     * null, the next getUserInfo reads the shared store again.
     */
    public static UserInfo userInfo;

    /**
     * False until markNewUserRedBag has stored true. Nothing in this class writes false back, so
     * once set the flag stays.
     */
    public static boolean isNewUserRedBag() {
        return PreferenceStore.getInstance().getBoolean("IS_NEW_USER_RED_BAG", false);
    }

    public static void markNewUserRedBag() {
        PreferenceStore.getInstance().put("IS_NEW_USER_RED_BAG", true);
    }

    /**
     * Read with default false; markSingInRedBag is the method that stores true under this key.
     */
    public static boolean isSingInRedBag() {
        return PreferenceStore.getInstance().getBoolean("IS_SING_IN_RED_BAG", false);
    }

    public static void markSingInRedBag() {
        // The flag is set before the time stamp. Both come from this one call.
        PreferenceStore.getInstance().put("IS_SING_IN_RED_BAG", true);
        setSingInRedBagTime();
    }

    /**
     * Stores the current time in milliseconds under SING_IN_RED_BAG_TIME. Called on its own, it
     * moves the time without touching the IS_SING_IN_RED_BAG flag.
     */
    public static void setSingInRedBagTime() {
        PreferenceStore.getInstance().put("SING_IN_RED_BAG_TIME", System.currentTimeMillis());
    }

    /**
     * NEWOPEN, NewOpenTab and NEWFLASH all default to true and have only close methods here, so
     * each reads true until its close method stores false.
     */
    public static boolean isNewOpen() {
        return PreferenceStore.getInstance().getBoolean("NEWOPEN", true);
    }

    public static void closeNewOpen() {
        PreferenceStore.getInstance().put("NEWOPEN", false);
    }

    public static void closeNewOpenTab() {
        PreferenceStore.getInstance().put("NewOpenTab", false);
    }

    public static boolean isNewOpenTab() {
        return PreferenceStore.getInstance().getBoolean("NewOpenTab", true);
    }

    public static void closeNewFlash() {
        PreferenceStore.getInstance().put("NEWFLASH", false);
    }

    public static boolean isNewFlash() {
        return PreferenceStore.getInstance().getBoolean("NEWFLASH", true);
    }

    /**
     * isNotyClose below is the matching reader and reads false until this has stored true.
     */
    public static void setNotyClose(boolean close) {
        // This store can be shared across processes. The setter and getter must open it with the
        // same mode.
        MMKV.mmkvWithID("cfg_notify_close", MMKV.MULTI_PROCESS_MODE).encode("noty_close", close);
    }

    public static boolean isNotyClose() {
        return MMKV.mmkvWithID("cfg_notify_close", MMKV.MULTI_PROCESS_MODE).decodeBool("noty_close", false);
    }

    /**
     * Reads "noty" from the multi-process "cfg_noty" instance. That is a different instance and
     * key from cfg_notify_close, so the two flags never affect each other.
     */
    public static boolean isNoty() {
        return MMKV.mmkvWithID("cfg_noty", MMKV.MULTI_PROCESS_MODE).decodeBool("noty", false);
    }

    /**
     * aree lives in the default instance. markAree and clearAree store true and false, and isAree
     * reads false until one of them has run.
     */
    public static void markAree() {
        MMKV.defaultMMKV().encode("aree", true);
    }

    public static void clearAree() {
        MMKV.defaultMMKV().encode("aree", false);
    }

    public static boolean isAree() {
        return MMKV.defaultMMKV().decodeBool("aree", false);
    }

    /**
     * config的response
     */
    public static ConfigResponse getConfigResponse() {
        // Loaded from the per-user store once, then held in the static field. Later calls never go
        // back to MMKV until setConfigResponse replaces the field.
        if (configResponse == null) {
            // getCachedObjectForUser reads the instance for the current getUserCacheId(), so
            // whichever user's UUID is current at the first call decides which config is loaded.
            configResponse = getCachedObjectForUser(ConfigResponse.class);
        }
        // The method never returns null. If nothing is cached, an empty ConfigResponse is kept in
        // memory only, and because the field is then non-null the cache is not read again.
        if (configResponse == null) {
            configResponse = new ConfigResponse();
        }
        // The same object is returned each time, so changes to it are seen by every caller, but
        // they are persisted only through setConfigResponse.
        return configResponse;
    }

    public static void setConfigResponse(ConfigResponse configResponse) {
        // The field is assigned before the write. Passing null clears the field but writes
        // nothing, so the next getConfigResponse reloads the previously stored object.
        AppSettings.configResponse = configResponse;
        // The write goes to the instance of the user who is current at this call, which may differ
        // from the instance the field was first loaded from.
        putCachedObjectForUser(configResponse);
    }

    public static void setAutoTurntable(boolean status) {
        // The turntable and red-bag settings below each use a named instance holding a single key,
        // so setter and getter must match in both the instance id and the key text.
        MMKV.mmkvWithID("AutoTurntable").encode("AutoTurntable_Key", status);
    }

    public static boolean isAutoTurntable() {
        // The default here is true, so auto mode is on until it is turned off explicitly.
        return MMKV.mmkvWithID("AutoTurntable").decodeBool("AutoTurntable_Key", true);
    }

    /**
     * getTurntableEntrance reads this same instance and key.
     */
    public static void setTurntableEntrance(String entrance) {
        MMKV.mmkvWithID("TurntableEntrance").encode("TurntableEntrance_Key", entrance);
    }

    public static String getTurntableEntrance() {
        // "tabclick" is the value returned until an entrance has been stored.
        return MMKV.mmkvWithID("TurntableEntrance").decodeString("TurntableEntrance_Key", "tabclick");
    }

    /**
     * Stored in its own ShakeRedEnvelopeEntrance instance. Its getter uses the same "tabclick"
     * default as getTurntableEntrance, so the two read alike until one of them is set.
     */
    public static void setShakeRedEnvelopeEntrance(String entrance) {
        MMKV.mmkvWithID("ShakeRedEnvelopeEntrance").encode("ShakeRedEnvelopeEntrance_Key", entrance);
    }

    public static String getShakeRedEnvelopeEntrance() {
        return MMKV.mmkvWithID("ShakeRedEnvelopeEntrance").decodeString("ShakeRedEnvelopeEntrance_Key", "tabclick");
    }

    /**
     * TurntableList and TurntableTime hold plain text with no default; their getters return null
     * until these setters run.
     */
    public static void setTurntableList(String value) {
        MMKV.mmkvWithID("TurntableList").encode("TurntableList_Key", value);
    }

    public static String getTurntableList() {
        // decodeString without a default returns null when the key is missing.
        return MMKV.mmkvWithID("TurntableList").decodeString("TurntableList_Key");
    }

    public static void setTurntableTime(String time) {
        MMKV.mmkvWithID("TurntableTime").encode("TurntableTime_Key", time);
    }

    public static String getTurntableTime() {
        return MMKV.mmkvWithID("TurntableTime").decodeString("TurntableTime_Key");
    }

    /**
     * ExtraGoldCoinNum and GoldCoinNum are two separate instances, each holding an int that reads
     * 0 until set, so writing one never changes the other.
     */
    public static void setExtraGoldCoinNum(int num) {
        MMKV.mmkvWithID("ExtraGoldCoinNum").encode("ExtraGoldCoinNum_Key", num);
    }

    public static int getExtraGoldCoinNum() {
        return MMKV.mmkvWithID("ExtraGoldCoinNum").decodeInt("ExtraGoldCoinNum_Key", 0);
    }

    /**
     * Free text in its own WalkPageTime instance; getWalkPageTime returns null until this runs.
     */
    public static void setWalkPageTime(String info) {
        MMKV.mmkvWithID("WalkPageTime").encode("WalkPageTime_Key", info);
    }

    public static String getWalkPageTime() {
        return MMKV.mmkvWithID("WalkPageTime").decodeString("WalkPageTime_Key");
    }

    /**
     * HomeSportNotifi is read back with default false.
     */
    public static void setHomeSportNotifi(boolean status) {
        MMKV.mmkvWithID("HomeSportNotifi").encode("HomeSportNotifi_Key", status);
    }

    public static boolean isHomeSportNotifi() {
        return MMKV.mmkvWithID("HomeSportNotifi").decodeBool("HomeSportNotifi_Key", false);
    }

    /**
     * The instance id is the all-lowercase "suspendredbag". SuspendRedBagNum below uses a
     * different instance, so the text and the count are stored apart.
     */
    public static void setSuspendRedBag(String info) {
        MMKV.mmkvWithID("suspendredbag").encode("SuspendRedBag_Key", info);
    }

    public static String getSuspendRedBag() {
        return MMKV.mmkvWithID("suspendredbag").decodeString("SuspendRedBag_Key");
    }

    public static void setGoldCoinNum(int num) {
        MMKV.mmkvWithID("GoldCoinNum").encode("GoldCoinNum_Key", num);
    }

    public static int getGoldCoinNum() {
        return MMKV.mmkvWithID("GoldCoinNum").decodeInt("GoldCoinNum_Key", 0);
    }

    /**
     * SportRedBagNum counts in its own instance and reads 0 when unset. The text from
     * setSportRedBag goes to the separate lowercase "sportredbag" instance.
     */
    public static void setSportRedBagNum(int num) {
        MMKV.mmkvWithID("SportRedBagNum").encode("SportRedBagNum_Key", num);
    }

    public static int getSportRedBagNum() {
        return MMKV.mmkvWithID("SportRedBagNum").decodeInt("SportRedBagNum_Key", 0);
    }

    public static void setSportRedBag(String info) {
        MMKV.mmkvWithID("sportredbag").encode("SportRedBag_Key", info);
    }

    /**
     * 追加今日推荐玩法，以逗号分隔
     */
    public static void setTodayRecommendedPlay(String info) {
        // Null or empty input is ignored, so a separator is never appended on its own.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        String played = getTodayRecommendedPlay();
        // Appends without checking for duplicates. With played "" and info "a" the stored text
        // becomes ",a", and adding "b" after that gives ",a,b".
        PreferenceStore.getInstance().put("TODAY_RECOMMENDED_PLAY", played + "," + info);
    }

    /**
     * Once anything has been added, the stored text starts with a comma, so splitting ",a,b" on
     * commas yields "", "a" and "b".
     */
    public static String getTodayRecommendedPlay() {
        return PreferenceStore.getInstance().getString("TODAY_RECOMMENDED_PLAY", "");
    }

    /**
     * This count is kept apart from the "suspendredbag" text store; its getter below reads it
     * without an explicit default.
     */
    public static void setSuspendRedBagNum(int num) {
        MMKV.mmkvWithID("SuspendRedBagNum").encode("SuspendRedBagNum_Key", num);
    }

    public static int getSuspendRedBagNum() {
        // decodeInt without a default gives 0 when the key is missing, the same as the other
        // counters here.
        return MMKV.mmkvWithID("SuspendRedBagNum").decodeInt("SuspendRedBagNum_Key");
    }

    /**
     * The install date is free text read back with "" as default; the install time below is a
     * separate long key.
     */
    public static void setInstallDate(String date) {
        PreferenceStore.getInstance().put("INSTALL_DATE", date);
    }

    public static String getInstallDate() {
        return PreferenceStore.getInstance().getString("INSTALL_DATE", "");
    }

    public static void markInstallTime() {
        // Keeps the first recorded time. Once getInstallTime() returns a positive value, later
        // calls do not write.
        if (getInstallTime() <= 0L) {
            PreferenceStore.getInstance().put("sp_install_time_a", System.currentTimeMillis());
        }
    }

    /**
     * Reads 0 until markInstallTime has stored a time. markInstallTime treats any value of 0 or
     * less as unset.
     */
    public static long getInstallTime() {
        return PreferenceStore.getInstance().getLong("sp_install_time_a", 0L);
    }

    /**
     * start_again is read back with default false.
     */
    public static void setStartAgain(boolean startAgain) {
        MMKV.defaultMMKV().encode("start_again", startAgain);
    }

    public static boolean isStartAgain() {
        return MMKV.defaultMMKV().decodeBool("start_again", false);
    }

    /**
     * 日紅包進度
     */
    public static int getOneDayProgress() {
        // The one-, two- and three-day progress values are three independent default-instance
        // ints, each 0 until its own setter runs. Nothing links one to another.
        return MMKV.defaultMMKV().decodeInt("one_day_progress", 0);
    }

    public static int getTwoDayProgress() {
        return MMKV.defaultMMKV().decodeInt("two_day_progress", 0);
    }

    public static int getThreeDayProgress() {
        return MMKV.defaultMMKV().decodeInt("three_day_progress", 0);
    }

    /**
     * These setters overwrite the stored value with whatever number is passed; there is no range
     * check here.
     */
    public static void setOneDayProgress(int num) {
        MMKV.defaultMMKV().encode("one_day_progress", num);
    }

    public static void setTwoDayProgress(int num) {
        MMKV.defaultMMKV().encode("two_day_progress", num);
    }

    public static void setThreeDayProgress(int num) {
        MMKV.defaultMMKV().encode("three_day_progress", num);
    }

    /**
     * 紅包剩餘次數
     */
    public static int getOneDayRedEnvelopesNumber() {
        // The remaining-count, total and progress-count groups below use the same layout: three
        // default-instance ints per group, each read with default 0.
        return MMKV.defaultMMKV().decodeInt("one_day_red_envelopes_number", 0);
    }

    public static int getTwoDayRedEnvelopesNumber() {
        return MMKV.defaultMMKV().decodeInt("two_day_red_envelopes_number", 0);
    }

    public static int getThreeDayRedEnvelopesNumber() {
        return MMKV.defaultMMKV().decodeInt("three_day_red_envelopes_number", 0);
    }

    public static void setOneDayRedEnvelopesNumber(int num) {
        MMKV.defaultMMKV().encode("one_day_red_envelopes_number", num);
    }

    public static void setTwoDayRedEnvelopesNumber(int num) {
        MMKV.defaultMMKV().encode("two_day_red_envelopes_number", num);
    }

    public static void setThreeDayRedEnvelopesNumber(int num) {
        MMKV.defaultMMKV().encode("three_day_red_envelopes_number", num);
    }

    /**
     * 紅包總數
     */
    public static int getOneDayTotalRedEnvelopes() {
        // Totals share the default instance with the progress values and the remaining counts but
        // use their own keys, so setting a total changes neither.
        return MMKV.defaultMMKV().decodeInt("one_day_total_red_envelopes", 0);
    }

    public static int getTwoDayTotalRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("two_day_total_red_envelopes", 0);
    }

    public static int getThreeDayTotalRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("three_day_total_red_envelopes", 0);
    }

    public static void setOneDayTotalRedEnvelopes(int num) {
        MMKV.defaultMMKV().encode("one_day_total_red_envelopes", num);
    }

    public static void setTwoDayTotalRedEnvelopes(int num) {
        MMKV.defaultMMKV().encode("two_day_total_red_envelopes", num);
    }

    public static void setThreeDayTotalRedEnvelopes(int num) {
        MMKV.defaultMMKV().encode("three_day_total_red_envelopes", num);
    }

    /**
     * 紅包進度 紅包剩余个数
     */
    public static int getOneDayProgressRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("one_day_progress_red_envelopes", 0);
    }

    public static int getTwoDayProgressRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("two_day_progress_red_envelopes", 0);
    }

    public static int getThreeDayProgressRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("three_day_progress_red_envelopes", 0);
    }

    public static void setOneDayProgressRedEnvelopes(int num) {
        MMKV.defaultMMKV().encode("one_day_progress_red_envelopes", num);
    }

    public static void setThreeDayProgressRedEnvelopes(int num) {
        MMKV.defaultMMKV().encode("three_day_progress_red_envelopes", num);
    }

    public static void setTwoDayProgressRedEnvelopes(int num) {
        MMKV.defaultMMKV().encode("two_day_progress_red_envelopes", num);
    }

    /**
     * Writes the whole set under COOKIE, replacing any earlier set rather than merging into it.
     */
    public static void setCookie(Set<String> cookies) {
        PreferenceStore.getInstance().put("COOKIE", cookies);
    }

    /**
     * Returns null, not an empty set, when nothing was stored, so callers must check for null
     * before iterating.
     */
    public static Set<String> getCookie() {
        return PreferenceStore.getInstance().getStringSet("COOKIE", null);
    }

    /**
     * The details are stored as one string; any structure inside it is up to the caller.
     */
    public static void setRedEnvelopeDetails(String redEnvelopeDetails) {
        MMKV.defaultMMKV().encode("red_envelope_details", redEnvelopeDetails);
    }

    /**
     * Reads with default "", so a missing entry and a stored empty string look the same to
     * callers.
     */
    public static String getRedEnvelopeDetails() {
        return MMKV.defaultMMKV().decodeString("red_envelope_details", "");
    }

    public static Long getNewUserDate() {
        // The "new_user" store returns 0L until a date is set.
        return MMKV.mmkvWithID("new_user").decodeLong("New_User_Date", 0L);
    }

    public static void setNewUserDate(Long date) {
        // Unboxes the argument, so a null date throws NullPointerException. The getter never
        // returns null, because 0L is boxed when the key is absent.
        MMKV.mmkvWithID("new_user").encode("New_User_Date", date.longValue());
    }

    /**
     * Stores false under FIRST_SIGN in PreferenceStore.
     */
    public static void clearFirstSign() {
        PreferenceStore.getInstance().put("FIRST_SIGN", false);
    }

    public static void setPreShowTreasureIndex(int index) {
        PreferenceStore.getInstance().put("PRESHOWTREASUREINDEX", index);
    }

    public static void setAddStep(boolean addStep) {
        PreferenceStore.getInstance().put("ADDSTEP", addStep);
    }

    public static boolean isAddStep() {
        // Uses the one-argument getBoolean, so the value for a missing ADDSTEP comes from
        // PreferenceStore's own default rather than from this class.
        return PreferenceStore.getInstance().getBoolean("ADDSTEP");
    }

    public static void setAddDif(boolean addDif) {
        PreferenceStore.getInstance().put("ADDDIF", addDif);
    }

    /**
     * ADDDIF, ADDDIFNUM, ADDSTEP and ADDSTEPNUM are four independent keys, and setting a flag does
     * not reset its count.
     */
    public static boolean isAddDif() {
        return PreferenceStore.getInstance().getBoolean("ADDDIF", false);
    }

    public static void setAddDifNum(int difNum) {
        PreferenceStore.getInstance().put("ADDDIFNUM", difNum);
    }

    public static int getAddDifNum() {
        return PreferenceStore.getInstance().getInt("ADDDIFNUM", 0);
    }

    public static void setAddStepNum(int stepNum) {
        PreferenceStore.getInstance().put("ADDSTEPNUM", stepNum);
    }

    public static int getAddStepNum() {
        return PreferenceStore.getInstance().getInt("ADDSTEPNUM", 0);
    }

    public static void setPreShowTreasureIndex2(int index) {
        PreferenceStore.getInstance().put("PRESHOWTREASUREINDEX2", index);
    }

    public static int getPreShowTreasureIndex2() {
        // Reads -1 when unset, which keeps a stored index 0 distinct from no index at all.
        return PreferenceStore.getInstance().getInt("PRESHOWTREASUREINDEX2", -1);
    }

    /**
     * Reading this count can also write. If the last stamp is not today by DateUtils.isToday, the
     * count is reset to 0 and the stamp is moved to now, so the first read on a new day starts the
     * new window. The default stamp 0L is never today, so the first call ever also resets.
     */
    public static int getSpPlayCardCount() {
        // DateUtils.isToday compares with the device's current local date, so a clock or time-zone
        // change can move the start of a new day.
        if (DateUtils.isToday(getSpLastPlayCard())) {
            return PreferenceStore.getInstance().getInt("sp_play_card_count", 0);
        } else {
            PreferenceStore.getInstance().put("sp_play_card_count", 0);
            setSpLastPlayCard();
            return 0;
        }
    }

    public static void incrementSpPlayCardCount() {
        // The getter must run first so that a stale day is cleared before the increment. For
        // example, 5 stored yesterday reads as 0 today and is written back as 1.
        int count = getSpPlayCardCount();
        PreferenceStore.getInstance().put("sp_play_card_count", count + 1);
    }

    /**
     * Calling this directly marks today without clearing the count. getSpPlayCardCount then
     * returns whatever count is stored, even one written on an earlier day.
     */
    public static void setSpLastPlayCard() {
        PreferenceStore.getInstance().put("sp_last_play_card", System.currentTimeMillis());
    }

    public static long getSpLastPlayCard() {
        return PreferenceStore.getInstance().getLong("sp_last_play_card", 0L);
    }

    /**
     * WALLPAPER_TIMES and SELECTED_WALLPAPER_RES_ID are independent PreferenceStore keys; the
     * times getter reads 0 when unset.
     */
    public static void setWallpaperTimes(int times) {
        PreferenceStore.getInstance().put("WALLPAPER_TIMES", times);
    }

    public static int getWallpaperTimes() {
        return PreferenceStore.getInstance().getInt("WALLPAPER_TIMES", 0);
    }

    public static void setSelectedWallpaperResId(int resId) {
        PreferenceStore.getInstance().put("SELECTED_WALLPAPER_RES_ID", resId);
    }

    /**
     * 是否是第一次
     */
    public static boolean consumeSpFirstKey(String key) {
        // The stored key is "sp_first_key_" plus the caller's key in PreferenceStore, so "home"
        // becomes "sp_first_key_home". This is separate from the MMKV key that consumeFirstKey
        // uses for the same name.
        boolean isFirst = PreferenceStore.getInstance().getBoolean("sp_first_key_" + key, true);
        if (isFirst) {
            PreferenceStore.getInstance().put("sp_first_key_" + key, false);
        }
        return isFirst;
    }

    /**
     * Unlike consumeSpFirstKey, this uses the default MMKV instance, so the two methods never
     * share state, even for the same key.
     */
    public static boolean consumeFirstKey(String key) {
        String firstKey = key + "_first_key";
        // Returns true exactly once per key. The stored key is key plus "_first_key" in the
        // default store, so "home" is kept as "home_first_key".
        boolean isFirst = MMKV.defaultMMKV().decodeBool(firstKey, true);
        if (isFirst) {
            MMKV.defaultMMKV().encode(firstKey, false);
        }
        return isFirst;
    }

    public static boolean consumeWidgetFirst(String key) {
        // Same one-shot rule as consumeFirstKey, but with the raw key in the "widget" store opened
        // in MMKV.MULTI_PROCESS_MODE. Every access to that id must use the same mode.
        boolean isFirst = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool(key, true);
        if (isFirst) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode(key, false);
        }
        return isFirst;
    }

    /**
     * The page and the index are separate keys; setting one does not move the other.
     */
    public static void setAnswerQuestionPage(int page) {
        MMKV.defaultMMKV().encode("answer_question_page", page);
    }

    public static int getAnswerQuestionPage() {
        // Starts at 1 when nothing is stored, while the question index below starts at 0.
        return MMKV.defaultMMKV().decodeInt("answer_question_page", 1);
    }

    public static void setAnswerQuestionIndex(int index) {
        MMKV.defaultMMKV().encode("answer_question_index", index);
    }

    public static int getAnswerQuestionIndex() {
        return MMKV.defaultMMKV().decodeInt("answer_question_index", 0);
    }

    /**
     * leave defaults to true, so it reads true until setLeave(false) is stored.
     */
    public static boolean isLeave() {
        return PreferenceStore.getInstance().getBoolean("leave", true);
    }

    public static void setLeave(boolean leave) {
        PreferenceStore.getInstance().put("leave", leave);
    }

    /**
     * correct_answer_time and accumulated_correct_answers are both default-instance ints read with
     * 0; setting one does not update the other.
     */
    public static void setCorrectAnswerTime(int time) {
        MMKV.defaultMMKV().encode("correct_answer_time", time);
    }

    public static int getCorrectAnswerTime() {
        return MMKV.defaultMMKV().decodeInt("correct_answer_time", 0);
    }

    public static void setAccumulatedCorrectAnswers(int count) {
        MMKV.defaultMMKV().encode("accumulated_correct_answers", count);
    }

    public static int getAccumulatedCorrectAnswers() {
        return MMKV.defaultMMKV().decodeInt("accumulated_correct_answers", 0);
    }

    public static void incrementAppStartUpTime() {
        // Reads, then writes one more, so 3 stored becomes 4; with nothing stored the first call
        // stores 1.
        PreferenceStore.getInstance().put("app_start_up_time", getAppStartUpTime() + 1);
    }

    public static int getAppStartUpTime() {
        return PreferenceStore.getInstance().getInt("app_start_up_time", 0);
    }

    /**
     * Stores the hide flag under IS_HIDE_TURNTABLE_GUIDE in PreferenceStore.
     */
    public static void setHideTurntableGuide(boolean isHide) {
        PreferenceStore.getInstance().put("IS_HIDE_TURNTABLE_GUIDE", isHide);
    }

    public static void markMakeMoneyClick() {
        PreferenceStore.getInstance().put("MAKE_MONEY_IS_CLICK", true);
    }

    /**
     * Kept in the "coin" instance; isFirstGet25wCoin reads false until this has run.
     */
    public static void markFirstGet25wCoin() {
        MMKV.mmkvWithID("coin").encode("firstGet25wCoin", true);
    }

    public static boolean isFirstGet25wCoin() {
        return MMKV.mmkvWithID("coin").decodeBool("firstGet25wCoin", false);
    }

    /**
     * ur_ug is a default-instance flag; isUrUgSet reads false until markUrUg has run.
     */
    public static void markUrUg() {
        MMKV.defaultMMKV().encode("ur_ug", true);
    }

    public static boolean isUrUgSet() {
        return MMKV.defaultMMKV().decodeBool("ur_ug", false);
    }

    public static void setSaveNewUserWithDraw(boolean status) {
        PreferenceStore.getInstance().put("saveNewUserWithDraw", status);
    }

    public static boolean isSaveNewUserWithDraw() {
        return PreferenceStore.getInstance().getBoolean("saveNewUserWithDraw", false);
    }

    /**
     * The getter reads true until false is stored.
     */
    public static void setTheFirstBigRedEnvelope(boolean theFirstBigRedEnvelope) {
        PreferenceStore.getInstance().put("the_first_big_red_envelope", theFirstBigRedEnvelope);
    }

    public static boolean isTheFirstBigRedEnvelope() {
        return PreferenceStore.getInstance().getBoolean("the_first_big_red_envelope", true);
    }

    /**
     * markUsageFlagSet and markUsageFlagSetWithTime write the same A_U_S_S_S key; only the second
     * one also records a time.
     */
    public static void markUsageFlagSet() {
        PreferenceStore.getInstance().put("A_U_S_S_S", true);
    }

    public static boolean isUsageFlagSet() {
        return PreferenceStore.getInstance().getBoolean("A_U_S_S_S", false);
    }

    /**
     * Reads the same key as isUsageFlagSet, so the two methods always agree.
     */
    public static boolean hasUsageFlag() {
        return PreferenceStore.getInstance().getBoolean("A_U_S_S_S", false);
    }

    public static void markUsageFlagSetWithTime() {
        PreferenceStore.getInstance().put("A_U_S_S_S", true);
        // The time goes to UsageStore under ac_sus_tm_ms, not to PreferenceStore, so it must be
        // read back from UsageStore.
        UsageStore.getInstance().putLong("ac_sus_tm_ms", System.currentTimeMillis());
    }

    /**
     * Both kep_ae flags sit in the multi-process "kep_ae" instance, under the keys "init" and
     * "kep_ae", and each is false until its mark method runs.
     */
    public static void markKepAeInit() {
        MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE).encode("init", true);
    }

    public static boolean isKepAeInit() {
        return MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE).decodeBool("init", false);
    }

    public static void markKepAe() {
        MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE).encode("kep_ae", true);
    }

    public static boolean isKepAe() {
        return MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE).decodeBool("kep_ae", false);
    }

    /**
     * Stored as an int, not a boolean; reads 0 when unset.
     */
    public static void setShouldRequestActive(int shouldRequestActive) {
        PreferenceStore.getInstance().put("SHOULD_REQUEST_ACTIVE", shouldRequestActive);
    }

    public static int getShouldRequestActive() {
        return PreferenceStore.getInstance().getInt("SHOULD_REQUEST_ACTIVE", 0);
    }

    /**
     * Holds whatever long the caller passed to setLastGetMoneyTime; reads 0 when unset.
     */
    public static long getLastGetMoneyTime() {
        return PreferenceStore.getInstance().getLong("LAST_GET_MONEY_TIME", 0L);
    }

    public static void setLastGetMoneyTime(long time) {
        PreferenceStore.getInstance().put("LAST_GET_MONEY_TIME", time);
    }

    /**
     * LASTAPPLYTIMEMSS stores the caller's time as given.
     */
    public static void setLastApplyTime(long time) {
        PreferenceStore.getInstance().put("LASTAPPLYTIMEMSS", time);
    }

    public static void setNewRewardTurnTable(boolean newRewardTurnTable) {
        PreferenceStore.getInstance().put("newRewardTurnTable", newRewardTurnTable);
    }

    public static boolean isNewRewardTurnTable() {
        return PreferenceStore.getInstance().getBoolean("newRewardTurnTable", true);
    }

    public static void markIdiomGuide() {
        PreferenceStore.getInstance().put("IDIOM_GUIDE", true);
    }

    /**
     * IDIOM_GUIDE gets true only from markIdiomGuide and reads false until then.
     */
    public static boolean isIdiomGuide() {
        return PreferenceStore.getInstance().getBoolean("IDIOM_GUIDE", false);
    }

    /**
     * Setter and getter both use the stored key SIGN_REMIDE_TIME, and the getter returns "" when
     * unset.
     */
    public static void setSignRemindeTime(String time) {
        PreferenceStore.getInstance().put("SIGN_REMIDE_TIME", time);
    }

    public static String getSignRemindeTime() {
        return PreferenceStore.getInstance().getString("SIGN_REMIDE_TIME", "");
    }

    public static void markTurntableRandom() {
        // The day-scoped flags below combine the string DateHelper.formatNow returns for "yyyy-MM-dd" with a
        // fixed name. A value is seen again only while that string stays the same, and entries
        // under earlier strings stay in the store.
        MMKV.defaultMMKV().encode(DateHelper.formatNow("yyyy-MM-dd") + "hasTurntableRandom", true);
    }

    /**
     * Writes today's date string plus "hasShowSignDialog". hasShowSignDialogToday reads that same
     * key, so it reads false again as soon as the date string changes.
     */
    public static void markShowSignDialogToday() {
        MMKV.defaultMMKV().encode(DateHelper.formatNow("yyyy-MM-dd") + "hasShowSignDialog", true);
    }

    public static boolean hasShowSignDialogToday() {
        return MMKV.defaultMMKV().decodeBool(DateHelper.formatNow("yyyy-MM-dd") + "hasShowSignDialog", false);
    }

    /**
     * Same day-scoped pattern, with the suffix "hasAutoShowSign".
     */
    public static void markAutoShowSignToday() {
        MMKV.defaultMMKV().encode(DateHelper.formatNow("yyyy-MM-dd") + "hasAutoShowSign", true);
    }

    public static boolean hasAutoShowSignToday() {
        return MMKV.defaultMMKV().decodeBool(DateHelper.formatNow("yyyy-MM-dd") + "hasAutoShowSign", false);
    }

    /**
     * Date-prefixed like the others, with the suffix "hasRandomWithdraw".
     */
    public static void markRandomWithdrawToday() {
        MMKV.defaultMMKV().encode(DateHelper.formatNow("yyyy-MM-dd") + "hasRandomWithdraw", true);
    }

    /**
     * 成语宝箱答题次数
     *
     * @param times
     */
    public static void setIdiomBoxAnswerTime(int times) {
        MMKV.defaultMMKV().encode("idiom_box_answer_time", times);
    }

    /**
     * Reads 0 when unset. This box count has no date in its key, unlike the today count below.
     */
    public static int getIdiomBoxAnswerTime() {
        return MMKV.defaultMMKV().decodeInt("idiom_box_answer_time", 0);
    }

    public static void setIdiomTodayAnswerTime(int times) {
        // The count and its timestamp are written together on every call, so the getter judges the
        // count by the time of the last write.
        MMKV.defaultMMKV().encode("idiom_today_answer_time", times);
        MMKV.defaultMMKV().encode("idiom_today_answer_time_date", System.currentTimeMillis());
    }

    public static int getIdiomTodayAnswerTime() {
        long date = MMKV.defaultMMKV().decodeLong("idiom_today_answer_time_date", 0L);
        // The stored count is returned only when the stamp is nonzero and DateHelper.isToday accepts it.
        // Otherwise the result is 0, and the stored count is left as it is.
        return date != 0L && DateHelper.isToday(new Date(date))
                ? MMKV.defaultMMKV().decodeInt("idiom_today_answer_time", 0) : 0;
    }

    /**
     * 成语宝箱打的正确总答题次数
     *
     * @param times
     */
    public static void setSumCorrectAnswerTime(int times) {
        MMKV.defaultMMKV().encode("sum_correct_answer_time", times);
    }

    /**
     * The overall correct count has no date part, so a new date string does not reset it.
     */
    public static int getSumCorrectAnswerTime() {
        return MMKV.defaultMMKV().decodeInt("sum_correct_answer_time", 0);
    }

    /**
     * 成语碎片添加次数
     */
    public static int getDebrisAddTurntableTimes() {
        // The "debris" counters use the same date-keyed scheme, with the date string as a suffix
        // instead of a prefix.
        return MMKV.mmkvWithID("debris").decodeInt("debris_add_turntable_times_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    public static void resetDebrisAddTurntableTimes() {
        // Clears only the entry for the current date string. Nothing here removes entries under
        // earlier strings.
        MMKV.mmkvWithID("debris").encode("debris_add_turntable_times_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    /**
     * Like the other date-suffixed debris keys, this reads 0 on the first call under a new date
     * string.
     */
    public static int getDebrisAddIdiomTimes() {
        return MMKV.mmkvWithID("debris").decodeInt("debris_add_idiom_times_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    public static void incrementDebrisAddIdiomTimes() {
        // Read first, then write one more under the same key. With 4 stored, the count becomes 5.
        int times = getDebrisAddIdiomTimes();
        MMKV.mmkvWithID("debris").encode("debris_add_idiom_times_" + DateHelper.formatNow("yyyy-MM-dd"), times + 1);
    }

    /**
     * This one assigns the given number rather than adding one.
     */
    public static void setDebrisIdiomTimes(int times) {
        MMKV.mmkvWithID("debris").encode("debris_idiom_times_" + DateHelper.formatNow("yyyy-MM-dd"), times);
    }

    /**
     * Writes true under "debris_idiom_times_has_add_" plus the current date string.
     */
    public static void markDebrisIdiomAddedToday() {
        MMKV.mmkvWithID("debris").encode("debris_idiom_times_has_add_" + DateHelper.formatNow("yyyy-MM-dd"), true);
    }

    /**
     * Reads "debris_turntable_times_" plus the date. That is a different key from
     * "debris_add_turntable_times_", which resetDebrisAddTurntableTimes clears.
     */
    public static int getDebrisTurntableTimes() {
        return MMKV.mmkvWithID("debris").decodeInt("debris_turntable_times_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    /**
     * 从成语宝箱答题后成语碎片累计到总数
     */
    public static void setAllIdiomTimesForDebris() {
        // Despite its name, this takes no value and adds one to the count under the current date
        // key.
        MMKV.mmkvWithID("debris").encode("AllIdiomTimesForDebris_" + DateHelper.formatNow("yyyy-MM-dd"), getAllIdiomTimesForDebris() + 1);
    }

    /**
     * setAllIdiomTimesForDebris reads this before it writes one more, so both must build the same
     * key.
     */
    public static int getAllIdiomTimesForDebris() {
        return MMKV.mmkvWithID("debris").decodeInt("AllIdiomTimesForDebris_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    public static void incrementAllTurntableTimesForDebris() {
        // Reads, then writes one more, so 2 recorded today becomes 3; under a new date string it
        // starts from 0 and stores 1.
        int times = getAllTurntableTimesForDebris();
        MMKV.mmkvWithID("debris").encode("AllTurntableTimesForDebris_" + DateHelper.formatNow("yyyy-MM-dd"), times + 1);
    }

    public static int getAllTurntableTimesForDebris() {
        return MMKV.mmkvWithID("debris").decodeInt("AllTurntableTimesForDebris_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    /**
     * The same increment, under "EachTurntableTimesForDebris_" plus the date.
     */
    public static void incrementEachTurntableTimesForDebris() {
        int times = getEachTurntableTimesForDebris();
        MMKV.mmkvWithID("debris").encode("EachTurntableTimesForDebris_" + DateHelper.formatNow("yyyy-MM-dd"), times + 1);
    }

    public static int getEachTurntableTimesForDebris() {
        return MMKV.mmkvWithID("debris").decodeInt("EachTurntableTimesForDebris_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    public static void setDebrisWatchTimes() {
        // Also an increment by one, not an assignment.
        MMKV.mmkvWithID("debris").encode("debris_watch_times_" + DateHelper.formatNow("yyyy-MM-dd"), getDebrisWatchTimes() + 1);
    }

    /**
     * setDebrisWatchTimes builds its new value from this read, so its first call under a new date
     * string stores 1.
     */
    public static int getDebrisWatchTimes() {
        return MMKV.mmkvWithID("debris").decodeInt("debris_watch_times_" + DateHelper.formatNow("yyyy-MM-dd"), 0);
    }

    /**
     * debris_times has no date suffix, so unlike its neighbours it carries over from one day to
     * the next.
     */
    public static void setDebrisTimes(int times) {
        MMKV.mmkvWithID("debris").encode("debris_times", times);
    }

    public static int getDebrisTimes() {
        return MMKV.mmkvWithID("debris").decodeInt("debris_times", 0);
    }

    /**
     * 成语碎片免费领取
     */
    public static void setHasObtainDebrisFree() {
        MMKV.mmkvWithID("debris").encode("setHasObtainDebrisFree_" + DateHelper.formatNow("yyyy-MM-dd"), true);
    }

    /**
     * Reads the key that setHasObtainDebrisFree writes, including its "setHasObtainDebrisFree_"
     * prefix, and reads false under each new date string.
     */
    public static boolean hasObtainDebrisFree() {
        return MMKV.mmkvWithID("debris").decodeBool("setHasObtainDebrisFree_" + DateHelper.formatNow("yyyy-MM-dd"), false);
    }

    /**
     * IS_WITHDRAW_CASH defaults to false, and markWithdrawCash only ever stores true.
     */
    public static boolean isWithdrawCash() {
        return PreferenceStore.getInstance().getBoolean("IS_WITHDRAW_CASH", false);
    }

    public static void markWithdrawCash() {
        PreferenceStore.getInstance().put("IS_WITHDRAW_CASH", true);
    }

    public static void setRandomTaskAutoShow(boolean randomTaskAutoShow) {
        // The key is date-prefixed, so a choice stored today reads false again under the next date
        // string.
        MMKV.defaultMMKV().encode(DateHelper.formatNow("yyyy-MM-dd") + "isRandomTaskAutoShow", randomTaskAutoShow);
    }

    public static boolean isRandomTaskAutoShow() {
        return MMKV.defaultMMKV().decodeBool(DateHelper.formatNow("yyyy-MM-dd") + "isRandomTaskAutoShow", false);
    }

    /**
     * The completion time and the completion flag have no date in their keys, so they persist
     * across days until overwritten.
     */
    public static void setCompleteRandomTaskTime() {
        MMKV.defaultMMKV().encode("complete_random_task_time_key", System.currentTimeMillis());
    }

    /**
     * Reads 0 until setCompleteRandomTaskTime has stored a time.
     */
    public static long getCompleteRandomTaskTime() {
        return MMKV.defaultMMKV().decodeLong("complete_random_task_time_key", 0L);
    }

    public static void setCompleteRandomTask(boolean complete) {
        MMKV.defaultMMKV().encode("complete_random_task", complete);
    }

    public static boolean isCompleteRandomTask() {
        return MMKV.defaultMMKV().decodeBool("complete_random_task", false);
    }

    public static void incrementRandomVideoCount() {
        // Reads today's count and stores one more under the same date-prefixed key, so the first
        // call of a date turns 0 into 1.
        MMKV.defaultMMKV().encode(DateHelper.formatNow("yyyy-MM-dd") + "random_video_count", getRandomVideoCount() + 1);
    }

    public static int getRandomVideoCount() {
        return MMKV.defaultMMKV().decodeInt(DateHelper.formatNow("yyyy-MM-dd") + "random_video_count", 0);
    }

    /**
     * The coin count uses the key suffix "getRandomCoinCount", which getRandomCoinCount below
     * reads back.
     */
    public static void setRandomCoinCount(int count) {
        MMKV.defaultMMKV().encode(DateHelper.formatNow("yyyy-MM-dd") + "getRandomCoinCount", count);
    }

    public static int getRandomCoinCount() {
        return MMKV.defaultMMKV().decodeInt(DateHelper.formatNow("yyyy-MM-dd") + "getRandomCoinCount", 0);
    }

    /**
     * Stores the current time in milliseconds; checkSurpriseRedBagTime compares it with today.
     */
    public static void setSurpriseRedBagTime() {
        PreferenceStore.getInstance().put("SURPRISE_RED_BAG_TIME", System.currentTimeMillis());
    }

    /**
     * @return 记录开始的时间
     */
    public static long getSurpriseRedBagTime() {
        return PreferenceStore.getInstance().getLong("SURPRISE_RED_BAG_TIME", 0L);
    }

    public static boolean checkSurpriseRedBagTime() {
        // Uses TimeUtils.isToday, while other day checks in this class use DateUtils.isToday or
        // DateHelper.isToday. When nothing is stored, the time passed in is 0.
        return TimeUtils.isToday(getSurpriseRedBagTime());
    }

    public static void setLuckyTurntableCache(boolean luckyTurntableCache) {
        MMKV.defaultMMKV().encode("isLuckyTurntableCache", luckyTurntableCache);
    }

    public static boolean isLuckyTurntableCache() {
        return MMKV.defaultMMKV().decodeBool("isLuckyTurntableCache", false);
    }

    /**
     * Returns the flag as the text "true" on the first call and "false" afterwards. The stored
     * flag flips to false on that first call. The other TimeLimitRedPacket and VedioGoldCoin
     * methods follow the same rule, each with its own key.
     */
    public static String consumeTimeLimitRedPacketClickFirst() {
        boolean timeLimitRedPacketClickFirst = MMKV.defaultMMKV().decodeBool("isTimeLimitRedPacketClickFirst", true);
        if (timeLimitRedPacketClickFirst) {
            MMKV.defaultMMKV().encode("isTimeLimitRedPacketClickFirst", false);
        }
        // String.valueOf turns the flag into "true" or "false", the String form that
        // AnalyticsHelper.onEvent's values take.
        return String.valueOf(timeLimitRedPacketClickFirst);
    }

    public static String consumeTimeLimitRedPacketOpenClickFirst() {
        boolean timeLimitRedPacketOpenClickFirst = MMKV.defaultMMKV().decodeBool("isTimeLimitRedPacketOpenClickFirst", true);
        if (timeLimitRedPacketOpenClickFirst) {
            MMKV.defaultMMKV().encode("isTimeLimitRedPacketOpenClickFirst", false);
        }
        return String.valueOf(timeLimitRedPacketOpenClickFirst);
    }

    public static String consumeTimeLimitRedPacketPlusAnimationFirst() {
        boolean timeLimitRedPacketPlusAnimationFirst = MMKV.defaultMMKV().decodeBool("isTimeLimitRedPacketPlusAnimationFirst", true);
        if (timeLimitRedPacketPlusAnimationFirst) {
            MMKV.defaultMMKV().encode("isTimeLimitRedPacketPlusAnimationFirst", false);
        }
        return String.valueOf(timeLimitRedPacketPlusAnimationFirst);
    }

    public static String consumeTimeLimitRedPacketADRecShowFirst() {
        boolean timeLimitRedPacketADRecShowFirst = MMKV.defaultMMKV().decodeBool("isTimeLimitRedPacketADRecShowFirst", true);
        if (timeLimitRedPacketADRecShowFirst) {
            MMKV.defaultMMKV().encode("isTimeLimitRedPacketADRecShowFirst", false);
        }
        return String.valueOf(timeLimitRedPacketADRecShowFirst);
    }

    public static String consumeTimeLimitRedPacketRecShowFirst() {
        boolean timeLimitRedPacketRecShowFirst = MMKV.defaultMMKV().decodeBool("isTimeLimitRedPacketRecShowFirst", true);
        if (timeLimitRedPacketRecShowFirst) {
            MMKV.defaultMMKV().encode("isTimeLimitRedPacketRecShowFirst", false);
        }
        return String.valueOf(timeLimitRedPacketRecShowFirst);
    }

    public static String consumeVedioGoldCoinClickFirst() {
        // The stored key is "isVedioGoldConinClickFirst", spelled differently from the method
        // name, so any other reader must use that exact text.
        boolean vedioGoldCoinClickFirst = MMKV.defaultMMKV().decodeBool("isVedioGoldConinClickFirst", true);
        if (vedioGoldCoinClickFirst) {
            MMKV.defaultMMKV().encode("isVedioGoldConinClickFirst", false);
        }
        return String.valueOf(vedioGoldCoinClickFirst);
    }

    public static String consumeVedioGoldCoinResultPopupFirst() {
        boolean vedioGoldCoinResultPopupFirst = MMKV.defaultMMKV().decodeBool("isVedioGoldCoinResultPopupFirst", true);
        if (vedioGoldCoinResultPopupFirst) {
            MMKV.defaultMMKV().encode("isVedioGoldCoinResultPopupFirst", false);
        }
        return String.valueOf(vedioGoldCoinResultPopupFirst);
    }

    public static boolean consumeFirstMoneyPageShow() {
        // This is the reverse of the other consume methods. The default is false, so the first
        // call returns false and stores true, and every later call returns true.
        boolean first = MMKV.defaultMMKV().decodeBool("f_m_p_sw_st", false);
        if (!first) {
            MMKV.defaultMMKV().encode("f_m_p_sw_st", true);
        }
        return first;
    }

    /**
     * The "money" instance holds get_money and isFirstHomePageShow. markMoneyGotten stores true,
     * and this reads false until then.
     */
    public static boolean isMoneyGotten() {
        return MMKV.mmkvWithID("money").decodeBool("get_money", false);
    }

    public static void markMoneyGotten() {
        MMKV.mmkvWithID("money").encode("get_money", true);
    }

    /**
     * Writes false under isFirstHomePageShow in the "money" instance.
     */
    public static void clearFirstHomePageShow() {
        MMKV.mmkvWithID("money").encode("isFirstHomePageShow", false);
    }

    public static boolean consumeSplashAdClickFirst() {
        // The splash, permission and retry one-shots keep their flags in PreferenceStore instead
        // of MMKV. Each returns true once and false on every later call.
        boolean isFirst = PreferenceStore.getInstance().getBoolean("isSplashAdClickFirst", true);
        if (isFirst) {
            PreferenceStore.getInstance().put("isSplashAdClickFirst", false);
        }
        return isFirst;
    }

    public static boolean consumeSplashAdShowFirst() {
        boolean isFirst = PreferenceStore.getInstance().getBoolean("isSplashAdShowFirst", true);
        if (isFirst) {
            PreferenceStore.getInstance().put("isSplashAdShowFirst", false);
        }
        return isFirst;
    }

    public static boolean consumePermissionResultFirst() {
        boolean isFirst = PreferenceStore.getInstance().getBoolean("isPermissionResultFirst", true);
        if (isFirst) {
            PreferenceStore.getInstance().put("isPermissionResultFirst", false);
        }
        return isFirst;
    }

    public static boolean consumeRetryActive() {
        boolean retry = PreferenceStore.getInstance().getBoolean("retry_active", true);
        if (retry) {
            PreferenceStore.getInstance().put("retry_active", false);
        }
        return retry;
    }

    /**
     * incrementReminderCalendarPermissionTimes updates this with a read, then a write; reads 0
     * when unset.
     */
    public static int getReminderCalendarPermissionTimes() {
        return MMKV.defaultMMKV().decodeInt("request_reminder_calendar_permission_times", 0);
    }

    public static void incrementReminderCalendarPermissionTimes() {
        MMKV.defaultMMKV().encode("request_reminder_calendar_permission_times", getReminderCalendarPermissionTimes() + 1);
    }

    /**
     * Only stores true; the getter reads false until then.
     */
    public static void markReminderCalendarSet() {
        MMKV.defaultMMKV().encode("set_reminder_calendar_status", true);
    }

    public static boolean isReminderCalendarSet() {
        return MMKV.defaultMMKV().decodeBool("set_reminder_calendar_status", false);
    }

    /**
     * 用户信息
     */
    public static UserInfo getUserInfo() {
        // Unlike the config, user info comes from the shared "CACHE" store, not the per-user one.
        // It is never null: an empty UserInfo replaces a missing entry.
        if (userInfo == null) {
            userInfo = getCachedObject(UserInfo.class);
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
        }
        // The same object is returned on every call until setUserInfo replaces the field. Changes
        // made to it are seen by all callers but are not stored until setUserInfo runs.
        return userInfo;
    }

    /**
     * Passing null leaves the field null but stores an empty UserInfo, replacing the previous one.
     * The next getUserInfo then loads that empty object.
     */
    public static void setUserInfo(UserInfo info) {
        userInfo = info;
        if (info == null) {
            putCachedObject(new UserInfo());
        } else {
            putCachedObject(info);
        }
    }

    /**
     * 当前用户的缓存ID
     */
    public static String getUserCacheId() {
        // Each user gets a separate MMKV instance named "CACHE" plus the UUID, for example
        // "CACHEabc" for UUID "abc". A null UUID becomes "CACHEnull" through string concatenation.
        return "CACHE" + CurrentUser.getInstance().getUserInfo().getUserUuid();
    }

    /**
     * 用戶對象  數據持久化
     */
    public static boolean putCachedObjectForUser(Object o) {
        // A null argument writes nothing and still reports true, so whatever is already stored
        // under that class name stays.
        if (o == null) {
            return true;
        }
        // Parcelable objects are stored in MMKV's native form and everything else as Gson JSON.
        // The key is the fully qualified class name, so each user keeps at most one object per
        // class.
        if (o instanceof Parcelable) {
            LogUtils.d("cache", "=====> put to cache: " + o.getClass().getName() + ": " + o.toString());
            // encode with a Parcelable keeps MMKV's parcel form, which can be read back only
            // through decodeParcelable with the same class.
            return MMKV.mmkvWithID(getUserCacheId()).encode(o.getClass().getName(), (Parcelable) o);
        }
        LogUtils.d("cache", "=====> put to cache: " + o.getClass().getName() + ": " + o.toString());
        // Gson writes fields by reflection under their field names, so renaming a field means
        // older stored JSON no longer fills it.
        return MMKV.mmkvWithID(getUserCacheId()).encode(o.getClass().getName(), new Gson().toJson(o));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCachedObjectForUser(Class<T> clazz) {
        // Reads must pick the same format that putCachedObjectForUser wrote. Both sides test
        // Parcelable, but the writer keys by the object's runtime class name and the reader by
        // clazz.getName(). An object stored as a subclass is therefore not found when it is asked
        // for by its parent class.
        if (Parcelable.class.isAssignableFrom(clazz)) {
            // The double cast is needed because Java will not cast Class<T> straight to
            // Class<Parcelable>. The isAssignableFrom check above is what makes it hold.
            Parcelable parcelable = MMKV.mmkvWithID(getUserCacheId()).decodeParcelable(clazz.getName(), (Class<Parcelable>) (Class<?>) clazz);
            LogUtils.d("cache", "=====> get from cache: " + clazz.getName() + ": " + parcelable);
            // When nothing is stored, parcelable is null and cast(null) returns null, so the
            // method returns null rather than throwing.
            return clazz.cast(parcelable);
        } else {
            String json = MMKV.mmkvWithID(getUserCacheId()).decodeString(clazz.getName(), null);
            LogUtils.d("cache", "=====> get from cache: " + clazz.getName() + ": " + json);
            // A missing key and an empty string both return null. Only non-empty text is handed to
            // Gson.
            if (!TextUtils.isEmpty(json)) {
                // Malformed stored text makes fromJson throw instead of returning null.
                return new Gson().fromJson(json, clazz);
            }
        }
        return null;
    }

    /**
     * Works like putCachedObjectForUser but always uses the shared "CACHE" instance, so the value
     * does not depend on which user is current.
     */
    public static boolean putCachedObject(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof Parcelable) {
            LogUtils.d("cache", "=====> put to cache: " + o.getClass().getName() + ": " + o.toString());
            return MMKV.mmkvWithID("CACHE").encode(o.getClass().getName(), (Parcelable) o);
        }
        LogUtils.d("cache", "=====> put to cache: " + o.getClass().getName() + ": " + o.toString());
        return MMKV.mmkvWithID("CACHE").encode(o.getClass().getName(), new Gson().toJson(o));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCachedObject(Class<T> clazz) {
        // Same read rules as getCachedObjectForUser, against the shared "CACHE" instance.
        if (Parcelable.class.isAssignableFrom(clazz)) {
            Parcelable parcelable = MMKV.mmkvWithID("CACHE").decodeParcelable(clazz.getName(), (Class<Parcelable>) (Class<?>) clazz);
            LogUtils.d("cache", "=====> get from cache: " + clazz.getName() + ": " + parcelable);
            return clazz.cast(parcelable);
        } else {
            String json = MMKV.mmkvWithID("CACHE").decodeString(clazz.getName(), null);
            LogUtils.d("cache", "=====> get from cache: " + clazz.getName() + ": " + json);
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, clazz);
            }
        }
        return null;
    }

    /**
     * IS_SHOW_NOTIFICATION_DIALOG defaults to false, and MINE_LIMIT_PACKET_FIRST_SHOW defaults to
     * true.
     */
    public static void setShowNotificationDialog(boolean show) {
        PreferenceStore.getInstance().put("IS_SHOW_NOTIFICATION_DIALOG", show);
    }

    public static boolean isShowNotificationDialog() {
        return PreferenceStore.getInstance().getBoolean("IS_SHOW_NOTIFICATION_DIALOG", false);
    }

    public static void setMineLimitPacketFirstShow(boolean firstShow) {
        PreferenceStore.getInstance().put("MINE_LIMIT_PACKET_FIRST_SHOW", firstShow);
    }

    public static boolean isMineLimitPacketFirstShow() {
        return PreferenceStore.getInstance().getBoolean("MINE_LIMIT_PACKET_FIRST_SHOW", true);
    }

    /**
     * TIME_OPEN_DZZ is free text with "" as its default.
     */
    public static void setTimeOpenDzz(String time) {
        PreferenceStore.getInstance().put("TIME_OPEN_DZZ", time);
    }

    public static String getTimeOpenDzz() {
        return PreferenceStore.getInstance().getString("TIME_OPEN_DZZ", "");
    }

    public static void setQuestionIdsList(List<Long> list) {
        // Gson writes a null list as the text "null", which getQuestionIdsList reads back as null.
        MMKV.defaultMMKV().encode("question_ids_list_key", new Gson().toJson(list));
    }

    /**
     * Returns null, not an empty list, when nothing has been stored or the stored text is empty.
     */
    public static List<Long> getQuestionIdsList() {
        String json = MMKV.defaultMMKV().decodeString("question_ids_list_key");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The TypeToken keeps the element type. Without it, Gson would turn the numbers into
        // Double and the cast to Long would fail on use.
        return new Gson().fromJson(json, new TypeToken<List<Long>>() {
        }.getType());
    }

    /**
     * PREVIOUS_DATE is read with the one-argument getString, so its value when missing is
     * PreferenceStore's default.
     */
    public static void setPreviousDate(String date) {
        PreferenceStore.getInstance().put("PREVIOUS_DATE", date);
    }

    public static String getPreviousDate() {
        return PreferenceStore.getInstance().getString("PREVIOUS_DATE");
    }

    /**
     * first_red_envelope holds a caller-given long and reads 0 when unset.
     */
    public static void setFirstRedEnvelopeTime(long time) {
        PreferenceStore.getInstance().put("first_red_envelope", time);
    }

    public static long getFirstRedEnvelopeTime() {
        return PreferenceStore.getInstance().getLong("first_red_envelope", 0L);
    }

    public static void setCompleteTaskModifyCopy(boolean modify) {
        MMKV.defaultMMKV().encode("complete_the_task_and_modify_the_copy", modify);
    }

    public static boolean isCompleteTaskModifyCopy() {
        return MMKV.defaultMMKV().decodeBool("complete_the_task_and_modify_the_copy", false);
    }

    /**
     * Only ever stores true under old_user.
     */
    public static void markOldUser() {
        MMKV.defaultMMKV().encode("old_user", true);
    }

    public static void clearShowResultPage() {
        // The in-memory state and the persisted flag are cleared together. Clearing only one lets
        // them disagree after a restart.
        ResultPageState.setShowResultPage(false);
        MMKV.defaultMMKV().encode("is_show_result_page", false);
    }

    public static void addAccountWithdrawalDeductGold(int gold) {
        // Accumulates rather than replaces. 100 stored plus 50 gives 150, and a negative gold
        // lowers the total.
        int deducted = getAccountWithdrawalDeductGold();
        MMKV.defaultMMKV().encode("account_withdrawal_deduct_gold", deducted + gold);
    }

    public static int getAccountWithdrawalDeductGold() {
        return MMKV.defaultMMKV().decodeInt("account_withdrawal_deduct_gold", 0);
    }

    /**
     * is_activity_end defaults to false, and is_home_ad_show defaults to true.
     */
    public static void setActivityEnd(boolean end) {
        PreferenceStore.getInstance().put("is_activity_end", end);
    }

    public static boolean isActivityEnd() {
        return PreferenceStore.getInstance().getBoolean("is_activity_end", false);
    }

    public static void setHomeAdShow(boolean show) {
        PreferenceStore.getInstance().put("is_home_ad_show", show);
    }

    public static boolean isHomeAdShow() {
        return PreferenceStore.getInstance().getBoolean("is_home_ad_show", true);
    }

    /**
     * The amount is kept as text, so its formatting, such as decimals, is whatever the caller
     * passed.
     */
    public static void setWithdrawalAmount(String amount) {
        MMKV.defaultMMKV().encode("withdrawal_amount", amount);
    }

    public static String getWithdrawalAmount() {
        // Returns the text "0", not null, when no amount has been stored.
        return MMKV.defaultMMKV().decodeString("withdrawal_amount", "0");
    }

    /**
     * IS_NEED_SHOW_UPDATE defaults to true.
     */
    public static void setNeedShowUpdate(boolean need) {
        PreferenceStore.getInstance().put("IS_NEED_SHOW_UPDATE", need);
    }

    public static boolean isNeedShowUpdate() {
        return PreferenceStore.getInstance().getBoolean("IS_NEED_SHOW_UPDATE", true);
    }

    /**
     * Stored as a boolean in its own DrawType instance; reads false when unset.
     */
    public static void setDrawType(boolean type) {
        MMKV.mmkvWithID("DrawType").encode("DrawType_Key", type);
    }

    public static boolean isDrawType() {
        return MMKV.mmkvWithID("DrawType").decodeBool("DrawType_Key", false);
    }

    public static void setLuckRedBag(String info, int index) {
        // The index is appended to the key text, so index 2 uses "LuckRedBag_Key2" and -1 uses
        // "LuckRedBag_Key-1".
        MMKV.mmkvWithID("luckredbag").encode("LuckRedBag_Key" + index, info);
    }

    public static String getLuckRedBag(int index) {
        // Returns null when nothing is stored for this index.
        return MMKV.mmkvWithID("luckredbag").decodeString("LuckRedBag_Key" + index);
    }

    public static void setLuckRedBagNum(int index, int num) {
        // The count for each index lives in the "LuckRedBagNum" instance and the text in
        // "luckredbag". These are different instances, so each id must be written exactly.
        MMKV.mmkvWithID("LuckRedBagNum").encode("LuckRedBagNum_Key" + index, num);
    }

    public static int getLuckRedBagNum(int index) {
        // Also 0 when unset. Each index has its own key, so index 3 reads "LuckRedBagNum_Key3".
        return MMKV.mmkvWithID("LuckRedBagNum").decodeInt("LuckRedBagNum_Key" + index);
    }

    /**
     * Each index gets its own click flag, so index 0 and index 1 are unrelated keys, both false
     * until set.
     */
    public static void setTurntableRedBagClick(boolean clicked, int index) {
        MMKV.mmkvWithID("TurntableRedBagClick").encode("TurntableRedBagClick_Key" + index, clicked);
    }

    public static boolean isTurntableRedBagClick(int index) {
        return MMKV.mmkvWithID("TurntableRedBagClick").decodeBool("TurntableRedBagClick_Key" + index, false);
    }

    public static int incrementAccountSignWithdrawClickCount() {
        // Returns the count after the increment, so the first call returns 1.
        int count = MMKV.defaultMMKV().decodeInt("clicked_account_sign_withdraw_count", 0) + 1;
        MMKV.defaultMMKV().encode("clicked_account_sign_withdraw_count", count);
        return count;
    }

    /**
     * Same rule as the sign-withdraw count, under its own key: returns 1 on the first call.
     */
    public static int incrementAccountWithdrawClickCount() {
        int count = MMKV.defaultMMKV().decodeInt("clicked_account_withdraw_count", 0) + 1;
        MMKV.defaultMMKV().encode("clicked_account_withdraw_count", count);
        return count;
    }

    public static void recordPlayGame() {
        // GameCounter.getInstance().addGame() runs before getCount() is read, and the logged value is getCount()'s result as text.
        GameCounter.getInstance().addGame();
        AnalyticsHelper.onEvent("Playgametimes", "Playgamecount", String.valueOf(GameCounter.getInstance().getCount()));
    }

    public static void setRetailStyle(RetailStyleBean bean) {
        // Stored in its Parcelable form in the default instance; getRetailStyle decodes it with
        // the same class.
        MMKV.defaultMMKV().encode("retail_info_style_key", bean);
    }

    public static RetailStyleBean getRetailStyle() {
        // Returns null when no style has been stored.
        return MMKV.defaultMMKV().decodeParcelable("retail_info_style_key", RetailStyleBean.class);
    }

    /**
     * Stores the flag in the default instance under high_user_level_state.
     */
    public static void setHighUserLevelState(boolean state) {
        MMKV.defaultMMKV().encode("high_user_level_state", state);
    }
}
