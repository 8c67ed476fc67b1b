/*
 * Fetches one page of goods for a given type, 50 per page, and exposes the outcome as a Result on
 * LiveData. A call to getNineGoods posts params to a SingleLiveEvent, and switchMap runs the
 * repository request in a fresh liveData block.
 */
package com.selsavel.coupon.ui.model.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel
import java.util.ArrayList

class NineViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {
    private val getNineGoodsLiveEvent = SingleLiveEvent<ModelParams.NineGoodsParams>()
    val getNineGoodsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        Transformations.switchMap(getNineGoodsLiveEvent) { params ->
            liveData {
                // A thrown Exception becomes Result.failure, so the observer checks the Result
                // instead of catching anything.
                val result = try {
                    Result.success(repository.getNineGoods(params!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun getNineGoods(type: Int, page: Int) {
        // Repeated calls cancel interest in the earlier response; only the latest posted params
        // reach observers.
        getNineGoodsLiveEvent.value = ModelParams.NineGoodsParams(type, page, 50)
    }
}
