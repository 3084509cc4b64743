/*
 * Shows a RecyclerView tab strip with four record periods (daily, weekly, monthly, yearly) and
 * marks whichever tab the user taps as selected. The fragment builds the adapter in initView,
 * registers itself as the adapter's item-click listener, and detaches itself again when its view
 * is destroyed.
 */
package com.example.exerciseui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.exerciseui.adapter.TabAdapter;
import com.example.libmarketui.R;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class SportRecordFragment extends BaseMvpFragment implements TabAdapter.OnItemClickListener {
    public RecyclerView tabRecycler;
    public TabAdapter adapter;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_sport_record;
    }

    @Override
    public void initEvent() {
        super.initEvent();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener registered at the end of initView so the adapter no longer calls
        // back into this fragment once its view is gone.
        adapter.setOnItemClickListener(null);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        tabRecycler=view.findViewById(R.id.rv_sport_record_tab);
        adapter=new TabAdapter(getActivity());
        tabRecycler.setAdapter(adapter);
        // Tabs are added in display order, so position 0 is daily and position 3 is yearly in
        // onItemClick.
        adapter.addTab("日记录");
        adapter.addTab("周记录");
        adapter.addTab("月记录");
        adapter.addTab("年记录");
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onItemClick(RecyclerView parent, int position) {
        // The tapped position is passed straight to the adapter, which does the selection work.
        adapter.selectTab(position);
        return true;
    }
}
