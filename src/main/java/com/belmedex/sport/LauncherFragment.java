/*
 * Builds the launcher grid when the view is created. initView adds one button per entry, and each
 * button's action does one of three things: it pushes a fragment into the host through open, shows
 * a dialog through show, or starts an activity. Actions run only on tap and read getActivity() at
 * that moment, so the fragment must still be attached. The host must be a BaseMvpActivity, as
 * MainActivity is, because open casts to it.
 */
package com.belmedex.sport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import com.belmedex.sport.mvp.view.activity.BaseRedBagActivity;
import com.belmedex.sport.mvp.view.activity.CashRedBagActivity;
import com.belmedex.sport.mvp.view.activity.PermissionGuideActivity;
import com.belmedex.sport.mvp.view.activity.RandomTaskActivity;
import com.belmedex.sport.mvp.view.activity.ShakeRedBagActivity;
import com.belmedex.sport.mvp.view.fragment.Cash3LoadingDialogFragment;
import com.belmedex.sport.mvp.view.fragment.GetMoneyFragment;
import com.belmedex.sport.mvp.view.fragment.ScrapCardListFragment;
import com.belmedex.sport.mvp.view.fragment.SetStepTargetFragment;
import com.belmedex.sport.mvp.view.fragment.SettingFragment;
import com.components.BaseMvpActivity;
import com.example.exerciseui.fragment.SportRecordFragment;
import com.example.exerciseui.fragment.SportsCheckInFragment;
import com.example.movementui.fragment.DrinkLotsOfWaterFragment;
import com.example.movementui.fragment.HealthFragment;
import com.example.movementui.fragment.MovementFragment;
import com.face.base.framework.BaseMvpFragment;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.CurrentUser;

import java.util.List;

/**
 * The launcher's screen: one entry for each screen that no other screen opens.
 */
public class LauncherFragment extends BaseMvpFragment {

    /**
     * The layout must hold a GridLayout with id gl_entries, because initView looks it up and adds
     * every button to it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_launcher;
    }

    /**
     * The launcher only opens other screens, so it registers no presenters.
     */
    @Override
    public void addPresenters(List<BasePresenter> presenters) {
    }

    @Override
    public void initView(View view) {
        GridLayout entries = view.findViewById(R.id.gl_entries);
        // Buttons appear in the order they are added here. The three check-in entries below open
        // the same fragment and differ only in the int given to newInstance (0, 1 or 2). The three
        // permission-guide entries differ only in their TASK_ID.
        addEntry(entries, "提现", () -> open(new GetMoneyFragment()));
        addEntry(entries, "设置", () -> open(SettingFragment.newInstance()));
        addEntry(entries, "步数目标", this::showStepTarget);
        addEntry(entries, "提现加载", () -> show(Cash3LoadingDialogFragment.newInstance(), "Cash3LoadingDialogFragment"));
        addEntry(entries, "刮刮卡", () -> open(new ScrapCardListFragment()));
        // getActivity() is an Activity, so launch adds no NEW_TASK flag, and null extras mean the
        // intent carries none.
        addEntry(entries, "现金红包", () -> BaseRedBagActivity.launch(getActivity(), CashRedBagActivity.class, null));
        addEntry(entries, "摇一摇红包", () -> BaseRedBagActivity.launch(getActivity(), ShakeRedBagActivity.class, null));
        addEntry(entries, "随机提现", () -> RandomTaskActivity.startActivity(getActivity(), false));
        addEntry(entries, "锁屏权限引导", () -> showPermissionGuide(1001));
        addEntry(entries, "悬浮窗权限引导", () -> showPermissionGuide(1002));
        addEntry(entries, "后台权限引导", () -> showPermissionGuide(1003));
        addEntry(entries, "运动管理", () -> open(MovementFragment.newInstance()));
        addEntry(entries, "健康管理", () -> open(HealthFragment.newInstance()));
        addEntry(entries, "多喝水", () -> open(DrinkLotsOfWaterFragment.newInstance()));
        addEntry(entries, "跳绳打卡", () -> open(SportsCheckInFragment.newInstance(0)));
        addEntry(entries, "游泳打卡", () -> open(SportsCheckInFragment.newInstance(1)));
        addEntry(entries, "快走打卡", () -> open(SportsCheckInFragment.newInstance(2)));
        addEntry(entries, "运动记录", () -> open(new SportRecordFragment()));
    }

    private void addEntry(GridLayout entries, String title, Runnable action) {
        Button button = new Button(getContext());
        button.setText(title);
        button.setOnClickListener(v -> action.run());
        // Row spec UNDEFINED lets GridLayout put each button in the next free cell. Column weight
        // 1 with width 0 on every button lets GridLayout share the row's spare width evenly among
        // the columns.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        entries.addView(button, params);
    }

    private void open(BaseMvpFragment screen) {
        ((BaseMvpActivity) getActivity()).startFragment(this, screen);
    }

    private void showStepTarget() {
        SetStepTargetFragment dialog = new SetStepTargetFragment();
        Bundle args = new Bundle();
        // The current target is passed under key targetStep, which must match the key
        // SetStepTargetFragment reads.
        args.putInt("targetStep", CurrentUser.getInstance().getUserInfo().getTargetStepNumber());
        dialog.setArguments(args);
        show(dialog, "SetStepTargetFragment");
    }

    private void show(DialogFragment dialog, String tag) {
        dialog.show(getFragmentManager(), tag);
    }

    private void showPermissionGuide(int taskId) {
        Intent intent = new Intent(getActivity(), PermissionGuideActivity.class);
        intent.putExtra("TASK_ID", taskId);
        startActivity(intent);
    }
}
