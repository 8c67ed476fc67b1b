/*
 * Declares the server endpoints the app calls, for Retrofit to implement. Each is a suspend
 * function, so it must be called from a coroutine, and it returns the reply decoded into
 * ApiResponse, whose isSuccess checks for code 200. GET methods carry no arguments, and POST
 * methods send one typed object as the body through the configured converter, apart from
 * updateUser. Because every path begins with a slash, Retrofit resolves it from the host root and
 * drops any path segment in the base URL.
 */
package com.selsavel.coupon.data.remote

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppService {
    /**
     * This is the first of three login overloads, and Kotlin picks among them by parameter type,
     * so each parameter class maps to its own path; all three return the user's info.
     */
    @POST("/v1/user/loginWithPhone")
    suspend fun login(@Body params: ModelParams.LoginPhoneParam): ApiResponse<ModelResponse.UserInfo>

    /**
     * Takes a prebuilt RequestBody, which Retrofit sends unchanged without the converter, so the
     * caller chooses the content and its media type.
     */
    @POST("/v1/user/updateUser")
    suspend fun updateUser(@Body params: RequestBody): ApiResponse<ModelResponse.UserInfo>

    @POST("/v1/user/loginWithWx")
    suspend fun login(@Body params: ModelParams.LoginWxParam): ApiResponse<ModelResponse.UserInfo>

    @POST("/v1/user/loginWithCode")
    suspend fun login(@Body params: ModelParams.LoginCodeParam): ApiResponse<ModelResponse.UserInfo>

    @GET("/v1/vip/getVipInfo")
    suspend fun getVipInfo(): ApiResponse<ModelResponse.VipInfo>

    @POST("/v1/vip/createVipOrder")
    suspend fun createVipOrder(@Body params: ModelParams.CreateVipOrder): ApiResponse<ModelResponse.VipOrder>

    /**
     * The payload is a bare list of search terms, not wrapped objects.
     */
    @GET("/v1/shop/getHotSearch")
    suspend fun getHotSearch(): ApiResponse<ArrayList<String>>

    /**
     * This feed and the next three all return GoodsSimpleInfo lists and differ only in path and
     * parameter type: paging, a type plus paging, or NineGoodsParams.
     */
    @POST("/v1/shop/getDiscountGoods")
    suspend fun getDiscountGoods(@Body params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>
    @POST("/v1/shop/getHotRecommend")
    suspend fun getHotRecommend(@Body params: ModelParams.TypePageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>
    @POST("/v1/shop/getLiveGoods")
    suspend fun getLiveGoods(@Body params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>
    @POST("/v1/shop/getNineGoods")
    suspend fun getNineGoods(@Body params: ModelParams.NineGoodsParams): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    @POST("/v1/shop/searchGoods")
    suspend fun searchGoods(@Body params: ModelParams.SearchGoods): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    @POST("/v1/shop/getTbGoodsDetail")
    suspend fun getTbGoodsDetail(@Body params: ModelParams.GoodsDetailParams): ApiResponse<ModelResponse.GoodsTbDetailInfo>

    /**
     * Creating an order and reading its detail by order id both return the same CreateOrderInfo
     * shape.
     */
    @POST("/v1/tbGoodsOrder/createOrder")
    suspend fun createOrder(@Body params: ModelParams.GoodsId): ApiResponse<ModelResponse.CreateOrderInfo>

    @POST("/v1/tbGoodsOrder/selectOrderDetail")
    suspend fun selectOrderDetail(@Body params: ModelParams.OrderId): ApiResponse<ModelResponse.CreateOrderInfo>

    @POST("/v1/tbGoodsOrder/selectTbOrder")
    suspend fun selectTbOrder(@Body params: ModelParams.TypePageParam): ApiResponse<ModelResponse.OrderList>

    @POST("/v1/shop/addFavoriteGoods")
    suspend fun addFavoriteGoods(@Body params: ModelParams.GoodsId): ApiResponse<ModelResponse.FavoriteGoodsState>

    /**
     * The Kotlin name differs from the path, which is getGoods.
     */
    @POST("/v1/shop/getGoods")
    suspend fun getGoodsList(@Body params: ModelParams.GoodsList): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    @POST("/v1/shop/getGoodsFavoriteList")
    suspend fun getGoodsFavoriteList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.FavoriteGoodsList>

    @POST("/v1/shop/switchTbLink")
    suspend fun switchTbLink(@Body params: ModelParams.GoodsId): ApiResponse<ModelResponse.SwitchTbLink>

    @GET("/v1/address/getAddressList")
    suspend fun getAddressList(): ApiResponse<ArrayList<ModelResponse.AddressInfo>>

    /**
     * Adding and updating both send the full AddressInfo, and the payload is Any, so callers can
     * rely only on the code and message. Deletion instead takes a UidAndIdParam and returns an
     * Int.
     */
    @POST("/v1/address/addAddress")
    suspend fun addAddress(@Body params: ModelParams.AddressInfo): ApiResponse<Any>

    @POST("/v1/address/updateAddress")
    suspend fun updateAddress(@Body params: ModelParams.AddressInfo): ApiResponse<Any>

    @POST("/v1/address/deleteAddress")
    suspend fun deleteAddress(@Body params: ModelParams.UidAndIdParam): ApiResponse<Int>

    /**
     * Like cancelOrder, the result carries no typed payload, only the code and message.
     */
    @POST("/v1/tbGoodsOrder/payOrder")
    suspend fun payOrder(@Body params: ModelParams.PayOrder): ApiResponse<Any>

    @POST("/v1/tbGoodsOrder/cancelOrder")
    suspend fun cancelOrder(@Body params: ModelParams.OrderId): ApiResponse<Any>

    @POST("/v1/user/destroyAccount")
    suspend fun destroyAccount(@Body params: ModelParams.DestroyAccount): ApiResponse<Any>

    @GET("/v1/user/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<ModelResponse.UserInfo>

    @GET("/v1/point/getWatchAdType")
    suspend fun getWatchAdType(): ApiResponse<ModelResponse.WatchAdType>
    @POST("/v1/point/getPointHistory")
    suspend fun getPointHistory(@Body params: ModelParams.PointHistory): ApiResponse<ModelResponse.PointHistory>

    /**
     * Both withdraw-order queries return WithdrawOrder: this one pages through results, while the
     * next filters all orders by WithdrawType.
     */
    @POST("/v1/withdraw/getWithdrawOrder")
    suspend fun getWithdrawOrder(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.WithdrawOrder>

    @POST("/v1/withdraw/getAllWithdrawOrder")
    suspend fun getAllWithdrawOrder(@Body params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder>

    @POST("/v1/withdraw/auditWithdraw")
    suspend fun auditWithdraw(@Body params: ModelParams.AuditWithdraw): ApiResponse<Any>

    @POST("/v1/feedback/uploadFeedback")
    suspend fun addFeedback(@Body params: ModelParams.Feedback): ApiResponse<Any>

    @GET("/v1/home/getHomeInfo")
    suspend fun getHomeInfo(): ApiResponse<ModelResponse.HomeInfo>

    @GET("/v1/home/getTabData")
    suspend fun getTabData(): ApiResponse<ArrayList<ModelResponse.TabData>>

    /**
     * The Kotlin name differs from the path, which is completeVideoTask.
     */
    @POST("/v1/task/completeVideoTask")
    suspend fun videoTask(@Body params: ModelParams.VideoTask): ApiResponse<ModelResponse.VideoTask>

    /**
     * Shares the name getTaskList with the later method under the appManager path. Overload
     * resolution by parameter type picks the endpoint: UidAndEmptyParam here versus PageParam
     * there. The replies also differ: Task versus ManagerTask.
     */
    @POST("/v1/task/getTaskList")
    suspend fun getTaskList(@Body params: ModelParams.UidAndEmptyParam): ApiResponse<ModelResponse.Task>

    @GET("/v1/user/getAdInfo")
    suspend fun getAdInfo(): ApiResponse<ModelResponse.AdInfo>

    @POST("/v1/withdraw/saveAlipay")
    suspend fun saveAlipay(@Body params: ModelParams.SaveAlipay): ApiResponse<ModelResponse.AliPayAccount>

    @GET("/v1/withdraw/getWithdrawInfo")
    suspend fun getWithdrawInfo(): ApiResponse<ModelResponse.WithdrawInfos>

    @POST("/v1/withdraw/withdrawPoint")
    suspend fun withdrawPoint(@Body params: ModelParams.Point): ApiResponse<Any>

    /**
     * Signing and reading sign info both send UserSign, and the reading call returns a list of
     * UserSignInfo.
     */
    @POST("/v1/sign/userSign")
    suspend fun userSign(@Body params: ModelParams.UserSign): ApiResponse<Any>

    @POST("/v1/sign/getUserSignInfo")
    suspend fun getUserSignInfo(@Body params: ModelParams.UserSign): ApiResponse<ArrayList<ModelResponse.UserSignInfo>>

    @POST("/v1/invite/inviteUser")
    suspend fun inviteUser(@Body params: ModelParams.InviteUser): ApiResponse<Any>

    @POST("/v1/invite/getInviteList")
    suspend fun getInviteList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteList>

    @GET("/v1/user/getUpdateInfo")
    suspend fun getUpdateInfo(): ApiResponse<ModelResponse.UpdateInfo>

    @GET("/v1/appManager/getAppInfo")
    suspend fun getAppInfo(): ApiResponse<ModelResponse.AppInfo>

    @POST("/v1/user/destroyWx")
    suspend fun destroyWx(@Body params: ModelParams.DestroyWx): ApiResponse<Any>

    @POST("/v1/appManager/getAdManager")
    suspend fun getAdManager(@Body params: ModelParams.GetAdManager): ApiResponse<ModelResponse.AdManager>

    /**
     * The reply payload is a plain String.
     */
    @POST("/v1/appManager/updateAdManager")
    suspend fun updateAdManager(@Body params: ModelParams.UpdateAdManager): ApiResponse<String>

    @POST("/v1/appManager/getTaskList")
    suspend fun getTaskList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask>

    @POST("/v1/appManager/getTaskUserList")
    suspend fun getTaskUserList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.TaskUser>
}
