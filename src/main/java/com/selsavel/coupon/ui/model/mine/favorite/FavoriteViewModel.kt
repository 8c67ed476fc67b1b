/*
 * Loads the favorite goods list one page at a time. getGoodsFavoriteList posts a page request to a
 * single-fire event. switchMap turns each request into a coroutine that calls the repository and
 * emits a single Result, success or failure, to observers of getGoodsFavoriteListLiveData.
 */
package com.selsavel.coupon.ui.model.mine.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class FavoriteViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {

    private val getGoodsFavoriteListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getGoodsFavoriteListLiveData: LiveData<Result<ApiResponse<ModelResponse.FavoriteGoodsList>>> =
        Transformations.switchMap(getGoodsFavoriteListLiveEvent) {
        liveData {
            val result: Result<ApiResponse<ModelResponse.FavoriteGoodsList>> = try {
                Result.success(repository.getGoodsFavoriteList(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }
    fun getGoodsFavoriteList(page: Int) {
        getGoodsFavoriteListLiveEvent.value =
            ModelParams.PageParam(
                page = page,
                pageSize = 20
            )
    }
}
