package com.selsavel.core.base

/**
 * 通知 Model
 */
interface IModel {

    /**
     * ViewModel与View关联解除，调用ViewModel的onCleared
     */
    fun onCleared()

}
