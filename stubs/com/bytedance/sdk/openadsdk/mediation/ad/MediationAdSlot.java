// Stand-in for the Pangle (CSJ) mediation request settings; the stand-in ads use none of them.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    private MediationAdSlot() {
    }

    public static class Builder {

        /**
         * These setters drop their arguments, unlike the Pangle SDK, whose builder keeps them.
         */
        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener listener) {
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
