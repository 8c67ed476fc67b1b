/*
 * Gives the app one suspendable entry point for each remote call. Each method takes its request
 * model, hands it unchanged to the same-named method on an AppService built by ServiceCreator, and
 * returns that call's ApiResponse as it comes back. No method adds checks, retries, caching or
 * error handling, so whatever the service call throws reaches the calling coroutine directly. The
 * service is built once per RemoteRequest, in the field initializer. getInstance keeps one shared
 * RemoteRequest behind a double-checked lock, so callers that go through it share one service
 * object.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.AppService
import com.selsavel.coupon.data.remote.api.ServiceCreator
import java.util.ArrayList
import okhttp3.RequestBody

open class RemoteRequest {

    /**
     * Built when the object is constructed, before any method runs; each forwarding method below
     * reads it and none reassigns it. Each direct RemoteRequest() call builds another one, while
     * getInstance builds it only once.
     */
    private val mService: AppService = ServiceCreator.create(AppService::class.java)


    /**
     * The three login overloads differ only in parameter type. The compiler picks which one runs,
     * and so which AppService overload is called, from the static type of the argument. All three
     * return the same UserInfo payload.
     */
    suspend fun login(params: ModelParams.LoginCodeParam): ApiResponse<ModelResponse.UserInfo> {
        return mService.login(params)
    }

    suspend fun login(params: ModelParams.LoginWxParam): ApiResponse<ModelResponse.UserInfo> {
        return mService.login(params)
    }

    suspend fun login(params: ModelParams.LoginPhoneParam): ApiResponse<ModelResponse.UserInfo> {
        return mService.login(params)
    }

    /**
     * Takes an already built OkHttp RequestBody instead of a params model, so the caller decides
     * the body's content and media type; it is passed on as is.
     */
    suspend fun updateUser(params: RequestBody): ApiResponse<ModelResponse.UserInfo> {
        return mService.updateUser(params)
    }

    suspend fun destroyAccount(params: ModelParams.DestroyAccount): ApiResponse<Any> {
        return mService.destroyAccount(params)
    }

    suspend fun destroyWx(params: ModelParams.DestroyWx): ApiResponse<Any> {
        return mService.destroyWx(params)
    }

    /**
     * Overloaded with getTaskList(PageParam) further down. The argument type alone decides which
     * one runs, and the two return different payloads: Task here and ManagerTask there.
     */
    suspend fun getTaskList(uid: ModelParams.UidAndEmptyParam): ApiResponse<ModelResponse.Task> {
        return mService.getTaskList(uid)
    }

    suspend fun getUserInfo(): ApiResponse<ModelResponse.UserInfo> {
        return mService.getUserInfo()
    }

    suspend fun getVipInfo(): ApiResponse<ModelResponse.VipInfo> {
        return mService.getVipInfo()
    }

    /**
     * ArrayList here is java.util.ArrayList, the same type that kotlin.collections.ArrayList
     * aliases on the JVM, so the result is an ordinary mutable list.
     */
    suspend fun getAddressList(): ApiResponse<ArrayList<ModelResponse.AddressInfo>> {
        return mService.getAddressList()
    }

    /**
     * The payload is typed Int, unlike addAddress and updateAddress, which declare Any.
     */
    suspend fun deleteAddress(params: ModelParams.UidAndIdParam): ApiResponse<Int> {
        return mService.deleteAddress(params)
    }

    suspend fun addAddress(params: ModelParams.AddressInfo): ApiResponse<Any> {
        return mService.addAddress(params)
    }

    suspend fun updateAddress(params: ModelParams.AddressInfo): ApiResponse<Any> {
        return mService.updateAddress(params)
    }

    suspend fun getUserSignInfo(params: ModelParams.UserSign): ApiResponse<ArrayList<ModelResponse.UserSignInfo>> {
        return mService.getUserSignInfo(params)
    }


    suspend fun userSign(params: ModelParams.UserSign): ApiResponse<Any> {
        return mService.userSign(params)
    }

    suspend fun videoTask(params: ModelParams.VideoTask): ApiResponse<ModelResponse.VideoTask> {
        return mService.videoTask(params)
    }


    suspend fun getPointHistory(params: ModelParams.PointHistory): ApiResponse<ModelResponse.PointHistory> {
        return mService.getPointHistory(params)
    }

    suspend fun getGoodsFavoriteList(params: ModelParams.PageParam): ApiResponse<ModelResponse.FavoriteGoodsList> {
        return mService.getGoodsFavoriteList(params)
    }

    suspend fun getNineGoods(params: ModelParams.NineGoodsParams): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
        return mService.getNineGoods(params)
    }

    suspend fun searchGoods(params: ModelParams.SearchGoods): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
        return mService.searchGoods(params)
    }

    suspend fun getGoodsList(params: ModelParams.GoodsList): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
        return mService.getGoodsList(params)
    }

    suspend fun getLiveGoods(params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
        return mService.getLiveGoods(params)
    }


    suspend fun getWithdrawOrder(params: ModelParams.PageParam): ApiResponse<ModelResponse.WithdrawOrder> {
        return mService.getWithdrawOrder(params)
    }


    suspend fun getDiscountGoods(params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
        return mService.getDiscountGoods(params)
    }

    suspend fun createVipOrder(params: ModelParams.CreateVipOrder): ApiResponse<ModelResponse.VipOrder> {
        return mService.createVipOrder(params)
    }

    suspend fun getInviteList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteList> {
        return mService.getInviteList(params)
    }
    suspend fun inviteUser(params: ModelParams.InviteUser): ApiResponse<Any> {
        return mService.inviteUser(params)
    }

    suspend fun addFeedback(params: ModelParams.Feedback): ApiResponse<Any> {
        return mService.addFeedback(params)
    }

    suspend fun saveAlipay(params: ModelParams.SaveAlipay): ApiResponse<ModelResponse.AliPayAccount> {
        return mService.saveAlipay(params)
    }
    suspend fun getWithdrawInfo(): ApiResponse<ModelResponse.WithdrawInfos> {
        return mService.getWithdrawInfo()
    }

    suspend fun selectTbOrder(params: ModelParams.TypePageParam): ApiResponse<ModelResponse.OrderList> {
        return mService.selectTbOrder(params)
    }

    suspend fun getHotRecommend(params: ModelParams.TypePageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
        return mService.getHotRecommend(params)
    }

    suspend fun getHotSearch(): ApiResponse<ArrayList<String>> {
        return mService.getHotSearch()
    }

    suspend fun getUpdateInfo(): ApiResponse<ModelResponse.UpdateInfo> {
        return mService.getUpdateInfo()
    }





    // ----------------------------------商品------------------------------------

    suspend fun getTbGoodsDetail(params: ModelParams.GoodsDetailParams): ApiResponse<ModelResponse.GoodsTbDetailInfo> {
        return mService.getTbGoodsDetail(params)
    }

    suspend fun switchTbLink(params: ModelParams.GoodsId): ApiResponse<ModelResponse.SwitchTbLink> {
        return mService.switchTbLink(params)
    }

    suspend fun addFavoriteGoods(params: ModelParams.GoodsId): ApiResponse<ModelResponse.FavoriteGoodsState> {
        return mService.addFavoriteGoods(params)

    }

    /**
     * Returns CreateOrderInfo, the same payload type selectOrderDetail returns for an OrderId, so
     * one model serves both a new order and a looked-up one.
     */
    suspend fun createOrder(params: ModelParams.GoodsId): ApiResponse<ModelResponse.CreateOrderInfo> {
        return mService.createOrder(params)

    }

    suspend fun cancelOrder(params: ModelParams.OrderId): ApiResponse<Any> {
        return mService.cancelOrder(params)
    }

    suspend fun payOrder(params: ModelParams.PayOrder): ApiResponse<Any> {
        return mService.payOrder(params)
    }

    suspend fun selectOrderDetail(params: ModelParams.OrderId): ApiResponse<ModelResponse.CreateOrderInfo> {
        return mService.selectOrderDetail(params)
    }

    suspend fun getHomeInfo(): ApiResponse<ModelResponse.HomeInfo> {
        return mService.getHomeInfo()
    }

    suspend fun getAdInfo(): ApiResponse<ModelResponse.AdInfo> {
        return mService.getAdInfo()
    }


    suspend fun getTabData(): ApiResponse<ArrayList<ModelResponse.TabData>> {
        return mService.getTabData()
    }

    suspend fun getWatchAdType(): ApiResponse<ModelResponse.WatchAdType> {
        return mService.getWatchAdType()
    }


    suspend fun getTaskUserList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.TaskUser> {
        return mService.getTaskUserList(params)
    }


    /**
     * Passing a PageParam selects this overload and yields ManagerTask rather than Task.
     */
    suspend fun getTaskList(params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask> {
        return mService.getTaskList(params)
    }


    suspend fun getAllWithdrawOrder(params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder> {
        return mService.getAllWithdrawOrder(params)
    }


    suspend fun auditWithdraw(params: ModelParams.AuditWithdraw): ApiResponse<Any> {
        return mService.auditWithdraw(params)
    }


    suspend fun updateAdManager(params: ModelParams.UpdateAdManager): ApiResponse<String> {
        return mService.updateAdManager(params)
    }


    suspend fun getAdManager(params: ModelParams.GetAdManager): ApiResponse<ModelResponse.AdManager> {
        return mService.getAdManager(params)
    }


    suspend fun getAppInfo(): ApiResponse<ModelResponse.AppInfo> {
        return mService.getAppInfo()
    }


    suspend fun withdrawPoint(params: ModelParams.Point): ApiResponse<Any> {
        return mService.withdrawPoint(params)
    }


    companion object {
        @Volatile
        private var remoteRequest: RemoteRequest? = null
        fun getInstance(): RemoteRequest {
            // The first check runs without locking, so once the instance exists, later calls
            // return at once without taking the monitor.
            if (remoteRequest == null) {
                synchronized(RemoteRequest::class.java) {
                    // Checked again under the lock because another thread may have created the
                    // instance between the first check and entering the monitor. Without this
                    // check, two threads could each build a RemoteRequest.
                    if (remoteRequest == null) {
                        remoteRequest = RemoteRequest()
                    }
                }
            }
            // Cannot be null here: the field is only ever set to a new instance and is never
            // cleared.
            return remoteRequest!!
        }
    }

}
