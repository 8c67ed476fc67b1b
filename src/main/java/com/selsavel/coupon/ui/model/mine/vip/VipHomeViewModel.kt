/*
 * Turns VIP order and VIP info requests into trigger events that switchMap into coroutine LiveData
 * calling the remote repository, each emitting one success or failure Result. Setting a trigger
 * replaces the previous source, so observers see the latest request's outcome.
 */
package com.selsavel.coupon.ui.model.mine.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class VipHomeViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    private val createVipOrderLiveEvent = SingleLiveEvent<ModelParams.CreateVipOrder>()
    val createVipOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.VipOrder>>> =
        Transformations.switchMap(createVipOrderLiveEvent) {
            liveData {
                // Exceptions from the repository call become Result.failure, so observers get the
                // error instead of the coroutine failing.
                val result = try {
                    Result.success(repository.createVipOrder(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.VipOrder>>(e)
                }
                emit(result)
            }
        }

    fun createVipOrder(type: Int, id: Int) {
        appViewModel.uid.value?.let { uid ->
            if (uid > 100000) {
                createVipOrderLiveEvent.value = ModelParams.CreateVipOrder(uid, type, id)
            }
        }
    }

    private val getVipInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getVipInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.VipInfo>>> =
        Transformations.switchMap(getVipInfoLiveEvent) {
            liveData {
                val result = try {
                    Result.success(repository.getVipInfo())
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.VipInfo>>(e)
                }
                emit(result)
            }
        }

    fun getVipInfo() {
        // Each call posts a new trigger, which switchMap turns into a fresh getVipInfo request.
        getVipInfoLiveEvent.value = ModelParams.EmptyParam()
    }
}
