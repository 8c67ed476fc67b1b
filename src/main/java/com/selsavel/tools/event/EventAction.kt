/*
 * Outcome carried by each EventMessage: success, error or cancellation.
 */
package com.selsavel.tools.event

enum class EventAction{
    ACTION_OK,
    ACTION_ERROR,
    ACTION_CANCEL,
}
