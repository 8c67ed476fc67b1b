/*
 * Runs two request pipelines of the same shape. In each, a public method posts parameters to a
 * SingleLiveEvent, and Transformations.switchMap runs each posted value through a liveData
 * coroutine. That coroutine calls the repository and emits one Result. One pipeline pages through
 * the invite list for the current uid. The other sends an invite for a given inviteUid along with
 * device details.
 */
package com.selsavel.coupon.ui.model.mine.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class InviteViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {

    private val getInviteListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val getInviteListLiveData: LiveData<Result<ApiResponse<ModelResponse.InviteList>>> =
        Transformations.switchMap(getInviteListLiveEvent) {
        liveData {
            val result: Result<ApiResponse<ModelResponse.InviteList>> = try {
                Result.success(repository.getInviteList(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getInviteList(page: Int) {
        // If appViewModel has no uid yet, nothing is posted, so the list observer gets no emission
        // and the caller gets no error.
        appViewModel.uid.value?.let {
            getInviteListLiveEvent.value = ModelParams.UidPageParam(
                uid = it,
                page = page,
                pageSize = 20
            )
        }
    }

    private val inviteUserLiveEvent = SingleLiveEvent<ModelParams.InviteUser>()
    val inviteUserLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(inviteUserLiveEvent) {
        liveData {
            val result: Result<ApiResponse<Any>> = try {
                Result.success(repository.inviteUser(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    /**
     * Tags the invite with the cached OAID and the device serial, both read at call time.
     */
    fun inviteUser(inviteUid: Int) {
        inviteUserLiveEvent.value = ModelParams.InviteUser(
            inviteUid = inviteUid,
            oaid = CacheHelper.getOAID(),
            device = AppHelper.deviceSerial
        )
    }
}
