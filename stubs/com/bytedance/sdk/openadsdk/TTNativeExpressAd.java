// Stand-in for the Pangle (CSJ) ad SDK express banner: its view is a plain grey box of the
// requested size, and the ad reports its show once the view is on screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager(TTAdSdk.ECPM);
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, int width, int height) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                TTAdSdk.post(() -> {
                    if (listener != null) listener.onAdShow(v, 0);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in banner has no dislike button, so the callback is never asked. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
