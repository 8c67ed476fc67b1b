/*
 * Initializes TTAdSdk with mediation enabled and a custom privacy controller, then starts it. init
 * is called first with the config built here, and start follows. buildConfig takes the app id and
 * name from BaseAdManager and AppHelper, and getTTCustomController decides which device data the
 * SDK is given or allowed to read.
 */
package com.selsavel.coupon.ad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.tools.helper.LoggerHelper

object BaseCsjHelper {

    /**
     * 初始化穿山甲
     */
    fun initMediationAdSdk(context: Context) {
        // The start callback only logs its outcome, so the caller of initMediationAdSdk gets no
        // signal that start-up failed.
        TTAdSdk.init(context, buildConfig())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LoggerHelper.getLogger("ad").d("穿山甲初始化成功")
            }

            override fun fail(code: Int, msg: String?) {
                LoggerHelper.getLogger("ad").d("穿山甲初始化失败:code:$code,msg:$msg")
            }
        })
    }

    /**
     * Debug mode is off and notifications are allowed; device-data access is governed by the
     * custom controller instead.
     */
    private fun buildConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(BaseAdManager.csjAppId)
            .appName(AppHelper.getAppName())
            //合规接口，各类开关
            .useMediation(true)
            .debug(false)
            .allowShowNotify(true)
            .customController(getTTCustomController())
            .build()
    }

    /**
     * Phone state and Android ID access are denied, while Wi-Fi state, external storage writing
     * and location are allowed; the OAID is supplied from CacheHelper.
     */
    private fun getTTCustomController(): TTCustomController {
        return object : TTCustomController() {
            override fun isCanUsePhoneState(): Boolean {
                return false
            }

            override fun getDevImei(): String {
                return "IMEI"
            }

            override fun isCanUseWifiState(): Boolean {
                return true
            }

            override fun isCanUseWriteExternal(): Boolean {
                return true
            }

            override fun getDevOaid(): String? {
                // CacheHelper gives "" while no OAID has been stored.
                return CacheHelper.getOAID()
            }

            override fun isCanUseAndroidId(): Boolean {
                return false
            }

            /**
             * Personalized ads are not limited, and programmatic recommendation is enabled for
             * mediated networks.
             */
            override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
                return object : MediationPrivacyConfig() {
                    override fun isLimitPersonalAds(): Boolean {
                        return false
                    }

                    override fun isProgrammaticRecommend(): Boolean {
                        return true
                    }
                }
            }

            override fun isCanUseLocation(): Boolean {
                return true
            }
        }
    }
}
