package com.selsavel.coupon.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.close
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
import com.selsavel.coupon.ui.view.container.ContainerActivity
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.coupon.ui.view.manager.ManagerHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The Mine tab from the app's start: profile, withdrawal to Alipay, invites, customer service. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    /** Opens the app as a new user and goes to the Mine tab. */
    private fun mineTab(): Activity {
        val main = StartTest.agreeAndEnter()
        tap(view<View>(main, R.id.main_tab3))
        return main
    }

    private fun waitText(a: Activity, text: String) =
        assertTrue("\"$text\" not on ${a.javaClass.simpleName}: ${texts(a)}", waitUntil { texts(a).any { text in it } })


    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    /** Another phone, talking to the backend replacement straight over HTTP. */
    private fun otherPhone(path: String, body: String, uid: Int? = null): String {
        val c = URL("http://127.0.0.1:${AppRunner.server.port()}/v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (uid != null) c.setRequestProperty("uid", uid.toString())
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }

    private fun otherUser(): Int =
        Regex("\"uid\":(\\d+)").find(otherPhone("user/loginWithCode", """{"phone":"${newPhone()}","code":"1"}"""))!!.groupValues[1].toInt()

    /**
     * Job 1 logged out: no admin entry; the gated entries and the login button open the login
     * screen, settings open without a login.
     */
    @Test
    fun mineLoggedOutSendsToLogin() {
        val main = mineTab()
        assertEquals(View.GONE, view<View>(main, R.id.adConfigItemLayout).visibility)
        tap(main, "提现")
        assertEquals("用户未登录", lastToast())
        assertTrue(next() is LoginActivity)
        tap(main, "邀请好友")
        assertTrue(next() is LoginActivity)
        tap(main, "会员中心")
        assertTrue(next() is LoginActivity)
        tap(main, "立即登录")
        assertTrue(next() is LoginActivity)
        tap(main, "设置")
        assertTrue(next() is ContainerActivity)
    }

    /** Job 1: the profile card, copying the uid, and pull-to-refresh bringing new points. */
    @Test
    fun mineCardCopiesUidAndRefreshes() {
        val main = mineTab()
        val me = loginAs(newPhone())
        assertEquals(me.uid.toString(), view<TextView>(main, R.id.mine_id).text.toString())
        assertEquals(me.nickname, view<TextView>(main, R.id.mine_nickname).text.toString())
        assertEquals(View.GONE, view<View>(main, R.id.loginBtn).visibility)
        assertEquals(View.GONE, view<View>(main, R.id.adConfigItemLayout).visibility)
        tap(main, "复制")
        assertEquals(me.uid.toString(), clipboard())
        // a friend binds this user as inviter on another phone: 100 points on the server
        assertTrue(otherPhone("invite/inviteUser", """{"inviteUid":${me.uid}}""", otherUser()).contains("\"code\":200"))
        assertEquals("0", view<TextView>(main, R.id.mine_coin).text.toString())
        view<SmartRefreshLayout>(main, R.id.smartRefreshLayout).autoRefresh()
        assertTrue(waitUntil { view<TextView>(main, R.id.mine_coin).text.toString() == "100" })
        assertEquals("折合约1.0元", view<TextView>(main, R.id.mine_money).text.toString())
    }

    /** Job 1: the admin entry shows for a manager only and opens the admin screen. */
    @Test
    fun adminEntryOnlyForManager() {
        val main = mineTab()
        loginAs("13800000000")
        assertEquals(View.VISIBLE, view<View>(main, R.id.adConfigItemLayout).visibility)
        tap(main, "管理后台")
        assertTrue(next() is ManagerHomeActivity)
    }

    /**
     * Jobs 2-4: a withdrawal without an account opens the Alipay screen, which binds one and shows
     * it when opened again; then the withdrawal goes through and shows in the records. Checked
     * mistakes on the way.
     */
    @Test
    fun withdrawBindAlipayAndRecords() {
        val main = mineTab()
        val me = loginAs(newPhone())
        otherPhone("invite/inviteUser", """{"inviteUid":${me.uid}}""", otherUser())
        otherPhone("task/completeVideoTask", """{"taskId":2,"type":0,"price":0.01}""", me.uid)
        view<SmartRefreshLayout>(main, R.id.smartRefreshLayout).autoRefresh()
        assertTrue(waitUntil { view<TextView>(main, R.id.mine_coin).text.toString() == "110" })
        tap(main, "提现")
        val withdraw = next() as ContainerActivity
        assertTrue(waitUntil { view<TextView>(withdraw, R.id.canWithdrawPoint).text.toString() == "110" })
        val amount = view<EditText>(withdraw, R.id.edittext)
        tap(withdraw, "立即提现")
        assertEquals("提现积分不能低于100", lastToast())
        ShadowToast.reset()
        type(amount, "50")
        tap(withdraw, "立即提现")
        assertEquals("提现积分不能低于100", lastToast())
        type(amount, "500")
        assertEquals("积分不足", lastToast())
        assertEquals("换算后提现金额：1.1元,最少100积分可提现", view<TextView>(withdraw, R.id.tv_money).text.toString())
        type(amount, "100")
        tap(withdraw, "立即提现")
        waitToast("请先绑定支付宝账号")
        val alipay = next() as ContainerActivity
        waitText(alipay, "绑定支付宝")
        tap(alipay, "保存")
        type(view<EditText>(alipay, R.id.editTextName), "张三")
        tap(alipay, "保存")
        assertTrue(!alipay.isFinishing)
        type(view<EditText>(alipay, R.id.editTextAccount), "zs@example.com")
        tap(alipay, "保存")
        waitToast("保存成功")
        assertTrue(alipay.isFinishing)
        waitText(withdraw, "zs@example.com")
        tap(view<View>(withdraw, R.id.tv_phone_group))
        val change = next() as ContainerActivity
        waitText(change, "修改支付宝")
        assertEquals("张三", view<EditText>(change, R.id.editTextName).text.toString())
        assertEquals("zs@example.com", view<EditText>(change, R.id.editTextAccount).text.toString())
        close(change)
        tap(withdraw, "立即提现")
        waitToast("提现申请已提交，等待审核")
        assertTrue(waitUntil { view<TextView>(withdraw, R.id.canWithdrawPoint).text.toString() == "10" })
        // the emptied field asks for no amount
        tap(withdraw, "立即提现")
        assertEquals("提现积分不能低于100", lastToast())
        tap(withdraw, "提现记录")
        val records = next() as ContainerActivity
        waitText(records, "1.0元")
        waitText(records, "审核中")
        waitText(records, "提现到【张三】支付宝")
    }

    /**
     * Jobs 5 and 6: the invite QR is saved and shared; a friend scans it and binds the inviter,
     * another picks the saved picture from the album.
     */
    @Test
    fun inviteQrSavedSharedAndScanned() {
        val main = mineTab()
        val inviter = loginAs(newPhone())
        tap(main, "邀请好友")
        val home = next() as ContainerActivity
        tap(home, "分享邀请码")
        waitText(home, inviter.uid.toString())
        val qr = (view<ImageView>(home, R.id.shareApp_qrImage).drawable as BitmapDrawable).bitmap
        assertEquals("https://api.shop.example/coupon/apk/coupon.apk?code=${inviter.uid}", decode(qr))
        // the album of the device: MediaStore hands its first two inserts these streams
        val album = List(2) { ByteArrayOutputStream() }
        album.forEachIndexed { i, out ->
            shadowOf(home.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/${i + 1}"), out)
        }
        tap(home, "保存")
        assertEquals("保存成功", lastToast())
        assertEquals("PNG", String(album[0].toByteArray(), 1, 3))
        tap(home, "分享")
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        val picture = File.createTempFile("invite", ".png")
        picture.outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("coupon.scanImage", picture.path)
        try {
            close(home)
            loginAs(newPhone())
            tap(main, "邀请好友")
            val friend = next() as ContainerActivity
            tap(friend, "扫码填写邀请码")
            next()
            waitToast("填写成功")
            assertTrue(waitUntil { view<TextView>(friend, R.id.inputCode).text.toString() == inviter.uid.toString() })
            assertEquals(View.INVISIBLE, view<View>(friend, R.id.btnScanCode).visibility)
            close(friend)
        } finally {
            System.clearProperty("coupon.scanImage")
        }
        val second = loginAs(newPhone())
        tap(main, "邀请好友")
        val other = next() as ContainerActivity
        tap(other, "扫码填写邀请码")
        val scan = next()!!
        tap(scan, "相册")
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val saved = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        shadowOf(scan.contentResolver).registerInputStream(saved, picture.inputStream())
        ShadowToast.reset()
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(saved))
        waitToast("填写成功")
        assertTrue(scan.isFinishing)
        assertTrue(otherPhone("invite/getInviteList", "{}", inviter.uid).contains("\"uid\":${second.uid},"))
    }

    /**
     * Job 6 by typing, with its mistakes: an empty code, one's own code, and a second inviter bound
     * meanwhile on another phone, refused with the server's messages; job 7: the inviter's list.
     */
    @Test
    fun inviteByCodeAndInvitedList() {
        val main = mineTab()
        val inviter = loginAs(newPhone())
        tap(main, "邀请好友")
        var home = next() as ContainerActivity
        fun typeCode(code: String) {
            tap(view<View>(home, R.id.inputCode))
            type(view<EditText>(home, R.id.editText), code)
            tap(home, "确定")
        }
        typeCode("")
        assertEquals("输入的邀请码有误", lastToast())
        tap(home, "取消")
        typeCode(inviter.uid.toString())
        waitToast("不能邀请自己")
        close(home)

        val friend = loginAs(newPhone())
        tap(main, "邀请好友")
        home = next() as ContainerActivity
        typeCode(inviter.uid.toString())
        waitToast("填写成功")
        assertTrue(waitUntil { view<TextView>(home, R.id.inputCode).text.toString() == inviter.uid.toString() })
        close(home)

        // the third user's screen still shows no inviter while another phone binds one
        val third = loginAs(newPhone())
        tap(main, "邀请好友")
        home = next() as ContainerActivity
        otherPhone("invite/inviteUser", """{"inviteUid":${friend.uid}}""", third.uid)
        typeCode(inviter.uid.toString())
        waitToast("你已经绑定过邀请人")
        close(home)

        loginAs(inviter.phone)
        tap(main, "邀请好友")
        home = next() as ContainerActivity
        tap(home, "邀请记录")
        val list = next() as ContainerActivity
        waitText(list, friend.phone.take(3) + " **** " + friend.phone.takeLast(4))
        waitText(list, "邀请有效")
        assertNull(find(list, third.phone.take(3) + " **** " + third.phone.takeLast(4)))
    }

    /** Favorites from Mine: a goods without a coupon end time shows none, also in a row that showed another's. */
    @Test
    fun favoriteWithoutEndTimeShowsNone() {
        val main = mineTab()
        loginAs(newPhone())
        val goods = (AppRunner.stored("goods") as List<*>).map { it as JsonObject }
        val plain = goods[0]
        val kept = plain.get("couponEndTime")
        plain.addProperty("couponEndTime", "")
        try {
            val repo = RemoteRepository.getInstance(RemoteRequest.getInstance())
            // newest first: the goods without an end time is listed last
            runBlocking { (goods.take(11)).forEach { repo.addFavoriteGoods(ModelParams.GoodsId(it.get("goodsId").asString)) } }
            tap(main, "我的收藏")
            val list = view<RecyclerView>(next()!!, R.id.recyclerView)
            assertTrue(waitUntil { list.adapter!!.itemCount == 11 })
            // scrolled as a finger does, so rows that leave the screen are reused below
            list.scrollBy(0, 100_000)
            AppRunner.idle()
            val row = list.findViewHolderForAdapterPosition(10)!!.itemView
            assertEquals(plain.get("title").asString, row.findViewById<TextView>(R.id.collectTb_title)!!.text.toString())
            assertEquals("", row.findViewById<TextView>(R.id.collectTb_endTime)!!.text.toString())
        } finally {
            plain.add("couponEndTime", kept)
        }
    }

    /** Job 8: customer service copies the service id and asks the WeChat SDK to open WeChat. */
    @Test
    fun customerServiceCopiesId() {
        val main = mineTab()
        tap(main, "联系客服")
        tap(main, "复制微信号并打开微信")
        assertEquals("example_wx_service", clipboard())
        assertNull(find(main, "复制微信号并打开微信"))
        // the WeChat SDK finds no WeChat on this device and opens nothing
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
