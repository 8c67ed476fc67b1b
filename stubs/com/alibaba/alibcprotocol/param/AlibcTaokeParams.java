// Stand-in for Baichuan's AlibcTaokeParams: the affiliate ids of a Taobao link (no affiliate service here).
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {

    private final String pid;
    private final String unionId;
    private final String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
