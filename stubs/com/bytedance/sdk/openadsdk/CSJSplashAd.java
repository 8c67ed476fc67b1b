// Stand-in for the Pangle (CSJ) ad SDK splash ad: showSplashView puts a plain view in the
// container, then the ad reports its show and its close.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager(TTAdSdk.ECPM);
    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showSplashView(ViewGroup container) {
        FrameLayout view = new FrameLayout(container.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SplashAdListener l = listener;
        if (l != null) {
            TTAdSdk.post(() -> l.onSplashAdShow(this), () -> l.onSplashAdClose(this, 0));
        }
    }
}
