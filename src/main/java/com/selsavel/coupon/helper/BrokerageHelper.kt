/*
 * Works out the user's cut of a commission: price times ratio over 100, then 30 percent of that,
 * rounded up to cents with BigDecimal.
 */
package com.selsavel.coupon.helper

import java.math.BigDecimal
import java.math.RoundingMode

object BrokerageHelper {
    private const val percent = 30//给用户拿多少佣金
    private const val goodsPercent = 3


    /**
     * 计算用户拿多少钱
     */
    fun countBrokerage(price: Float, ratio: Float): Double {
        // For price 100 and ratio 20: 100*20/100 = 20, then 20*30/100 = 6.0, which formatNumber
        // keeps as 6.0.
        return formatNumber(((price * ratio) / 100) * percent / 100)
    }

    /**
     * 计算用户拿多少钱
     */
    fun countBrokerage(price: Double, ratio: Double): Double {
        return formatNumber(((price * ratio) / 100) * percent / 100)
    }

    /**
     * 计算用户拿多少金币
     */
    fun countBrokerageToCoin(price: Float, ratio: Float): Int {
        // The amount is rounded up to cents, then multiplied by 100 and rounded to coins, so
        // 1.50 becomes 150.
        return Math.round(formatNumber(((price * ratio) / 100) * percent / 100) * 100).toInt()
    }

    /**
     * 使用 ROUND_UP 模式保留两位小数
     */
    private fun formatNumber(number: Float): Double {
        // Going through toString builds the BigDecimal from the float's shortest decimal form, not
        // its exact binary value, so 0.1f is rounded as 0.1.
        return BigDecimal(number.toString()).setScale(2, RoundingMode.UP).toDouble()
    }

    private fun formatNumber(number: Double): Double {
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.UP).toDouble()
    }

    private fun formatNumber(number: Double, newScale: Int): Double {
        return BigDecimal.valueOf(number).setScale(newScale, RoundingMode.UP).toDouble()
    }

}
