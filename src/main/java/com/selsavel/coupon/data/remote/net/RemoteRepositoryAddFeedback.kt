/*
 * Sends the user's feedback to the server and returns the request's result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 使用者提交反馈或建议
 */
suspend fun RemoteRepository.addFeedbackInScope(feedback: ModelParams.Feedback) = coroutineScope {
  // Errors propagate out of coroutineScope to the caller.
  async {
    remoteRequest.addFeedback(feedback)
  }.await()
}
