package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RemoteRepository.updateUser(params: String): ApiResponse<ModelResponse.UserInfo> =
    coroutineScope {
        // Awaiting at once adds no concurrency. An exception from the request is rethrown by await
        // and cancels the scope.
        async {
            // The string is sent as the body unchanged, so callers must pass JSON that is already
            // serialized. Nothing here checks it.
            val body = params.toRequestBody("application/json".toMediaTypeOrNull())
            remoteRequest.updateUser(body)
        }.await()
    }

suspend fun RemoteRepository.userSign(sign: ModelParams.UserSign): ApiResponse<Any> =
    coroutineScope {
        async {
            remoteRequest.userSign(sign)
        }.await()
    }

suspend fun RemoteRepository.videoTask(task: ModelParams.VideoTask): ApiResponse<ModelResponse.VideoTask> =
    coroutineScope {
        async {
            remoteRequest.videoTask(task)
        }.await()
    }

suspend fun RemoteRepository.withdrawPoint(point: ModelParams.Point): ApiResponse<Any> =
    coroutineScope {
        async {
            remoteRequest.withdrawPoint(point)
        }.await()
    }
