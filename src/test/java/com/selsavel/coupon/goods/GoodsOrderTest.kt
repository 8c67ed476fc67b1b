package com.selsavel.coupon.goods

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.find
import com.selsavel.coupon.AppRunner.lastToast
import com.selsavel.coupon.AppRunner.loginAs
import com.selsavel.coupon.AppRunner.newPhone
import com.selsavel.coupon.AppRunner.next
import com.selsavel.coupon.AppRunner.tap
import com.selsavel.coupon.AppRunner.texts
import com.selsavel.coupon.AppRunner.type
import com.selsavel.coupon.AppRunner.view
import com.selsavel.coupon.AppRunner.waitToast
import com.selsavel.coupon.AppRunner.waitUntil
import com.selsavel.coupon.R
import com.selsavel.coupon.StartTest
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.data.remote.net.RemoteRequest
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.coupon.ui.view.mine.dialog.ServiceFragment
import com.selsavel.coupon.ui.view.mine.order.OrderItemFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Goods detail, Taobao links, favorites, exchanging goods for points, orders and addresses, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GoodsOrderTest {


    private fun waitText(a: Activity, text: String) =
        assertTrue("\"$text\" not on ${a.javaClass.simpleName}: ${texts(a)}", waitUntil { texts(a).any { text == it } })


    /** Opens the goods [title] from the shop tab [tab] of the main screen. */
    private fun goods(main: Activity, tab: String, title: String): Activity {
        tap(main, tab)
        waitText(main, title)
        tap(main, title)
        return next()!!.also { waitText(it, title) }
    }

    /** [n] friends bind [phone]'s user as their inviter on their own phones: the server's invite reward. */
    private fun friendsInvite(phone: String, n: Int) {
        fun uid(phone: String) = Regex("\"uid\":(\\d+)").find(http("user/loginWithCode", """{"phone":"$phone","code":"1"}"""))!!.groupValues[1]
        val inviter = uid(phone)
        repeat(n) { assertTrue(http("invite/inviteUser", """{"inviteUid":$inviter}""", uid(newPhone())).contains("\"code\":200")) }
    }

    private fun http(path: String, body: String, uid: String? = null): String {
        val c = URL("http://127.0.0.1:${AppRunner.server.port()}/v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        uid?.let { c.setRequestProperty("uid", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** The user's points as the Mine tab shows them after a pull to refresh. */
    private fun minePoints(main: Activity): String {
        tap(main.requireViewById<View>(R.id.main_tab3))
        val before = main.requireViewById<TextView>(R.id.mine_coin).text.toString()
        main.requireViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        waitUntil(3000) { main.requireViewById<TextView>(R.id.mine_coin).text.toString() != before }
        return main.requireViewById<TextView>(R.id.mine_coin).text.toString()
    }

    /** The region picker's three wheels. */
    private fun wheels(): List<NumberPicker> {
        val out = ArrayList<NumberPicker>()
        fun walk(v: View) {
            if (v is NumberPicker) out.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return out
    }

    /** Turns [wheel] to [index] as a finger would. */
    private fun turn(wheel: NumberPicker, index: Int) {
        val old = wheel.value
        wheel.value = index
        shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, index)
    }

    private fun shown(wheel: NumberPicker) = wheel.displayedValues.toList()

    /** Fills AddAddressFragment: the region is picked by the wheels' positions. */
    private fun fillAddress(a: Activity, name: String, phone: String, region: IntArray, street: String) {
        type(view<EditText>(a, R.id.etName), name)
        type(view<EditText>(a, R.id.etPhone), phone)
        tap(view<View>(a, R.id.tvProvince))
        wheels().forEachIndexed { i, w -> turn(w, region[i]) }
        tap(a, "确定")
        type(view<EditText>(a, R.id.etAddress), street)
    }

    /** Job 1: a goods list opens the detail with carousel, prices, shop, scores and detail pictures. */
    @Test
    fun goodsDetailFromList() {
        val detail = goods(StartTest.agreeAndEnter(), "美食", "手工黄油曲奇饼干礼盒500g")
        val t = texts(detail)
        for (s in listOf("手工黄油曲奇饼干礼盒500g", "29.9", "¥39.9", "领券立减10.0元", "返448萌豆", "4.8", "4.9", "4.7", "酥松香甜，独立小包装"))
            assertTrue("$s in $t", s in t)
        assertTrue("2990\n萌豆兑换" in t)
        assertEquals(2, view<ViewPager2>(detail, R.id.viewPager).adapter!!.itemCount)
        // the header, then the one detail picture of detailPics
        assertEquals(2, view<RecyclerView>(detail, R.id.recyclerView).adapter!!.itemCount)
        assertTrue(waitUntil { view<ImageView>(detail, R.id.item_image).drawable != null })
    }

    /** Job 2: the coupon and self-buy buttons open the link that switchTbLink brought, through the Baichuan stand-in. */
    @Test
    fun couponAndSelfBuyOpenTaobaoLink() {
        val detail = goods(StartTest.agreeAndEnter(), "美食", "手工黄油曲奇饼干礼盒500g")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = "http://127.0.0.1:${AppRunner.server.port()}/item/610037?coupon=1"
        for (button in listOf(R.id.getCouponBtn, R.id.goodsDetail_pay)) {
            var opened: Intent? = null
            assertTrue(waitUntil { tap(view<View>(detail, button)); opened = app.nextStartedActivity; opened != null })
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            assertEquals(link, opened!!.dataString)
        }
    }

    /** Job 3: favorite (logged in only), the favorites list from Mine, its detail, and unfavorite. */
    @Test
    fun favoriteAndFavoritesList() {
        val main = StartTest.agreeAndEnter()
        var detail = goods(main, "美食", "手工黄油曲奇饼干礼盒500g")
        val like = view<TextView>(detail, R.id.goodsDetail_like)
        tap(like)
        assertEquals("请先登录后兑换", lastToast())
        assertTrue(next() is LoginActivity)
        loginAs(newPhone())
        tap(like)
        waitToast("收藏成功")
        assertEquals(detail.getColor(R.color.textColorRed), like.currentTextColor)
        tap(main.requireViewById<View>(R.id.main_tab3))
        tap(main, "我的收藏")
        val favorites = next()!!
        waitText(favorites, "手工黄油曲奇饼干礼盒500g")
        tap(favorites, "手工黄油曲奇饼干礼盒500g")
        detail = next()!!
        waitText(detail, "麦香小铺")
        assertEquals(detail.getColor(R.color.textColorRed), view<TextView>(detail, R.id.goodsDetail_like).currentTextColor)
        tap(view<View>(detail, R.id.goodsDetail_like))
        waitToast("取消成功")
        assertFalse("手工黄油曲奇饼干礼盒500g" in texts(favorites))
    }

    /**
     * Job 4: exchange goods for points: too few points, an order cancelled on its screen, no address
     * chosen, then an address added and picked, and the order paid, which opens the orders screen.
     */
    @Test
    fun exchangeGoodsForPoints() {
        val main = StartTest.agreeAndEnter()
        val phone = newPhone()
        friendsInvite(phone, 4)
        loginAs(phone)
        var detail = goods(main, "居家日用", "原木抽纸纸巾24包整箱")
        tap(view<View>(detail, R.id.goodsDetail_coin))
        assertEquals("萌豆余额不足，快去做任务吧", lastToast())
        detail.finish()
        detail = goods(main, "居家日用", "加厚垃圾袋家用100只")
        tap(view<View>(detail, R.id.goodsDetail_coin))
        var pay = next()!!
        waitText(pay, "390萌豆")
        tap(pay, "取消订单")
        waitToast("取消成功")
        assertTrue(pay.isFinishing)
        tap(view<View>(detail, R.id.goodsDetail_coin))
        pay = next()!!
        waitText(pay, "390萌豆")
        tap(pay, "萌豆支付")
        assertEquals("地址不能为空", lastToast())
        tap(pay, "选地址")
        val addresses = next()!!
        tap(addresses, "新增")
        val add = next()!!
        fillAddress(add, "张三", "13912345678", intArrayOf(3, 1, 2), "科技园1号")
        tap(add, "保存")
        waitToast("添加成功")
        waitText(addresses, "张三 13912345678")
        tap(addresses, "张三 13912345678")
        assertTrue(addresses.isFinishing)
        assertEquals("广东省 深圳市 南山区", view<TextView>(pay, R.id.tvCity).text.toString())
        tap(pay, "萌豆支付")
        waitToast("兑换成功，等待审核")
        val orders = next()!!
        waitText(orders, "实付：390萌豆")
        assertTrue("待审核" in texts(orders))
    }

    /** Job 5: orders by status: the tabs, appealing a failed order, cancelling and paying an unpaid one. */
    @Test
    fun ordersByStatus() {
        val main = StartTest.agreeAndEnter()
        val phone = newPhone()
        friendsInvite(phone, 4)
        loginAs(phone)
        val detail = goods(main, "居家日用", "加厚垃圾袋家用100只")
        val numbers = (1..3).map {
            tap(view<View>(detail, R.id.goodsDetail_coin))
            val pay = next()!!
            waitText(pay, "390萌豆")
            view<TextView>(pay, R.id.tvOrderNumber).text.toString().also { pay.finish() }
        }
        staffAudit(numbers[2], 3)
        tap(main.requireViewById<View>(R.id.main_tab3))
        tap(main, "我的订单")
        val orders = next()!!
        assertEquals(listOf("全部", "待支付", "待审核", "待发货", "已发货", "已完成", "已取消", "申诉订单"), texts(orders).take(8))
        // newest first; the screen has room for two rows
        assertTrue(waitUntil { statuses(orders) == listOf("审核失败", "待支付") })
        tap(row(orders, 0, R.id.item_btn_appeal))
        val service = (orders as FragmentActivity).supportFragmentManager.findFragmentByTag("ServiceFragment") as ServiceFragment
        assertTrue(service.dialog!!.isShowing)
        tap(view<View>(orders, R.id.dialogBackgroundView))
        tap(orders, "待支付")
        assertTrue(waitUntil { statuses(orders) == listOf("待支付", "待支付") })
        tap(row(orders, 0, R.id.item_btn_cancel))
        waitToast("取消成功")
        assertTrue(waitUntil { statuses(orders) == listOf("待支付") })
        tap(orders, "已取消")
        assertTrue(waitUntil { statuses(orders) == listOf("已取消") })
        tap(orders, "待支付")
        tap(row(orders, 0, R.id.item_btn_pay))
        assertTrue(orders.isFinishing)
        waitText(next()!!, numbers[0])
    }

    /** The page of the selected order tab. */
    private fun page(orders: Activity): View =
        (orders as FragmentActivity).supportFragmentManager.fragments.first { it is OrderItemFragment && it.isResumed }.requireView()

    private fun rows(orders: Activity): List<View> {
        val list = page(orders).requireViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun statuses(orders: Activity) = rows(orders).map { it.requireViewById<TextView>(R.id.item_order_status).text.toString() }

    private fun row(orders: Activity, i: Int, button: Int): View = rows(orders)[i].requireViewById(button)

    /** The shop's staff audit an order in their back office, which the app does not hold. */
    private fun staffAudit(orderNumber: String, status: Int) {
        val order = (AppRunner.stored("orders") as List<*>).first { AppRunner.field(it!!, "orderNumber").get(it) == orderNumber }!!
        AppRunner.field(order, "orderStatus").setInt(order, status)
    }

    /** Job 6: addresses from Settings: checked mistakes, add, a second default, edit. */
    @Test
    fun shippingAddresses() {
        val main = StartTest.agreeAndEnter()
        loginAs(newPhone())
        tap(main.requireViewById<View>(R.id.main_tab3))
        tap(main, "设置")
        val settings = next()!!
        tap(settings, "收货地址")
        val addresses = next()!!
        tap(addresses, "新增")
        var add = next()!!
        assertTrue("新增地址" in texts(add))
        tap(add, "保存")
        assertEquals("请填写收货人姓名", lastToast())
        type(view<EditText>(add, R.id.etName), "李四")
        tap(add, "保存")
        assertEquals("请填写收货人手机号", lastToast())
        type(view<EditText>(add, R.id.etPhone), "12345")
        tap(add, "保存")
        assertEquals("请填写收货人省市区", lastToast())
        tap(view<View>(add, R.id.tvProvince))
        tap(add, "确定")
        assertEquals("北京市 北京市 东城区", view<TextView>(add, R.id.tvProvince).text.toString())
        tap(add, "保存")
        assertEquals("请填写收货人详细地址", lastToast())
        type(view<EditText>(add, R.id.etAddress), "长安街1号")
        tap(add, "保存")
        waitToast("手机号格式不正确")
        type(view<EditText>(add, R.id.etPhone), "13700000001")
        tap(add, "保存")
        waitToast("添加成功")
        waitText(addresses, "长安街1号")
        assertTrue("默认" in texts(addresses))
        // edit: the form comes filled in
        tap(addresses.requireViewById<View>(R.id.item_edit))
        add = next()!!
        assertTrue("修改地址" in texts(add))
        assertEquals("李四", view<EditText>(add, R.id.etName).text.toString())
        type(view<EditText>(add, R.id.etAddress), "长安街2号")
        tap(add, "保存")
        waitToast("更新成功")
        waitText(addresses, "长安街2号")
    }

    /** One default address at a time: the first address is the default until another is saved as default. */
    @Test
    fun oneDefaultAddress() {
        val main = StartTest.agreeAndEnter()
        loginAs(newPhone())
        tap(main.requireViewById<View>(R.id.main_tab3))
        tap(main, "设置")
        tap(next()!!, "收货地址")
        val addresses = next()!!
        fun defaults(): List<String> {
            val rows = view<RecyclerView>(addresses, R.id.recyclerView)
            return (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.requireViewById<View>(R.id.item_status).isShown }
                .map { it.requireViewById<TextView>(R.id.item_address_2).text.toString() }
        }
        for ((street, default) in listOf("一号路" to false, "二号路" to true)) {
            tap(addresses, "新增")
            val add = next()!!
            fillAddress(add, "王五", "13700000002", intArrayOf(2, 0, 0), street)
            if (default) tap(add, "设为默认地址")
            tap(add, "保存")
            waitText(addresses, street)
            // the first address by itself, then the one saved as default
            assertEquals(listOf(street), defaults())
        }
    }

    /** The picker's city and district lists follow the province, and the choice shows in the form. */
    @Test
    fun pickerListsStayAligned() {
        val main = StartTest.agreeAndEnter()
        tap(main.requireViewById<View>(R.id.main_tab3))
        tap(main, "设置")
        tap(next()!!, "收货地址")
        val addresses = next()!!
        tap(addresses, "新增")
        val add = next()!!
        tap(view<View>(add, R.id.tvProvince))
        val (province, city, district) = wheels()
        assertEquals(listOf("北京市", "上海市", "福建省", "广东省"), shown(province).take(4))
        turn(province, 3)
        assertEquals(listOf("广州市", "深圳市"), shown(city).take(2))
        assertEquals("荔湾区", shown(district)[0])
        turn(city, 1)
        assertEquals(listOf("罗湖区", "福田区", "南山区"), shown(district).take(3))
        turn(province, 2)
        assertEquals(0, city.value)
        assertEquals(listOf("福州市", "厦门市", "泉州市"), shown(city))
        assertEquals("鼓楼区", shown(district)[0])
        turn(city, 1)
        turn(district, 3)
        tap(add, "确定")
        assertEquals("福建省 厦门市 集美区", view<TextView>(add, R.id.tvProvince).text.toString())
        // logged out, the form is refused before anything is sent
        type(view<EditText>(add, R.id.etName), "赵六")
        type(view<EditText>(add, R.id.etPhone), "13700000003")
        type(view<EditText>(add, R.id.etAddress), "一号路")
        tap(add, "保存")
        assertEquals("用户未登录", lastToast())
    }

    /**
     * Paying deducts the points, an order beyond the balance is refused by the server, and the
     * cancel of a paid order that failed its audit refunds them.
     */
    @Test
    fun pointsPaidRefusedAndRefunded() {
        val main = StartTest.agreeAndEnter()
        val phone = newPhone()
        friendsInvite(phone, 4)
        val me = loginAs(phone)
        runBlocking {
            RemoteRepository.getInstance(RemoteRequest.getInstance())
                .addAddress(ModelParams.AddressInfo(null, me.uid, "钱七", "13700000004", "北京市", "北京市", "海淀区", "中关村", 0))
        }
        val detail = goods(main, "居家日用", "加厚垃圾袋家用100只")
        fun order(): Pair<Activity, String> {
            tap(view<View>(detail, R.id.goodsDetail_coin))
            val pay = next()!!
            // the default address comes with a new order
            waitText(pay, "钱七 13700000004")
            return pay to view<TextView>(pay, R.id.tvOrderNumber).text.toString()
        }
        val (pay, paid) = order()
        tap(pay, "萌豆支付")
        waitToast("兑换成功，等待审核")
        val orders = next()!!
        // the app still holds the old balance, so the server refuses the next order
        tap(order().first, "萌豆支付")
        waitToast("积分不足，还差380积分")
        assertEquals("10", minePoints(main))
        staffAudit(paid, 3)
        page(orders).requireViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        assertTrue(waitUntil { statuses(orders) == listOf("待支付", "审核失败") })
        tap(row(orders, 1, R.id.item_btn_cancel))
        waitToast("取消成功")
        assertEquals("400", minePoints(main))
    }
}
