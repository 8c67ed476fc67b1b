// Stand-in for the Pangle (CSJ) mediation hook that turns a native ad into a banner view; the
// stand-in banner brings its own view and never asks it.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public abstract class MediationNativeToBannerListener {

    public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo adInfo) {
        return null;
    }
}
