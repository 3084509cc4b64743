/*
 * Runs a 30-minute check-in countdown for one of three sports: 0 jump rope, 1 swimming, 2 brisk
 * walking, chosen by the SPORT_TYPE argument. addPresenters must run before initView, because
 * initView asks the presenter for stored data, which comes back through showCheckInState and can
 * change punchState and remainingSeconds. Taps on the bottom button start, pause and resume a
 * self-reposting Runnable on a Handler, which ticks once a second. At zero the sport is marked
 * punched (punchState 1) and the countdown resets. When the view is destroyed, the progress is
 * handed to the presenter and pending ticks are cancelled.
 */
package com.example.exerciseui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.exerciseui.presenter.SportsPresenter;
import com.example.libmarketui.R;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.comm.cfg.scda.CheckInState;
import com.qq.e.comm.cfg.scda.SportsCheckInView;

import java.util.List;

public class SportsCheckInFragment extends BaseMvpFragment implements SportsCheckInView {
    /**
     * Other values leave the title and sport texts unset, and they select no punch image.
     */
    public static final String SPORT_TYPE = "SportsCheckInSportType";
    // 类型
    public int sportType = 0;
    // 打卡状态，用作打卡图片数组的下标
    public int punchState = 0;

    /**
     * Assigned in addPresenters and used by initView, saveProgress and the check-in data callback.
     */
    public SportsPresenter presenter;

    public ImageView punchStateView;
    public TextView sportNameView;
    public TextView consumptionView;
    public TextView timeView;
    public ImageView startStopView;
    public LinearLayout bottomBtnLayout;
    public ImageView backView;

    // 跳绳类型打卡数据
    public int[] jumpRopeImages = {R.drawable.jump_rope_punch_card_end, R.drawable.jump_rope_punch_card_start};
    /**
     * Index 0 is the sport name and index 1 the consumption text, as read by bindSportInfo. The
     * image arrays above are indexed by punchState: 0 shows the not-yet-done image and 1 the
     * completed one.
     */
    public String[] jumpRopeTexts = {"跳绳", "207千卡/30min"};

    // 游泳类型打卡数据
    public int[] swimmingImages = {R.drawable.swimming_check_in_end, R.drawable.swimming_check_in_start};
    public String[] swimmingTexts = {"游泳", "181千卡/30min"};

    // 快走类型打卡数据
    public int[]  goImages = {R.drawable.go_check_in_end,R.drawable.go_check_in_start};
    public String[] goTexts = {"快走", "144千卡/30min"};



    /**
     * Stays null until the first bottom-button tap creates it, which is why saveProgress checks
     * for null.
     */
    public Handler handler;
    /**
     * Set back to 1800 after each completed countdown; showCheckInState may overwrite it with stored data.
     */
    public int remainingSeconds = 30 * 60; // 剩余时间，单位秒
    // 已经运动时间数
    public int elapsedTicks = 0;

    /**
     * Set to true by the first tap; after that, taps only pause and resume.
     */
    public boolean hasStarted = false;
    /**
     * Starts as true so that the first posted tick actually runs. A completed countdown sets it to
     * false, so the next tap goes through startTimer and counts down again from 1800.
     */
    public boolean running = true;

    public static SportsCheckInFragment newInstance(int sportType) {
        Bundle args = new Bundle();
        args.putInt(SPORT_TYPE, sportType);
        SportsCheckInFragment fragment = new SportsCheckInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sports_checkin;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        presenters.add(presenter = new SportsPresenter(getContext()));
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                statusBarView(R.id.v_status).
                statusBarDarkFont(true).
                init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        TextView title = view.findViewById(R.id.tv_title);
        backView = view.findViewById(R.id.iv_back);
        punchStateView = view.findViewById(R.id.img_punch_state);
        sportNameView = view.findViewById(R.id.tv_sport_name);
        consumptionView = view.findViewById(R.id.tv_exercise_consumption);
        timeView = view.findViewById(R.id.tv_time);
        startStopView = view.findViewById(R.id.img_start_and_stop);
        bottomBtnLayout = view.findViewById(R.id.ll_bottom_btn);

        // The stored state arrives asynchronously or synchronously through showCheckInState; this
        // method does not wait for it.
        presenter.requestCheckInData();

        // 从bundle取值
        Bundle bundle = getArguments();
        if (bundle != null) {
            sportType = bundle.getInt(SPORT_TYPE);
            switch (sportType) {
                case 0:
                    title.setText("跳绳打卡");
                    bindSportInfo(jumpRopeTexts);
                    break;
                case 1:
                    title.setText("游泳打卡");
                    bindSportInfo(swimmingTexts);
                    break;
                case 2:
                    title.setText("快走打卡");
                    bindSportInfo(goTexts);
                    break;
                default:
            }
        }

        // Both views share onClick, which compares the view reference to decide what to do.
        backView.setOnClickListener(this::onClick);
        bottomBtnLayout.setOnClickListener(this::onClick);
    }

