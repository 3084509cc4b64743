/*
 * Lists the weight entries read from SportHealthStore in a RecyclerView and re-reads the whole
 * list after each addition. initView wires the back button, the list and the add button, then
 * fills the list once. The add button opens AddWeightDialog as a child fragment, whose callback
 * stores the weight and refreshes the list. showWeights also shows or hides the empty note,
 * depending on whether any entry exists.
 */
package com.example.movementui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.movementui.bean.WeightRecordBean;
import com.example.movementui.dialog.AddWeightDialog;
import com.face.base.framework.BaseMvpFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.comm.cfg.scda.SportHealthStore;
import com.qq.e.comm.cfg.scda.BaseListAdapter;

import java.util.List;

/**
 * 体重日记: the weights entered, newest first, and a button that adds one through AddWeightDialog.
 */
public class WeightDiaryFragment extends BaseMvpFragment {
    public RecyclerView weightRecycler;
    public TextView emptyText;
    public WeightAdapter adapter;

    public static WeightDiaryFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        WeightDiaryFragment fragment = new WeightDiaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_diary;
    }

    @Override
    public void initStatusBar() {
        // Dark status-bar icons are requested, with v_status as the view that sits under the
        // status bar.
        ImmersionBar.with(this).statusBarView(R.id.v_status).statusBarDarkFont(true).init();
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(v -> goBack());
        emptyText = view.findViewById(R.id.tv_no_weight);
        weightRecycler = view.findViewById(R.id.rv_weight_list);
        weightRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WeightAdapter();
        weightRecycler.setAdapter(adapter);
        view.findViewById(R.id.tv_add_weight).setOnClickListener(v -> {
            AddWeightDialog dialog = AddWeightDialog.newInstance();
            // The callback stores first and then re-reads, so the new entry appears in whatever
            // order SportHealthStore returns.
            dialog.setWeightListener(weight -> {
                SportHealthStore.addWeight(weight);
                showWeights();
            });
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            dialog.show(getChildFragmentManager(), "AddWeightDialog");
        });
        // The adapter must be set before this call, because showWeights hands it the list.
        showWeights();
    }

    public void showWeights() {
        List<WeightRecordBean> weights = SportHealthStore.weights();
        // setNewData replaces the adapter's whole list instead of appending to it.
        adapter.setNewData(weights);
        // With no entries the note shows and the empty list stays in place.
        emptyText.setVisibility(weights.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Diary row: date and weight. */
    public static class WeightAdapter extends BaseListAdapter<WeightRecordBean> {
        public WeightAdapter() {
            super(R.layout.item_weight_diary);
        }

        @Override
        protected void convert(Holder holder, WeightRecordBean item) {
            holder.text(R.id.tv_item_weight_time).setText(item.getTime());
            // For example, a weight of 65.4 shows as 65.4kg, and 70 shows as 70.0kg.
            holder.text(R.id.tv_item_weight_value).setText(String.format("%.1fkg", item.getWeight()));
        }
    }
}
