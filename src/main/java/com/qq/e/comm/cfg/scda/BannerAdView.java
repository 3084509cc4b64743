/*
 * Callbacks a banner presenter uses to report load, show and close events, plus the container and
 * margins for the ad; BannerAdPresenter only ever calls onStatusChanged.
 */
package com.qq.e.comm.cfg.scda;

import android.view.ViewGroup;

/**
 * View of the banner-ad presenter BannerAdPresenter.
 */
public interface BannerAdView {
    void onAdLoad();

    void onAdShow();

    void onAdClose();

    ViewGroup getAdContainerView();

    /** Margins of the ad inside its container. */
    int[] getAdMargins();

    /** Reports whether an ad was loaded and whether it shows. */
    void onStatusChanged(boolean loaded, boolean shown);
}
