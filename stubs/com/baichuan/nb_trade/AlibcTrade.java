// Stand-in for Baichuan's AlibcTrade: opens the Taobao URL with an ACTION_VIEW intent.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    public static final int RESULT_OPENED = 0;
    public static final int ERROR_NO_HANDLER = 1001;

    /**
     * Hands the URL to whatever app on the device opens it (the Taobao client or a browser).
     */
    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> extraParams,
                                 AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            callback.onSuccess(RESULT_OPENED, url);
        } catch (ActivityNotFoundException e) {
            callback.onFailure(ERROR_NO_HANDLER, "no app opens " + url);
        }
    }
}
