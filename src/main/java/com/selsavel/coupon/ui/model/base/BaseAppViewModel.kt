/*
 * Turns one-shot request events into observable network results for user info, favouriting goods
 * and update info. Each public trigger method writes a parameter into a private SingleLiveEvent.
 * switchMap reacts by starting a liveData coroutine that calls RemoteRepository and emits a
 * Result, so screens observe the public LiveData and then call the trigger. Failures are caught
 * and emitted as Result.failure instead of being thrown. getUserInfo also reads and clears the
 * shared login state in appViewModel.
 */
package com.selsavel.coupon.ui.model.base

import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.base.BaseViewModel
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.tools.event.EventBusHelper

open class BaseAppViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {

    private val getUserInfoLiveEvent = SingleLiveEvent<ModelParams.RefreshUser>()
    /**
     * Each new event replaces the previous inner liveData, so only the latest request's result
     * reaches observers. The request runs only while this LiveData has an active observer.
     */
    val getUserInfoLiveData =
        Transformations.switchMap(getUserInfoLiveEvent) {
            liveData {
                val result = try {
                    Result.success(repository.getUserInfo())
                } catch (e: Exception) {
                    // Any Exception, such as a network or parse error, becomes a failure value
                    // that the observer must check rather than a crash.
                    Result.failure<ApiResponse<ModelResponse.UserInfo>>(e)
                }
                emit(result)
            }
        }

    private val addFavoriteGoodsLiveEvent = SingleLiveEvent<ModelParams.GoodsId>()
    val addFavoriteGoodsLiveData =
        Transformations.switchMap(addFavoriteGoodsLiveEvent) {
            liveData {
                val result = try {
                    Result.success(
                        repository.addFavoriteGoods(it!!)
                    )
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.FavoriteGoodsState>>(e)
                }

                emit(result)
            }
        }

    private val getUpdateInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getUpdateInfoLiveData =
        Transformations.switchMap(getUpdateInfoLiveEvent) {
            liveData {
                val result = try {
                    Result.success(
                        repository.getUpdateInfo()
                    )
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.UpdateInfo>>(e)
                }
                emit(result)
            }
        }

    fun getUserInfo() {
        val uid = appViewModel.uid.value
        // A null or non-positive uid, such as 0, counts as logged out. No request is sent, and the
        // cached user and the shared state are cleared.
        if (null != uid && uid > 0) {
            getUserInfoLiveEvent.value = ModelParams.RefreshUser(uid, CacheHelper.getOAID())
        } else {
            CacheHelper.clearUser()
            appViewModel.uid.value = null
            appViewModel.userInfo.value = null
            CacheHelper.saveUser(null)
            EventBusHelper.postOk("REFRESH_LOGIN")  //退出登录广播
        }
    }

    fun removeOb(){
        getUserInfoLiveData.removeObserver {
            liveData {
                val result = try {
                    Result.success(repository.getUserInfo())
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.UserInfo>>(e)
                }
                emit(result)
            }
        }
    }

    fun addFavoriteGoods(goodsId: String) {
        addFavoriteGoodsLiveEvent.value = ModelParams.GoodsId(goodsId)
    }

    fun getUpdateInfo(){
        // An empty parameter is enough to trigger the request, since it takes no input.
        getUpdateInfoLiveEvent.value = ModelParams.EmptyParam()
    }
}
