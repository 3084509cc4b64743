/*
 * Fills in the hooks of BaseRedBagFragment for the cash red packet screen. These give ad scene and
 * page names, layout ids, the views that hold the ad, a flag value, and false for both auto-open
 * and auto-close. On start it logs two analytics events, animates the open button and shows video
 * progress from VideoProgress. That progress appears as a bar, a remaining count and a current/max
 * label. The countdown callbacks swap the timer text for the close button. Tapping open plays a
 * click sound and calls openRedBag. Tapping close ends the screen, but only inside
 * CashRedBagActivity.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.event.EventCheckSign;
import com.belmedex.sport.mvp.view.activity.CashRedBagActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.comm.cfg.scda.AnalyticsHelper;
import com.qq.e.comm.cfg.scda.ClickSound;
import org.greenrobot.eventbus.EventBus;
import com.qq.e.comm.cfg.scda.RedBagState;

public class CashRedBagFragment extends BaseRedBagFragment {


  @BindView(R.id.iv_open)
  public ImageView iv_open;



  @BindView(R.id.fl_ad_container)
  public FrameLayout mFlAdContainer;
  @BindView(R.id.ll_ad_container)
  public ViewGroup ll_ad_container;
  @BindView(R.id.tvTimer)
  public TextView tvTimer;

  @BindView(R.id.iv_close)
  public ImageView ivClose;


  @BindView(R.id.pb_splash)
  public ProgressBar pb_splash;
  @BindView(R.id.tv_progress_tips)
  public TextView tv_progress_tips;
  @BindView(R.id.tv_look_video_number)
  public TextView tv_look_video_number;


  public static CashRedBagFragment newInstance() {
    Bundle args = new Bundle();
    CashRedBagFragment fragment = new CashRedBagFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getAdScene() {
    return "cashRedPacket";
  }

  @Override
  public String getPageName() {
    return "CashRedPacketResultPopup";
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_cash_red_bag;
  }

  @Override
  public int getAdLayoutId() {
    return R.layout.layout_ad_banner;
  }

  @Override
  public void onTimerTick(long time) {
    // Each tick shows the timer and prints the value with an "s" suffix, e.g. 5 becomes "5s".
    // VdsAgent is told of every visibility change.
    tvTimer.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(tvTimer, View.VISIBLE);
    tvTimer.setText(time + "s");
  }


  @Override
  public void onCountdownFinish() {
    // Once the countdown ends, the timer is hidden and the close button appears in its place.
    tvTimer.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(tvTimer, View.GONE);
    ivClose.setVisibility(View.VISIBLE);
  }


  @Override
  public void onBalanceChanged(int balance) {
    // Adds nothing to the base behaviour.
    super.onBalanceChanged(balance);
  }

  @Override
  public ViewGroup getAdContainer() {
    return ll_ad_container;
  }

  @Override
  public ViewGroup getAdFrame() {
    return mFlAdContainer;
  }

  @Override
  public long getAdFlag() {
    return 65536 ;
  }

  @Override
  public boolean isAutoOpen() {
    return false;
  }

  @OnClick({R.id.iv_open, R.id.iv_close})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_open:
        AnalyticsHelper.onEvent("cashRedPacketPopupClick");
        ClickSound.getInstance().play(getContext());

        openRedBag();
        break;
      case R.id.iv_close:
        // Outside CashRedBagActivity a close tap does nothing.
        if(getActivity() instanceof CashRedBagActivity){
          // The open flag is cleared and EventCheckSign posted before AdDisplayHelper is reset and
          // the activity finishes.
          RedBagState.getInstance().setCashRedBagOpen(false);
          EventBus.getDefault().post(new EventCheckSign());
          AdDisplayHelper.reset();
          getActivity().finish();
        }
        break;
    }
  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    AnalyticsHelper.onEvent("CashRedPacketResultPopup");
    AnalyticsHelper.onEvent("cashRedPacketPopupShow");
    startOpenAnimation(iv_open);
    // VideoProgress gives {current, max}. For example, {2, 5} sets the bar to 2 of 5, shows "3个"
    // left to watch and the label "2/5".
    int[] progress = VideoProgress.getVideoProgress();
    int current = progress[0];
    int max = progress[1];
    pb_splash.setMax(max);
    pb_splash.setProgress(current);
    tv_look_video_number.setText((max - current) + "个");
    tv_progress_tips.setText(current + "/" + max);
  }

  @Override
  public boolean isAutoClose() {
    return false;
  }


  @Override
  public void showAd() {
    super.showAd();
    // Runs after the base class's ad, adding a display through AdDisplayHelper for the hosting
    // activity.
    AdDisplayHelper.show(getActivity(), 1, false, true,null);
  }

  @Override
  public void initListener(View view) {

  }

}
