/*
 * Typed put and get of string and boolean values under string keys, all in one private preferences
 * file.
 */
package com.selsavel.tools.mmkv

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store. It keeps its values in SharedPreferences, because MMKV's native
 * library can't load here.
 */
object XKeyValueHelper {

    private lateinit var preferences: SharedPreferences

    /**
     * Must run before any put or get, because until then the lateinit field throws on first use.
     */
    fun init(application: Application) {
        preferences = application.getSharedPreferences("x_key_value", Context.MODE_PRIVATE)
    }

    fun put(key: String, value: String) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun get(key: String, defaultValue: String): String {
        // The fallback keeps the return non-null even when the lookup yields null.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun get(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }
}
