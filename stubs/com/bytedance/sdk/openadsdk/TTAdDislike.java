// Stand-in for the Pangle (CSJ) ad SDK dislike dialog: only its callback type is named.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int index, String options, boolean enforce);

        void onCancel();

        void onShow();
    }
}
