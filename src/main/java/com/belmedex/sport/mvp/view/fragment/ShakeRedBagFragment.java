/*
 * A red-envelope screen for the shake flow built on BaseRedBagFragment. It supplies the layout, ad
 * containers, ad position id, popup name and timeout the base class asks for. The envelope never
 * opens by itself (isAutoOpen is false): initView logs the popup event and animates the open
 * button, and tapping it calls openRedBag. Back finishes the host only when that host is a
 * ShakeRedBagActivity.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmedex.sport.R;
import com.belmedex.sport.mvp.view.activity.ShakeRedBagActivity;
import com.qq.e.comm.cfg.scda.AnalyticsHelper;
import com.qq.e.comm.cfg.scda.LogUtils;

public class ShakeRedBagFragment extends BaseRedBagFragment {

    @BindView(R.id.fl_ad_container)
    public FrameLayout mFlAdContainer;
    @BindView(R.id.iv_open)
    public ImageView iv_open;

    /**
     * Returns a fragment with an empty argument bundle.
     */
    public static ShakeRedBagFragment newInstance(String returnPage, boolean isPlayOpenRedBag) {
        Bundle args = new Bundle();
        ShakeRedBagFragment fragment = new ShakeRedBagFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadAd() {
        super.loadAd();
        // After the base class loads its ad, AdDisplayHelper.show is called for the activity with
        // fixed arguments.
        AdDisplayHelper.show(getActivity(), 1, false, true, null);
    }

    @Override
    public void onAdError(int error) {
        super.onAdError(error);
        LogUtils.i("ShakeRedBagFragment", "onAdFail");
    }

    @Override
    public ViewGroup getBottomAdContainer() {
        return mFlAdContainer;
    }

    @OnClick({R.id.iv_open, R.id.back_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_open: {
                openRedBag();
            }
            break;
            case R.id.back_bt:
                // In any other host activity the back tap does nothing.
                if (getActivity() instanceof ShakeRedBagActivity) {
                    // The helper's ad is dismissed before the activity finishes.
                    AdDisplayHelper.dismiss();
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public long getTimeoutMillis() {
        return 128L;
    }

    @Override
    public void onTimeUpdate(long timeLeft) {

    }

    @Override
    public String getPopupName() {
        return "ShakeRedPacketResultPopup";
    }


    @Override
    public String getAdPositionId() {
        return "shakeredenvelope";
    }

    @Override
    public boolean isAutoOpen() {
        return false;
    }

    @Override
    public boolean isCloseOnBack() {
        return false;
    }

    @Override
    public void onOpenAnimEnd() {

    }

    @Override
    public void onViewInit(View view) {

    }

    @Override
    public void initView(View view) {
        // The base initView runs first, before iv_open is used for the animation.
        super.initView(view);
        AnalyticsHelper.onEvent("ShakeRedPacketPopup");
        animateOpenButton(iv_open);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_shake_red_bag;
    }

    @Override
    public ViewGroup getExtraAdContainer() {
        // There is no extra ad container on this screen, so null is returned.
        return null;
    }

}
