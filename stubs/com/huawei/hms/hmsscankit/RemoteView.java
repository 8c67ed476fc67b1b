// Stand-in for Huawei Scan Kit's RemoteView: the camera is a device, so the picture named by the system property coupon.scanImage is what it sees.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    public static final String SCAN_IMAGE_PROPERTY = "coupon.scanImage";

    private final int scanTypes;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnResultCallback callback;
    private boolean scanned;
    private boolean destroyed;

    private RemoteView(Activity activity, int scanTypes) {
        super(activity);
        this.scanTypes = scanTypes;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        scanOnce();
    }

    public void onResume() {
        scanOnce();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Looks at the picture once; a picture without a readable code reports nothing, as a camera
     * pointed at no code would.
     */
    private void scanOnce() {
        if (scanned || destroyed || callback == null) {
            return;
        }
        scanned = true;
        String path = System.getProperty(SCAN_IMAGE_PROPERTY);
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        HmsScan scan = picture == null ? null : ScanUtil.decode(picture, scanTypes);
        if (scan != null) {
            OnResultCallback target = callback;
            handler.post(() -> target.onResult(new HmsScan[]{scan}));
        }
    }

    public static class Builder {
        private Activity activity;
        private int scanTypes = HmsScan.QRCODE_SCAN_TYPE | HmsScan.DATAMATRIX_SCAN_TYPE;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The frame limits where a live camera looks; a still picture is read whole.
         */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /**
         * A still picture gives one result either way.
         */
        public Builder setContinuouslyScan(boolean continuously) {
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) {
                scanTypes |= t;
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, scanTypes);
        }
    }
}
