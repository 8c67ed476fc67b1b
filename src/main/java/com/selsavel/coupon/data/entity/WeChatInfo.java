package com.selsavel.coupon.data.entity;

/**
 * Reply of WeChat's /sns/oauth2/access_token: the token and the openid that the code yields.
 */
public class WeChatInfo {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
