/*
 * Holds one bus event: an action, a type string and at most one payload, set by the constructor
 * overload that matches the payload's type. Every other payload field keeps its default: an empty
 * string, empty Bundle, empty list, zero or false. A reader must pick the getter that matches what
 * the sender passed, because reading the wrong one returns the default rather than failing.
 */
package com.selsavel.tools.event

import android.os.Bundle

class EventMessage {

    /**
     * Starts as ACTION_OK, but every constructor overwrites it, and only this class can change it
     * afterwards.
     */
    var action = EventAction.ACTION_OK
        private set
    /**
     * These defaults let the action-and-type constructor leave every payload unset without using
     * nulls.
     */
    private var eventType: String = ""
    private var eventStringMsg: String = ""
    private var eventBundle = Bundle()
    var listString =  ArrayList<String>()
        private set
    private var eventDoubleMsg: Double = 0.0
    private var eventFloatMsg: Float = 0F
    private var eventIntMsg: Int = 0
    private var eventLongMsg: Long = 0
    private var eventBooleanMsg: Boolean = false


    constructor( eventAction: EventAction, eventType: String) {
        this.action = eventAction
        this.eventType = eventType
    }

    constructor( eventAction: EventAction, eventType: String, eventDoubleMsg: Double) {
        this.action = eventAction
        this.eventType = eventType
        this.eventDoubleMsg = eventDoubleMsg
    }

    constructor( eventAction: EventAction, eventType: String, eventFloatMsg: Float) {
        this.action = eventAction
        this.eventType = eventType
        this.eventFloatMsg = eventFloatMsg
    }

    constructor( eventAction: EventAction, eventType: String, eventIntMsg: Int) {
        this.action = eventAction
        this.eventType = eventType
        this.eventIntMsg = eventIntMsg
    }

    constructor( eventAction: EventAction, eventType: String, eventLongMsg: Long) {
        this.action = eventAction
        this.eventType = eventType
        this.eventLongMsg = eventLongMsg
    }

    constructor( eventAction: EventAction, eventType: String, eventBundle: Bundle) {
        this.action = eventAction
        this.eventType = eventType
        this.eventBundle = eventBundle
    }

    constructor( eventAction: EventAction, eventType: String, eventStringMsg: String) {
        this.action = eventAction
        this.eventType = eventType
        this.eventStringMsg = eventStringMsg
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * alter a message that has already been posted.
     */
    constructor( eventAction: EventAction, eventType: String, listString: List<String>) {
        this.action = eventAction
        this.eventType = eventType
        val arrayList = ArrayList<String>()
        arrayList.addAll(listString)
        this.listString = arrayList
    }

    constructor( eventAction: EventAction, eventType: String, eventBooleanMsg: Boolean) {
        this.action = eventAction
        this.eventType = eventType
        this.eventBooleanMsg = eventBooleanMsg
    }

    val type: String
        get() = this.eventType

    val intMsg: Int
        get() = this.eventIntMsg
    val longMsg: Long
        get() = this.eventLongMsg
    val stringMsg: String
        get() = this.eventStringMsg
    /**
     * Also false when no Boolean payload was set, so false alone cannot tell a posted false from a
     * missing value.
     */
    val isBooleanMsg: Boolean
        get() = this.eventBooleanMsg
    val floatMsg: Float
        get() = this.eventFloatMsg
    val doubleMsg: Double
        get() = this.eventDoubleMsg
    val bundleMsg: Bundle
        get() = this.eventBundle


}
