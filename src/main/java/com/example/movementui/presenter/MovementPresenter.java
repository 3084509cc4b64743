/*
 * Assembles the exercise overview from the records kept in SportHealthStore and today's habit
 * checks. loadMovementData returns at once when no view is attached. Otherwise it shows the
 * habits, sums seconds and kcal over all records in one pass while splitting seconds by sportType,
 * then shows the per-sport list in whole minutes and either the records or an empty state.
 * checkHabit and habits share the key "habits_" plus SportHealthStore.today(), so checks are kept
 * per date string.
 */
package com.example.movementui.presenter;

import android.content.Context;

import com.example.movementui.bean.HabitBean;
import com.example.movementui.bean.SportsListBean;
import com.example.movementui.bean.SportsRecordBean;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.SportSummary;
import com.qq.e.comm.cfg.scda.MovementView;
import com.qq.e.comm.cfg.scda.SportHealthStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Exercise overview from the records kept on the device (SportHealthStore) and today's habits.
 */
public class MovementPresenter extends BasePresenter<MovementView> {
    /** Sports by sportType, the order of MovementFragment2.sportNames. */
    public static final String[] SPORT_NAMES = {"跑步", "骑行", "快走", "跳绳", "羽毛球", "乒乓球"};
    /**
     * A habit's position in this array is the value stored when it is checked. Reordering the
     * array therefore changes which stored checks belong to which habit.
     */
    public static final String[] HABIT_NAMES = {"早起", "吃早餐", "喝够水", "吃水果", "午休", "拉伸", "散步", "早睡"};

    public MovementPresenter(Context context) {
        super(context);
    }

    public void loadMovementData() {
        MovementView view = getView();
        if (view == null) {
            return;
        }
        view.showHabits(habits());
        List<SportsRecordBean> records = SportHealthStore.records();
        int seconds = 0;
        double kcal = 0;
        int[] perSport = new int[SPORT_NAMES.length];
        for (SportsRecordBean record : records) {
            seconds += record.getSeconds();
            kcal += record.getKcal();
            // A record whose sportType is outside SPORT_NAMES still counts toward the totals but
            // gets no per-sport entry.
            if (record.getSportType() >= 0 && record.getSportType() < perSport.length) {
                perSport[record.getSportType()] += record.getSeconds();
            }
        }
        view.showSummary(new SportSummary(seconds, kcal));
        List<SportsListBean> sports = new ArrayList<>();
        for (int i = 0; i < SPORT_NAMES.length; i++) {
            // Integer division drops partial minutes, so 150 s shows as 2.
            sports.add(new SportsListBean(SPORT_NAMES[i], perSport[i] / 60));
        }
        view.showSports(sports);
        // An empty record list takes the empty-state path; the summary and the sport list have
        // already been shown with zeros.
        if (records.isEmpty()) {
            view.showNoRecords();
        } else {
            view.showRecords(records);
        }
    }

    /** Checks the habit for today and keeps it. */
    public void checkHabit(int position) {
        List<Integer> checked = SportHealthStore.readList("habits_" + SportHealthStore.today(), Integer.class);
        // The contains check stores each position only once. Tapping a checked habit again writes
        // nothing but still refreshes the view.
        if (!checked.contains(position)) {
            checked.add(position);
            SportHealthStore.writeList("habits_" + SportHealthStore.today(), checked);
        }
        if (getView() != null) {
            getView().showHabits(habits());
        }
    }

    private List<HabitBean> habits() {
        List<Integer> checked = SportHealthStore.readList("habits_" + SportHealthStore.today(), Integer.class);
        List<HabitBean> list = new ArrayList<>();
        for (int i = 0; i < HABIT_NAMES.length; i++) {
            // i is boxed to Integer for contains, which matches the Integer values read from the
            // store.
            list.add(new HabitBean(HABIT_NAMES[i], checked.contains(i)));
        }
        return list;
    }
}
