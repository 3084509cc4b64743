/*
 * Runs one sport's page: it shows the sport's title, a bar chart of records, a target-time setting
 * and a running time and calorie count. For sport types 0 to 2 the start button opens
 * Movement3Activity. Other types toggle a timer here: timerRunnable reposts itself on handler
 * every 1000 ms, adding one second to three counters and refreshing the time and kcal texts until
 * the target minutes are reached. onViewCreated relies on addPresenters having already set
 * presenter, because it calls the presenter and builds the chart axis from its labels. When the
 * view is destroyed, the totals are passed to the presenter and the timer is cancelled.
 */
package com.example.movementui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.movementui.activity.Movement3Activity;
import com.example.movementui.dialog.SettingTargetSportTimeDialog;
import com.example.movementui.event.TrackEvent;
import com.example.movementui.presenter.Movement2Presenter;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import org.greenrobot.eventbus.Subscribe;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.qq.e.comm.cfg.scda.Movement2View;
import org.greenrobot.eventbus.EventBus;
import com.github.mikephil.charting.data.BarDataSet;
import com.qq.e.comm.cfg.scda.SportExplainPopup;
import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MovementFragment2 extends BaseMvpFragment implements Movement2View {
    public TextView sportTitleText;
    public BarChart barChart;
    public LinearLayout targetLayout;
    public TextView startSportNameText;
    public ImageView startSportIcon;
    public TextView targetTimeText, timeText, kcalText;

    /**
     * 开始,停止图标
     */
    public int[] startStopIcons = {
            R.drawable.icon_start_sport,
            R.drawable.icon_spory_stop
    };

    /**
     * sportNames, sportDescriptions and calorieRates share one order and are all indexed by
     * sportType, so index 3 is the same sport in each.
     */
    public String[] sportNames = {
            "跑步",
            "骑行",
            "快走",
            "跳绳",
            "羽毛球",
            "乒乓球"
    };
    public String[] sportDescriptions = {
            "跑步是有氧呼吸运动的一种，坚持跑步能加强新陈代谢，延迟骨骼的退行性改变，预防老年性骨与关节病的发生，从而延缓衰老。跑步可以使胃肠蠕动力增强，提高了消化和吸收能力。每天坚持跑步还可促进睡眠质量。",
            "单车运动无疑是健康减肥的好途径，在骑行过程中，骑行对减肥有两方面的作用，一方面是直接消耗大量的热量、氧化脂肪、减轻体重；另一方面是提升身体代谢消耗，增加日常能量的消耗，同样可以达到减轻体重的目的。",
            "快走可以锻炼肺活量，提高呼吸肌功能，促进心血管系统的活力，可以促进脂肪的燃烧，增加血糖的代谢。对于动脉硬化、高血脂、糖尿病等疾病都有改善作用。同时还可以强筋健骨、提高机体运动功效、预防骨质疏松、健脑益智。",
            "跳绳是一项全身性有氧运动,消耗大量热量,燃烧脂肪,可减掉全身各部位脂肪,对心脏功能也有良好的促进作用，可以让血液获得更多的氧气，使心血管保持健康。并且能够缓解情绪，提高记忆力。",
            "长期打羽毛球能提高人的视觉灵敏度和眼睛的反应能力。对于普通的羽毛球爱好者，尤其过度使用眼睛的人来说，如果能坚持打羽毛球，视觉敏感度将会明显提高。并且能够对身体起到调整和平衡的作用，促进新陈代谢，对预防心血管病，强身健体非常有益。",
            "打乒乓球可以锻炼人的视力，还可以锻炼人的手和脚的协调能力以及大脑的反应速度，有利于提高人的注意力。这种运动大人小孩儿老人都可以玩，打乒乓球可以提高全民的身体素质，提升人与人之间的关系。"
    };
    /**
     * Only the target dialog sets this to true. The timer checks for completion only while it is
     * true.
     */
    public boolean hasTarget = false;

    /**
     * targetStatusIcons, targetStatusTexts and targetStatusColors are parallel. Index 0 means no
     * target set, 1 means in progress and 2 means completed, matching the status passed to
     * showTargetStatus.
     */
    public int[] targetStatusIcons = {
            R.drawable.icon_target_no_setting,
            R.drawable.icon_complete_target_on,
            R.drawable.icon_complete_records
    };
    public String[] targetStatusTexts = {
            "(未设置)",
            "(未完成)",
            "(已完成)"
    };
    public String[] targetStatusColors = {
            "#999999",
            "#FF8888",
            "#46D2A1"
    };
    /**
     * 返回图标
     */
    public ImageView backIcon;
    public ImageView explainIcon;
    /**
     * 目标状态图标、文案
     */
    public ImageView targetIcon;
    public TextView targetStatusText;
    public Movement2Presenter presenter;
    public int sportType = 0;
    /**
     * 运动持续时间,单位秒
     */
    public int sportDuration = 0;
    /**
     * 目标值,单位分钟
     */
    public int targetValue = 0;
    /**
     * Converts targetValue from minutes to seconds for the completion check, e.g. a 30-minute
     * target ends at 1800 elapsed seconds.
     */
    public int secondsPerUnit = 60;
    /**
     * 停止状态
     */
    public boolean isStopped = true;
    /**
     * 计时的秒数,计时中递增
     */
    public int elapsedSeconds = 0;
    /**
     * Created in onViewCreated with the no-argument constructor, so it posts to the looper of the
     * thread that created it.
     */
    public Handler handler;
    /**
     * Counts every tick since the view was created, like sportDuration. Neither is cleared when a
     * target is set or reached, unlike elapsedSeconds, and saveRecord reports these two.
     */
    public int tickCount = 0;

    /**
     * 各运动类型每秒消耗的热量系数,单位千卡(kcal)
     */
    public double[] calorieRates = {
            0.115,
            1.13,
            0.08,
            0.115,
            0.09,
            0.06
    };

    /**
     * Each run first shows the current elapsedSeconds, then either finishes the target or advances
     * the counters and schedules the next run one second later.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Hours wrap at 24, e.g. 3725 seconds shows as 01:02:05 and 90000 seconds shows as
            // 01:00:00.
            int hours = getElapsedSeconds() / 3600 % 24;
            int minutes = getElapsedSeconds() % 3600 / 60;
            int seconds = getElapsedSeconds() % 60;
            getTimeText().setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
            // Uses exact equality, so completion happens on the run that sees the target second.
            // For a 1-minute target that is the run showing 00:01:00, the 61st run counting the
            // first at 0.
            if (hasTarget() && getElapsedSeconds() == getTargetValue() * getSecondsPerUnit()) {
                // resetToStart cancels the pending tick before the count is zeroed, so no further
                // run follows the completion.
                resetToStart();
                setElapsedSeconds(0);
                setTargetStatus(2);
            } else {
                elapsedSeconds++;
                tickCount++;
                sportDuration++;
                // The repost happens before the kcal update, and that update uses the already
                // incremented seconds, so kcal runs one second ahead of the time shown.
                handler.postDelayed(this, 1000);
                getKcalText().setText(String.format("%.2f", getElapsedSeconds() * calorieRates[getSportType()]));
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_movement2;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        // Must run before onViewCreated, which calls initSportType, loadRecords and getAxisLabels
        // on this presenter.
        presenter = new Movement2Presenter(getContext());
        presenters.add(presenter);
    }

    @Override
    public void onViewCreated(View view) {
        sportTitleText = view.findViewById(R.id.tv_diet_title);
        barChart = view.findViewById(R.id.bar_chart);
        targetLayout = view.findViewById(R.id.ll_target_layout);
        startSportNameText = view.findViewById(R.id.tv_start_sport_name);
        startSportIcon = view.findViewById(R.id.img_start_sport);
        targetTimeText = view.findViewById(R.id.tv_target_time);
        timeText = view.findViewById(R.id.tv_time);
        kcalText = view.findViewById(R.id.tv_kcal);
        targetIcon = view.findViewById(R.id.img_icon_target);
        targetStatusText = view.findViewById(R.id.tv_target_no_setting);
        // Without arguments sportType stays 0 and the title text is left as the layout set it.
        Bundle bundle = getArguments();
        if (null != bundle) {
            sportType = bundle.getInt("MovementSportType");
            sportTitleText.setText(sportNames[sportType]);
        }
        presenter.initSportType(sportType);
        presenter.loadRecords(sportType);
        backIcon = view.findViewById(R.id.iv_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        explainIcon = view.findViewById(R.id.img_explain);
        explainIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup text is the description for the current sport type.
                PopupWindow popupWindow = new SportExplainPopup(getContext(), sportDescriptions[getSportType()]);
                // Display width and height become EXACTLY specs through toFullMeasureSpec, so the
                // content measures against the whole screen before being placed.
                int width = toFullMeasureSpec(getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth());
                int height = toFullMeasureSpec(getActivity().getWindow().getWindowManager().getDefaultDisplay().getHeight());
                popupWindow.getContentView().measure(width, height);
                // Shifts the popup left by half its own width plus two icon widths, e.g. 400 px
                // content and a 48 px icon give -200 - 96 = -296.
                int offsetX = -(popupWindow.getContentView().getMeasuredWidth() / 2) - explainIcon.getWidth() * 2;
                PopupWindowCompat.showAsDropDown(popupWindow, explainIcon, offsetX, 0, Gravity.START);
            }
        });
        targetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingTargetSportTimeDialog dialog = SettingTargetSportTimeDialog.newInstance();
                dialog.show(getActivity().getSupportFragmentManager(), "SettingTargetSportTimeDialog");
                // The listener is attached after show(), and onTargetTimeSet only reads it when
                // the user confirms.
                dialog.setListener(new SettingTargetSportTimeDialog.TargetTimeListener() {
                    @Override
                    public void onTargetTimeSet(int targetTime) {
                        // A new target pauses the timer, zeroes the shown count and marks the
                        // status in progress. tickCount and sportDuration keep their totals for
                        // saveRecord.
                        hasTarget = true;
                        targetValue = targetTime;
                        targetTimeText.setText(String.valueOf(targetTime));
                        resetToStart();
                        setElapsedSeconds(0);
                        setTargetStatus(1);
                        timeText.setText("00:00:00");
                        kcalText.setText("0");
                    }
                });

            }
        });

        // Created before the start button's listener, which may post timerRunnable onto it.
        handler = new Handler();
        startSportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 0, 1 and 2 hand the sport and target minutes to Movement3Activity. Every
                // other type uses the in-fragment timer.
                if (getSportType() == 0 ||getSportType() == 1||getSportType() == 2) {
                    Movement3Activity.start(getContext(),getSportType(),getTargetValue());
                }else{
                    // Toggles between start and pause. resetToStart keeps elapsedSeconds, so the
                    // next start continues from the paused time.
                    if (isStopped()) {
                        startSport();
                        setTargetStatus(1);
                    } else {
                        resetToStart();
                    }
                }

            }
        });

        // Needs presenter for the axis labels, so it runs after addPresenters.
        setupBarChart(barChart);
        // The page starts in the no-target state until a target is set or a TrackEvent arrives.
        showTargetStatus(0);
    }

    /**
     * Maps a size to a measure spec. WRAP_CONTENT (-2) becomes UNSPECIFIED and any other value
     * becomes EXACTLY, e.g. 1080 gives EXACTLY 1080.
     */
    public static int toFullMeasureSpec(int rawMeasure) {
        int measureMode = rawMeasure == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(rawMeasure), measureMode);
    }

    /**
     * 设置柱状图的属性,颜色等
     */
    public final void setupBarChart(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        // Value labels are drawn only while at most 60 entries are visible. showChart also turns
        // them off per data set.
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(presenter.getAxisLabels()));
        xAxis.setAxisLineColor(Color.parseColor("#26D2D3DF"));
        xAxis.setTextColor(Color.parseColor("#FFFFFF"));

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        // Forces exactly 10 labels on the left axis, spread evenly from the minimum of 0.
        axisLeft.setLabelCount(10, true);
        axisLeft.setAxisMinimum(0f);
        // Keeps left-axis steps at whole units or more.
        axisLeft.setGranularity(1f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextSize(11f);
        axisLeft.setTextColor(Color.parseColor("#FFFFFF"));
        axisLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        axisLeft.setGridColor(Color.parseColor("#4DD2D3DF"));

        barChart.getAxisRight().setEnabled(false);
        // Bars grow upward over 1500 ms when the chart first draws data.
        barChart.animateY(1500);

        barChart.getLegend().setEnabled(false);
    }

    /**
     * Wraps the entries in a single data set. Colors are applied only when at least one is passed,
     * otherwise the data set keeps its default color.
     */
    @Override
    public void showChart(ArrayList<BarEntry> values, int... colors) {
        //设置值
        IDataSet<BarEntry> dataSet = new BarDataSet(values, "data_set");
        dataSet.setDrawValues(false);
        ArrayList<IDataSet<BarEntry>> dataSets = new ArrayList<IDataSet<BarEntry>>();
        dataSets.add(dataSet); // add the datasets
        //设置柱的颜色
        if (colors != null && colors.length > 0) {
            dataSet.setColors(colors);
        }
        //柱图的设置
        BarData data = new BarData(dataSets);
        // Bar width is in x-axis units, so each bar fills 45% of the space between adjacent
        // indices.
        data.setBarWidth(0.45f);
        data.setHighlightEnabled(false);
        barChart.setData(data);
        // Forces a redraw so the new data appears without waiting for another layout pass.
        barChart.invalidate();
    }


    @Override
    public void initData(View view) {

    }

    /**
     * 开始运动
     */
    public final void startSport() {
        startSportNameText.setText("暂停");
        startSportIcon.setImageResource(startStopIcons[1]);
        // post() runs the first tick as soon as the main queue reaches it, showing the current
        // count before any second is added.
        handler.post(timerRunnable);
        isStopped = false;
    }

    /**
     * 重置回开始状态,用于暂停和结束
     */
    public final void resetToStart() {
        startSportNameText.setText("开始");
        startSportIcon.setImageResource(startStopIcons[0]);
        // Cancels any pending tick, which is what pauses the count.
        handler.removeCallbacks(timerRunnable);
        isStopped = true;
    }


    /**
     * Stores the type under the key that onViewCreated reads back.
     */
    public static MovementFragment2 newInstance(int sportType) {
        Bundle bundle = new Bundle();
        bundle.putInt("MovementSportType", sportType);
        MovementFragment2 fragment = new MovementFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.v_status)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // When the keyboard closes, focus moves to the fragment's root view.
                        if (!isPopup){
                            getView().requestFocus();
                        }
                    }
                })
                .init();
    }

    @Override
    public void onBack() {
        // Pops this fragment's back stack when it has entries. Otherwise it finishes the host
        // activity unless that activity is already finishing.
        if (getBackStackCount() > 0) {
            popBack();
        } else {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Saves before unregistering. saveRecord also cancels the timer, so no tick touches views
        // after they are gone.
        saveRecord();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 保存记录
     */
    public void saveRecord() {
        // Calories come from ticks and the current type's rate, e.g. 120 ticks at type 3 give 120
        // × 0.115 = 13.8 kcal.
        double sumCalories = tickCount * calorieRates[sportType];
        presenter.saveRecord(sportDuration, sumCalories, sportType);
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }

    }

    /**
     * 显示运动时长和消耗的热量
     */
    @Override
    public void showElapsed(int elapsedSeconds, double sumCalories) {
        // Uses the same time format as timerRunnable, so presenter data and live counting look
        // alike.
        int hours = elapsedSeconds / 3600 % 24;
        int minutes = elapsedSeconds % 3600 / 60;
        int seconds = elapsedSeconds % 60;
        timeText.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
        kcalText.setText(String.format("%.2f", sumCalories));
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void Hz() {
    }

    public final void showTargetStatus(int status) {
        // Skips the update when neither status view has been bound yet, for example before
        // onViewCreated.
        if (null == targetIcon && null == targetStatusText) {

            return;
        }
        targetIcon.setImageResource(targetStatusIcons[status]);
        targetStatusText.setText(targetStatusTexts[status]);
        targetStatusText.setTextColor(Color.parseColor(targetStatusColors[status]));
    }

    private int getTargetValue() {
        return targetValue;
    }


    /**
     * Wraps showTargetStatus, which takes status 0, 1 or 2.
     */
    private void setTargetStatus(int targetStatus) {
        showTargetStatus(targetStatus);
    }

    private boolean hasTarget() {
        return hasTarget;
    }

    private TextView getTimeText() {
        return timeText;
    }

    private TextView getKcalText() {
        return kcalText;
    }

    private int getSportType() {
        return sportType;
    }


    private int getElapsedSeconds() {
        return elapsedSeconds;
    }

    private void setElapsedSeconds(int elapsedSeconds) {
        this.elapsedSeconds = elapsedSeconds;
    }

    private int getSecondsPerUnit() {
        return secondsPerUnit;
    }

    private boolean isStopped() {
        return isStopped;
    }

    /**
     * Delivered on the main thread, so it can touch views directly. It is unregistered in
     * onDestroyView if registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackEvent(TrackEvent event) {
        // Events that arrive while the fragment is hidden are dropped, not stored for later.
        if (!isVisible()) {
            return;
        }
        if (event == null) {
            return;
        }
        // When isNoSetTarget() is true, status 2 is shown. Otherwise status 1 is shown.
        if (event.isNoSetTarget()) {
            showTargetStatus(2);
        } else {
            showTargetStatus(1);
        }
    }
}
