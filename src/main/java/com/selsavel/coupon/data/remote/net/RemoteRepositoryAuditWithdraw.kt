/*
 * Sends a withdrawal audit to the server and returns the request's result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 审核用户的提现申请
 */
suspend fun RemoteRepository.auditWithdrawInScope(withdraw: ModelParams.AuditWithdraw) = coroutineScope {
  // Suspends until the audit request completes.
  async {
    remoteRequest.auditWithdraw(withdraw)
  }.await()
}
