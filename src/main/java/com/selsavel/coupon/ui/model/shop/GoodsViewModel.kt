/*
 * Runs three remote requests (goods detail, link switch and goods list) and exposes each outcome
 * as observable LiveData. Each fetch method stores its parameters in a private SingleLiveEvent.
 * switchMap turns each new value into a liveData coroutine block that calls the repository and
 * emits one Result: either the response or the caught exception.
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

open class GoodsViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {

    private val getGoodsDetailLiveEvent = SingleLiveEvent<ModelParams.GoodsDetailParams>()
    /**
     * Because switchMap drops the previous source when a new parameter arrives, a later request
     * replaces an earlier one, and the earlier result is no longer forwarded.
     */
    val getGoodsDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.GoodsTbDetailInfo>>> = Transformations.switchMap(getGoodsDetailLiveEvent) {
        liveData {
            val response = try {
                // The null assertion sits inside the try, so a null parameter yields a failure
                // Result instead of crashing.
                Result.success(repository.getTbGoodsDetail(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<ModelResponse.GoodsTbDetailInfo>>(e)
            }
            emit(response)
        }
    }

    private val switchTbLinkLiveEvent = SingleLiveEvent<ModelParams.GoodsId>()
    val switchTbLinkLiveData: LiveData<Result<ApiResponse<ModelResponse.SwitchTbLink>>> = Transformations.switchMap(switchTbLinkLiveEvent) {
        liveData {
            val response = try {
                // Only Exception is caught, so an Error from the repository propagates out of the
                // coroutine.
                Result.success(repository.switchTbLink(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<ModelResponse.SwitchTbLink>>(e)
            }
            emit(response)
        }
    }

    private val getGoodsListLiveEvent = SingleLiveEvent<ModelParams.GoodsList>()
    val getGoodsListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> = Transformations.switchMap(getGoodsListLiveEvent) {
        liveData {
            val response = try {
                Result.success(repository.getGoodsList(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>(e)
            }
            emit(response)
        }
    }

    fun getGoodsDetail(ids: Int, goodsId: String) {
        // Assigning value uses LiveData.setValue, so these fetch methods must be called on the
        // main thread.
        getGoodsDetailLiveEvent.value = ModelParams.GoodsDetailParams(ids, goodsId)
    }

    fun switchTbLink(goodsId: String) {
        switchTbLinkLiveEvent.value = ModelParams.GoodsId(goodsId)
    }

    fun getGoodsList(type: Int, cid: Int, page: Int) {
        getGoodsListLiveEvent.value = ModelParams.GoodsList(type, cid, page)
    }

}
