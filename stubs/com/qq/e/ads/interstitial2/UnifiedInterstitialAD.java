// Stand-in for the GDT (Tencent) ad SDK full-screen interstitial: a position id loads it, showing
// it plays through and closes; callbacks arrive on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    private static final int ECPM = 1000;

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        if (posId == null || posId.trim().isEmpty()) {
            post(() -> listener.onNoAD(new AdError(-1, "empty posId")));
            return;
        }
        loaded = true;
        post(listener::onADReceive, listener::onRenderSuccess, listener::onVideoCached);
    }

    /** True from a load until the ad is shown. */
    public boolean isValid() {
        return loaded;
    }

    public void showFullScreenAD(Activity activity) {
        if (!loaded) return;
        loaded = false;
        UnifiedInterstitialMediaListener media = mediaListener;
        post(listener::onADOpened, listener::onADExposure);
        if (media != null) post(media::onVideoStart, media::onVideoComplete, media::onVideoPageClose);
        post(listener::onADClosed);
    }

    /**
     * Always 1000 here, while in the GDT SDK it is the price of the loaded ad.
     */
    public int getECPM() {
        return ECPM;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * The options are ignored here, unlike the GDT SDK, which sends them with the reward for a
     * server-side check.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    private static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }
}
