/*
 * Writes a bitmap into the shared image collection and reports the outcome both as a toast and as
 * the return value.
 */
package com.selsavel.tools.helper

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.selsavel.tools.toast.ToastHelper

object SaveUtils {

    /**
     * Saves the bitmap as a PNG in the album (Pictures) through MediaStore and toasts the outcome.
     */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            // The millisecond timestamp gives each save its own name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10 (Q), so older releases insert without
                // it.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val saved = try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // Saved only when the row is created, a stream opens and compress returns true; any of
            // these failing, or a thrown exception, gives false.
            uri != null && resolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } == true
        } catch (e: Exception) {
            false
        }
        if (saved) ToastHelper.showSuccessToast("保存成功") else ToastHelper.showWarnToast("保存失败")
        return saved
    }
}
