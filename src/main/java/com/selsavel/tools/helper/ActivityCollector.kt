package com.selsavel.tools.helper

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * The open activities, in start order, held through the weak references they register.
 */
object ActivityCollector {

    private val activityStack = Stack<WeakReference<Activity>>()

    fun pushTask(task: WeakReference<Activity>?) {
        task?.let { activityStack.push(it) }
    }

    fun removeTask(task: WeakReference<Activity>?) {
        activityStack.remove(task)
    }

    /**
     * Finishes every open activity, so the app closes.
     */
    fun appExit() {
        // A copy, because each finish may remove its entry while the loop runs.
        ArrayList(activityStack).forEach { it.get()?.finish() }
        activityStack.clear()
    }
}
