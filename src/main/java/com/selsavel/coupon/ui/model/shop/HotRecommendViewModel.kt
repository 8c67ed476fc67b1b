/*
 * Requests pages of hot-recommended goods and of live goods from the repository and publishes each
 * outcome, success or caught exception, as a Result on LiveData. Each feed is a pair: a public
 * method posts request params to a private SingleLiveEvent, and switchMap starts a new liveData
 * coroutine for each posted value. The UI calls the method and observes the matching LiveData.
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
import java.util.ArrayList

class HotRecommendViewModel(repository: RemoteRepository) : GoodsViewModel(repository) {
    private val getHotRecommendLiveEvent = SingleLiveEvent<ModelParams.TypePageParam>()
    val getHotRecommendLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        Transformations.switchMap(getHotRecommendLiveEvent) {params->
            liveData {
                val result = try {
                    // Only Exception subclasses are caught, so observers get a failed Result
                    // instead of the exception ending the coroutine.
                    Result.success(repository.getHotRecommend(params!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun getHotRecommend(type: Int, page: Int) {
        // Page size is fixed at 20. A new call replaces the earlier request, because switchMap
        // stops forwarding the previous liveData's result.
        getHotRecommendLiveEvent.value = ModelParams.TypePageParam(type, page, 20)
    }

    private val getLiveGoodsLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getLiveGoodsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        Transformations.switchMap(getLiveGoodsLiveEvent) {params->
            liveData {
                val result = try {
                    Result.success(repository.getLiveGoods(params!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Same flow as getHotRecommend, with no type argument.
     */
    fun getLiveGoods( page: Int) {
        getLiveGoodsLiveEvent.value = ModelParams.PageParam( page, 20)
    }
}
