/*
 * Shows the user's exercise overview: total minutes and kilocalories, days exercised, the first
 * exercise date, a grid of exercise types, a grid of habits to check off, and a list of exercise
 * records or an empty image in its place. initView only builds the three lists and reads the first
 * date. The rest is requested on each resume through presenter.loadMovementData(), and the results
 * come back through the MovementView callbacks showSummary, showSports, showHabits, showRecords
 * and showNoRecords. Tapping an exercise type opens MovementFragment2 for that position, and
 * tapping an unchecked habit asks the presenter to check it.
 */
package com.example.movementui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.movementui.bean.HabitBean;
import com.example.movementui.bean.SportsListBean;
import com.example.movementui.bean.SportsRecordBean;
import com.example.movementui.presenter.MovementPresenter;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.comm.cfg.scda.SportSummary;
import com.qq.e.comm.cfg.scda.MovementView;
import com.qq.e.comm.cfg.scda.SportsAdapter;
import com.qq.e.comm.cfg.scda.SportRecordAdapter;
import com.qq.e.comm.cfg.scda.SportHealthStore;
import com.qq.e.comm.cfg.scda.BaseListAdapter;
import com.qq.e.comm.cfg.scda.HabitAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动管理
 */

public class MovementFragment extends BaseMvpFragment implements MovementView {
    /**
     * 运动时长
     */
    public TextView allTimeText;
    /**
     * 运动消耗
     */
    public TextView allKcalText;
    /**
     * 运动天数
     */
    public TextView dayText;
    /**
     * 运动种类数据
     */
    public RecyclerView sportsRecycler;
    /**
     * 锻炼习惯
     */
    public RecyclerView habitRecycler;
    /**
     * 运动记录
     */
    public RecyclerView recordRecycler;
    /**
     * 空记录小图片显示
     */
    public ImageView emptyImage;
    /**
     * 第一次锻炼日期
     */
    public TextView firstDateText;
    /**
     * 习惯列表适配器
     */
    public HabitAdapter habitAdapter;
    /**
     * Adapter for the two-column grid of exercise types filled by showSports.
     */
    public SportsAdapter sportsAdapter;
    /**
     * 运动记录列表适配器
     */
    public SportRecordAdapter recordAdapter;
    /**
     * Created in addPresenters. onFragmentResume and the habit click handler both call it.
     */
    public MovementPresenter presenter;
    /**
     * 当前用户锻炼习惯列表数据集
     */
    public List<HabitBean> habitList;

    public static MovementFragment newInstance() {
        Bundle args = new Bundle();
        MovementFragment fragment = new MovementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movement;
    }

    @Override
    public void initStatusBar(){
        super.initStatusBar();
        ImmersionBar.with(this).statusBarView(R.id.v_status)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView(View view) {
        allTimeText = view.findViewById(R.id.tv_all_time);
        allKcalText = view.findViewById(R.id.tv_all_kcal);
        //运动种类列表
        sportsRecycler = view.findViewById(R.id.rv_sports_list);
        sportsAdapter = new SportsAdapter();
        sportsRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));
        sportsRecycler.setAdapter(sportsAdapter);
        sportsAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // The tapped grid position is passed on unchanged, so it has to match the order of
                // the list given to sportsAdapter in showSports().
                navigateTo(MovementFragment2.newInstance(position));
            }
        });
        sportsAdapter.bindToRecyclerView(sportsRecycler);

        habitRecycler = view.findViewById(R.id.rv_habit_list);
        habitAdapter = new HabitAdapter();
        habitRecycler.setLayoutManager(new GridLayoutManager(getActivity(),4));
        habitRecycler.setAdapter(habitAdapter);
        habitAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position) {
                // The position is looked up in habitList, which showHabits sets and also passes to
                // the adapter, so the grid and the lookup refer to the same list.
                HabitBean bean = habitList.get(position);
                // Habits that are already checked are ignored, so a habit cannot be unchecked from
                // here.
                if (!bean.isChecked()){
                    presenter.checkHabit(position);
                }
            }
        });
        habitAdapter.bindToRecyclerView(habitRecycler);
        recordRecycler = view.findViewById(R.id.rv_sport_record_list);
        recordAdapter = new SportRecordAdapter();
        recordRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recordRecycler.setAdapter(recordAdapter);
        recordAdapter.bindToRecyclerView(recordRecycler);
        emptyImage = view.findViewById(R.id.img_no_record);
        firstDateText = view.findViewById(R.id.tv_first_sport_date);
        dayText = view.findViewById(R.id.tv_sport_day);
        // Set here and again on every resume in onFragmentResume.
        firstDateText.setText(SportHealthStore.getFirstSportDate());
    }

    @Override
    public void addPresenters(List<BasePresenter> presenterList) {
        presenterList.add(presenter = new MovementPresenter(getContext()));
    }

    /**
     * 设置锻炼习惯数据集
     */
    @Override
    public void showHabits(List<HabitBean> list) {
        if (null == list){
            return;
        }
        if (null == habitList){
            habitList = new ArrayList<>();
        }
        habitList.clear();
        habitList = list;
        // A null list is ignored above. Otherwise habitList becomes the caller's list, and that is
        // the list the click handler indexes.
        habitAdapter.setNewData(habitList);
    }

    /**
     * 跳转到指定页面
     */
    public void navigateTo(BaseMvpFragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).startFragment(this, fragment);
        }
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Data is reloaded on every resume rather than once, so the summary, lists and records are
        // requested again each time the page comes back.
        presenter.loadMovementData();
        // Skips the refresh when initView has not yet found the views. firstDateText is found in
        // the same initView as dayText, so one check covers both.
        if (null != dayText){
            dayText.setText(String.valueOf(SportHealthStore.getSportDays()));
            firstDateText.setText(SportHealthStore.getFirstSportDate());
        }
    }

    @Override
    public void showSummary(SportSummary summary) {
        if (null != allTimeText){
            // Integer division drops leftover seconds, for example 119 seconds shows as 1 minute.
            int minute = summary.getSeconds() / 60;
            allTimeText.setText(String.format("%d",minute));
        }
        if (null != allKcalText){
            allKcalText.setText(String.format("%.2f",summary.getKcal()));
        }
    }

    @Override
    public void showSports(List<SportsListBean> beans) {
         // The order of this list defines the positions the grid click passes to
         // MovementFragment2.
         sportsAdapter.setNewData(beans);
    }

    @Override
    public void showRecords(List<SportsRecordBean> beans) {
        // showRecords() and showNoRecords() each set both views, so whichever ran last decides whether the list or the
        // empty image is visible.
        emptyImage.setVisibility(View.GONE);
        recordRecycler.setVisibility(View.VISIBLE);
        recordAdapter.setNewData(beans);
    }

    @Override
    public void showNoRecords() {
        // The record adapter keeps its previous data here; only the visibility changes.
        emptyImage.setVisibility(View.VISIBLE);
        recordRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // Errors are only logged, and nothing is shown to the user.
        Log.e("Error :"," -------------------------> "+message+" <------------------------- ");
    }
}
