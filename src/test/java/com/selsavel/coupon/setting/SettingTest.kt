/*
 * Robolectric tests that start the app, walk its screens through the AppRunner helpers (tap, next,
 * waitUntil, idle) and check what the user sees and what the server side stores. They cover the
 * settings screen, the update dialog, account deletion, the VIP page, the WeChat Pay entry, the
 * Taobao authorize page and the cache-size format. Each test drives the screens in order: `next()`
 * returns the activity that the previous tap started, so a step that opens nothing breaks the
 * chain at a `!!`. Update tests set the `coupon.versionCode` and `coupon.upgrades` system
 * properties, and `offerNoUpdate` clears them after every test.
 */
package com.selsavel.coupon.setting

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.find
import com.selsavel.coupon.AppRunner.lastToast
import com.selsavel.coupon.AppRunner.loginAs
import com.selsavel.coupon.AppRunner.next
import com.selsavel.coupon.AppRunner.tap
import com.selsavel.coupon.AppRunner.texts
import com.selsavel.coupon.AppRunner.type
import com.selsavel.coupon.AppRunner.waitUntil
import com.selsavel.coupon.R
import com.selsavel.coupon.StartTest.Companion.agreeAndEnter
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.coupon.ui.view.mine.setting.TbOauthActivity
import com.selsavel.coupon.wxapi.WXPayEntryActivity
import com.selsavel.tools.event.EventMessage
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * This is a getter, so each use reads the current Robolectric application rather than one
     * captured when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun offerNoUpdate() {
        // JUnit runs this after each test, even a failed one, so a version or forced-upgrade
        // setting cannot leak into the next test.
        listOf("coupon.versionCode", "coupon.upgrades").forEach(System::clearProperty)
    }

    /**
     * Expects the main activity with its tab bar. It taps the third tab, then the settings entry,
     * and returns the started activity; the `!!` fails the test if nothing opened.
     */
    private fun openSettings(main: Activity): Activity {
        tap(main.findViewById<View>(R.id.main_tab3)!!)
        tap(main, "设置")
        return next()!!
    }

    /** A list the backend replacement keeps (feedback, vipOrders). */
    private fun stored(name: String) = AppRunner.stored(name) as List<*>

    /** The events the app posts from now on, as "type:text". */
    class Events : ArrayList<String>() {
        // EventBus finds this public annotated method on the registered object's class and calls
        // it for each EventMessage posted while registered.
        @Subscribe
        fun on(message: EventMessage) {
            add("${message.type}:${message.stringMsg}")
        }
    }

    /**
     * Registers as soon as it is called, so only events posted afterwards are recorded; the caller
     * must unregister it.
     */
    private fun listen() = Events().also { EventBus.getDefault().register(it) }

    /**
     * Yields null when the latest dialog is not an AlertDialog or is no longer showing, so a
     * dismissed dialog counts as none.
     */
    private fun updateDialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /**
     * Peeking leaves the intent in place, so repeated calls see the same intent until a later
     * start replaces it.
     */
    private fun startedIntent(): Intent? = shadowOf(app).peekNextStartedActivity()

    /** Job 1: the cache size is shown and cleared; a guest's button opens the login. */
    @Test
    fun settingsCacheAndLogin() {
        val main = agreeAndEnter()
        // A 3000-byte file makes the cache non-empty, so the shown size cannot be "0.0B".
        File(main.cacheDir, "pic.bin").writeBytes(ByteArray(3000))
        val settings = openSettings(main)
        // The expected text comes from the same helper the screen uses, so this checks that the
        // screen shows it, not the format itself.
        val shown = CacheHelper.getTotalCacheSize(settings)
        assertTrue(shown, shown in texts(settings) && shown != "0.0B")
        tap(settings, "清除缓存")
        assertTrue("0MB" in texts(settings))
        assertFalse(File(main.cacheDir, "pic.bin").exists())
        tap(settings, "立即登录")
        assertTrue(next() is LoginActivity)
        // Opening the login from the guest button also finishes the settings screen.
        assertTrue(settings.isFinishing)
    }

    /** Job 1: About us shows the version, and its links open the agreement pages. */
    @Test
    fun aboutUsOpensAgreements() {
        val settings = openSettings(agreeAndEnter())
        tap(settings, "关于我们")
        val about = next()!!
        // The shown version is fixed; `sameVersionIsUpToDate` treats code 131 as this installed
        // version.
        assertTrue("版本号:1.3.1" in texts(about))
        for ((link, url) in listOf("用户协议" to "yhxy.html", "隐私政策" to "ysxy.html")) {
            tap(about, link)
            val page = next()!!
            assertTrue(texts(page).toString(), link in texts(page))
            // The WebView is checked through its shadow's last loaded URL, which must end in the
            // page file paired with the tapped link.
            assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl.endsWith("/$url"))
        }
    }

    /** Job 1: feedback reaches the server; empty content sends nothing. */
    @Test
    fun feedbackIsStored() {
        val main = agreeAndEnter()
        val uid = loginAs("13900000091").uid
        val settings = openSettings(main)
        tap(settings, "意见反馈")
        val page = next()!!
        // Counts the stored feedback first, so the empty submit can be shown to add nothing even
        // when earlier tests stored some.
        val before = stored("feedback").size
        tap(page, "提交")
        // Gives a submit request 500 ms to run before the count is compared.
        AppRunner.settle(500)
        assertEquals(before, stored("feedback").size)
        assertFalse(page.isFinishing)
        type(page.findViewById<EditText>(R.id.editText)!!, "希望多些优惠券")
        tap(page, "提交")
        assertTrue(waitUntil { page.isFinishing })
        assertEquals("提交成功，感谢您的支持", lastToast())
        val saved = stored("feedback").last().toString()
        // The stored record is matched as text and must hold both the typed content and the
        // logged-in uid.
        assertTrue(saved, "希望多些优惠券" in saved && "$uid" in saved)
    }

    /** Job 2: 5 s after start a newer version opens the dialog; the APK comes from the server's link. */
    @Test
    fun newerVersionOfferedAfterStartIsDownloaded() {
        // 200 is above the installed code of 131, so the check sees a newer version.
        System.setProperty("coupon.versionCode", "200")
        val main = agreeAndEnter()
        // 4500 ms is short of the 5 s delay, so no dialog yet; the next 600 ms brings the total to
        // 5100 ms, past it.
        AppRunner.idle(4500)
        assertNull(updateDialog())
        AppRunner.idle(600)
        assertTrue(waitUntil { updateDialog() != null })
        assertEquals("发现新版本 V1.0.0", shadowOf(updateDialog()!!).title)
        assertTrue(find(main, "以后再说") != null)
        tap(main, "立即更新")
        // The install intent starts only after the download has finished.
        assertTrue(waitUntil { startedIntent()?.action == Intent.ACTION_VIEW })
        val install = startedIntent()!!
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.selsavel.coupon.fileProvider", install.data!!.authority)
        // The URI's last path segment names the downloaded file in the external cache dir; its
        // bytes must match the APK fetched straight from the same server path.
        val apk = File(app.externalCacheDir, install.data!!.lastPathSegment!!).readBytes()
        val served = URL("http://127.0.0.1:${AppRunner.server.port()}/coupon/apk/coupon.apk").readBytes()
        assertTrue(apk.isNotEmpty() && apk.contentEquals(served))
    }

    /** Update: upgrades == 1 forces it; the dialog can't be put off. */
    @Test
    fun forcedUpdateCannotBePutOff() {
        System.setProperty("coupon.versionCode", "200")
        // With `upgrades` set to 1 the update is forced.
        System.setProperty("coupon.upgrades", "1")
        val settings = openSettings(agreeAndEnter())
        tap(settings, "检查更新")
        assertTrue(waitUntil { updateDialog() != null })
        // A forced dialog can be neither cancelled nor put off, because the put-off button is
        // missing.
        assertFalse(shadowOf(updateDialog()!!).isCancelable)
        assertNull(find(settings, "以后再说"))
    }

    /** Update: the same version opens nothing after start, and Settings says it is up to date. */
    @Test
    fun sameVersionIsUpToDate() {
        System.setProperty("coupon.versionCode", "131")
        val main = agreeAndEnter()
        // 5100 ms passes the 5 s check and 800 ms more lets any request finish, so a null dialog
        // means none was offered.
        AppRunner.idle(5100)
        AppRunner.settle(800)
        assertNull(updateDialog())
        val settings = openSettings(main)
        tap(settings, "检查更新")
        assertTrue(waitUntil { lastToast() == "已经是最新版本啦..." })
        assertNull(updateDialog())
    }

    /** Job 3: the account's phone gets a code; deleting logs out and the server forgets the user. */
    @Test
    fun destroyAccountWithSmsCode() {
        val main = agreeAndEnter()
        val uid = loginAs("13912345678").uid
        val settings = openSettings(main)
        tap(settings, "账号与安全")
        val safety = next()!!
        // The phone 13912345678 is shown with only its first three and last four digits.
        assertTrue("139 **** 5678" in texts(safety))
        tap(safety, "注销账号")
        val hint = next()!!
        tap(hint, "注销账号")
        val page = next()!!
        assertTrue("13912345678" in texts(page))
        tap(page, "获取验证码")
        // The countdown text appears only after the code request succeeded; the wait ends once it
        // reads 29 s.
        assertTrue(waitUntil { "29秒后重试" in texts(page) })
        tap(page, "确认注销")
        // An empty code is refused with a toast and the page stays open.
        assertEquals("验证码不能为空", lastToast())
        assertFalse(page.isFinishing)
        type(page.findViewById<EditText>(R.id.et_code)!!, "5678")
        tap(page, "确认注销")
        assertTrue(waitUntil { page.isFinishing })
        // The whole chain from settings to the confirm page finishes after deletion.
        assertTrue(hint.isFinishing && safety.isFinishing && settings.isFinishing)
        assertNull(CacheHelper.getUser())
        assertNull(appViewModel.userInfo.value)
        // Logging in again with the same number yields a new uid, which shows the server dropped
        // the old user.
        assertNotEquals(uid, loginAs("13912345678").uid)
    }

    /**
     * Job 4: VIP opened from Mine shows plans and equities; buying records an order that stays
     * unpaid, and 立即开通 tries again after the failed payment.
     */
    @Test
    fun vipOrderStaysUnpaid() {
        val main = agreeAndEnter()
        val uid = loginAs("13900000092").uid
        tap(main.findViewById<View>(R.id.main_tab3)!!)
        tap(main, "会员中心")
        val vip = next()!!
        assertTrue(waitUntil { "专属折扣" in texts(vip) })
        assertTrue(texts(vip).containsAll(listOf("暂未开通", "体验", "7天", "6.9", "原价9.9", "免广告")))
        tap(vip, "立即开通")
        // Payment fails in the test run, so the toast appears and the order stays unpaid.
        assertTrue(waitUntil { lastToast() == "支付失败" })
        val order = stored("vipOrders").last().toString()
        // The JSON is matched as text, so these fragments rely on compact serialization without
        // spaces.
        assertTrue(order, "\"uid\":$uid" in order && "\"status\":0" in order)
        assertEquals("暂未开通", vip.findViewById<TextView>(R.id.tvVipTime)!!.text.toString())
        val orders = stored("vipOrders").size
        // Resetting toasts keeps the first "支付失败" from satisfying the second wait at once.
        ShadowToast.reset()
        tap(vip, "立即开通")
        assertTrue(waitUntil { lastToast() == "支付失败" })
        // Each attempt records a new order, so the count grows by exactly one.
        assertEquals(orders + 1, stored("vipOrders").size)
    }

    /** Job 4: a plan not chosen on the VIP page is drawn on white. */
    @Test
    fun vipPlanNotChosenIsWhite() {
        val main = agreeAndEnter()
        loginAs("13900000094")
        tap(main.findViewById<View>(R.id.main_tab3)!!)
        tap(main, "会员中心")
        val vip = next()!!
        assertTrue(waitUntil { "专属折扣" in texts(vip) })
        // the user swipes the plans to the second one
        vip.findViewById<RecyclerView>(R.id.recyclerViewVipPay)!!.scrollToPosition(1)
        // After the scroll, waits until the second plan's "热门" label is laid out.
        assertTrue(waitUntil { find(vip, "热门") != null })
        // The label's parent is the plan card, and its GradientDrawable fill tells whether the
        // plan is chosen.
        val plan = find(vip, "热门")!!.parent as View
        assertEquals(Color.WHITE, (plan.background as GradientDrawable).color?.defaultColor)
    }

    /** Job 5: a WeChat Pay answer at wxapi.WXPayEntryActivity posts the order's event. */
    @Test
    fun weChatPayResultPostsEvent() {
        agreeAndEnter()
        val got = listen()
        // The extData JSON is expected back unchanged as the event's text, with PAY_FOR_VIP as its
        // type.
        val extData = """{"tradeNo":"T1","price":"6.9","eventType":"PAY_FOR_VIP"}"""
        val answer = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.extData = extData }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The wrapper reports WeChat's package name while using the app's context, so the answer
        // is sent as coming from that package.
        val weChat = object : android.content.ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = answer
        })
        val entry = next()
        // The entry activity handles the answer and finishes at once.
        assertTrue(entry is WXPayEntryActivity && entry.isFinishing)
        assertTrue(waitUntil { "PAY_FOR_VIP:$extData" in got })
        // Unregistering keeps the listener from living on in EventBus after the test.
        EventBus.getDefault().unregister(got)
    }

    /** Job 6: TbOauthActivity opens Taobao's authorize page for the user through the Baichuan stand-in. */
    @Test
    fun taobaoAuthorizeOpens() {
        val main = agreeAndEnter()
        val uid = loginAs("13900000093").uid
        main.startActivity(Intent(main, TbOauthActivity::class.java))
        assertTrue(next() is TbOauthActivity)
        val page = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith("https://oauth.taobao.com/authorize?response_type=code"))
        // The authorize URL carries the user's uid as its `state` query parameter.
        assertEquals("$uid", page.data!!.getQueryParameter("state"))
    }

    /** Rule: cache sizes are shown in B under 1 KB, then in KB, MB, rounded to two places. */
    @Test
    fun cacheSizeFormatting() {
        // Empties both cache dirs so that file `f` is the only content counted.
        listOf(app.cacheDir, app.externalCacheDir).forEach { it?.listFiles()?.forEach(File::deleteRecursively) }
        val file = File(app.cacheDir, "f")
        // Each pass overwrites `f`, so the total is exactly that size: 500 is under 1024, giving
        // "500.0B"; 1536/1024 gives "1.50KB"; 1572864/1024/1024 gives "1.50MB".
        for ((size, shown) in listOf(500 to "500.0B", 1536 to "1.50KB", 1572864 to "1.50MB")) {
            file.writeBytes(ByteArray(size))
            assertEquals(shown, CacheHelper.getTotalCacheSize(app))
        }
    }
}
