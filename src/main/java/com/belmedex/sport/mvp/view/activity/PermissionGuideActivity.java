/*
 * Shows a dimmed overlay with no open or close animation, then picks which hint texts are visible
 * from an integer "TASK_ID" intent extra, and closes on a tap of the dismiss area. onCreate binds
 * the views with ButterKnife before updateViewState runs, because the switch writes to the bound
 * TextView fields.
 */
package com.belmedex.sport.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmedex.sport.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.app.BaseActivity;

public class PermissionGuideActivity extends BaseActivity {

    @BindView(R.id.ll_dissmiss)
    public LinearLayout llDissmiss;
    @BindView(R.id.tv_top)
    public TextView tvTop;
    @BindView(R.id.tv_lock)
    public TextView tvLock;
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.tv_float_window)
    public TextView tvFloatWindow;

    /**
     * Read from the "TASK_ID" extra, which defaults to 0 when absent; 0 matches no case, so the
     * views keep the visibility their layout declares.
     */
    public int taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide);
        overridePendingTransition(0, 0);
        // Must follow setContentView so the bindings resolve against the inflated layout, and must
        // come before updateViewState, which uses them.
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims what lies behind this window to 0.3; dimAmount has an effect only with the
        // FLAG_DIM_BEHIND flag added below.
        lp.dimAmount = 0.3f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        taskId = getIntent().getIntExtra("TASK_ID", 0);
        updateViewState(taskId);
    }

    // Shows the hint texts that belong to the given task id
    public final void updateViewState(int taskId) {
        // Each case sets all three hint views, so the result never depends on earlier state; for
        // example, 1003 shows only tvBack. tvTop and rlContent are not changed here.
        switch (taskId) {
            case 1001:
                tvLock.setVisibility(View.VISIBLE);
                // Each setVisibility is paired with a VdsAgent call carrying the same view and
                // value, so keep the pairs together.
                VdsAgent.onSetViewVisibility(tvLock, View.VISIBLE);
                tvBack.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvBack, View.VISIBLE);
                tvFloatWindow.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvFloatWindow, View.GONE);
                break;
            case 1002:
                tvLock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvLock, View.GONE);
                tvBack.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvBack, View.GONE);
                tvFloatWindow.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvFloatWindow, View.VISIBLE);
                break;
            case 1003:
                tvLock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvLock, View.GONE);
                tvBack.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvBack, View.VISIBLE);
                tvFloatWindow.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvFloatWindow, View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that the exit transition is also replaced by no animation.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.ll_dissmiss)
    public void onViewClicked() {
        finish();
    }
}
