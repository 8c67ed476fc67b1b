/*
 * Fetches the tab list without any parameters, returned inside an ApiResponse wrapper.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TabDataLoader(
    private val repository: RemoteRepository
) {
    /**
     * The async child is awaited right away, so the call behaves sequentially and request errors
     * are rethrown from await.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ArrayList<ModelResponse.TabData>> =
        scope.async { repository.remoteRequest.getTabData() }.await()
}
