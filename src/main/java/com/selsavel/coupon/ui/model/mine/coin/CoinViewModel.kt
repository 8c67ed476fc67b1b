/*
 * Turns coin and withdrawal screen requests into observable results. Each public trigger method
 * stores a parameter object in a private SingleLiveEvent, and switchMap maps every new value to a
 * fresh liveData block that calls the matching repository method once. Exceptions are caught and
 * emitted as Result.failure, so observers see both outcomes through one stream. When a new request
 * arrives, switchMap drops the previous block's source, so an earlier request's result is no
 * longer delivered.
 */
package com.selsavel.coupon.ui.model.mine.coin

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
import com.selsavel.tools.helper.StringHelper

class CoinViewModel(
    repository: RemoteRepository
): BaseAppViewModel(repository) {

    // 提现信息相关
    private val getWithdrawInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * The block only runs while this LiveData has an active observer, so the screen must observe
     * it before results appear.
     */
    val getWithdrawInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawInfos>>> = Transformations.switchMap(getWithdrawInfoLiveEvent) {
        liveData<Result<ApiResponse<ModelResponse.WithdrawInfos>>> {
            emit(
                try {
                    Result.success(repository.getWithdrawInfo())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }
    fun getWithdrawInfo() {
        // A new EmptyParam is set on every call, so each call starts a new fetch. Setting value
        // must happen on the main thread.
        getWithdrawInfoLiveEvent.value = ModelParams.EmptyParam()
    }

    private val saveAlipayLiveEvent = SingleLiveEvent<ModelParams.SaveAlipay>()
    val saveAlipayLiveData: LiveData<Result<ApiResponse<ModelResponse.AliPayAccount>>> = Transformations.switchMap(saveAlipayLiveEvent) {alipay ->
        liveData<Result<ApiResponse<ModelResponse.AliPayAccount>>> {
            emit(
                try {
                    // The !! holds because saveAlipay only sets non-null SaveAlipay values.
                    Result.success(repository.saveAlipay(alipay!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }
    /**
     * 保存支付宝账号
     */
    fun saveAlipay(name: String, phone: String) {
        // If the StringHelper check fails for either field, no event is set, and
        // saveAlipayLiveData emits nothing for that call.
        if (StringHelper.isNotEmpty(name) && StringHelper.isNotEmpty(phone)) {
            saveAlipayLiveEvent.value = ModelParams.SaveAlipay(name, phone)
        }
    }

    private val getWithdrawOrderLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getWithdrawOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawOrder>>> = Transformations.switchMap(getWithdrawOrderLiveEvent) {
        liveData<Result<ApiResponse<ModelResponse.WithdrawOrder>>> {
            emit(
                try {
                    Result.success(repository.getWithdrawOrder(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    /**
     * 获取提现记录数据
     * @param page 页数
     */
    fun getWithdrawOrder(page: Int) {
        // Page size is fixed at 20; for example, getWithdrawOrder(3) sends PageParam(3, 20).
        getWithdrawOrderLiveEvent.value = ModelParams.PageParam(page, 20)
    }


    private val withdrawLiveEvent = SingleLiveEvent<ModelParams.Point>()
    val withdrawLiveData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(withdrawLiveEvent) {
        liveData<Result<ApiResponse<Any>>> {
            emit(
                try {
                    Result.success(repository.withdrawPoint(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    /**
     * 发起提现
     */
    fun withdraw(point: Int) {
        // The amount is passed through unchecked. Any range rules are left to the repository call.
        withdrawLiveEvent.value = ModelParams.Point(point)
    }

    private val getPointHistoryLiveEvent = SingleLiveEvent<ModelParams.PointHistory>()
    val getPointHistoryLiveData: LiveData<Result<ApiResponse<ModelResponse.PointHistory>>> = Transformations.switchMap(getPointHistoryLiveEvent) {
        liveData<Result<ApiResponse<ModelResponse.PointHistory>>> {
            emit(
                try {
                    Result.success(repository.getPointHistory(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    fun getPointHistory(page: Int, type: String) {
        // A request is only made when the shared uid is non-null and above zero. A uid of null or
        // 0 ignores the call without emitting anything.
        appViewModel.uid.value?.let {
            if (it > 0) {
                getPointHistoryLiveEvent.value =
                    ModelParams.PointHistory(it, type, page, 20)
            }
        }
    }
}
