package com.selsavel.coupon.data

import com.google.gson.Gson
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.newPhone
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.data.remote.net.RemoteRequest
import com.selsavel.coupon.helper.CacheHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier
import java.net.URLDecoder
import java.time.LocalDate

/**
 * The app's data layer (RemoteRepository -> RemoteRequest -> Retrofit) against the running backend
 * replacement, one job family a test, each with its refusals. The user is cached as the login
 * screen caches it, so its uid goes out with each request.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {

    private val repo by lazy { AppRunner.server; RemoteRepository.getInstance(RemoteRequest.getInstance()) }

    private fun <T> call(block: suspend RemoteRepository.() -> ApiResponse<T>): ApiResponse<T> = runBlocking { repo.block() }

    /** The data of a reply that the app takes as a success. */
    private fun <T> ok(block: suspend RemoteRepository.() -> ApiResponse<T>): T =
        call(block).also { assertEquals(it.msg, 200, it.code); assertTrue(it.isSuccess()) }.data

    /** A refusal: its own code and a message the app can show. */
    private fun <T> refused(code: Int, block: suspend RemoteRepository.() -> ApiResponse<T>) {
        val r = call(block)
        assertEquals(r.msg, code, r.code)
        assertTrue(r.isFailure() && r.msg.isNotBlank())
    }

    /** Logs in with the SMS code and caches the user as LoginActivity does. */
    private fun login(phone: String = newPhone()): ModelResponse.UserInfo =
        ok { login(ModelParams.LoginCodeParam(phone, "1234")) }.also(CacheHelper::saveUser)

    private fun use(user: ModelResponse.UserInfo) = CacheHelper.saveUser(user)

    /** [n] new users bind [inviter]'s code, each giving the invite reward; [inviter] is cached again. */
    private fun invitedBy(inviter: ModelResponse.UserInfo, n: Int) {
        repeat(n) {
            login()
            ok<Any> { inviteUser(ModelParams.InviteUser(inviter.uid, "device$it", "oaid$it")) }
        }
        use(inviter)
    }

    private fun coin() = ok { getUserInfo() }.coin

    /** No field of a response bean, or of the beans in it, is left null, as one is when the server names it otherwise. */
    private fun assertFilled(o: Any?, where: String = o?.javaClass?.simpleName.orEmpty()) {
        if (o is Collection<*>) return o.forEach { assertFilled(it, "$where[]") }
        if (o == null || o.javaClass.enclosingClass != ModelResponse::class.java) return
        for (f in o.javaClass.declaredFields) {
            if (Modifier.isStatic(f.modifiers)) continue
            f.isAccessible = true
            val v = f.get(o)
            if (v == null && f.name == "addressInfo") continue
            assertNotNull("$where.${f.name}", v)
            assertFilled(v, "$where.${f.name}")
        }
    }

    /** Start and login: ad and update info without a user; SMS code, one-tap and WeChat logins; the user's own info by the header; update and account destruction. */
    @Test
    fun startLoginUserInfoAndAccount() {
        assertFilled(ok { getAdInfo() })
        assertTrue(ok { getUpdateInfo() }.other.startsWith(System.getProperty("coupon.baseUrl")!!.trimEnd('/')))
        refused(401) { getUserInfo() }
        refused(400) { login(ModelParams.LoginCodeParam("12345", "1")) }
        refused(400) { login(ModelParams.LoginCodeParam(newPhone(), "")) }

        val phone = newPhone()
        val me = login(phone)
        assertTrue(me.uid in 100001..999999)
        assertEquals(0, me.manager)
        val info = ok { getUserInfo() }
        assertFilled(info)
        assertEquals(me.uid to phone, info.uid to info.phone)
        assertEquals(me.uid, ok { login(ModelParams.LoginCodeParam(phone, "0000")) }.uid)
        assertEquals(me.uid, ok { login(ModelParams.LoginPhoneParam("op", "carrier:$phone", "CM")) }.uid)
        refused(400) { login(ModelParams.LoginPhoneParam("op", "", "CM")) }
        val wx = ok { login(ModelParams.LoginWxParam("openid-$phone", "微信昵称", "")) }
        assertNotEquals(me.uid, wx.uid)
        assertEquals(wx.uid to "微信昵称", ok { login(ModelParams.LoginWxParam("openid-$phone", "", "")) }.let { it.uid to it.nickname })
        assertEquals(1, ok { login(ModelParams.LoginCodeParam(MANAGER, "1")) }.manager)

        val updated = ok { updateUser(Gson().toJson(ModelParams.UpdateUserStep2(me.uid, "新昵称", "签名"))) }
        assertEquals("新昵称", updated.nickname)
        assertEquals("新昵称", ok { getUserInfo() }.nickname)

        refused(400) { destroyAccount(ModelParams.DestroyAccount(me.uid, newPhone(), "1")) }
        ok { destroyAccount(ModelParams.DestroyAccount(me.uid, phone, "1")) }
        refused(401) { getUserInfo() }
        assertNotEquals(me.uid, login(phone).uid)
    }

    /** Goods: home, lists by category, type and tag, search by title, pages, detail and coupon link; unknown goods are refused. */
    @Test
    fun goodsListsSearchAndDetail() {
        val home = ok { getHomeInfo() }
        assertFilled(home)
        assertTrue(home.banner.isNotEmpty() && home.btnData.isNotEmpty() && home.hotActivity.all { it.list.isNotEmpty() })
        assertTrue(ok { getHotSearch() }.isNotEmpty())
        assertFilled(ok { getTabData() })

        val food = ok { getGoodsList(ModelParams.GoodsList(0, 6, 1)) }
        assertTrue(food.isNotEmpty() && food.all { it.cid == 6 })
        val tmall = ok { getGoodsList(ModelParams.GoodsList(1, 0, 1)) }.map { it.goodsId }
        val taobao = ok { getGoodsList(ModelParams.GoodsList(2, 0, 1)) }.map { it.goodsId }
        assertTrue(tmall.isNotEmpty() && taobao.isNotEmpty() && tmall.none { it in taobao })
        for (list in listOf(ok { getDiscountGoods(ModelParams.PageParam(1)) }, ok { getLiveGoods(ModelParams.PageParam(1)) },
            ok { getNineGoods(ModelParams.NineGoodsParams(-1, 1, 50)) }, ok { getHotRecommend(ModelParams.TypePageParam(8, 1)) })) {
            assertTrue(list.isNotEmpty())
            assertFilled(list)
        }
        val nine = ok { getNineGoods(ModelParams.NineGoodsParams(-1, 1, 50)) }.size
        assertEquals(2, ok { getDiscountGoods(ModelParams.PageParam(1, 2)) }.size)
        assertTrue(ok { getNineGoods(ModelParams.NineGoodsParams(3, 1, 50)) }.size in 1 until nine)

        val found = ok { searchGoods(ModelParams.SearchGoods(word = "曲奇")) }
        assertTrue(found.isNotEmpty() && found.all { "曲奇" in it.title })
        assertTrue(ok { searchGoods(ModelParams.SearchGoods(2, "曲奇")) }.isEmpty())
        assertTrue(ok { searchGoods(ModelParams.SearchGoods(word = "没有这种商品")) }.isEmpty())

        val g = found[0]
        val detail = ok { getTbGoodsDetail(ModelParams.GoodsDetailParams(g.id, g.goodsId)) }
        assertFilled(detail)
        assertEquals(g.title to g.actualPrice, detail.title to detail.actualPrice)
        assertTrue(detail.payCoin > 0)
        assertTrue(ok { switchTbLink(ModelParams.GoodsId(g.goodsId)) }.itemUrl.endsWith("/item/${g.goodsId}"))
        refused(404) { getTbGoodsDetail(ModelParams.GoodsDetailParams(null, "999999")) }
        refused(404) { switchTbLink(ModelParams.GoodsId("999999")) }
    }

    /** Favorites: a toggle per user, shown in the detail and the list; none for a guest or unknown goods. */
    @Test
    fun favoritesToggleAndList() {
        refused(401) { getGoodsFavoriteList(ModelParams.PageParam(1)) }
        val me = login()
        assertEquals(1, ok { addFavoriteGoods(ModelParams.GoodsId(GOODS)) }.favoriteState)
        assertEquals(1, ok { getTbGoodsDetail(ModelParams.GoodsDetailParams(null, GOODS)) }.favoriteState)
        val list = ok { getGoodsFavoriteList(ModelParams.PageParam(1)) }
        assertFilled(list)
        assertEquals(listOf(GOODS), list.list.map { it.goodsId })

        login()
        assertTrue(ok { getGoodsFavoriteList(ModelParams.PageParam(1)) }.list.isEmpty())
        assertEquals(0, ok { getTbGoodsDetail(ModelParams.GoodsDetailParams(null, GOODS)) }.favoriteState)

        use(me)
        assertEquals(0, ok { addFavoriteGoods(ModelParams.GoodsId(GOODS)) }.favoriteState)
        assertTrue(ok { getGoodsFavoriteList(ModelParams.PageParam(1)) }.list.isEmpty())
        refused(404) { addFavoriteGoods(ModelParams.GoodsId("999999")) }
    }

    /** Addresses: add, update, delete, one default that passes on; incomplete or foreign ones are refused. */
    @Test
    fun addressesKeepOneDefault() {
        val me = login()
        fun address(id: Int?, name: String, status: Int) =
            ModelParams.AddressInfo(id, me.uid, name, "13900000000", "浙江省", "杭州市", "西湖区", "文三路1号", status)
        fun defaults() = ok { getAddressList() }.filter { it.status == 1 }.map { it.name }

        ok { addAddress(address(null, "甲", 0)) }
        assertEquals(listOf("甲"), defaults())
        ok { addAddress(address(null, "乙", 1)) }
        val list = ok { getAddressList() }
        assertFilled(list)
        assertEquals(2, list.size)
        assertEquals(listOf("乙"), defaults())
        val first = list.first { it.name == "甲" }
        ok { updateAddress(address(first.id, "甲改", 1)) }
        assertEquals(listOf("甲改"), defaults())
        refused(400) { addAddress(address(null, "", 0)) }

        login()
        refused(404) { updateAddress(address(first.id, "别人", 1)) }
        assertTrue(ok { getAddressList() }.isEmpty())

        use(me)
        assertEquals(1, ok { deleteAddress(ModelParams.UidAndIdParam(me.uid, first.id)) })
        assertEquals(listOf("乙"), defaults())
        refused(404) { deleteAddress(ModelParams.UidAndIdParam(me.uid, first.id)) }
    }

    /** Orders: created with the default address, paid with points (refused when short), listed by status, cancelled with a refund. */
    @Test
    fun ordersPayWithPointsAndCancelWithRefund() {
        val me = login()
        ok { addAddress(ModelParams.AddressInfo(null, me.uid, "甲", "13900000000", "浙江省", "杭州市", "西湖区", "文三路1号", 1)) }
        val created = ok { createOrder(ModelParams.GoodsId(GOODS)) }
        assertFilled(created)
        val order = created.orderInfo
        assertEquals(0, order.orderStatus)
        assertEquals("甲", created.addressInfo!!.name)
        val pay = ModelParams.PayOrder(order.orderNumber, "杭州市", "文三路1号", "13900000000", "甲", "", "")
        refused(409) { payOrder(pay) }
        refused(400) { payOrder(pay.copy(address = "")) }

        invitedBy(me, (order.payCoin + 99) / 100)
        val before = coin()
        ok { payOrder(pay) }
        assertEquals(before - order.payCoin, coin())
        refused(409) { payOrder(pay) }
        assertEquals(listOf(order.orderNumber), ok { selectTbOrder(ModelParams.TypePageParam(1, 1)) }.list.map { it.orderNumber })
        assertTrue(ok { selectTbOrder(ModelParams.TypePageParam(0, 1)) }.list.isEmpty())

        ok { cancelOrder(ModelParams.OrderId(order.orderNumber)) }
        assertEquals(before, coin())
        assertEquals(7, ok { selectOrderDetail(ModelParams.OrderId(order.orderNumber)) }.orderInfo.orderStatus)
        refused(409) { cancelOrder(ModelParams.OrderId(order.orderNumber)) }
        val history = ok { getPointHistory(ModelParams.PointHistory(me.uid, "all", 1)) }.list.map { it.point }
        assertTrue(-order.payCoin in history && order.payCoin in history)

        login()
        refused(404) { selectOrderDetail(ModelParams.OrderId(order.orderNumber)) }
        assertEquals(0, ok { selectTbOrder(ModelParams.TypePageParam(10, 1)) }.total)
        refused(404) { createOrder(ModelParams.GoodsId("999999")) }
    }

    /** Tasks and points: the list a guest sees, video rewards up to the daily limit, sign-in once a day by either path, the month's sign days and the point history. */
    @Test
    fun tasksVideoRewardsSignInAndPointHistory() {
        val guest = ok { getTaskList(ModelParams.UidAndEmptyParam(null)) }
        assertTrue(guest.point == 0 && guest.list.isNotEmpty() && guest.list.all { it.completeNum == 0 })
        refused(401) { videoTask(ModelParams.VideoTask(0, guest.list[0].id, 30.0)) }
        val me = login()
        val tasks = ok { getTaskList(ModelParams.UidAndEmptyParam(me.uid)) }
        assertFilled(tasks)
        val video = tasks.list.first { it.type == 1 }
        val sign = tasks.list.first { it.type == 0 }
        repeat(video.size) { assertEquals(video.reward, ok { videoTask(ModelParams.VideoTask(0, video.id, 30.0)) }.point) }
        refused(409) { videoTask(ModelParams.VideoTask(0, video.id, 30.0)) }
        val after = ok { getTaskList(ModelParams.UidAndEmptyParam(me.uid)) }
        assertEquals(video.size, after.list.first { it.id == video.id }.completeNum)
        assertEquals(video.size * video.reward, after.point)

        val today = LocalDate.now().toString()
        fun todaySigned() = ok { getUserSignInfo(ModelParams.UserSign(today, 0.0)) }
            .also { assertEquals(LocalDate.now().lengthOfMonth(), it.size) }.single { it.time == today }.status
        assertEquals(0, todaySigned())
        ok { userSign(ModelParams.UserSign(today, 0.0)) }
        assertEquals(1, todaySigned())
        refused(409) { userSign(ModelParams.UserSign(today, 0.0)) }
        refused(409) { videoTask(ModelParams.VideoTask(0, sign.id, 30.0)) }
        refused(400) { userSign(ModelParams.UserSign(LocalDate.now().minusDays(1).toString(), 0.0)) }

        val user = ok { getUserInfo() }
        assertEquals(video.size * video.reward + sign.reward, user.coin)
        assertEquals(user.coin, user.todayCoin)
        val history = ok { getPointHistory(ModelParams.PointHistory(me.uid, "today", 1)) }
        assertFilled(history)
        assertEquals(video.size + 1, history.total)
        assertEquals(user.coin, history.list.sumOf { it.point })
    }

    /** Withdrawals: 41000 without an Alipay account, min and balance rules, the record, and an admin's audit that refunds a rejection. */
    @Test
    fun withdrawalsAndAudit() {
        val me = login()
        invitedBy(me, 2)
        val points = coin()
        refused(41000) { withdrawPoint(ModelParams.Point(100)) }
        assertFilled(ok { saveAlipay(ModelParams.SaveAlipay("张三", "13900000001")) })
        val info = ok { getWithdrawInfo() }
        assertFilled(info)
        assertEquals(Triple("13900000001", "张三", points), Triple(info.alipayAccount, info.alipayName, info.point))
        refused(409) { withdrawPoint(ModelParams.Point(info.min - 1)) }
        refused(409) { withdrawPoint(ModelParams.Point(points + 1)) }
        ok { withdrawPoint(ModelParams.Point(150)) }
        assertEquals(points - 150, coin())
        val order = ok { getWithdrawOrder(ModelParams.PageParam(1)) }.list.single()
        assertFilled(order)
        assertEquals(Triple(150, 0, "张三"), Triple(order.point, order.status, order.alipayName))
        refused(403) { auditWithdraw(ModelParams.AuditWithdraw(order.orderNumber, me.uid, 3)) }
        refused(403) { getAllWithdrawOrder(ModelParams.WithdrawType(-1, 1)) }

        login(MANAGER)
        assertTrue(ok { getAllWithdrawOrder(ModelParams.WithdrawType(0, 1)) }.list.any { it.orderNumber == order.orderNumber })
        refused(404) { auditWithdraw(ModelParams.AuditWithdraw(order.orderNumber, me.uid + 1, 3)) }
        ok { auditWithdraw(ModelParams.AuditWithdraw(order.orderNumber, me.uid, 3)) }
        refused(409) { auditWithdraw(ModelParams.AuditWithdraw(order.orderNumber, me.uid, 4)) }
        assertTrue(ok { getAllWithdrawOrder(ModelParams.WithdrawType(3, 1)) }.list.any { it.orderNumber == order.orderNumber })

        use(me)
        assertEquals(points, coin())
        assertEquals(3, ok { getWithdrawOrder(ModelParams.PageParam(1)) }.list.single().status)
    }

    /** Invites: bound once, to an existing other user, rewarding the inviter and listed for them. */
    @Test
    fun invitesBindOnce() {
        val inviter = login()
        val reward = ok { getTaskList(ModelParams.UidAndEmptyParam(inviter.uid)) }.list.first { it.type == 2 }.reward
        refused(400) { inviteUser(ModelParams.InviteUser(inviter.uid, "d", "o")) }
        val other = login()
        val invitee = login()
        refused(404) { inviteUser(ModelParams.InviteUser(999999, "d", "o")) }
        ok { inviteUser(ModelParams.InviteUser(inviter.uid, "device1", "oaid1")) }
        assertEquals(inviter.uid.toString(), ok { getUserInfo() }.invite)
        refused(409) { inviteUser(ModelParams.InviteUser(other.uid, "device1", "oaid1")) }
        refused(409) { inviteUser(ModelParams.InviteUser(inviter.uid, "device1", "oaid1")) }

        use(inviter)
        val list = ok { getInviteList(ModelParams.UidPageParam(inviter.uid, 1)) }
        assertFilled(list)
        assertEquals(listOf(invitee.phone), list.list.map { it.phone })
        assertEquals(reward, coin())
        assertEquals(1, ok { getTaskList(ModelParams.UidAndEmptyParam(inviter.uid)) }.list.first { it.type == 2 }.completeNum)
        use(other)
        assertTrue(ok { getInviteList(ModelParams.UidPageParam(other.uid, 1)) }.list.isEmpty())
    }

    /** Admin: statistics, per-user ad order that decides the user's next ad network, task and user lists; refused for others. */
    @Test
    fun adminStatisticsAdOrderAndTaskLists() {
        val user = login()
        refused(403) { getAppInfo() }
        refused(403) { updateAdManager(ModelParams.UpdateAdManager(2, user.uid, "4,2")) }
        val video = ok { getTaskList(ModelParams.UidAndEmptyParam(user.uid)) }.list.first { it.type == 1 }
        ok { videoTask(ModelParams.VideoTask(2, video.id, 50.0)) }

        login(MANAGER)
        val app = ok { getAppInfo() }
        assertFilled(app)
        assertTrue(app.todayNewUser >= 1 && app.todayTask >= 1 && app.todayEarn >= 0.05)
        ok { updateAdManager(ModelParams.UpdateAdManager(2, user.uid, "4,2")) }
        assertEquals("4,2", ok { getAdManager(ModelParams.GetAdManager(user.uid)) }.sorts)
        refused(400) { updateAdManager(ModelParams.UpdateAdManager(1, user.uid, "9")) }
        refused(404) { getAdManager(ModelParams.GetAdManager(999999)) }
        val users = ok { getTaskUserList(ModelParams.UidPageParam(user.uid, 1, 5)) }
        assertFilled(users)
        assertEquals(listOf(user.uid to 1), users.list.map { it.uid to it.todayTask })
        val logs = ok { getTaskList(ModelParams.PageParam(1)) }
        assertFilled(logs)
        assertTrue(logs.list.any { it.uid == user.uid && it.taskId == video.id })

        use(user)
        assertEquals(2, ok { getWatchAdType() }.type)
    }

    /** VIP: plans are listed and an order gets an Alipay order string, but nothing here marks it paid. */
    @Test
    fun vipOrderStaysUnpaid() {
        val me = login()
        val vip = ok { getVipInfo() }
        assertFilled(vip)
        assertEquals("", vip.endTime)
        val plan = vip.vip.last()
        val order = ok { createVipOrder(ModelParams.CreateVipOrder(me.uid, 0, plan.id)) }
        assertEquals(plan.realPrice, order.price, 0.001)
        assertTrue(order.orderNumber in URLDecoder.decode(order.payZfb, "UTF-8"))
        assertEquals("", ok { getVipInfo() }.endTime)
        refused(404) { createVipOrder(ModelParams.CreateVipOrder(me.uid, 0, 999)) }
    }

    companion object {
        const val MANAGER = "13800000000"
        const val GOODS = "610185"
    }
}
