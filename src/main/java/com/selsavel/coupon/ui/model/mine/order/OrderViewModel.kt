/*
 * Exposes five remote order calls (order list, create, detail, cancel, pay) to the UI as LiveData
 * results. Each call follows the same path: a public method stores a params object in a private
 * SingleLiveEvent, switchMap starts a liveData coroutine block for that value, the block calls the
 * matching repository function, and it emits one Result holding either the response or the caught
 * exception. Work only runs while the public LiveData has an active observer, and a new trigger
 * replaces the earlier block's output.
 */
package com.selsavel.coupon.ui.model.mine.order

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

class OrderViewModel(repository: RemoteRepository) : BaseAppViewModel(repository = repository) {

    private val selectTbOrderLiveEvent = SingleLiveEvent<ModelParams.TypePageParam>()
    val selectTbOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.OrderList>>> =
        Transformations.switchMap(selectTbOrderLiveEvent) {
            liveData {
                val data = try {
                    Result.success(repository.selectTbOrder(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.OrderList>>(e)
                }
                emit(data)
            }
        }
    fun selectTbOrder(type: Int, page: Int) {
        // The request is sent only when appViewModel.uid holds a non-null value; otherwise the
        // call does nothing and nothing is emitted.
        appViewModel.uid.value?.run {
            // The page size is fixed at 20, so selectTbOrder(1, 2) sends TypePageParam(1, 2, 20).
            selectTbOrderLiveEvent.value = ModelParams.TypePageParam(type,page,20)
        }
    }

    private val createOrderLiveEvent = SingleLiveEvent<ModelParams.GoodsId>()
    val createOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.CreateOrderInfo>>> =
        Transformations.switchMap(createOrderLiveEvent) {
            liveData {
                val data = try {
                    Result.success(repository.createOrder(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.CreateOrderInfo>>(e)
                }
                emit(data)
            }
        }

    fun createOrder(goodsId:String){
        createOrderLiveEvent.value = ModelParams.GoodsId(goodsId)
    }

    private val selectOrderDetailLiveEvent = SingleLiveEvent<ModelParams.OrderId>()
    /**
     * Order detail is typed with the same CreateOrderInfo model as the create-order response.
     */
    val selectOrderDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.CreateOrderInfo>>> =
        Transformations.switchMap(selectOrderDetailLiveEvent) {
            liveData {
                val data = try {
                    Result.success(repository.selectOrderDetail(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.CreateOrderInfo>>(e)
                }
                emit(data)
            }
        }

    fun selectOrderDetail(orderId: String){
        selectOrderDetailLiveEvent.value = ModelParams.OrderId(orderId)
    }

    private val cancelOrderLiveEvent = SingleLiveEvent<ModelParams.OrderId>()
    val cancelOrderLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(cancelOrderLiveEvent) {
            liveData {
                val data = try {
                    Result.success(repository.cancelOrder(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<Any>>(e)
                }
                emit(data)
            }
        }

    fun cancelOrder(orderNumber:String){
        // The order number is wrapped in the same OrderId params type that the detail query uses.
        cancelOrderLiveEvent.value = ModelParams.OrderId(orderNumber)
    }

    private val payOrderLiveEvent = SingleLiveEvent<ModelParams.PayOrder>()
    val payOrderLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(payOrderLiveEvent) {
            liveData {
                val data = try {
                    Result.success(repository.payOrder(it!!))
                } catch (e: Exception) {
                    Result.failure<ApiResponse<Any>>(e)
                }
                emit(data)
            }
        }

    fun payOrder(orderNumber:String,city:String,address: String,phone:String,name:String,remark:String,remarkImage:String){
        // All seven arguments are Strings forwarded positionally, so their order must match the
        // PayOrder constructor.
        payOrderLiveEvent.value = ModelParams.PayOrder(orderNumber, city, address, phone, name, remark, remarkImage)
    }

}
