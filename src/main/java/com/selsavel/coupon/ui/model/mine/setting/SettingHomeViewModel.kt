/*
 * Sends feedback text: addFeedback wraps it with the shared uid into a parameter object and posts
 * it to a private event source, and switchMap turns each posting into a repository call whose
 * outcome observers receive as a Result.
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

class SettingHomeViewModel(repository: RemoteRepository) :
    BaseAppViewModel(repository) {

    private val addFeedbackLiveEvent = SingleLiveEvent<ModelParams.Feedback>()

    val addFeedbackLiveData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(addFeedbackLiveEvent) {
        liveData { emit(try { Result.success(repository.addFeedback(it!!)) } catch (e: Exception) { Result.failure(e) }) }
    }

    fun addFeedback(content: String) {
        // There is no uid check here, so a null uid is passed into the parameter object as it is.
        val uid = appViewModel.uid.value
        addFeedbackLiveEvent.value = ModelParams.Feedback(uid, 0, content, "")
    }

}
