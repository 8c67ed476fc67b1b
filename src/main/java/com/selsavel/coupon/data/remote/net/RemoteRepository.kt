/*
 * Exposes each server call of a RemoteRequest as a suspend function that moves the work onto
 * Dispatchers.IO and returns the ApiResponse unchanged. Every method has the same shape:
 * withContext(Dispatchers.IO), then coroutineScope, then one call to remoteRequest, with no
 * caching, retry or error handling added. Only updateUser changes its input, turning a raw String
 * into a JSON request body. Callers obtain the single shared instance through the companion's
 * getInstance. The overloaded login and getTaskList functions choose their target only by the
 * static type of the argument.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The private constructor forces creation through getInstance. remoteRequest is internal, so code
 * in the same module can call it directly and skip the switch to Dispatchers.IO that these
 * wrappers perform.
 */
class RemoteRepository private constructor(internal val remoteRequest: RemoteRequest) {

    /**
     * Overloaded by parameter type, along with the other two login functions. The parameter's
     * static type picks the endpoint: LoginCodeParam goes to loginWithCode.
     */
    suspend fun login(params: ModelParams.LoginCodeParam): ApiResponse<ModelResponse.UserInfo> = withContext(Dispatchers.IO) {
        // coroutineScope waits for any child coroutines started inside it and rethrows their
        // failures. Here it holds only one call, so its result is exactly what remoteRequest.login
        // returns.
        coroutineScope {
            // Exceptions thrown by remoteRequest are not caught at this layer. They leave
            // withContext and reach the caller's coroutine unchanged.
            remoteRequest.login(params)
        }
    }