    public final void bindSportInfo(String[] sportTexts) {
        if (sportTexts == null || sportTexts.length < 2) {
            return;
        }
        sportNameView.setText(sportTexts[0]);
        consumptionView.setText(sportTexts[1]);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.lambdaOnClick(v);
        if (v == backView) {
            goBack();
        } else if (v == bottomBtnLayout) {
            // Every bottom-button tap, including a pause, resets the punch image to the
            // not-yet-done one.
            punchState = 0;
            updateImages();
            if (!hasStarted) {
                // Posting immediately rather than delayed makes the first tick show the current
                // time at once.
                handler = new Handler();
                handler.post(tickRunnable);
                hasStarted = true;
            } else if (running) {
                startStopView.setImageResource(R.drawable.sports_checkin_start);
                handler.removeCallbacks(tickRunnable);
                running = false;
            } else {
                // Resume after a pause or after a completed countdown.
                startTimer();
            }
        }
    }

    public final void startTimer() {
        startStopView.setImageResource(R.drawable.sports_checkin_stop);
        handler.post(tickRunnable);
        running = true;
    }

    public final void updateImages() {
        switch (sportType) {
            case 0:
                setPunchImage(jumpRopeImages);
                break;
            case 1:
                setPunchImage(swimmingImages);
                break;
            case 2:
                setPunchImage(goImages);
                break;
            default:
        }
    }

    /**
     * Puts the time view back to the "开始" (start) label and cancels any queued tick.
     */
    public final void showStoppedState() {
        timeView.setText("开始");
        startStopView.setImageResource(R.drawable.sports_checkin_start);
        handler.removeCallbacks(tickRunnable);
        running = false;
    }

    public final void setRemainingSeconds(int seconds) {
        remainingSeconds = seconds;
    }

    public final void setPunchImage(int[] imagesIds) {
        // punchState must be 0 or 1, including any value set in showCheckInState; anything else throws
        // ArrayIndexOutOfBoundsException.
        punchStateView.setImageResource(imagesIds[punchState]);
    }

    /**
     * Each run shows remainingSeconds as mm:ss, for example 1800 as "30:00" and 65 as "01:05". It
     * then either finishes or queues itself 1000 ms later and counts down by one. The value is
     * shown before it is decremented, so zero is reached on the run that displays "00:00".
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // 计算分钟和秒
                timeView.setText(String.format("%02d:%02d", remainingSeconds / 60 % 100, remainingSeconds % 60));
                startStopView.setImageResource(R.drawable.sports_checkin_stop);
                // 时间到0打卡完成
                if (remainingSeconds == 0) {
                    // Order matters: stopping first clears running and the queue, then the count
                    // resets, and only then is the completed image shown with punchState 1.
                    showStoppedState();
                    remainingSeconds = 30 * 60;
                    punchState = 1;
                    updateImages();
                } else {
                    // Re-posting happens before the decrement. Because run checks running first, a
                    // pause that lands after this post makes the queued run do nothing.
                    handler.postDelayed(tickRunnable, 1000);
                    remainingSeconds--;
                    elapsedTicks++;
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Progress is saved before the base class tears down the view.
        saveProgress();
        super.onDestroyView();
    }

    public void saveProgress() {
        // elapsedTicks keeps counting across pauses and completed countdowns, since nothing here
        // resets it.
        presenter.saveCheckInData(elapsedTicks, sportType, remainingSeconds, punchState);
        // When not running, the queue was already cleared by the pause or the stop.
        if (running) {
            if (handler != null) {
                handler.removeCallbacks(tickRunnable);
            }
        }
    }

    @Override
    public void showCheckInState(CheckInState state) {
        // A null state leaves the current values; otherwise only the current sportType's fields are
        // applied.
        if (state != null) {
            switch (sportType) {
                case 0:
                    punchState = state.getJumpRopeState();
                    setPunchImage(jumpRopeImages);
                    // Only the field changes here; the time text shows the restored value on the
                    // next tick.
                    setRemainingSeconds(state.getJumpRopeRemaining());
                    break;
                case 1:
                    punchState = state.getSwimmingState();
                    setPunchImage(swimmingImages);
                    setRemainingSeconds(state.getSwimmingRemaining());
                    break;
                case 2:
                    punchState = state.getWalkingState();
                    setPunchImage(goImages);
                    setRemainingSeconds(state.getWalkingRemaining());
                    break;
                default:
            }
        }
    }
}
