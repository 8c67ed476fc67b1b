// Stand-in for the Kuaishou ad SDK loader: a request with a position id loads one ad, one without
// (0 or less) reports an error; with the system property coupon.ksNoFill set to true a load finds no
// ad (an empty list, a null splash ad); results arrive later on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    public static final String NO_FILL_PROPERTY = "coupon.ksNoFill";

    private static final int NO_POS_ID = -1;
    private static final String NO_POS_ID_MSG = "invalid posId";

    KsLoadManager() {
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (scene.posId <= 0) {
            post(() -> listener.onError(NO_POS_ID, NO_POS_ID_MSG));
            return;
        }
        KsSplashScreenAd ad = Boolean.getBoolean(NO_FILL_PROPERTY) ? null : new KsSplashScreenAd();
        post(() -> listener.onRequestResult(1), () -> listener.onSplashScreenAdLoad(ad));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (scene.posId <= 0) {
            post(() -> listener.onError(NO_POS_ID, NO_POS_ID_MSG));
            return;
        }
        List<KsRewardVideoAd> ads = Boolean.getBoolean(NO_FILL_PROPERTY)
                ? Collections.emptyList() : Collections.singletonList(new KsRewardVideoAd());
        post(() -> listener.onRewardVideoResult(ads), () -> listener.onRewardVideoAdLoad(ads));
    }

    static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }
}
