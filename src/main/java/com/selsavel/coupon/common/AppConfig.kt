/*
 * Holds app-wide constants and one check on the current user. The constants cover server and web
 * page addresses, the cache name and size limit, container keys and the connect timeout. The check
 * decides from the user's phone whether the withdraw button shows.
 */
package com.selsavel.coupon.common

import com.selsavel.coupon.appViewModel
import com.selsavel.tools.helper.StringHelper

object AppConfig {
    const val BASE_URL = "https://api.deals.example"
    const val BASE_HYXZ_URL = "${BASE_URL}/coupon/web/hyxz.html"
    const val BASE_YHXY_URL = "${BASE_URL}/coupon/web/yhxy.html"
    const val BASE_YSXY_URL = "https://deals.example/web/ysxy.html"
    const val BASE_SHARE_URL = "${BASE_URL}/coupon/apk/coupon.apk"

    const val APP_CACHE_NAME = "coupon_cache"
    /**
     * 32 * 1024 * 1024 = 33,554,432, and the L suffix makes the product a Long.
     */
    const val APP_CACHE_MAX_SIZE = 32 * 1024 * 1024L

    const val CONTAINER_BUNDLE = "bundle"
    const val CONTAINER_FRAGMENT = "fragment"
    const val CONTAINER_FRAGMENT_TAG = "content_fragment_tag"

    const val NETWORK_CONNECT_TIME_OUT = 30

    // Only the listed accounts get to see the withdraw button
    fun isShowWithdrawBtn(): Boolean {
        // When no user info is loaded, this returns false before any phone is read.
        val user = appViewModel.userInfo.value ?: return false
        val phone = user.phone
        if (StringHelper.isEmpty(phone)) {
            return false
        }
        return phone == "10000000001" || phone == "10000000002"
    }
}
