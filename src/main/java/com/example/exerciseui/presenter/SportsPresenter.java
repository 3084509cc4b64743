/*
 * Reads and writes two ints per sport, a check-in state and the seconds left, through
 * SportHealthStore. The keys include today's date, so each new day starts from the defaults.
 * requestCheckInData gathers all three sports into a CheckInState for the attached view;
 * saveCheckInData stores one sport at a time.
 */
package com.example.exerciseui.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.SportHealthStore;
import com.qq.e.comm.cfg.scda.CheckInState;
import com.qq.e.comm.cfg.scda.SportsCheckInView;

/**
 * Today's check-in state of jump rope, swimming and brisk walking, kept on the device under
 * today's date; a sport not yet saved today has 30:00 left and is not done.
 */
public class SportsPresenter extends BasePresenter<SportsCheckInView> {

    public SportsPresenter(Context context) {
        super(context);
    }

    /**
     * Answers on the next main-loop turn: the fragment asks before it reads its sport type from
     * the arguments.
     */
    public void requestCheckInData() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int[] states = new int[3];
                int[] remaining = new int[3];
                // Sport types 0 to 2 index both arrays; the state default 0 stands for not done
                // and the remaining default is 1800 seconds.
                for (int type = 0; type < 3; type++) {
                    states[type] = SportHealthStore.readInt(key("state", type), 0);
                    remaining[type] = SportHealthStore.readInt(key("remaining", type), 30 * 60);
                }
                // The view may have been detached before the posted task runs; in that case the
                // result is dropped.
                if (getView() != null) {
                    getView().showCheckInState(new CheckInState(states, remaining));
                }
            }
        });
    }

    /**
     * elapsedSeconds is accepted but not stored.
     */
    public void saveCheckInData(int elapsedSeconds, int sportType, int remainingSeconds, int punchState) {
        // A sport type outside 0..2 is ignored silently, so no key is ever written for it.
        if (sportType < 0 || sportType > 2) {
            return;
        }
        SportHealthStore.writeInt(key("state", sportType), punchState);
        SportHealthStore.writeInt(key("remaining", sportType), remainingSeconds);
    }

    private static String key(String name, int sportType) {
        // key("state", 1) gives "checkin_state_1_" followed by SportHealthStore.today(), so
        // yesterday's values are never read.
        return "checkin_" + name + "_" + sportType + "_" + SportHealthStore.today();
    }
}
