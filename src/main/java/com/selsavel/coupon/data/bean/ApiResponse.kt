/*
 * Wraps a server reply's code, message and payload and exposes them through BaseResponse's
 * properties, with success meaning the code is exactly 200.
 */
package com.selsavel.coupon.data.bean

data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String,
    val data: T
) : BaseResponse<T>() {
    override val responseCode: Int
        get() = code
    override val responseMsg: String
        get() = msg
    override val responseData: T
        get() = data

    override fun isSuccess() = code == 200
    override fun isFailure() = !isSuccess()
}
