/*
 * Defines string keys that label event-bus messages, grouped by feature area in nested objects.
 * Each key is a compile-time constant holding a plain string. A poster and a subscriber match on a
 * message only when the two strings are exactly equal, because the nested object's name is not
 * part of the value.
 */
package com.selsavel.coupon.helper.bus

/**
 * Holds no state and is never needed as an instance; callers reach each key through its nested
 * object, for example EventCommon.Login.APP_LOGOUT.
 */
class EventCommon {
 
    /**
     * EventBus 消息通知类型
     */
    object Login {
        /**
         * 刷新登录
         */
        const val REFRESH_LOGIN = "REFRESH_LOGIN"
        /**
         * 刷新登录
         */
        const val REFRESH_LOGIN_USER = "REFRESH_LOGIN_USER"
        /**
         * 注销账号
         */
        const val DESTROY_ACCOUNT = "DESTROY_ACCOUNT"

        /**
         * APP退出登录
         */
        const val APP_LOGOUT = "APP_LOGOUT"

        /**
         * 微信登录 Code
         */
        const val WECHAT_LOGIN_CODE = "WECHAT_LOGIN_CODE"
        /**
         * Every value in this object differs from the others. A subscriber matching by equality
         * can therefore tell apart the two open-id verification keys, binding and withdrawal.
         */
        const val WECHAT_LOGIN_INFO = "WECHAT_LOGIN_INFO"
        const val WECHAT_VERIFY_WECHAT_OPENID1 = "WECHAT_VERIFY_WECHAT_OPENID1"
        const val WECHAT_VERIFY_WECHAT_OPENID2 = "WECHAT_VERIFY_WECHAT_OPENID2"
        const val WECHAT_BIND_WECHAT_OPENID = "WECHAT_BIND_WECHAT_OPENID"
        const val WECHAT_WITHDRAW_WECHAT_OPENID = "WECHAT_WITHDRAW_WECHAT_OPENID"
        const val WECHAT_AUTO_AUTH = "WECHAT_AUTO_AUTH"
        /**
         * This key is separate from REFRESH_LOGIN and REFRESH_LOGIN_USER. Posting it reaches only
         * handlers that check this exact string.
         */
        const val REFRESH_LOGIN_INFO = "REFRESH_LOGIN_INFO"
        const val LOGIN_OTHER_WAY = "LOGIN_OTHER_WAY"
    }

    /**
     * EventBus 任务消息通知
     */
    object Task {
        /**
         * 需要刷新任务列表
         */
        const val REFRESH_TASK_LIST = "REFRESH_TASK_LIST"

        const val SHOW_TASK_VIDEO_AD = "SHOW_TASK_VIDEO_AD"
    }

    /**
     * EventBus 支付消息通知
     */
    object Pay {
        /**
         * 会员支付完成
         */
        const val PAY_FOR_VIP = "PAY_FOR_VIP"
        const val PAY_FOR_DIAMOND = "PAY_FOR_DIAMOND"
        /**
         * 更新支付宝账号
         */
        const val UPDATE_ALIPAY_ACCOUNT = "UPDATE_ALIPAY_ACCOUNT"
    }

    object Splash {
        const val REMOVE_TIME = "REMOVE_TIME"
    }

    /**
     * Unlike the other groups, these values are lowercase. A subscriber comparing against the text
     * APP_TO_FRONT instead of this constant would never match.
     */
    object View {
        /**
         * 应用回到前台
         */
        const val APP_TO_FRONT = "app_to_front"
        /**
         * 应用退到后台
         */
        const val APP_TO_BACK = "app_to_back"
    }

    object Agreement{
        /**
         * 协议类型
         */
        const val AGREEMENT_TYPE = "AGREEMENT_TYPE"
    }

    /**
     * The value is the same camel-case text as the constant's name.
     */
    object Scan{
        /**
         * 扫描结果
         */
        const val ScanValue = "ScanValue"
    }

    object Address{
        /**
         * 地址选择
         */
        const val SELECTOR_ORDER_ADDRESS = "SELECTOR_ORDER_ADDRESS"
        /**
         * 地址编辑
         */
        const val ADD_OR_UPDATE_ADDRESS = "ADD_OR_UPDATE_ADDRESS"
    }

    object Goods {
        /**
         * 收藏淘宝商品
         */
        const val FAVORITE_GOODS_TAOBAO = "FAVORITE_GOODS_TAOBAO"
    }

    object Point {
        /**
         * 刷新积分
         */
        const val REFRESH_POINT = "REFRESH_POINT"

        const val GET_POINT_VIDEO_TYPE = "GET_POINT_VIDEO_TYPE"
    }
}
