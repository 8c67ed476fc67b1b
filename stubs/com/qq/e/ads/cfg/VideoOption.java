// Stand-in for the GDT (Tencent) ad SDK video options; the stand-in plays no video.
package com.qq.e.ads.cfg;

public class VideoOption {

    private VideoOption() {
    }

    public static class Builder {

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
