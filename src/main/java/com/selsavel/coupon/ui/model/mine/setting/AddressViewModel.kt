/*
 * Turns the screen's address requests into one-shot trigger events, each switch-mapped to a
 * coroutine that calls the remote repository and emits a single Result. A screen calls one of the
 * four trigger methods and observes the matching LiveData. A new trigger replaces the previous
 * source, so observers see only the latest request's outcome. Exceptions are caught and wrapped as
 * failures rather than thrown.
 */
package com.selsavel.coupon.ui.model.mine.setting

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
import com.selsavel.tools.helper.LoggerHelper

import java.util.ArrayList

class AddressViewModel constructor(repository: RemoteRepository) : BaseAppViewModel(repository) {

    private val getAddressListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * Nothing is fetched until getAddressList sets the event and this LiveData has an active
     * observer.
     */
    val getAddressListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.AddressInfo>>>> = Transformations.switchMap(getAddressListLiveEvent) { liveData { emit(try { Result.success(repository.getAddressList()) } catch (e: Exception) { Result.failure(e) }) } }

    private val deleteAddressLiveEvent = SingleLiveEvent<ModelParams.UidAndIdParam>()
    /**
     * The it!! holds because deleteAddress only posts a built, non-null param.
     */
    val deleteAddressLiveData: LiveData<Result<ApiResponse<Int>>> = Transformations.switchMap(deleteAddressLiveEvent) { liveData { emit(try { Result.success(repository.deleteAddress(it!!)) } catch (e: Exception) { Result.failure(e) }) } }

    private val addAddressLiveEvent = SingleLiveEvent<ModelParams.AddressInfo>()
    /**
     * Failures here and in updateAddressLiveData are logged with the exception message before
     * being wrapped.
     */
    val addAddressLiveData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(addAddressLiveEvent) { liveData { emit(try { Result.success(repository.addAddress(it!!)) } catch (e: Exception) { LoggerHelper.getLogger("").d(e.message.toString()); Result.failure(e) }) } }

    private val updateAddressLiveEvent = SingleLiveEvent<ModelParams.AddressInfo>()
    val updateAddressLiveData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(updateAddressLiveEvent) { liveData { emit(try { Result.success(repository.updateAddress(it!!)) } catch (e: Exception) { LoggerHelper.getLogger("").d(e.message.toString()); Result.failure(e) }) } }


    fun getAddressList() {
        // A new EmptyParam is set on each call so the list reloads even though there is no input.
        getAddressListLiveEvent.value = ModelParams.EmptyParam()
    }

    fun deleteAddress(id: Int) {
        // If no uid is set yet, the call posts nothing and no result is emitted.
        appViewModel.uid.value?.let { deleteAddressLiveEvent.value = ModelParams.UidAndIdParam(it, id) }
    }

    fun addAddress(info: ModelParams.AddressInfo) {
        addAddressLiveEvent.value = info
    }

    fun updateAddress(info: ModelParams.AddressInfo) {
        updateAddressLiveEvent.value = info
    }
}
