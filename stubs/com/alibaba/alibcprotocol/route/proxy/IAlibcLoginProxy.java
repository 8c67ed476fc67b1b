// Stand-in for Baichuan's IAlibcLoginProxy.
package com.alibaba.alibcprotocol.route.proxy;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public interface IAlibcLoginProxy {
    void showLogin(AlibcLoginCallback callback);
}
