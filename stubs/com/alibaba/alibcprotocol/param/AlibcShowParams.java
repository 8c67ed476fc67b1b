// Stand-in for Baichuan's AlibcShowParams: how and where a Taobao page is shown.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {

    private OpenType openType;
    private String clientType;
    private String backUrl;
    private String title;

    public OpenType getOpenType() {
        return openType;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
