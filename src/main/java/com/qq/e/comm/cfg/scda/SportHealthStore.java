/*
 * Keeps every value in one MMKV instance, opened by ID on each call. Exercise records and weight
 * entries are stored as Gson JSON arrays and read back as new lists, which callers change and
 * write back whole. addRecord updates related keys in order: the record list, then the first
 * exercise date once, then the day count once per calendar day. The weight setters and addWeight
 * all stamp the shared update time.
 */
package com.qq.e.comm.cfg.scda;

import com.example.movementui.bean.SportsRecordBean;
import com.example.movementui.bean.WeightRecordBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Sport and health store, kept on the device in MMKV (lists as JSON): the exercise records with the
 * first exercise date and the number of exercise days, the start and target weights, the weight
 * diary and the time the weights were last updated, and day-bound values (habits, drinks, check-ins)
 * under keys that carry the date, so a new day starts empty.
 */
public class SportHealthStore {
    /**
     * One Gson instance serves every read and write. Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    private static MMKV store() {
        return MMKV.mmkvWithID("sport_health");
    }

    /** First exercise date (yyyy-MM-dd), "--" before any exercise. */
    public static String getFirstSportDate() {
        return store().decodeString("first_sport_date", "--");
    }

    /** Number of days with exercise. */
    public static int getSportDays() {
        return store().decodeInt("sport_days", 0);
    }

    /** Start weight (kg). */
    public static int getStartWeight() {
        return store().decodeInt("start_weight", 0);
    }

    public static void setStartWeight(int kg) {
        store().encode("start_weight", kg);
        weightsUpdated();
    }

    /** Target weight (kg). */
    public static int getTargetWeight() {
        return store().decodeInt("target_weight", 0);
    }

    public static void setTargetWeight(int kg) {
        store().encode("target_weight", kg);
        weightsUpdated();
    }

    /** When the weights were last updated, "--" before that. */
    public static String getWeightUpdateTime() {
        return store().decodeString("weight_update_time", "--");
    }

    private static void weightsUpdated() {
        store().encode("weight_update_time", format("yyyy-MM-dd HH:mm", new Date()));
    }

    /**
     * A new SimpleDateFormat is built on each call because that class is not thread-safe. The
     * fixed locale keeps the stored text the same on every device.
     */
    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String today() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * Returns an empty mutable list when the key is missing or the JSON parses to null, so callers
     * can add to it straight away. The parameterized TypeToken keeps the element type, so items
     * come back as type and not as generic maps.
     */
    public static <T> List<T> readList(String key, Class<T> type) {
        String json = store().decodeString(key);
        List<T> list = json == null ? null : GSON.<List<T>>fromJson(json, TypeToken.getParameterized(List.class, type).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    public static void writeList(String key, List<?> list) {
        store().encode(key, GSON.toJson(list));
    }

    public static int readInt(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public static void writeInt(String key, int value) {
        store().encode(key, value);
    }

    /** All exercise records, newest first. */
    public static List<SportsRecordBean> records() {
        return readList("sport_records", SportsRecordBean.class);
    }

    /** Keeps a finished session and counts today as an exercise day. */
    public static void addRecord(int sportType, String name, int seconds, double kcal) {
        List<SportsRecordBean> list = records();
        // Inserting at index 0 keeps the list newest first.
        list.add(0, new SportsRecordBean(sportType, name, format("yyyy-MM-dd HH:mm", new Date()), seconds, kcal));
        writeList("sport_records", list);
        String today = today();
        // Set only on the first record ever, so getFirstSportDate keeps the earliest day.
        if (store().decodeString("first_sport_date") == null) {
            store().encode("first_sport_date", today);
        }
        // Compares with the last exercise day rather than counting records. Three sessions on one
        // day add 1 to sport_days, and a session on the next day adds 1 more.
        if (!today.equals(store().decodeString("last_sport_date"))) {
            store().encode("last_sport_date", today);
            store().encode("sport_days", getSportDays() + 1);
        }
    }

    /** The weight diary, newest first. */
    public static List<WeightRecordBean> weights() {
        return readList("weight_diary", WeightRecordBean.class);
    }

    public static void addWeight(float weight) {
        List<WeightRecordBean> list = weights();
        list.add(0, new WeightRecordBean(weight, format("yyyy-MM-dd HH:mm", new Date())));
        writeList("weight_diary", list);
        weightsUpdated();
    }
}
