// Stand-in for the GDT (Tencent) ad SDK splash ad: fetchAndShowIn puts a plain view in the
// container, then the ad reports its show and its dismissal; callbacks arrive on the main thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private static final int ECPM = 1000;

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (posId == null || posId.trim().isEmpty()) {
            post(() -> listener.onNoAD(new AdError(-1, "empty posId")));
            return;
        }
        FrameLayout view = new FrameLayout(container.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L),
                listener::onADPresent, listener::onADExposure, () -> listener.onADTick(0),
                listener::onADDismissed);
    }

    public int getECPM() {
        return ECPM;
    }

    private static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }
}
