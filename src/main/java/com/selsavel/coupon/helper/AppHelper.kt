/*
 * Singleton of shortcuts that read the application context for colors, strings, dp-to-pixel
 * conversion, screen size, app name and version, emulator detection and the Android id. Every
 * member goes through the context getter, so none of them can be used before
 * MyApplication.instance is set.
 */
package com.selsavel.coupon.helper

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.selsavel.coupon.MyApplication
import com.selsavel.coupon.R

/**
 * App-wide values read through the application context: resources, sizes, app and device info.
 */
object AppHelper {

    /**
     * Read on each access rather than stored, so the object holds no context of its own.
     */
    private val context: Context
        get() = MyApplication.instance

    fun getColors(id: Int): Int = ContextCompat.getColor(context, id)

    fun getString(id: Int): String = context.getString(id)

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    fun dp2px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    val themeColor: Int
        get() = getColors(R.color.theme_color)

    /**
     * Screen width in pixels.
     */
    val widthPixels: Int
        get() = context.resources.displayMetrics.widthPixels

    fun getHeightPixels(): Int = context.resources.displayMetrics.heightPixels

    fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * versionName can be null, which becomes an empty string.
     */
    fun getAppVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getAppVersionCode(): Int = getVersionCode(context)

    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // getLongVersionCode packs versionCodeMajor into the high 32 bits; toInt keeps only the
        // low versionCode bits.
        return PackageInfoCompat.getLongVersionCode(info).toInt()
    }

    /**
     * False on emulators, known by their build values.
     */
    val isRealPhone: Boolean
        get() = !(Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE == "goldfish"
                || Build.HARDWARE == "ranchu"
                || Build.PRODUCT.contains("sdk"))

    /**
     * The device's Android id, "" when it has none.
     */
    val deviceSerial: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
