/*
 * Drives three remote loads for the home screen. Each public method posts a parameter object to a
 * private single-fire event, and a switchMap turns each posted value into a coroutine-backed
 * LiveData. That LiveData calls the repository once and emits the outcome as a Result, which
 * callers read from the matching public property.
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

class HomeViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 首页信息
    private val getHomeInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * switchMap builds a new liveData block for each event value, so triggering again runs a fresh
     * request and the older block's later output is ignored.
     */
    val getHomeInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.HomeInfo>>> =
        Transformations.switchMap(getHomeInfoLiveEvent) {
            liveData {
                val data = try {
                    // Any Exception from the repository becomes Result.failure, so observers
                    // handle errors from the same emission instead of the coroutine failing.
                    Result.success(repository.getHomeInfo())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 首页折扣商品
    private val getDiscountGoodsLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getDiscountGoodsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        Transformations.switchMap(getDiscountGoodsLiveEvent) {
            liveData {
                val data = try {
                    // The event is set only by getDiscountGoods with a non-null PageParam, which
                    // is what the !! relies on.
                    Result.success(repository.getDiscountGoods(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    // 首页热销好物推荐
    private val getHotRecommendLiveEvent = SingleLiveEvent<ModelParams.TypePageParam>()
    val getHotRecommendLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        Transformations.switchMap(getHotRecommendLiveEvent) {
            liveData {
                val data = try {
                    Result.success(repository.getHotRecommend(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun getHomeInfo() {
        getHomeInfoLiveEvent.value = ModelParams.EmptyParam()
    }

    fun getDiscountGoods(page: Int) {
        // The page size is fixed at 20, so getDiscountGoods(3) posts PageParam(3, 20).
        getDiscountGoodsLiveEvent.value = ModelParams.PageParam(page, 20)
    }

    fun getHotRecommend(type: Int, page: Int) {
        // Type and page come from the caller while the size stays at 20, so getHotRecommend(1, 2)
        // posts TypePageParam(1, 2, 20).
        getHotRecommendLiveEvent.value = ModelParams.TypePageParam(type, page, 20)
    }

}
