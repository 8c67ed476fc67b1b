package com.selsavel.coupon.login

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.lastToast
import com.selsavel.coupon.AppRunner.newPhone
import com.selsavel.coupon.AppRunner.next
import com.selsavel.coupon.AppRunner.tap
import com.selsavel.coupon.AppRunner.texts
import com.selsavel.coupon.AppRunner.type
import com.selsavel.coupon.AppRunner.waitUntil
import com.selsavel.coupon.R
import com.selsavel.coupon.StartTest
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.coupon.wxapi.WXEntryActivity
import com.mob.secverify.ui.component.OAuthPageActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logging in and out from the app's start: SMS code, WeChat, one-tap, and their checked mistakes. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {


    private lateinit var main: Activity

    /** Opens the app as a new user, Mine, "立即登录": the one-tap page opens over the login screen. */
    private fun openLogin(): Pair<LoginActivity, OAuthPageActivity> {
        main = StartTest.agreeAndEnter()
        tap(main.findViewById<View>(R.id.main_tab3)!!)
        tap(main, "立即登录")
        val login = next() as LoginActivity
        return login to next() as OAuthPageActivity
    }

    /** The login screen with its own form, reached through "短信登录" on the one-tap page. */
    private fun smsForm(): LoginActivity {
        val (login, page) = openLogin()
        tap(page, "短信登录")
        assertTrue(page.isFinishing)
        return login
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun edit(a: Activity, hint: String): EditText =
        all(a.window.decorView).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    private fun byDescription(a: Activity, text: String): View =
        ArrayList<View>().also { a.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.first()

    /** Ticks the policy, types [phone] and [code] and taps "登录". */
    private fun logIn(login: LoginActivity, phone: String, code: String) {
        tap(login.findViewById<View>(R.id.policyCheckBtn)!!)
        type(edit(login, "请输入手机号"), phone)
        type(edit(login, "请输入验证码"), code)
        tap(login, "登录")
    }

    private fun mineShows(user: String) =
        assertTrue(texts(main).toString(), waitUntil { main.findViewById<TextView>(R.id.mine_nickname)!!.text.toString() == user })

    /** Job 1: tick the policy, type a phone, get a code, type it, log in: Mine shows the user. */
    @Test
    fun smsCodeLogin() {
        val login = smsForm()
        tap(login.findViewById<View>(R.id.policyCheckBtn)!!)
        val phone = newPhone()
        type(edit(login, "请输入手机号"), phone)
        tap(login, "发送验证码")
        assertEquals("59秒后重试", login.findViewById<TextView>(R.id.loginGetVerCode)!!.text.toString())
        type(edit(login, "请输入验证码"), "2468")
        tap(login, "登录")
        assertTrue(waitUntil { login.isFinishing })
        assertEquals(phone, CacheHelper.getUser()!!.phone)
        mineShows("用户" + phone.takeLast(4))
    }

    /** The code countdown runs for 60 seconds, then the button sends again. */
    @Test
    fun smsCountdownAndReset() {
        val login = smsForm()
        tap(login.findViewById<View>(R.id.policyCheckBtn)!!)
        type(edit(login, "请输入手机号"), newPhone())
        tap(login, "发送验证码")
        val button = login.findViewById<TextView>(R.id.loginGetVerCode)!!
        assertFalse(button.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500))
        assertEquals("29秒后重试", button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("发送验证码", button.text.toString())
        assertTrue(button.isEnabled)
    }

    /** Checked mistakes: no policy tick, empty, short and invalid phone, empty code. */
    @Test
    fun smsCheckedMistakes() {
        val login = smsForm()
        tap(login, "发送验证码")
        assertEquals("请阅读并同意隐私协议", lastToast())
        tap(login.findViewById<View>(R.id.policyCheckBtn)!!)
        tap(login, "发送验证码")
        assertEquals("手机号不能为空", lastToast())
        type(edit(login, "请输入手机号"), "1391234567")
        tap(login, "发送验证码")
        assertEquals("请检查手机号", lastToast())
        type(edit(login, "请输入手机号"), "12012345678")
        tap(login, "发送验证码")
        assertEquals("请输入正确手机号", lastToast())
        assertEquals("发送验证码", login.findViewById<TextView>(R.id.loginGetVerCode)!!.text.toString())
        assertFalse(AppRunner.find(login, "登录")!!.isEnabled)
    }

    /** A login the server refuses leaves the user logged out and shows the server's message. */
    @Test
    fun refusedLoginShowsServerMessage() {
        val login = smsForm()
        logIn(login, "139", "2468")
        assertTrue(waitUntil { lastToast() == "手机号格式不正确" })
        assertFalse(login.isFinishing)
        assertNull(CacheHelper.getUser())
    }

    /** Job 2: WeChat answers at wxapi.WXEntryActivity; the OAuth stand-in gives the user, who logs in. */
    @Test
    fun weChatLogin() {
        val login = smsForm()
        tap(login.findViewById<View>(R.id.policyCheckBtn)!!)
        tap(byDescription(login, "微信登录"))
        val app = RuntimeEnvironment.getApplication()
        val answer = Bundle().also { SendAuth.Resp().apply { code = "wxcode" + newPhone() }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply { targetPkgName = app.packageName; content = "weixin://sendresp"; bundle = answer })
        val entry = next() as WXEntryActivity
        assertTrue(entry.isFinishing)
        assertTrue(waitUntil { login.isFinishing })
        val user = CacheHelper.getUser()!!
        assertTrue(user.nickname, user.nickname.isNotEmpty())
        mineShows(user.nickname)
    }

    /** Job 3: the one-tap page wants its tick, then logs in with the carrier token. */
    @Test
    fun oneTapLogin() {
        val (login, page) = openLogin()
        tap(page, "本机号码一键登录")
        assertEquals("请阅读并同意以下协议", lastToast())
        tap(page.findViewById<View>(R.id.login_check_iv)!!)
        tap(page, "本机号码一键登录")
        assertTrue(waitUntil { login.isFinishing })
        assertTrue(page.isFinishing)
        val user = CacheHelper.getUser()!!
        mineShows(user.nickname)
    }

    /** The one-tap page's WeChat way closes it and goes on with the login screen's WeChat login. */
    @Test
    fun otherWayWeChatFromOneTapPage() {
        val (login, page) = openLogin()
        tap(page, "微信登录")
        assertTrue(page.isFinishing)
        assertEquals("请阅读并同意隐私协议", lastToast())
        assertFalse(login.isFinishing)
    }

    /** Job 4: logging out in Settings clears the cached user, and Mine offers the login again. */
    @Test
    fun logoutClearsUser() {
        logIn(smsForm(), newPhone(), "2468")
        assertTrue(waitUntil { CacheHelper.getUser() != null })
        tap(main, "设置")
        val settings = next()!!
        tap(settings, "退出登录")
        assertNull(CacheHelper.getUser())
        assertTrue(settings.isFinishing)
        assertTrue(waitUntil { main.findViewById<View>(R.id.loginBtn)!!.visibility == View.VISIBLE })
        tap(main, "我的订单")
        assertEquals("用户未登录", lastToast())
        assertTrue(next() is LoginActivity)
    }
}
