/*
 * Answers yes-or-no questions about the device maker, and each check goes through one private
 * matcher.
 */
package com.selsavel.tools.helper

import android.os.Build

/**
 * Device brand checks, by Build.BRAND or Build.MANUFACTURER, ignoring case.
 */
object BrandHelper {

    private fun isBrand(vararg names: String): Boolean {
        // True when either field exactly equals any given name, so a BRAND of "XIAOMI" passes
        // isBrandXiaoMi.
        return names.any { Build.BRAND.equals(it, true) || Build.MANUFACTURER.equals(it, true) }
    }

    fun isBrandGoogle(): Boolean = isBrand("google")

    fun isBrandHuawei(): Boolean = isBrand("huawei")

    fun isBrandHonor(): Boolean = isBrand("honor")

    fun isBrandXiaoMi(): Boolean = isBrand("xiaomi", "redmi")

    fun isBrandOppo(): Boolean = isBrand("oppo")

    fun isBrandVivo(): Boolean = isBrand("vivo")
}
