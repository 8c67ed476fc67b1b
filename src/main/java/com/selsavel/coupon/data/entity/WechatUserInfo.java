package com.selsavel.coupon.data.entity;

import java.io.Serializable;

/**
 * Reply of WeChat's /sns/userinfo. Serializable, since it travels in a Bundle to the login screen.
 */
public class WechatUserInfo implements Serializable {

    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
