// Stand-in for the Kuaishou ad SDK reward video: showing it plays through, verifies the reward and
// dismisses the page; callbacks arrive on the main thread. With the system property
// coupon.ksAdDisabled set to true a loaded ad reports itself as not enabled.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {

    public static final String DISABLED_PROPERTY = "coupon.ksAdDisabled";

    /** The bid, in fen per thousand shows; a field so that Kotlin reads it as eCPM. */
    public final int eCPM = 1000;

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    public boolean isAdEnable() {
        return !Boolean.getBoolean(DISABLED_PROPERTY);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        KsLoadManager.post(l::onVideoPlayStart, l::onVideoPlayEnd, l::onRewardVerify, l::onPageDismiss);
    }
}
