// Stand-in for the Pangle (CSJ) ad SDK full-screen video: showing it plays through and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager(TTAdSdk.ECPM);
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        // Show, completion and close follow at once, while the Pangle SDK plays the video first
        // and allows a skip.
        TTAdSdk.post(l::onAdShow, l::onVideoComplete, l::onAdClose);
    }
}
