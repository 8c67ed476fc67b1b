/*
 * Keeps the signed-in user, ad settings, device OAID, first-launch flag and search history in the
 * XKeyValueHelper store, and measures and clears the app's cache folders. User and ad records are
 * stored as Gson JSON strings, and an empty string stands for "nothing stored". saveUser and
 * clearUser also update appViewModel, so observers and storage change in the same call. Search
 * history is a single comma-joined string that is split on read and rewritten on every change.
 * Cache size and clearing walk the internal cache dir and, only when external storage is mounted,
 * the external cache dir.
 */
package com.selsavel.coupon.helper

import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.selsavel.coupon.ad.AdConfig
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.mmkv.XKeyValueHelper
import com.google.gson.Gson
import java.io.File
import java.math.BigDecimal

object CacheHelper {
    private const val key_user_info = "coupon_user_info"
    private const val key_ad_info = "coupon_ad_info"
    private const val key_search = "search_history"
    private const val key_first_open = "isFirstOpenApp"
    private const val key_oaid = "devices_oaid"
    
    fun setOAID(oaid: String?) {
        // A null OAID is stored as an empty string, so getOAID never returns null.
        XKeyValueHelper.put(key_oaid, oaid ?: "")
    }
    
    fun getOAID(): String {
        return XKeyValueHelper.get(key_oaid, "")
    }
    
    fun getAdUid(): String {
        // Reads the live view-model value, not storage; if uid holds null, Kotlin's nullable
        // toString gives the text "null".
        return appViewModel.uid.value.toString()
    }
    
    fun setIsFirstOpen() {
        XKeyValueHelper.put(key_first_open, false)
    }
    
    fun getIsFirstOpen(): Boolean {
        // Defaults to true until setIsFirstOpen has stored false.
        return XKeyValueHelper.get(key_first_open, true)
    }
    
    fun clearUser() {
        XKeyValueHelper.put(key_user_info, "")
        appViewModel.uid.value = null
        appViewModel.userInfo.value = null
    }
    
    /**
     * The view model is updated before storage; a null argument clears all three, the same as
     * clearUser.
     */
    fun saveUser(info: ModelResponse.UserInfo?) {
        if (info == null) {
            appViewModel.uid.value = null
            appViewModel.userInfo.value = null
            XKeyValueHelper.put(key_user_info, "")
        } else {
            appViewModel.userInfo.value = info
            appViewModel.uid.value = info.uid
            XKeyValueHelper.put(key_user_info, Gson().toJson(info))
        }
    }
    
    
    fun getUser(): ModelResponse.UserInfo? {
        val json = XKeyValueHelper.get(key_user_info, "")
        // Unlike getAdInfo, this parse is not wrapped in a try, so a failure inside JsonHelper
        // reaches the caller.
        return if (StringHelper.isEmpty(json)) null else JsonHelper.fromJson(json, ModelResponse.UserInfo::class.java)
    }
    
    fun getUid(): Int {
        // Reads from storage rather than appViewModel, and falls back to 0 when no user is stored.
        return getUser()?.uid ?: 0
    }
    
    fun saveAdInfo(info: ModelResponse.AdInfo?) {
        // Only the stored copy is cleared. The ad ids set by AdConfig keep their last values.
        if (info == null) {
            XKeyValueHelper.put(key_ad_info, "")
        } else {
            AdConfig.setAdInfo(info)
            XKeyValueHelper.put(key_ad_info, Gson().toJson(info))
        }
    }
    
    fun getAdInfo(): ModelResponse.AdInfo? {
        var adInfo: ModelResponse.AdInfo? = null
        try {
            val json = XKeyValueHelper.get(key_ad_info, "")
            if (!StringHelper.isEmpty(json)) {
                adInfo = Gson().fromJson(json, ModelResponse.AdInfo::class.java)
            }
        } catch (e: Exception) {
        }
        // Any exception while reading or parsing is swallowed, so corrupt JSON gives null, the
        // same as nothing stored.
        return adInfo
    }
    
