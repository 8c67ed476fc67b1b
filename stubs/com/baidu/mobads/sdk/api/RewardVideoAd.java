// Stand-in for the Baidu ad SDK reward video: an ad place id loads the video, showing it plays
// through, verifies the reward and closes; callbacks arrive on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {

    private static final String ECPM_LEVEL = "1000";

    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);
    }

    public void load() {
        if (adPlaceId == null || adPlaceId.trim().isEmpty()) {
            post(() -> listener.onAdFailed("empty ad place id"));
            return;
        }
        ready = true;
        post(listener::onAdLoaded, listener::onVideoDownloadSuccess);
    }

    /** True from a load until the ad is shown. */
    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        // Show, completion, a granted reward and close always follow one show with no wait, while
        // the Baidu SDK reports them as the user watches and may skip or close early.
        post(listener::onAdShow, listener::playCompletion, () -> listener.onRewardVerify(true),
                () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return ECPM_LEVEL;
    }

    public void setUserId(String userId) {
    }

    public void setShowDialogOnSkip(boolean showDialog) {
    }

    public void setUseRewardCountdown(boolean useCountdown) {
    }

    public void setBidFloor(int bidFloor) {
    }

    private static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }
}
