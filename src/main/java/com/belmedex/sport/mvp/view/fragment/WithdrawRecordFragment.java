/*
 * Shows the user's withdrawal history as plain text rows built in code. initData asks the
 * presenter to load the history, and the presenter answers through showRecords, showNoRecords or
 * showLoadFailed. initData needs the presenter created in addPresenters, and the show methods need
 * the views found in initView, so both of those must run first. Each successful answer replaces
 * every row already shown.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.response.GetMoneyRecordBean;
import com.belmedex.sport.mvp.presenter.IGetMoneyRecordPresenter;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.GetMoneyRecordView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The current user's past withdrawals, or a note that there are none.
 */
public class WithdrawRecordFragment extends BaseMvpFragment implements GetMoneyRecordView {
    public IGetMoneyRecordPresenter presenter;
    public LinearLayout llRecords;
    public TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw_record;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        // The presenter gets the activity, not this fragment, as its context.
        presenter = new IGetMoneyRecordPresenter(getActivity());
        presenters.add(presenter);
    }

    @Override
    public void initView(View view) {
        llRecords = view.findViewById(R.id.ll_records);
        tvEmpty = view.findViewById(R.id.tv_empty);
    }

    @Override
    public void initData() {
        presenter.loadRecords();
    }

    @Override
    public void showNoRecords() {
        // The old rows are cleared too, so an empty answer after a full one leaves only the note.
        llRecords.removeAllViews();
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecords(List<GetMoneyRecordBean> records) {
        tvEmpty.setVisibility(View.GONE);
        // Clearing first keeps a reload from appending a second copy of the list.
        llRecords.removeAllViews();
        // The pattern and locale are fixed, so times appear the same on every device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (GetMoneyRecordBean record : records) {
            TextView row = new TextView(getContext());
            // A row reads amount, time and status, separated by four spaces; the amount goes
            // through GetMoneyFragment.yuan and createTime is taken as epoch milliseconds.
            row.setText(GetMoneyFragment.yuan(record.getAmount()) + "    "
                    + format.format(new Date(record.getCreateTime())) + "    " + record.getStatus());
            // Padding and the 2-pixel margin below are raw pixels, not dp, so rows look thinner on
            // dense screens.
            row.setPadding(32, 28, 32, 28);
            row.setBackgroundColor(Color.WHITE);
            row.setTextColor(0xFF333333);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 2;
            llRecords.addView(row, params);
        }
    }

    @Override
    public void showLoadFailed() {
        // The rows already shown stay in place; only a message is shown.
        showMessage("提现记录加载失败，请稍后再试");
    }
}