    /**
     * LoginWxParam selects loginWithWx. Both this and the code login resolve to
     * ModelResponse.UserInfo.
     */
    suspend fun login(params: ModelParams.LoginWxParam): ApiResponse<ModelResponse.UserInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.login(params)
        }
    }

    /**
     * Takes no parameters, so this layer attaches no user identifier to the request.
     */
    suspend fun getUserInfo(): ApiResponse<ModelResponse.UserInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getUserInfo()
        }
    }

    /**
     * Overloaded with getTaskList(PageParam) further down. UidAndEmptyParam reaches
     * /v1/task/getTaskList and yields ModelResponse.Task, while PageParam reaches a different
     * endpoint with a different result type.
     */
    suspend fun getTaskList(params: ModelParams.UidAndEmptyParam): ApiResponse<ModelResponse.Task> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getTaskList(params)
        }
    }

    /**
     * LoginPhoneParam selects loginWithPhone. Swapping the argument type silently routes the
     * call to another login endpoint.
     */
    suspend fun login(params: ModelParams.LoginPhoneParam): ApiResponse<ModelResponse.UserInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.login(params)
        }
    }

    /**
     * Like getUserInfo, this sends no arguments and returns the wrapped response unchanged.
     */
    suspend fun getVipInfo(): ApiResponse<ModelResponse.VipInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getVipInfo()
        }
    }

    /**
     * The explicitly imported java.util.ArrayList is the same class as Kotlin's ArrayList on the
     * JVM, so callers receive a mutable list.
     */
    suspend fun getAddressList(): ApiResponse<ArrayList<ModelResponse.AddressInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getAddressList()
        }
    }

    /**
     * Unlike addAddress and updateAddress, which return ApiResponse<Any>, this wraps an Int in the
     * response.
     */
    suspend fun deleteAddress(params: ModelParams.UidAndIdParam): ApiResponse<Int> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.deleteAddress(params)
        }
    }

    /**
     * addAddress and updateAddress take the same ModelParams.AddressInfo type. Only the method
     * name decides which remote call is made, so the compiler cannot catch a mix-up.
     */
    suspend fun addAddress(params: ModelParams.AddressInfo): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.addAddress(params)
        }
    }

    suspend fun updateAddress(params: ModelParams.AddressInfo): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.updateAddress(params)
        }
    }

    /**
     * ModelParams.UserSign is shared with getUserSignInfo further down, which returns a list of
     * sign records instead of ApiResponse<Any>.
     */
    suspend fun userSign(params: ModelParams.UserSign): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.userSign(params)
        }
    }

    suspend fun videoTask(params: ModelParams.VideoTask): ApiResponse<ModelResponse.VideoTask> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.videoTask(params)
        }
    }

    suspend fun getPointHistory(params: ModelParams.PointHistory): ApiResponse<ModelResponse.PointHistory> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getPointHistory(params)
        }
    }

    /**
     * ModelParams.PageParam is taken by getGoodsFavoriteList, getLiveGoods, getWithdrawOrder,
     * getDiscountGoods and the getTaskList(PageParam) overload. The same object can therefore be
     * passed to any of them.
     */
    suspend fun getGoodsFavoriteList(params: ModelParams.PageParam): ApiResponse<ModelResponse.FavoriteGoodsList> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getGoodsFavoriteList(params)
        }
    }

    suspend fun getLiveGoods(params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getLiveGoods(params)
        }
    }

    /**
     * This result type, ModelResponse.WithdrawOrder, is also returned by getAllWithdrawOrder,
     * which is selected by a ModelParams.WithdrawType instead of a page.
     */
    suspend fun getWithdrawOrder(params: ModelParams.PageParam): ApiResponse<ModelResponse.WithdrawOrder> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getWithdrawOrder(params)
        }
    }

    suspend fun getDiscountGoods(params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getDiscountGoods(params)
        }
    }

    suspend fun createVipOrder(params: ModelParams.CreateVipOrder): ApiResponse<ModelResponse.VipOrder> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.createVipOrder(params)
        }
    }


    /**
     * ModelParams.UidPageParam is shared with getTaskUserList.
     */
    suspend fun getInviteList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteList> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getInviteList(params)
        }
    }

    suspend fun inviteUser(params: ModelParams.InviteUser): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.inviteUser(params)
        }
    }

    suspend fun addFeedback(params: ModelParams.Feedback): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.addFeedback(params)
        }
    }

    suspend fun saveAlipay(params: ModelParams.SaveAlipay): ApiResponse<ModelResponse.AliPayAccount> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.saveAlipay(params)
        }
    }

    suspend fun getWithdrawInfo(): ApiResponse<ModelResponse.WithdrawInfos> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getWithdrawInfo()
        }
    }

    suspend fun getNineGoods(params: ModelParams.NineGoodsParams): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getNineGoods(params)
        }
    }

    suspend fun searchGoods(params: ModelParams.SearchGoods): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.searchGoods(params)
        }
    }

    suspend fun getGoodsList(params: ModelParams.GoodsList): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getGoodsList(params)
        }
    }


    /**
     * selectTbOrder and getHotRecommend both take ModelParams.TypePageParam. The first returns
     * ModelResponse.OrderList and the second a list of GoodsSimpleInfo.
     */
    suspend fun selectTbOrder(params: ModelParams.TypePageParam): ApiResponse<ModelResponse.OrderList> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.selectTbOrder(params)
        }
    }


    suspend fun getHotRecommend(params: ModelParams.TypePageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getHotRecommend(params)
        }
    }

    /**
     * The list holds plain strings, not goods objects.
     */
    suspend fun getHotSearch(): ApiResponse<ArrayList<String>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getHotSearch()
        }
    }

    suspend fun getUpdateInfo(): ApiResponse<ModelResponse.UpdateInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getUpdateInfo()
        }
    }

    suspend fun getTbGoodsDetail(params: ModelParams.GoodsDetailParams): ApiResponse<ModelResponse.GoodsTbDetailInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getTbGoodsDetail(params)
        }
    }

    /**
     * switchTbLink, addFavoriteGoods and createOrder all take ModelParams.GoodsId. Each delegates
     * to a different remoteRequest method with a different result type.
     */
    suspend fun switchTbLink(params: ModelParams.GoodsId): ApiResponse<ModelResponse.SwitchTbLink> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.switchTbLink(params)
        }
    }

    suspend fun addFavoriteGoods(params: ModelParams.GoodsId): ApiResponse<ModelResponse.FavoriteGoodsState> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.addFavoriteGoods(params)
        }
    }

    suspend fun createOrder(params: ModelParams.GoodsId): ApiResponse<ModelResponse.CreateOrderInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.createOrder(params)
        }
    }

    /**
     * cancelOrder and selectOrderDetail share ModelParams.OrderId. selectOrderDetail returns the
     * same CreateOrderInfo type that createOrder produces.
     */
    suspend fun cancelOrder(params: ModelParams.OrderId): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.cancelOrder(params)
        }
    }

    /**
     * payOrder takes its own ModelParams.PayOrder type rather than OrderId, and returns
     * ApiResponse<Any>.
     */
    suspend fun payOrder(params: ModelParams.PayOrder): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.payOrder(params)
        }
    }

    suspend fun selectOrderDetail(params: ModelParams.OrderId): ApiResponse<ModelResponse.CreateOrderInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.selectOrderDetail(params)
        }
    }

    /**
     * getHomeInfo, getAdInfo, getTabData and getWatchAdType send no arguments and only add the IO
     * switch around the call.
     */
    suspend fun getHomeInfo(): ApiResponse<ModelResponse.HomeInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getHomeInfo()
        }
    }

    suspend fun getAdInfo(): ApiResponse<ModelResponse.AdInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getAdInfo()
        }
    }

    suspend fun getTabData(): ApiResponse<ArrayList<ModelResponse.TabData>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getTabData()
        }
    }

    suspend fun getWatchAdType(): ApiResponse<ModelResponse.WatchAdType> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getWatchAdType()
        }
    }

    /**
     * The request is built from ModelParams.Point, and the response payload is typed as Any.
     */
    suspend fun withdrawPoint(params: ModelParams.Point): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.withdrawPoint(params)
        }
    }

    suspend fun getUserSignInfo(params: ModelParams.UserSign): ApiResponse<ArrayList<ModelResponse.UserSignInfo>> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getUserSignInfo(params)
        }
    }

    /**
     * The String is passed through as is, as an application/json body. No validation happens at
     * this layer.
     */
    suspend fun updateUser(params: String): ApiResponse<ModelResponse.UserInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            // OkHttp encodes the string as UTF-8 and appends charset=utf-8, because the given
            // media type names no charset. For example, the params "{}" become a 2-byte body. Any
            // string is sent as is, whether or not it is valid JSON.
            val body = params.toRequestBody("application/json".toMediaTypeOrNull())
            remoteRequest.updateUser(body)
        }
    }

    /**
     * destroyAccount and destroyWx have separate parameter types and both return ApiResponse<Any>.
     */
    suspend fun destroyAccount(params: ModelParams.DestroyAccount): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.destroyAccount(params)
        }
    }

    suspend fun destroyWx(params: ModelParams.DestroyWx): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.destroyWx(params)
        }
    }

    /**
     * Despite the name overlap with getTaskList, this delegates to remoteRequest.getTaskUserList
     * and returns ModelResponse.TaskUser.
     */
    suspend fun getTaskUserList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.TaskUser> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getTaskUserList(params)
        }
    }

    /**
     * Same name as getTaskList(UidAndEmptyParam) but calls /v1/appManager/getTaskList and returns
     * ModelResponse.ManagerTask. Passing a PageParam is what selects this one.
     */
    suspend fun getTaskList(params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getTaskList(params)
        }
    }

    /**
     * Takes ModelParams.WithdrawType rather than a page parameter, yet returns the same
     * WithdrawOrder type as getWithdrawOrder.
     */
    suspend fun getAllWithdrawOrder(params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getAllWithdrawOrder(params)
        }
    }

    suspend fun auditWithdraw(params: ModelParams.AuditWithdraw): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.auditWithdraw(params)
        }
    }

    /**
     * The only wrapper whose payload is typed as String.
     */
    suspend fun updateAdManager(params: ModelParams.UpdateAdManager): ApiResponse<String> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.updateAdManager(params)
        }
    }

    suspend fun getAdManager(params: ModelParams.GetAdManager): ApiResponse<ModelResponse.AdManager> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getAdManager(params)
        }
    }

    /**
     * Sends no arguments and returns ModelResponse.AppInfo unchanged.
     */
    suspend fun getAppInfo(): ApiResponse<ModelResponse.AppInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            remoteRequest.getAppInfo()
        }
    }

    companion object {
        /**
         * Holds the shared instance. It is null until the first getInstance call and is only ever
         * assigned a non-null repository.
         */
        private var repository: RemoteRepository? = null

        /**
         * The remote argument is used only when the instance is first created. For example,
         * getInstance(a) followed by getInstance(b) returns the repository wrapping a both times,
         * and b is ignored.
         */
        fun getInstance(remote: RemoteRequest): RemoteRepository {
            if (repository == null) {
                // The lock is the RemoteRepository class object. The repeated null check inside it
                // stops a thread that waited for the lock from building a second instance after
                // another thread has already set one.
                synchronized(RemoteRepository::class.java) {
                    if (repository == null) {
                        repository = RemoteRepository(remote)
                    }
                }
            }
            // The !! is needed because Kotlin cannot smart-cast a mutable property. By this point
            // repository has been set, either earlier or in the block above.
            return repository!!
        }
    }
}
