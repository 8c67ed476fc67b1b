package com.selsavel.coupon

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.data.remote.net.RemoteRequest
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.tools.event.EventBusHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.lang.reflect.Field
import java.time.Duration

/**
 * Runs the app as Android does under Robolectric: the application named by the manifest, the
 * launcher activity from the package manager, every activity the app starts in turn, and the
 * backend replacement on a free port of this machine, reached through the coupon.baseUrl setting.
 */
object AppRunner {

    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("coupon.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** Starts the app from its launcher entry and returns the launcher activity. */
    fun launch(): Activity {
        server
        val app = RuntimeEnvironment.getApplication()
        // The activities of an earlier test live on and would still get the app's events, as
        // EventBus.getDefault() outlasts the test: they are destroyed as the system would have.
        val earlier = controllers.filter { it.get().application !== app }
        earlier.forEach { runCatching { it.destroy() } }
        controllers.removeAll(earlier)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        controllers.add(controller)
        controller.setup()
        idle()
        return controller.get()
    }

    /** Builds the activity the app started last, if any (the current one stays underneath). */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    /** Finishes [activity] and destroys it, as the system does next, so it gets no more events. */
    fun close(activity: Activity) {
        activity.finish()
        controllers.filter { it.get() === activity }.forEach { it.pause().stop().destroy() }
        controllers.removeAll { it.get() === activity }
        idle()
    }

    /** Runs the main looper, and lets background calls to the backend come back, for [ms] of app time. */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        do {
            looper.idle()
            Thread.sleep(30)
            looper.idle()
            val step = minOf(left, 100)
            if (step > 0) looper.idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
    }

    /** Idles until [done] holds, at most [timeoutMs] of wall time. */
    fun waitUntil(timeoutMs: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** Lets the app and the backend work for [ms] of wall time. */
    fun settle(ms: Long) {
        waitUntil(ms) { false }
    }

    /** The shown views of an activity and of its open dialogs, topmost last. */
    fun roots(activity: Activity): List<View> {
        val roots = arrayListOf(activity.window.decorView)
        if (activity is FragmentActivity) collectDialogs(activity.supportFragmentManager.fragments, roots)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { if (it !in roots) roots.add(it) }
        return roots
    }

    private fun collectDialogs(fragments: List<Fragment>, into: MutableList<View>) {
        for (f in fragments) {
            if (f is DialogFragment) f.dialog?.takeIf(Dialog::isShowing)?.window?.decorView?.let(into::add)
            if (f.isAdded) collectDialogs(f.childFragmentManager.fragments, into)
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        roots(activity).forEach { collectTexts(it, out) }
        return out
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { if (view is EditText) view.hint?.toString().orEmpty() else "" }
            if (text.isNotBlank()) out.add(text.trim())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    /** The shown view whose text is [text] (the topmost window first). */
    fun find(activity: Activity, text: String): View? =
        roots(activity).reversed().firstNotNullOfOrNull { findIn(it, text) }

    private fun findIn(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown view with [text], or the view with [id], as a person would. */
    fun tap(activity: Activity, text: String) {
        val view = find(activity, text) ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}")
        tap(view)
    }

    fun tap(view: View) {
        var v: View? = view
        // the touch goes to the nearest clickable view; with none, nothing happens
        while (v != null && !v.isClickable) v = v.parent as? View
        v?.performClick()
        idle()
    }

    fun type(view: View, text: String) {
        (view as EditText).setText(text)
        idle()
    }

    /** The text of the latest toast, also when the app shows it in a view of its own (ToastHelper). */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { v -> ArrayList<String>().also { collectAll(v, it) }.lastOrNull() }

    /** Waits for the toast [text], and fails naming the toast shown instead. */
    fun waitToast(text: String) = assertTrue("toast \"$text\", saw ${lastToast()}", waitUntil { lastToast() == text })

    /** The view with [id] in the topmost window of [activity] that holds one. */
    fun <T : View> view(activity: Activity, id: Int): T = roots(activity).reversed().firstNotNullOf { it.findViewById<T?>(id) }

    private fun collectAll(view: View, out: MutableList<String>) {
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectAll(view.getChildAt(i), out)
    }

    private var phones = (System.nanoTime() / 1000 % 90_000_000).toInt()

    /** A phone that no user of this run has, which the login form takes: each login with it signs a new user up. */
    fun newPhone() = "139%08d".format(phones++)

    /** A private field of [of] made readable: the backend replacement keeps its state out of the app's reach. */
    fun field(of: Any, name: String): Field = of.javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** What the backend replacement's store holds under [name] (users, orders, goods, feedback, ...). */
    fun stored(name: String): Any {
        val store = field(server, "store").get(server)
        return field(store, name).get(store)
    }

    /** Runs [block] while every call to the backend replacement fails with HTTP 500. */
    fun <T> whileServerFails(block: () -> T): T {
        val store = field(server, "store")
        val kept = store.get(server)
        store.set(server, null)
        try {
            return block()
        } finally {
            store.set(server, kept)
        }
    }

    private var answered: Any? = null

    /** The user answers the system's permission dialog. */
    fun answerPermissions(main: Activity, grant: Boolean) {
        assertTrue(waitUntil { shadowOf(main).lastRequestedPermission.let { it != null && it !== answered } })
        val request = shadowOf(main).lastRequestedPermission
        answered = request
        if (grant) shadowOf(main.application).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (grant) 0 else -1 })
        idle()
    }

    /** Taps the Task tab's 去观看, grants the permissions and plays the reward video until its 知道了 dialog shows. */
    fun watchRewardVideo(main: Activity) {
        tap(main, "去观看")
        answerPermissions(main, grant = true)
        assertTrue(waitUntil { find(main, "跳过") != null })
        idle(17_000)
        assertTrue(waitUntil { find(main, "知道了") != null })
    }

    /**
     * Logs [phone] in below the login screen, as LoginActivity does after an SMS code: the app's
     * repository, then CacheHelper.saveUser and REFRESH_LOGIN.
     */
    fun loginAs(phone: String): ModelResponse.UserInfo {
        server
        val reply = runBlocking {
            RemoteRepository.getInstance(RemoteRequest.getInstance()).login(ModelParams.LoginCodeParam(phone, "1234"))
        }
        val user = reply.data ?: error("login $phone: ${reply.msg}")
        CacheHelper.saveUser(user)
        EventBusHelper.postOk("REFRESH_LOGIN")
        idle()
        return user
    }
}
