// Stand-in for Baichuan's AlibcTradeCallback.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int resultType, Object result);

    void onFailure(int code, String msg);
}
