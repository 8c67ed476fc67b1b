/*
 * Each public call checks the shared uid, posts a parameter object to a private event source, and
 * switchMap then runs the matching repository call and emits its outcome as a Result.
 */
package com.selsavel.coupon.ui.model.mine.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class DestroyAccountViewModel(repository: RemoteRepository) :
    BaseAppViewModel(repository) {

    private val destroyAccountLiveEvent = SingleLiveEvent<ModelParams.DestroyAccount>()
    /**
     * Each new event starts a fresh liveData block and switchMap drops the previous one; any
     * Exception thrown by the repository becomes Result.failure.
     */
    val destroyAccountLiveData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(destroyAccountLiveEvent) {
        liveData {
            emit(try { Result.success(repository.destroyAccount(it!!)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    private val destroyWxLiveEvent = SingleLiveEvent<ModelParams.DestroyWx>()
    val destroyWxLiveData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(destroyWxLiveEvent) {
        liveData {
            emit(try { Result.success(repository.destroyWx(it!!)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun destroyAccount(phone: String, code: String) {
        // A null uid falls back to 0, so unless the uid exceeds 100000 no event is posted and
        // observers receive nothing.
        val uid = appViewModel.uid.value ?: 0
        if (uid > 100000) {
            destroyAccountLiveEvent.value = ModelParams.DestroyAccount(uid, phone, code)
        }
    }

    fun destroyWx(openId: String) {
        val uid = appViewModel.uid.value ?: 0
        if (uid > 100000) {
            destroyWxLiveEvent.value = ModelParams.DestroyWx(uid, openId)
        }
    }

}
