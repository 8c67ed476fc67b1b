/*
 * Wraps the default greenrobot EventBus so callers can register, unregister and post without using
 * it directly. Each post helper builds an EventMessage from an EventAction (OK or ERROR), a type
 * string and one payload. It passes that message through post to postEvent, which hands it to the
 * bus. Subscribers then read the payload with the getter that matches the overload used. A
 * subscriber must be registered before the post it needs, because EventBus delivers only to
 * subscribers registered at post time.
 */
package com.selsavel.tools.event

import android.os.Bundle

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    /**
     * Read through EventBus.getDefault() on every access, so all callers share one process-wide
     * bus instance.
     */
    private val eventBus: EventBus
        get() = EventBus.getDefault()

    /**
     * @param any 判断是否注册EventBus
     */
    fun isRegisterEventBus(any: Any): Boolean {
        return eventBus.isRegistered(any)
    }

    /**
     * @param any 注册EventBus
     */
    fun registerEventBus(any: Any) {
        // The guard makes repeated calls for the same object do nothing, instead of calling
        // register on a subscriber that is already registered.
        if (!eventBus.isRegistered(any)) {
            eventBus.register(any)
        }
    }

    /**
     * @param any 解绑EventBus
     */
    fun unRegisterEventBus(any: Any) {
        // The guard makes unregistering an object that was never registered, or was already
        // unregistered, do nothing.
        if (eventBus.isRegistered(any)) {
            eventBus.unregister(any)
        }
    }


    // 发送消息
    fun post(message: EventMessage) {
        postEvent(message)
    }

    fun postOk(eventType: String) {
        post(EventMessage(EventAction.ACTION_OK, eventType))
    }

    fun postListStringOk(eventType: String, list: List<String>) {
        post(EventMessage(EventAction.ACTION_OK, eventType, list))
    }

    fun postError(eventType: String) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType))
    }

    fun postStringOk(eventType: String, content: String) {
        post(EventMessage(EventAction.ACTION_OK, eventType, content))
    }

    fun postStringError(eventType: String, content: String) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, content))
    }

    fun postIntOk(eventType: String, message: Int) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postIntError(eventType: String, message: Int) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postLongOk(eventType: String, message: Long) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postLongError(eventType: String, message: Long) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postFloatOk(eventType: String, message: Float) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postFloatError(eventType: String, message: Float) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postDoubleOk(eventType: String, message: Double) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postDoubleError(eventType: String, message: Double) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postBooleanOk(eventType: String, message: Boolean) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postBooleanError(eventType: String, message: Boolean) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postBundleOk(eventType: String, message: Bundle) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postBundleError(eventType: String, message: Bundle) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    /**
     * Posts any object as it is. Only subscribers whose event parameter type accepts that object's
     * class receive it, so objects that are not EventMessage never reach EventMessage subscribers.
     */
    fun postEvent(any: Any) {
        eventBus.post(any)
    }
}
