// Stand-in for the Pangle (CSJ) ad SDK loader: a request with a code id loads one ad, a request
// without one reports an error; results arrive later on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private static final int NO_CODE_ID = -1;
    private static final String NO_CODE_ID_MSG = "empty code id";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /**
     * Any non-blank code id loads an ad of the requested size, while the Pangle SDK checks the id
     * with its server and may return no ad.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (TTAdSdk.isBlank(slot.codeId)) {
            TTAdSdk.post(() -> listener.onError(NO_CODE_ID, NO_CODE_ID_MSG));
            return;
        }
        TTNativeExpressAd ad = new TTNativeExpressAd(context, slot.width, slot.height);
        TTAdSdk.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(ad)));
    }

    /**
     * The timeout is ignored and success always follows, while the Pangle SDK reports a failure
     * when loading runs past it.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (TTAdSdk.isBlank(slot.codeId)) {
            TTAdSdk.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_CODE_ID, NO_CODE_ID_MSG)));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd();
        TTAdSdk.post(listener::onSplashLoadSuccess, () -> listener.onSplashRenderSuccess(ad));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (TTAdSdk.isBlank(slot.codeId)) {
            TTAdSdk.post(() -> listener.onError(NO_CODE_ID, NO_CODE_ID_MSG));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        TTAdSdk.post(() -> listener.onRewardVideoAdLoad(ad), () -> listener.onRewardVideoCached(ad));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (TTAdSdk.isBlank(slot.codeId)) {
            TTAdSdk.post(() -> listener.onError(NO_CODE_ID, NO_CODE_ID_MSG));
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        TTAdSdk.post(() -> listener.onFullScreenVideoAdLoad(ad), () -> listener.onFullScreenVideoCached(ad));
    }
}
