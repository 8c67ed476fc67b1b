/*
 * Registers a logcat adapter with Logger so that later Logger calls print output.
 */
package com.selsavel.core.base

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

object BaseLibrary {
    fun initSdk() {
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
