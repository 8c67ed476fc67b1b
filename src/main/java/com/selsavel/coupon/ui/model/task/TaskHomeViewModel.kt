/*
 * Turns requests for the task list and for sign-in info into LiveData results. Each public method
 * builds a parameter object and sets it on a SingleLiveEvent. switchMap then starts a coroutine
 * liveData that calls the repository and emits a success or failure Result. The output LiveData
 * must be observed, because switchMap only reacts to events while it is active.
 */
package com.selsavel.coupon.ui.model.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.ui.model.base.BaseAppViewModel
import com.selsavel.tools.helper.TimeHelper

class TaskHomeViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {
    private val getTaskListLiveEvent = SingleLiveEvent<ModelParams.UidAndEmptyParam>()
    /**
     * Each new event replaces the previous source, so a result from an earlier request is no
     * longer delivered.
     */
    val getTaskListLiveData: LiveData<Result<ApiResponse<ModelResponse.Task>>> =
        Transformations.switchMap(getTaskListLiveEvent) {
            liveData {
                // Exceptions from the repository call are wrapped in Result.failure, so observers
                // receive the error instead of the coroutine failing.
                val data = try {
                    Result.success(repository.getTaskList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val getUserSignInfoLiveEvent = SingleLiveEvent<ModelParams.UserSign>()
    val getUserSignInfoLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.UserSignInfo>>>> =
        Transformations.switchMap(getUserSignInfoLiveEvent) {
            liveData {
                val data = try {
                    Result.success(repository.getUserSignInfo(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * 初始化获取任务列表
     */
    fun getTaskList() {
        val uid = appViewModel.uid.value
        getTaskListLiveEvent.value = ModelParams.UidAndEmptyParam(uid)
    }

    /**
     * 获取签到情况
     */
    fun getUserSignInfo(time: Long) {
        // A time of 0 stands for now. Because of the yyyy-MM-dd pattern, month holds a full date
        // rather than only a month.
        val month =
            if (time == 0L) TimeHelper.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
            else TimeHelper.formatTime(time, "yyyy-MM-dd")
        getUserSignInfoLiveEvent.value = ModelParams.UserSign(month,0.0)
    }
}
