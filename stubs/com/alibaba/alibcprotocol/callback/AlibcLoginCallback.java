// Stand-in for Baichuan's AlibcLoginCallback.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String code, String msg);

    void onFailure(int code, String msg);
}
