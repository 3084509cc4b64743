/*
 * Builds a seven-day bar chart of minutes for one sport and saves timed sessions. loadRecords and
 * getAxisLabels both call lastDays, so bar i and label i always refer to the same date, with the
 * oldest at index 0 and today at index 6. A record is matched to a day by the first 10 characters
 * of its time, so only times that begin with yyyy-MM-dd land on a bar. saveRecord passes only
 * positive durations on to SportHealthStore.addRecord, and takes the sport's name from
 * MovementPresenter.SPORT_NAMES.
 */
package com.example.movementui.presenter;

import android.content.Context;
import android.graphics.Color;

import com.example.movementui.bean.SportsRecordBean;
import com.face.base.framework.BasePresenter;
import com.github.mikephil.charting.data.BarEntry;
import com.qq.e.comm.cfg.scda.SportHealthStore;
import com.qq.e.comm.cfg.scda.Movement2View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One sport's page: its minutes of the last 7 days for the chart, and saving a timed session.
 */
public class Movement2Presenter extends BasePresenter<Movement2View> {
    private static final int DAYS = 7;
    /**
     * Set by initSportType. loadRecords and saveRecord take their own sportType argument and do
     * not read this field.
     */
    public int sportType;

    public Movement2Presenter(Context context) {
        super(context);
    }

    public void initSportType(int sportType) {
        this.sportType = sportType;
    }

    /** Minutes of this sport per day, oldest day first, one bar per day of getAxisLabels(). */
    public void loadRecords(int sportType) {
        List<String> days = lastDays();
        float[] minutes = new float[DAYS];
        for (SportsRecordBean record : SportHealthStore.records()) {
            // indexOf gives -1 for a date outside the seven-day window, and the check below skips
            // such records.
            int day = days.indexOf(record.getTime().substring(0, 10));
            if (record.getSportType() == sportType && day >= 0) {
                // Seconds become fractional minutes, so a 90 s session adds 1.5 to that day's bar.
                minutes[day] += record.getSeconds() / 60f;
            }
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            values.add(new BarEntry(i, minutes[i]));
        }
        if (getView() != null) {
            getView().showChart(values, Color.parseColor("#46D2A1"));
        }
    }

    /** MM-dd of the last 7 days, oldest first. */
    public String[] getAxisLabels() {
        List<String> days = lastDays();
        String[] labels = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            // substring(5) drops the "yyyy-" prefix, so "2024-03-09" would become "03-09".
            labels[i] = days.get(i).substring(5);
        }
        return labels;
    }

    private List<String> lastDays() {
        List<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Going back DAYS - 1 days first and then forward one day per pass makes the last entry
        // today.
        calendar.add(Calendar.DAY_OF_YEAR, -(DAYS - 1));
        for (int i = 0; i < DAYS; i++) {
            days.add(SportHealthStore.format("yyyy-MM-dd", calendar.getTime()));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    /** Keeps a session; a page left without timing (0 s) leaves no record. */
    public void saveRecord(int durationSeconds, double kcal, int sportType) {
        if (durationSeconds > 0) {
            // sportType indexes SPORT_NAMES directly, so it must lie in 0 to 5 or the lookup
            // throws.
            SportHealthStore.addRecord(sportType, MovementPresenter.SPORT_NAMES[sportType], durationSeconds, kcal);
        }
    }
}
