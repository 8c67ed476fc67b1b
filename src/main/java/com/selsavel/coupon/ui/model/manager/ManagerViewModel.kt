/*
 * Runs the manager screen's remote calls: each public method puts a parameter object into its own
 * SingleLiveEvent, and a switchMap on that event starts a liveData coroutine that calls the
 * matching suspend method on the repository. Each call's outcome is wrapped in a Result and
 * emitted once to the paired public LiveData, so observers handle success and failure in one
 * place. Because switchMap swaps its source on each new trigger, observers receive only the result
 * of the latest request of each kind. The seven request kinds share no state.
 */
package com.selsavel.coupon.ui.model.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class ManagerViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    /**
     * Holds the latest ad-manager query parameters; only the public trigger method writes to it,
     * and each write starts a new repository call.
     */
    private val getAdManagerLiveEvent = SingleLiveEvent<ModelParams.GetAdManager>()
    /**
     * Emits nothing until getAdManager is called, and emits nothing while it has no active
     * observer, because the liveData block only runs when observed.
     */
    val getAdManagerLiveData: LiveData<Result<ApiResponse<ModelResponse.AdManager>>> =
        Transformations.switchMap(getAdManagerLiveEvent) {
            liveData {
                val result = try {
                    // If the event value is null, the !! throws inside the try, so observers get a
                    // failure Result instead of a crash.
                    Result.success(repository.getAdManager(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.AdManager>>(e)
                }
                // Emits exactly once per trigger; a caught exception becomes Result.failure, so
                // nothing is thrown to the UI.
                emit(result)
            }
        }

    private val updateAdManagerLiveEvent = SingleLiveEvent<ModelParams.UpdateAdManager>()
    val updateAdManagerLiveData: LiveData<Result<ApiResponse<String>>> =
        Transformations.switchMap(updateAdManagerLiveEvent) {
            liveData {
                val result = try {
                    Result.success(repository.updateAdManager(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<String>>(e)
                }
                emit(result)
            }
        }

    private val getAppInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getAppInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.AppInfo>>> =
        Transformations.switchMap(getAppInfoLiveEvent) {
            liveData {
                val result = try {
                    // The EmptyParam value only triggers the switchMap; the repository call takes
                    // no arguments.
                    Result.success(repository.getAppInfo())
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.AppInfo>>(e)
                }
                emit(result)
            }
        }

    private val getAllWithdrawOrderLiveEvent = SingleLiveEvent<ModelParams.WithdrawType>()
    val getAllWithdrawOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawOrder>>> =
        Transformations.switchMap(getAllWithdrawOrderLiveEvent) {
            liveData {
                val result = try {
                    // The WithdrawType built in getAllWithdrawOrder carries the type, the page and
                    // a page size of 20.
                    Result.success(repository.getAllWithdrawOrder(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.WithdrawOrder>>(e)
                }
                emit(result)
            }
        }

    private val auditWithdrawLiveEvent = SingleLiveEvent<ModelParams.AuditWithdraw>()
    val auditWithdrawLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(auditWithdrawLiveEvent) {
            liveData {
                val result = try {
                    Result.success(repository.auditWithdraw(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<Any>>(e)
                }
                emit(result)
            }
        }

    private val getTaskUserListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val getTaskUserListLiveData: LiveData<Result<ApiResponse<ModelResponse.TaskUser>>> =
        Transformations.switchMap(getTaskUserListLiveEvent) {
            liveData {
                val result = try {
                    Result.success(repository.getTaskUserList(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.TaskUser>>(e)
                }
                emit(result)
            }
        }

    private val getTaskListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getTaskListLiveData: LiveData<Result<ApiResponse<ModelResponse.ManagerTask>>> =
        Transformations.switchMap(getTaskListLiveEvent) {
            liveData {
                val result = try {
                    Result.success(repository.getTaskList(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.ManagerTask>>(e)
                }
                emit(result)
            }
        }


    /**
     * Setting value must happen on the main thread; calling it again before the previous response
     * arrives drops that earlier response from getAdManagerLiveData.
     */
    fun getAdManager(targetUid: Int?) {
        getAdManagerLiveEvent.value = ModelParams.GetAdManager(targetUid)
    }

    fun updateAdManager(targetUid: Int?, num: Int, content: String) {
        // The parameter object takes num before targetUid, the reverse of this method's argument
        // order.
        updateAdManagerLiveEvent.value = ModelParams.UpdateAdManager(num, targetUid, content)
    }

    fun getAppInfo() {
        // A new EmptyParam is created each time, so every call re-runs the request.
        getAppInfoLiveEvent.value = ModelParams.EmptyParam()
    }

    fun getAllWithdrawOrder(type: Int, page: Int) {
        // The page size is fixed at 20; for example, page 2 with type 1 becomes WithdrawType(1, 2,
        // 20).
        getAllWithdrawOrderLiveEvent.value = ModelParams.WithdrawType(type, page, 20)
    }

    fun auditWithdraw(orderNum: String, targetUid: Int, status: Int) {
        auditWithdrawLiveEvent.value = ModelParams.AuditWithdraw(orderNum, targetUid, status)
    }

    fun getTaskUserList(uid: Int?, page: Int) {
        // The task user list uses a smaller page size of 5, unlike the other paged calls.
        getTaskUserListLiveEvent.value = ModelParams.UidPageParam(uid, page, 5)
    }

    fun getTaskList(page: Int) {
        // Pages through the task list 20 items at a time, with results delivered through
        // getTaskListLiveData.
        getTaskListLiveEvent.value = ModelParams.PageParam(page, 20)
    }

}
