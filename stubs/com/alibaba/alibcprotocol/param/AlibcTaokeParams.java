// Stand-in for Baichuan's AlibcTaokeParams: the affiliate ids of a Taobao link (no affiliate service here, so they are not kept).
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
