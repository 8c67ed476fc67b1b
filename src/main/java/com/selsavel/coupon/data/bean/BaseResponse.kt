package com.selsavel.coupon.data.bean

/**
 * Common shape of a server reply: a code, a message and the payload.
 */
abstract class BaseResponse<T> {
    abstract val responseCode: Int
    abstract val responseMsg: String
    abstract val responseData: T

    abstract fun isSuccess(): Boolean
    abstract fun isFailure(): Boolean
}
