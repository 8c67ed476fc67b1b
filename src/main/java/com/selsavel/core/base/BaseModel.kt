/*
 * Gives models an empty onCleared, so subclasses override it only when they hold something to
 * release.
 */
package com.selsavel.core.base

open class BaseModel : IModel {

    override fun onCleared() {
    }
}
