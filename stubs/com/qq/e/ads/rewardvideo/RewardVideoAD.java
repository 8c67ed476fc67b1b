// Stand-in for the GDT (Tencent) ad SDK reward video: a numeric position id loads the video,
// showing it plays through, grants the reward and closes; callbacks arrive on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {

    private static final int ECPM = 1000;

    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || !posId.matches("\\d+")) {
            post(() -> listener.onError(new AdError(-1, "invalid posId")));
        } else {
            post(listener::onADLoad, listener::onVideoCached);
        }
    }

    public void showAD() {
        post(listener::onADShow, listener::onADExpose, listener::onVideoComplete,
                () -> listener.onReward(new HashMap<>()), listener::onADClose);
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
