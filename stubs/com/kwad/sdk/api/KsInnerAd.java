// Stand-in for the Kuaishou ad SDK inner ad shown inside a reward video; the stand-in video has
// none.
package com.kwad.sdk.api;

public interface KsInnerAd {

    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd innerAd);

        void onAdClicked(KsInnerAd innerAd);
    }
}