    /**
     * 获取历史数据
     */
    fun getHistorySearch(): ArrayList<String> {
        val jsonStr = XKeyValueHelper.get(key_search, "")
        return if (StringHelper.isNotEmpty(jsonStr)) {
            // Entries are split on commas, so the stored order is the order shown, newest first.
            val strings = jsonStr.split(",")
            ArrayList<String>(strings)
        } else ArrayList()
    }
    
    /**
     * 保存 设置历史数据
     */
    private fun saveSearch(list: ArrayList<String>) {
        // Empty entries are dropped while joining; for example ["a", "", "b"] is stored as "a,b".
        var s = ""
        for (s1 in list) {
            if (StringHelper.isNotEmpty(s1)) {
                s = if (StringHelper.isNotEmpty(s)) {
                    "$s,$s1"
                } else s1
            }
        }
        XKeyValueHelper.put(key_search, s)
    }
    
    fun addHistorySearch(word: String) {
        val list = getHistorySearch()
        // An existing copy is removed first so the word moves to the front instead of appearing
        // twice; for example [x, y] plus y becomes [y, x]. The list has no size cap.
        if (list.contains(word)) {
            list.remove(word)
        }
        list.add(0, word)
        saveSearch(list)
    }
    
    fun removeHistorySearch(word: String) {
        val list = getHistorySearch()
        if (list.contains(word)) {
            list.remove(word)
        }
        // The list is saved even when the word was absent, which rewrites the same string.
        saveSearch(list)
    }
    
    fun clearHistorySearch() {
        XKeyValueHelper.put(key_search, "")
    }
    
    /**
     * 获取 缓存数据
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir).toDouble()
        // The external cache is only counted when storage is mounted; a null externalCacheDir adds
        // 0 in getFolderSize.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir).toDouble()
        }
        return getFormatSize(cacheSize)
    }
    
    /**
     * Recursively sums file lengths only; directories add nothing of their own. On an exception
     * the total gathered so far is returned.
     */
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            val fileList = file?.listFiles()
            if (fileList != null) {
                for (f in fileList) {
                    size += if (f.isDirectory) {
                        getFolderSize(f)
                    } else {
                        f.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    
    /**
     * Each step divides by 1024 and stops at the first unit below 1024. For example, 1536 bytes
     * gives 1.5 KB, shown as "1.50KB", while 512 bytes is shown as "512.0B" from Double's
     * toString. KB, MB and GB are rounded half-up to two decimals.
     */
    private fun getFormatSize(value: Double): String {
        val kiloByte = value / 1024
        if (kiloByte < 1) {
            return value.toString() + "B"
        }
        
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
    
    
    /**
     * 删除所有缓存数据
     */
    fun clearAllCache(activity: FragmentActivity) {
        // The internal cache result is ignored; only the external deletion decides whether a
        // message appears. When storage is not mounted, or the external deletion returns false, no
        // dialog is shown.
        deleteDir(activity.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (activity.externalCacheDir == null) {
                activity.showMessage("清理缓存失败")
            } else {
                val externalCacheDir = activity.externalCacheDir
                if (externalCacheDir != null) {
                    if (deleteDir(externalCacheDir)) {
                        activity.showMessage("清理缓存成功")
                    }
                }
            }
        }
    }
    
    /**
     * Deletes depth-first; the first child that fails stops the walk and returns false, leaving
     * later children in place. On success the directory itself is deleted too.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            children?.indices?.forEach { i ->
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }
    
    
    /**
     * The dialog is bound to the activity's lifecycle. A negative button is only added when its
     * text is non-empty, and both action buttons are tinted with AppHelper.themeColor.
     */
    private fun FragmentActivity.showMessage(
        message: String,
        title: String = "温馨提示",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = {},
        negativeButtonText: String = "",
        negativeAction: () -> Unit = {}): MaterialDialog {
        val dialog = MaterialDialog(this)
            .cancelable(true)
            .lifecycleOwner(this)
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(text = positiveButtonText, click = { positiveAction() })
        if (negativeButtonText.isNotEmpty()) {
            dialog.negativeButton(text = negativeButtonText, click = { negativeAction() })
        }
        dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(AppHelper.themeColor)
        dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(AppHelper.themeColor)
        dialog.show()
        return dialog
    }
}
