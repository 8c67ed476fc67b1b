// Stand-in for the Pangle (CSJ) ad SDK splash ad: showSplashView puts a plain view in the
// container, the ad reports its show, and it closes when its countdown ends; a tap on it opens
// the landing page instead, after which the splash no longer closes by itself.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    /** The countdown of the stand-in splash, kept short as the app starts through it. */
    static final long SHOW_MS = 1_000;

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
        TextView view = new TextView(container.getContext());
        view.setText("穿山甲开屏广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SplashAdListener l = listener;
        if (l == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        Runnable close = () -> l.onSplashAdClose(this, 0);
        view.setOnClickListener(v -> {
            main.removeCallbacks(close);
            l.onSplashAdClick(this);
        });
        main.post(() -> l.onSplashAdShow(this));
        main.postDelayed(close, SHOW_MS);
    }
}
