/*
 * Null checks: empty means null only, not empty strings or collections.
 */
package com.selsavel.tools.helper

object ObjectHelper {
    fun isNotEmptyObject(objects: Any?): Boolean {
        return !isEmptyObject(objects)
    }

    fun isEmptyObject(objects: Any?): Boolean {
        return objects == null
    }
}
