/*
 * Presenter for a banner slot. Its load request never touches an ad: it only tells the attached
 * view that nothing was loaded and nothing is shown. The constructor passes only the activity on
 * to the base presenter.
 */
package com.qq.e.comm.cfg.scda;

import android.app.Activity;

import com.face.base.framework.BasePresenter;

/**
 * Banner-ad presenter. The ad SDK is a plain stand-in here: no ad is loaded or shown, the view is
 * told so and its container stays empty.
 */
public class BannerAdPresenter extends BasePresenter<BannerAdView> {
    public BannerAdPresenter(Activity activity, int heightDp, long refreshCount, String positionId, String pageName,
               String module, String place, String source) {
        super(activity);
    }

    /** Loads a banner of the given widths into the view's container. */
    public void loadAd(Activity activity, int containerWidth, int adWidth) {
        // When getView() returns null, loadAd does nothing, so calling it with no view attached is
        // harmless.
        if (getView() != null) {
            getView().onStatusChanged(false, false);
        }
    }
}
