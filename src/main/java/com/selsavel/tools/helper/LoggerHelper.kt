/*
 * Thin wrappers over the orhanobut Logger. Each call tags one log entry and prints it either as
 * debug text or as formatted JSON. Request logs go under the request tag and everything else under
 * default.
 */
package com.selsavel.tools.helper

import androidx.fragment.app.Fragment

import com.orhanobut.logger.Logger
import com.orhanobut.logger.Printer

object LoggerHelper {
    private fun dTag(tag: String, any: Any?) {
        Logger.t(tag).d(any)
    }

    private fun jsonTag(tag: String, any: String?) {
        Logger.t(tag).json(any)
    }

    fun request(any: Any?) {
        Logger.t("request").d(any)
    }

    fun getTag(tag: String): Printer {
        return Logger.t(tag)
    }

    fun d(any: Any?) {
        dd(any)
    }
    fun getLogger(tag: String): Printer{
        return Logger.t(tag)
    }

    /**
     * Prefixes the fragment's fully qualified class name and a colon to the value before logging
     * it under the default tag.
     */
    fun d(fragment: Fragment, any: Any?) {
        dd(fragment.javaClass.name + ":" + any)
    }

    fun dd(any: Any?) {
        dTag("default", any)
    }

    fun json(any: String?) {
        jsonTag("default", any)
    }

    fun jsonD(any: String?) {
        jsonTag("default", any)
    }
}
