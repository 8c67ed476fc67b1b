package com.selsavel.tools.okhttp

import com.lzy.okgo.model.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Receives a parsed reply of HttpUtils on the main thread. Subclass it with a concrete T (as an
 * anonymous object does): T is read from the subclass's generic superclass to parse the JSON.
 */
abstract class HttpCallBack<T> {

    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    abstract fun onSuccess(response: Response<T>?)
}
