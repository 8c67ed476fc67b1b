// Stand-in for the GDT (Tencent) ad SDK server-side reward check options; the stand-in verifies
// rewards itself.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private ServerSideVerificationOptions() {
    }

    public static class Builder {

        public Builder setCustomData(String customData) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
