/*
 * Turns two remote calls into LiveData for the UI: a trigger method posts a parameter object to a
 * SingleLiveEvent, and switchMap maps each posted value to a new liveData block that calls the
 * repository in a coroutine. The outcome, success or thrown exception, is wrapped in a Result and
 * emitted once, so observers read failures from the Result instead of catching them.
 */
package com.selsavel.coupon.ui.model

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class MainViewModel(private val repository: RemoteRepository) :
    BaseAppViewModel(repository) {

    private val getWatchAdTypeLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * Each new event replaces the previous inner liveData, so an earlier request's response still
     * in flight is no longer delivered once a newer request is posted.
     */
    val getWatchAdTypeLiveData: LiveData<Result<ApiResponse<ModelResponse.WatchAdType>>> =
        Transformations.switchMap(getWatchAdTypeLiveEvent) { _ ->
            liveData {
                val result = try {
                    Result.success(repository.getWatchAdType())
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.WatchAdType>>(e)
                }
                emit(result)
            }
        }

    private val videoTaskLiveEvent = SingleLiveEvent<ModelParams.VideoTask>()
    val videoTaskLiveData: LiveData<Result<ApiResponse<ModelResponse.VideoTask>>> =
        Transformations.switchMap(videoTaskLiveEvent) { videoTask ->
            liveData {
                val result = try {
                    // The switchMap input is typed nullable, hence the !!; videoTask() always
                    // posts a non-null VideoTask.
                    Result.success(repository.videoTask(videoTask!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.VideoTask>>(e)
                }
                emit(result)
            }
        }

    /**
     * Returns a new list on each read, so callers may change it freely.
     */
    val adPermission: ArrayList<String> get() {
        val arrayList = ArrayList<String>()
        arrayList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        arrayList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        arrayList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return arrayList
    }

    /**
     * Each call posts a fresh EmptyParam, and every post starts a new getWatchAdType request.
     */
    fun getWatchAdType() {
        getWatchAdTypeLiveEvent.value = ModelParams.EmptyParam()
    }

    /**
     * The three arguments are bundled into a VideoTask in this order, and the request runs when
     * videoTaskLiveData has an active observer.
     */
    fun videoTask(type: Int, taskId: Int, price: Double) {
        videoTaskLiveEvent.value = ModelParams.VideoTask(type, taskId, price)
    }
}
