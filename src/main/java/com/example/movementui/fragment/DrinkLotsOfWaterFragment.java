/*
 * Shows the day's water-drinking records in a list and lets the user log another drink with a
 * button, acting as the view side of DrinkLotsOfWaterPresenter. addPresenters creates the
 * presenter, then initView wires the list and the button and asks the presenter for data. Results
 * come back through the DrinkWaterView callbacks showDrinks and showDrinkCount. The count reported
 * back gates the button: below targetCount a click logs a drink, and at or above it a click only
 * shows a congratulation toast.
 */
package com.example.movementui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.libmarketui.R;
import com.example.movementui.bean.DrinkLotsOfWaterBean;
import com.example.movementui.presenter.DrinkLotsOfWaterPresenter;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.comm.cfg.scda.DrinkRecordAdapter;
import com.qq.e.comm.cfg.scda.DrinkWaterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多喝水
 */

public class DrinkLotsOfWaterFragment extends BaseMvpFragment implements DrinkWaterView{
    public DrinkLotsOfWaterPresenter presenter;
    public RecyclerView mDrinkList;
    public ImageView mDrinkButton;
    public DrinkRecordAdapter adapter;
    /**
     * Daily goal. showDrinkCount() shows the congratulation toast only when the reported count equals this
     * value exactly.
     */
    public int targetCount = 8;
    /**
     * Last count passed to showDrinkCount. It starts at 0, so clicks go to the presenter until a
     * count arrives.
     */
    public int drinkCount;
    /**
     * 喝水记录数据集
     */
    public List<DrinkLotsOfWaterBean> beanList;

    /**
     * Creates the fragment with an empty argument Bundle, so no state is passed in.
     */
    public static DrinkLotsOfWaterFragment newInstance() {
        Bundle args = new Bundle();
        DrinkLotsOfWaterFragment fragment = new DrinkLotsOfWaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fargment_drink_lots_of_water;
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
        mDrinkButton = view.findViewById(R.id.img_drink_btn);
        mDrinkList = view.findViewById(R.id.rv_drink_list);
        adapter = new DrinkRecordAdapter();
        mDrinkList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDrinkList.setAdapter(adapter);
        adapter.bindToRecyclerView(mDrinkList);

        mDrinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks reach the presenter while the count is below the goal. At the goal they
                // only repeat the congratulation toast.
                if (drinkCount < targetCount){
                    presenter.drinkWater();
                }else{
                    Toast.makeText(getContext(),"恭喜~今日喝水打卡成功！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This runs after the adapter and the button listener are set up, because the results of
        // this load are handed to adapter in showDrinks().
        presenter.loadDrinkData();
    }

    @Override
    public void addPresenters(List<BasePresenter> presenterList) {
        // initView calls presenter.loadDrinkData() and the click handler calls
        // presenter.drinkWater(), so this must have run before initView.
        presenterList.add(presenter = new DrinkLotsOfWaterPresenter(getContext()));
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void showDrinks(List<DrinkLotsOfWaterBean> list) {
        // A null list is ignored, and the adapter keeps whatever it already shows.
        if (null == list){
            return;
        }
        if (null == beanList){
            beanList = new ArrayList<>();
        }
        beanList.clear();
        // From here on, beanList refers to the list passed in, so the adapter is handed the
        // caller's own list.
        beanList = list;
        adapter.setNewData(beanList);
    }

    @Override
    public void showDrinkCount(int count) {
        drinkCount = count;
        // Exact equality means the toast fires when the count reaches the goal, for example going
        // from 7 to 8, but not when a count of 9 is reported. Later taps are covered by the click
        // handler.
        if (drinkCount == targetCount){
            Toast.makeText(getContext(),"恭喜~今日喝水打卡成功！",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }
}
